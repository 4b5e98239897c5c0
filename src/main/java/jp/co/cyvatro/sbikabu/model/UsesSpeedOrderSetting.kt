/*
 * Mixin giving implementers a speedOrderSetting property that returns the shared
 * SpeedOrderSetting.instance.
 */
package jp.co.cyvatro.sbikabu.model

interface UsesSpeedOrderSetting {
    val speedOrderSetting: SpeedOrderSetting
        get() = SpeedOrderSetting.instance
}
