package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class PriceAlertTriggerType : StringEnumDefault {
    upper,
    lower,
    ;

    /**
     * The string value is the constant name, so renaming a constant changes it.
     */
    override fun getName() = this.name
}
