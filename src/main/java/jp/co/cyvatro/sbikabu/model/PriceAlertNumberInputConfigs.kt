/*
 * Keeps number-input configs for price alerts, keyed by market code. Each market gets a
 * current-price config and a volume config, and indices get one current-price config under the
 * fixed index key. Callers fill the maps with applyResponse for stocks or setupForIndex for
 * indices. setDefaultValue and setCurrentPrice only change configs already present, so they must
 * run after setup. Lookups return null for a null key or a missing entry, and clear empties both
 * maps.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.ios.joined
import corelib.ios.removeAll

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse

/**
 * 価格アラート用の数値入力コンフィグを銘柄（市場）ごとに保持する
 */
class PriceAlertNumberInputConfigs {
    companion object {
        /** 指数用のキー */
        val configKeyForIndex = "IDX"

        /**
         * Exposes the index key to Java callers through a getter named configKeyForIndexOf.
         */
        @JvmName("configKeyForIndexOf") fun getConfigKeyForIndex() = configKeyForIndex
    }

    /**
     * 銘柄ごとの現在値アラート用コンフィグ
     *  key = 市場コード（指数の場合はconfigKeyForIndex）
     */
    var currentPriceConfigs = mutableMapOf<String, NumberInputConfig>()

    /**
     * 銘柄ごとの出来高アラート用コンフィグ
     *  key = 市場コード
     */
    var volumeConfigs = mutableMapOf<String, NumberInputConfig>()

    /**
     * サーバからの詳細情報取得したらこれ経由で利用側から適用する
     */
    fun applyResponse(response: PreOrderResponse?, market: String?, currentPrice: String?, defaultPrice: String?) {
        // A null response or market leaves both maps unchanged, so any configs already stored for
        // that market stay in place.
        if (market == null || response == null) {
            return
        }

        // Each call replaces both configs for the market with new objects, which drops any default
        // or current price set on the old ones.
        currentPriceConfigs[market] = makeCurrentPriceAlertInputConfigForStock(response, currentPrice, defaultPrice)
        volumeConfigs[market] = makeVolumeAlertInputConfig(response)
    }

    /**
     * 指数用のコンフィグを適用する
     */
    fun setupForIndex() {
        currentPriceConfigs[configKeyForIndex] = makeCurrentPriceAlertInputConfigForIndex()
    }

    /**
     * デフォルト値を更新する
     */
    fun setDefaultValue(value: String?, forKey: String?) {
        // A null key or a market with no config is a silent no-op, and no config is created.
        if (forKey == null) { return }
        val config = currentPriceConfigs[forKey]
        config?.defaultValue = value
    }

    /**
     * 現在値を更新する
     */
    fun setCurrentPrice(price: String?, forKey: String?) {
        // As with setDefaultValue, this only updates an existing config and never adds one.
        if (forKey == null) { return }
        val config = currentPriceConfigs[forKey]
        config?.currentPrice = price
    }

    /**
     * Configを取得する（無い場合はnull）
     */
    fun getCurrentPriceConfig(key: String?): NumberInputConfig? {
        return key?.let { currentPriceConfigs[it] }
    }

    /**
     * Config(取引所ごと）を取得する
     */
    fun getVolumeConfig(key: String?) : NumberInputConfig? {
        return key?.let { volumeConfigs[it] }
    }

    /**
     * 全消去する
     */
    fun clear() {
        currentPriceConfigs.removeAll()
        volumeConfigs.removeAll()
    }


    /**
     * 内部用：銘柄詳細から現値の内部コンフィグ作成
     */
    private fun makeCurrentPriceAlertInputConfigForStock(response: PreOrderResponse, currentPrice: String?, defaultPrice: String?): NumberInputConfig {
        // 最大文字数は整数部9桁 + 小数部（あれば小数点を含む）
        val allowedMaxLength = 9 + (if (response.decimalPlace > 0) {
            // Example: decimalPlace 1 gives 9 + 1 + 1 = 11 characters, while decimalPlace 0 allows
            // only the 9 integer digits.
            response.decimalPlace + 1 // +1は少数点の文字分
        } else {
            0
        })
        return NumberInputConfig(
                unitTable = response.priceSteps,
                decimalPlace = response.decimalPlace,
                maxValue = (0 until 9).map { "9" }.joined(),  // 999999999
                maxLength = allowedMaxLength,
                integerMaxLength = 9,
                defaultValue = defaultPrice,
                currentPrice = currentPrice)
    }

    /**
     * 内部用：指数の現値の内部コンフィグ作成
     */
    private fun makeCurrentPriceAlertInputConfigForIndex(): NumberInputConfig {
        // 整数部は最大9桁、小数部は最大2桁（小数点を含めて「12」）
        val integerFigurePart = (0 until 9).map { "9" }.joined()
        val decimalPlace = 2

        // Joins nine 9s and two 9s with a dot, so the largest index value is 999999999.99.
        val maxValue = listOf(integerFigurePart, (0 until decimalPlace).map { "9" }.joined()).joined(".")
        val maxLength =  9 + decimalPlace + 1
        // 0.01刻みのみ
        val priceStep = listOf(PriceStep("0", "0.01"))

        // The index config has no default value or current price, and setDefaultValue or
        // setCurrentPrice can fill them later under the index key.
        return NumberInputConfig(
                // 0.01固定
                unitTable = priceStep,
                decimalPlace = decimalPlace,
                maxValue = maxValue,
                maxLength =  maxLength,
                integerMaxLength = 9)
    }

    /**
     * 内部用：銘柄詳細から出来高の内部コンフィグ作成
     */
    private fun makeVolumeAlertInputConfig(response: PreOrderResponse): NumberInputConfig {
        // lotSize2があれば刻み・初期値とし、無ければ1
        val defaultVolume = response.lotSize2?.toString() ?: "1"
        // Volume takes whole numbers only. The lot size, or 1 without it, is both the single step
        // entry and the default, so a lot size of 100 gives step 100 and default 100.
        val maxValue = (0 until 9).map { "9" }.joined() // 999999999
        return NumberInputConfig(
                unitTable = listOf(PriceStep("0", defaultVolume)),
                decimalPlace = 0,
                maxValue = maxValue,
                maxLength = 9,
                defaultValue = defaultVolume)
    }
}
