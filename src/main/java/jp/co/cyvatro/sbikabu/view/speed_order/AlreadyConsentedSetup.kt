package jp.co.cyvatro.sbikabu.view.speed_order

// (controller: SpeedOrderSettingViewController) = controller.setup(null, null, AlreadyConsentedDismiss)
internal object AlreadyConsentedSetup : (SpeedOrderSettingViewController) -> Unit { override fun invoke(it: SpeedOrderSettingViewController) = it.setup(null, null, AlreadyConsentedDismiss) }
