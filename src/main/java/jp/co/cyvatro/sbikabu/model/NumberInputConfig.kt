package jp.co.cyvatro.sbikabu.model

/**
 * 数値入力部品のコンフィグパラメータ群
 */
class NumberInputConfig(
        var unitTable: List<PriceStep>,
        var decimalPlace: Int = 0,
        var maxValue: String,
        var minValue: String? = null,
        var maxLength: Int,
        integerMaxLength: Int? = null,
        var defaultValue: String? = null,
        var currentPrice: String? = null
) {
    /** 整数部最大桁数（未指定時はmaxLength） */
    var integerMaxLength = integerMaxLength ?: maxLength
}
