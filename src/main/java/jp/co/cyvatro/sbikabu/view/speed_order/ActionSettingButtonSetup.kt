/*
 * Supplies a callback that calls setup on a SpeedOrderSettingViewController with two null
 * arguments.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

// (controller: SpeedOrderSettingViewController) = controller.setup(null, null)
internal object ActionSettingButtonSetup : (SpeedOrderSettingViewController) -> Unit {
    override fun invoke(it: SpeedOrderSettingViewController) = it.setup(null, null)
}
