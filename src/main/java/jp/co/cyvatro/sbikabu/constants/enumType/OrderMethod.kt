package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

/**
 * getName returns the constant name, so renaming a constant changes its string value.
 */
enum class OrderMethod : StringEnumDefault {
    normal,
    oco,
    ifd,
    ifdoco;

    val text: String get() {
        return when (this) {
            normal -> "通常"
            oco -> "OCO"
            ifd -> "IFD"
            ifdoco -> "IFDOCO"
        }
    }

    /**
     * A normal order of the stop-order kind is labelled 逆指値 rather than 通常. Other combinations
     * fall back to text.
     */
    fun text(rbeOrderKind: RbeOrderKind?): String {
        if (this == normal && rbeOrderKind == RbeOrderKind.stopOrder) {
            return "逆指値"
        }
        return text
    }

    /**
     * True for oco and ifdoco.
     */
    val containsOco: Boolean
        get() = this == oco || this == ifdoco

    /**
     * True for ifd and ifdoco.
     */
    val hasSecondaryOrder: Boolean
        get() = this == ifd || this == ifdoco
}
