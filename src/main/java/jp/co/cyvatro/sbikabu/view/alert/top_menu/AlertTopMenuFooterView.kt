/*
 * Black footer bar whose button opens the alert notes page in a full-screen web view and sends a
 * tracking event. Each constructor repeats the same steps: inflate the footer layout into this
 * frame, bind the views, set the background and attach the click handler. Binding must come before
 * the listener, because button is lateinit and unset until then.
 */
package jp.co.cyvatro.sbikabu.view.alert.top_menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ui.SmartButton
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController

class AlertTopMenuFooterView : FrameLayout {

    @BindView(R.id.button)
    lateinit var button: SmartButton

    constructor(context: Context) : super(context) {
        // With attachToRoot true, inflate returns this frame itself, so ButterKnife binds fields
        // against this view.
        LayoutInflater.from(context).inflate(R.layout.view_alert_top_menu_footer, this, true).let {
            ButterKnife.bind(it)
        }
        setBackgroundColor(UIColor.black)
        button.setOnClickListener { actionAlertNotesButton(it) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_alert_top_menu_footer, this, true).let {
            ButterKnife.bind(it)
        }
        setBackgroundColor(UIColor.black)
        button.setOnClickListener { actionAlertNotesButton(it) }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_alert_top_menu_footer, this, true).let {
            ButterKnife.bind(it)
        }
        setBackgroundColor(UIColor.black)
        button.setOnClickListener { actionAlertNotesButton(it) }
    }

    @IBAction
    fun actionAlertNotesButton(sender: View) {
        Tracking.alertSettingTerms.send()

        val appEnvironment = AppEnvironment.instance
        // The URL is the trade-warning base joined to the notes path by plain concatenation, so
        // any separator must come from one of the two values.
        val url = appEnvironment.tradeWarningBaseURL + appEnvironment.alertSettingNotesLinkURL
        // If addSubScreen returns null, the safe call skips loading the page.
        ViewService.instance.addSubScreen<FullScreenWebViewController>(FullScreenWebViewController::class) { controller ->
            controller.setup("通知に関する注意事項")
        }?.loadRequest(URLRequestBuilder().url(url).build())
    }
}
