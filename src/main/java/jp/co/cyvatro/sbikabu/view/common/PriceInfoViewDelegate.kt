package jp.co.cyvatro.sbikabu.view.common

/**
 * 株価情報ボックスのdelegate
 */
interface PriceInfoViewDelegate {
    /**
     * 指標のプルダウンが切り替わった時に呼ばれる
     */
    fun onUpdateIndexPrice(price: String?)
}
