package jp.co.cyvatro.sbikabu.view.speed_order

import jp.co.cyvatro.sbikabu.service.ViewService

// () = ViewService.instance.removeSubScreen()
internal object NeedConsentDismiss : () -> Unit { override fun invoke() = ViewService.instance.removeSubScreen() }
