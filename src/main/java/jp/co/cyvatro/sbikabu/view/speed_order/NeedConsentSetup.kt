/*
 * Holds a version and message from construction and passes them, with NeedConsentDismiss as the
 * dismiss action, into the settings controller's setup.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

// (controller: SpeedOrderSettingViewController) = controller.setup version message NeedConsentDismiss
internal class NeedConsentSetup(private val version: String?,
                                private val message: String?
) : (SpeedOrderSettingViewController) -> Unit {
    override fun invoke(it: SpeedOrderSettingViewController) = it.setup(version, message, NeedConsentDismiss)
}
