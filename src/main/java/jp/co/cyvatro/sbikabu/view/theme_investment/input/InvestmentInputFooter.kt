/*
 * Builds the footer of the investment input screen: a trade password field, a save-password
 * checkbox, a confirm checkbox and four link labels that open rule and notes pages as sub screens.
 * The password field and the save checkbox stay in step with SecureSetting: each text edit or
 * checkbox change writes the field's current text there, or null while saving is off. clear() goes
 * the other way and refills the field from SecureSetting. Confirm checkbox changes reach the owner
 * only through onConfirmCheckedChanged. All three constructors run the same setup, so wiring
 * changes must be copied into each.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ios.IBAction
import corelib.ios.setHidden
import corelib.ui.SmartCheckBox
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.ui.SmartTextField
import corelib.ui.UITextFieldDelegate
import corelib.util.URLRequestBuilder
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.model.SecureSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController

class InvestmentInputFooter : SmartConstraintLayout, UITextFieldDelegate {
    private val environment = AppEnvironment.instance

    @BindView(R.id.trade_info)
    lateinit var tradePasswordParentView: View
    @BindView(R.id.password_textfield)
    lateinit var passwordTextField: SmartTextField
    @BindView(R.id.confirm_checkbox)
    lateinit var confirmCheckBox: SmartCheckBox
    @BindView(R.id.save_check_box)
    lateinit var saveCheckBox: KabuCheckBox
    @BindView(R.id.agrees_trading_rule_label)
    lateinit var agreeSTradingRulesLabel: SmartLabel
    @BindView(R.id.agree_theme_trading_rule_label)
    lateinit var agreeThemeTradingRulesLabel: SmartLabel
    @BindView(R.id.dealing_note_label)
    lateinit var dealingsNotesLabel: SmartLabel
    @BindView(R.id.jr_nisa_note_label)
    lateinit var jrNisaNotesLabel: SmartLabel

    /**
     * Gets the confirm checkbox state on every change; while this is null the changes are dropped.
     */
    var onConfirmCheckedChanged: ((Boolean) -> Unit)? = null

    /**
     * Reads the field's live text on each access and can be null.
     */
    val tradePassword: String? get() = passwordTextField.text

    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot true returns this view, so ButterKnife fills the lateinit
        // fields of this footer. It must run before the lines below, which touch those fields and
        // would throw if they were unbound.
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.footer_investment_input, this, true))
        confirmCheckBox.setOnCheckedChangeListener { _, isChecked -> onConfirmCheckedChanged?.invoke(isChecked) }
        agreeSTradingRulesLabel.setLinkText("S株取引ルール（基準となる市場及び取引時間等）", AppColors.get(R.color.linkText, context), ::onTapSKabuRuleLink)
        agreeThemeTradingRulesLabel.setLinkText("テーマ投資の取引ルール", AppColors.get(R.color.linkText, context), ::onTapThemeInvestmentRuleLink)
        dealingsNotesLabel.setLinkText("お取引注意事項", AppColors.get(R.color.linkText, context), ::onTapTradeNotesLink)
        jrNisaNotesLabel.setLinkText("ジュニアNISAの注文に際してのご注意事項", AppColors.get(R.color.linkText, context), ::onTapJrNisaNotesLink)
        passwordTextField.setOnTextFieldEditingChanged(this::actionTextFieldDidChange)
        saveCheckBox.onChange = this::onSaveTradePasswordCheckChanged
        passwordTextField.setDelegate(this)
        // The password field starts without focus after construction.
        passwordTextField.clearFocus()
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML with
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.footer_investment_input, this, true))
        confirmCheckBox.setOnCheckedChangeListener { _, isChecked -> onConfirmCheckedChanged?.invoke(isChecked) }
        agreeSTradingRulesLabel.setLinkText("S株取引ルール（基準となる市場及び取引時間等）", AppColors.get(R.color.linkText, context), ::onTapSKabuRuleLink)
        agreeThemeTradingRulesLabel.setLinkText("テーマ投資の取引ルール", AppColors.get(R.color.linkText, context), ::onTapThemeInvestmentRuleLink)
        dealingsNotesLabel.setLinkText("お取引注意事項", AppColors.get(R.color.linkText, context), ::onTapTradeNotesLink)
        jrNisaNotesLabel.setLinkText("ジュニアNISAの注文に際してのご注意事項", AppColors.get(R.color.linkText, context), ::onTapJrNisaNotesLink)
        passwordTextField.setOnTextFieldEditingChanged(this::actionTextFieldDidChange)
        saveCheckBox.onChange = this::onSaveTradePasswordCheckChanged
        passwordTextField.setDelegate(this)
        passwordTextField.clearFocus()
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.footer_investment_input, this, true))
        confirmCheckBox.setOnCheckedChangeListener { _, isChecked -> onConfirmCheckedChanged?.invoke(isChecked) }
        agreeSTradingRulesLabel.setLinkText("S株取引ルール（基準となる市場及び取引時間等）", AppColors.get(R.color.linkText, context), ::onTapSKabuRuleLink)
        agreeThemeTradingRulesLabel.setLinkText("テーマ投資の取引ルール", AppColors.get(R.color.linkText, context), ::onTapThemeInvestmentRuleLink)
        dealingsNotesLabel.setLinkText("お取引注意事項", AppColors.get(R.color.linkText, context), ::onTapTradeNotesLink)
        jrNisaNotesLabel.setLinkText("ジュニアNISAの注文に際してのご注意事項", AppColors.get(R.color.linkText, context), ::onTapJrNisaNotesLink)
        passwordTextField.setOnTextFieldEditingChanged(this::actionTextFieldDidChange)
        saveCheckBox.onChange = this::onSaveTradePasswordCheckChanged
        passwordTextField.setDelegate(this)
        passwordTextField.clearFocus()
    }

    /**
     * Resets the footer to its stored state and hides the Junior NISA note. If saveTradePassword
     * is true, the field gets the stored password; otherwise it is emptied with null. The checkbox
     * is then set to match the flag.
     */
    fun clear() {
        toggleJrNisaNotesButton(false)
        passwordTextField.text = if (SecureSetting.instance.saveTradePassword) SecureSetting.instance.tradePassword else null
        saveCheckBox.isCheckedByCode = SecureSetting.instance.saveTradePassword
    }

    fun toggleJrNisaNotesButton(show: Boolean) {
        jrNisaNotesLabel.setHidden(!show)
    }

    /**
     * The flag is written before saveTradingPassword runs because that method reads it. Unchecking
     * sets the flag to false, so the stored password becomes null. Checking stores whatever the
     * field holds now.
     */
    @IBAction
    fun onSaveTradePasswordCheckChanged(isChecked: Boolean) {
        SecureSetting.instance.saveTradePassword = isChecked
        saveTradingPassword(passwordTextField.text)
    }

    @IBAction
    fun actionTextFieldDidChange(@Suppress("UNUSED_PARAMETER") sender: Any) {
        saveTradingPassword(passwordTextField.text)
    }

    /**
     * addSubScreen can return null. In that case the safe call skips loadRequest and no page
     * loads. The URL is the trade warning base URL joined with the S-kabu rule path.
     */
    fun onTapSKabuRuleLink() {
        ViewService.instance.addSubScreen(FullScreenWebViewController::class, null, "ThemeInvestment") {
            it.setup("S株取引ルール", "SKabuRule")
        }?.loadRequest(URLRequestBuilder()
                .url(environment.tradeWarningBaseURL + environment.sKabuRuleURL)
                .build())
    }

    /**
     * Same pattern as the S-kabu link, but setup gets only a title and the path is the theme
     * investment rule.
     */
    fun onTapThemeInvestmentRuleLink() {
        ViewService.instance.addSubScreen(FullScreenWebViewController::class, null, "ThemeInvestment") {
            it.setup("テーマ投資の取引ルール")
        }?.loadRequest(URLRequestBuilder()
                .url(environment.tradeWarningBaseURL + environment.themeInvestmentRuleURL)
                .build())
    }

    fun onTapTradeNotesLink() {
        // The tracking event is sent before the sub screen opens, so it is recorded even if
        // addSubScreen returns null.
        Tracking.orderInputTerms.send()

        ViewService.instance.addSubScreen(FullScreenWebViewController::class, null, "ThemeInvestment") {
            it.setup("お取引注意事項", "TradeNotes")
        }?.loadRequest(URLRequestBuilder()
                .url(environment.tradeWarningBaseURL + environment.tradeNotesURL)
                .build())

    }

    /**
     * Unlike the other links, this opens a terms detail screen that takes a static info code, and
     * it loads no URL here.
     */
    fun onTapJrNisaNotesLink() {
        Tracking.orderInputTermsJnisa.send()

        ViewService.instance.addSubScreen(TermsOfUseDetailViewController::class) {
            it.setup(StaticInfoAPI.Code.jrNisaNotice, "ジュニアNISAの注文に際してのご注意事項", true)
        }
    }

    /**
     * Stores the password only while saving is enabled. Example: with saveTradePassword false, any
     * input stores null; with it true, "abcd" is stored as "abcd".
     */
    private fun saveTradingPassword(password: String?) {
        SecureSetting.instance.tradePassword = if (!SecureSetting.instance.saveTradePassword) null else password
    }
}
