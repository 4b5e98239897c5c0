package jp.co.cyvatro.sbikabu.view.speed_order

import jp.co.cyvatro.sbikabu.service.ViewService

// () = ViewService.instance.removeSubScreen()
internal object AlreadyConsentedDismiss : () -> Unit { override fun invoke() = ViewService.instance.removeSubScreen() }
