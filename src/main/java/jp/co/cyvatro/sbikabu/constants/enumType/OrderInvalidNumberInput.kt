package jp.co.cyvatro.sbikabu.constants.enumType

/**
 * 数量や値段の入力エラーの項目種別
 */
enum class OrderInvalidNumberInput {
    /**
     * 数量
     */
    quantity,
    /**
     * 値段
     */
    limitPrice,
    /**
     * 逆指値の値段
     */
    triggerPrice,
    /**
     * ストップ・リミットの指値
     */
    stopLimitPrice,
    /**
     * OCO/IFDの1番目の注文の値段
     */
    oco1LimitPrice,

    /**
     * OCOの2番目の注文の値段
     */
    oco2LimitPrice,
    /**
     * OCOの2番目の注文の逆指値
     */
    oco2TriggerPrice,
    /**
     * IFDの2番目の注文の値段
     */
    ifd2LimitPrice,
    /**
     * IFDの2番目の注文の逆指値
     */
    ifd2TriggerPrice,
    /**
     * IFDの2番目の注文のストップ・リミットの指値
     */
    ifd2StopLimitPrice,
}
