/*
 * Shows the stored speed-order settings in a pulldown, switches and a slider, lets the user edit
 * them, and writes them back. It saves either through the complete button or after the user
 * accepts terms in an agreement dialog. setup reads the bound views, so it must run after
 * viewDidLoad. It then picks the agree or the complete button from the consent state, loads the
 * settings into the views and may show one alert. Footer buttons are re-enabled whenever a
 * selection changes, and closing without consent calls onDisagree.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.StringEnumDefault
import corelib.ios.firstIndex
import corelib.ios.isHidden
import corelib.ios.safeGet
import corelib.ios.setHidden
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.ui.ToastPopup
import corelib.util.AlertUtils
import corelib.util.check
import corelib.util.stringValue
import corelib.util.OSUtils

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.OrderAgreeLogAPI
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseSortType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderCondition
import jp.co.cyvatro.sbikabu.databinding.FragmentSpeedOrderSettingBinding
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.model.UsesSharedData
import jp.co.cyvatro.sbikabu.model.UsesSpeedOrderSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.SlideSwitch
import jp.co.cyvatro.sbikabu.view.SlideSwitchItem
import jp.co.cyvatro.sbikabu.view.SlideSwitchItemData
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.AgreementConfirmViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.common.KabuSlider
import jp.co.cyvatro.sbikabu.view.common.KabuSliderDelegate
import jp.co.cyvatro.sbikabu.view.common.PulldownButton
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController

import kotlin.math.max
import kotlin.math.min

class SpeedOrderSettingViewController : BaseViewController(), UsesSpeedOrderSetting, UsesSharedData, KabuSliderDelegate {

    /**
     * Passed on to the agreement dialog in actionAgreeButton; version also becomes the stored
     * consent version once the user agrees.
     */
    var version: String? = null
    var message: String? = null
    /**
     * Called from actionCloseButton only when the close happens without a valid agreement.
     */
    var onDisagree: (() -> Unit)? = null

    /**
     * Declaration order matters: index 0 means on and index 1 means off, which is how
     * reflectSettings and saveSettings map the switches to booleans.
     */
    enum class OnOff: StringEnumDefault, SlideSwitchItem {
        on,
        off,
        ;

        /**
         * The switch item id is the enum raw value.
         */
        override val id : String get () = rawValue
        override val title : String get () = when (this) {
            on -> "オン"
            off -> "オフ"
        }
    }

    @BindView(R.id.ashi_pulldown) lateinit var ashiPulldown: PulldownButton
    @BindView(R.id.auto_refresh_switch) lateinit var autoRefreshSwitch: SlideSwitch
    @BindView(R.id.auto_refresh_slider) lateinit var autoRefreshSlider: KabuSlider
    @BindView(R.id.auto_refresh_interval_label) lateinit var autoRefreshIntervalLabel: SmartLabel
    @BindView(R.id.auto_refresh_up_button) lateinit var autoRefreshUpButton: SmartButton
    @BindView(R.id.auto_refresh_down_button) lateinit var autoRefreshDownButton: SmartButton
    @BindView(R.id.one_tap_switch) lateinit var oneTapSwitch: SlideSwitch
    @BindView(R.id.order_condition_switch) lateinit var orderConditionSwitch: SlideSwitch
    @BindView(R.id.margin_close_sort_type_row) lateinit var marginCloseSortTypeRow: ConstraintLayout
    @BindView(R.id.margin_close_sort_type_switch) lateinit var marginCloseSortTypeSwitch: SlideSwitch
    @BindView(R.id.agree_button) lateinit var agreeButton: SmartButton
    @BindView(R.id.complete_button) lateinit var completeButton: SmartButton
    @BindView(R.id.close_button) lateinit var closeButton: SmartButton

    override fun viewDidLoad() {
        super.viewDidLoad()

        (this.bind() as FragmentSpeedOrderSettingBinding?)?.controller = this

        // Both boolean switches share the OnOff order, so selectedIndex 0 means true.
        autoRefreshSwitch.items = OnOff.values().toList()
        oneTapSwitch.items = OnOff.values().toList()

        orderConditionSwitch.items = SpeedOrderCondition.values().map {
            SlideSwitchItemData(it.rawValue, it.text)
        }

        // Ids matching no SpeedOrderCondition are ignored; otherwise the footer enable state is
        // recomputed.
        orderConditionSwitch.onSelected = onSelected@{ item ->
            val condition = SpeedOrderCondition.values().firstOrNull { it.rawValue == item.id }
            if (condition == null) {
                return@onSelected
            }

            changeFooterRightButtonEnableState()
        }

        // Only the board-setting subset is offered, so switch indices refer to
        // valuesForBoardSetting and not to values(); reflectSettings and saveSettings rely on
        // this.
        marginCloseSortTypeSwitch.items = MarginCloseSortType.valuesForBoardSetting.map {
            SlideSwitchItemData(it.rawValue, it.shortText)
        }

        // The id is checked against the full values() list, but any match only triggers the footer
        // recomputation.
        marginCloseSortTypeSwitch.onSelected = onSelected@{ item ->
            MarginCloseSortType.values().firstOrNull { it.rawValue == item.id }
                ?: return@onSelected

            changeFooterRightButtonEnableState()
        }

        // Asks for confirmation, then tracks the event and opens the manual URL built from the
        // guide base URL plus the manual path.
        headerView?.leftButtonTapped = {
            AlertUtils.show(
                title = "確認",
                message = AppMessage.instance.get("I_0008"),
                okLabel = "はい",
                handler = {
                    Tracking.manual.send()

                    OSUtils.openUrl(AppEnvironment.instance.uiGuideBaseURL + AppEnvironment.instance.manualURL)
                },
                cancelLabel = "いいえ",
            )
        }

        // Slider moves are routed to onSliderValueChanged.
        autoRefreshSlider.delegate = this

        // The step buttons react on touch down rather than on click.
        autoRefreshDownButton.setOnTouchDownListener {
            actionAutoRefreshDownButton(it)
        }

        autoRefreshUpButton.setOnTouchDownListener {
            actionAutoRefreshUpButton(it)
        }
    }

    /**
     * Stores the dialog inputs, then initialises the screen state from speedOrderSetting and
     * sharedData.
     */
    fun setup(version: String?, message: String?, onDisagree: (() -> Unit)? = null) {
        this.version = version
        this.message = message
        this.onDisagree = onDisagree

        Tracking.speedOrderSetting.send()

        // Agreed consent hides the agree button; the complete button is shown exactly when the
        // agree button is hidden.
        agreeButton.setHidden(speedOrderSetting.isConsentAgreed)
        completeButton.setHidden(!agreeButton.isHidden)

        // The settlement order row is shown only when the login info reports a margin account.
        marginCloseSortTypeRow.setHidden(sharedData.loginInfo?.isMarginAccount.check.not())

        reflectSettings()

        // At most one alert is shown: I_0031 when no consent version is stored; otherwise, for a
        // visible margin row with no sort type selected, I_0007.
        if (speedOrderSetting.consentVersion == null) {
            AlertUtils.show("確認", AppMessage.instance.get("I_0031"))
        } else if (marginCloseSortTypeRow.isHidden.not()) {
            // 信用口座の場合
            if (marginCloseSortTypeSwitch.selectedIndex == null) {
                AlertUtils.show("確認", AppMessage.instance.get("I_0007"))
            }
        }

        // Runs after reflectSettings so the button state matches the loaded selections.
        changeFooterRightButtonEnableState()
    }

    // region 画面制御
    @IBAction
    fun actionAshiPulldown(sender: View) {
        // Flattens every ashi type's units into display texts for the selection dialog.
        val strings = ChartAshiType.values().flatMap { ashiType ->
            ashiType.units.map { ashiType.text(it) }
        }
        // The current choice is derived from the pulldown title, not from the stored setting.
        val ashiType = ChartAshiType.lookup(ashiPulldown.title)
        val selected = ashiType?.text

        ViewService.instance.foregroundController?.addDialog(SelectionDialogViewController::class) {
            it.setup(list = strings, current = selected) { str, position ->
                val selectedAshi = ChartAshiType.lookup(str)
                // A selected text that fails to look up sets the title to null.
                ashiPulldown.title = selectedAshi?.text
            }
        }
    }

    /**
     * The passed value is ignored; the slider's integer value is read back and copied to the
     * label.
     */
    override fun onSliderValueChanged(value: Float, slider: KabuSlider) {
        updateAutoRefreshInterval(interval = autoRefreshSlider.intValue)
    }

    @IBAction
    fun actionAutoRefreshDownButton(sender: View) {
        val min = autoRefreshSlider.minimumIntValue
        val current = autoRefreshSlider.intValue
        // Clamped to the slider minimum: with a minimum of 1 and a current value of 1, the
        // interval stays 1.
        updateAutoRefreshInterval(interval = max(min, current - 1))
    }

    @IBAction
    fun actionAutoRefreshUpButton(sender: View) {
        val max = autoRefreshSlider.maximumIntValue
        val current = autoRefreshSlider.intValue
        // Clamped to the slider maximum: with a maximum of 60 and a current value of 60, the
        // interval stays 60.
        updateAutoRefreshInterval(interval = min(max, current + 1))
    }

    @IBAction
    fun actionCompleteButton(sender: View) {
        // Saving happens before the sub screen is removed.
        saveSettings()

        ViewService.instance.removeSubScreen()
        ToastPopup.show("設定を保存しました。")
    }

    @IBAction
    fun actionCloseButton(sender: View) {
        // Counts as agreed only when consent exists and the margin-based uninitialised flag is
        // false; this flag is passed to removeSubScreen.
        val agreed = speedOrderSetting.isConsentAgreed && speedOrderSetting.isUnInitializedByMargin.not()

        ViewService.instance.removeSubScreen(agreed)
        if (agreed.not()) {
            onDisagree?.invoke()
        }
    }

    @IBAction
    fun actionAgreeButton(sender: View) {
        Tracking.speedOrderTerms.send()

        addDialog(AgreementConfirmViewController::class) {
            // On acceptance the passed version is recorded as the consent version before saving,
            // so the complete button shows on the next setup.
            it.setup(OrderAgreeLogAPI.OrderKind.SPEED_ORDER, version, message) {
                speedOrderSetting.consentVersion = version

                saveSettings()
            }
            // The sub screen is closed once the dialog's API call ends.
            it.onApiConnectionEnd = {
                ViewService.instance.removeSubScreen()
            }
        }
    }

    /**
     * Back follows the same path as the close button and reports the event as handled.
     */
    override fun goBack(): Boolean {
        actionCloseButton(closeButton)
        return true
    }
    // endregion


    // region データ制御
    fun reflectSettings() {
        // チャート設定
        ashiPulldown.title = speedOrderSetting.ashiTypeUnit.text

        // 自動更新設定
        autoRefreshSwitch.selectedIndex = if (speedOrderSetting.autoRefresh) 0 else 1

        // Setting the slider first and then calling the helper keeps the slider and the label on
        // the same value.
        autoRefreshSlider.intValue = speedOrderSetting.autoRefreshInterval
        updateAutoRefreshInterval(interval = speedOrderSetting.autoRefreshInterval)

        // 1Tap注文
        oneTapSwitch.selectedIndex = if (speedOrderSetting.oneTapOrder) 0 else 1

        // 発注条件
        orderConditionSwitch.selectedIndex = SpeedOrderCondition.values().toList().firstIndex { it == speedOrderSetting.orderCondition }

        // 決済順序
        marginCloseSortTypeSwitch.selectedIndex = MarginCloseSortType.valuesForBoardSetting.firstIndex { it==speedOrderSetting.marginCloseSortType }
    }

    /**
     * When the pulldown title maps to no ChartAshiType, the method returns before writing
     * anything. The order condition is assigned even when nothing is selected, so it may become
     * null.
     */
    fun saveSettings() {
        // チャート設定
        speedOrderSetting.ashiTypeUnit = ChartAshiType.lookup(ashiPulldown.title) ?: return

        // 自動更新設定
        speedOrderSetting.autoRefresh = autoRefreshSwitch.selectedIndex == 0

        // The interval is saved even when auto refresh is switched off.
        speedOrderSetting.autoRefreshInterval = autoRefreshSlider.intValue

        // 1Tap注文
        speedOrderSetting.oneTapOrder = oneTapSwitch.selectedIndex == 0

        // 発注条件
        speedOrderSetting.orderCondition =
            orderConditionSwitch.selectedIndex
                ?.let { orderConditionSwitch.items.safeGet(it) }
                ?.let { item -> SpeedOrderCondition.values().firstOrNull { it.rawValue == item.id } }

        // 決済順序
        marginCloseSortTypeSwitch.selectedIndex?.let {
            // The sort type is written only when a switch index is selected; otherwise the stored
            // value is kept.
            speedOrderSetting.marginCloseSortType = MarginCloseSortType.valuesForBoardSetting.safeGet(it)
        }
    }

    /**
     * The single place that keeps the slider and the interval label in sync.
     */
    private fun updateAutoRefreshInterval(interval: Int) {
        autoRefreshSlider.intValue = interval
        autoRefreshIntervalLabel.text = interval.stringValue
    }

    /**
     * Both footer buttons require an order condition and, for margin accounts, a settlement order
     * selection. This check uses sharedData.isMarginAccount, while row visibility uses loginInfo.
     */
    internal fun changeFooterRightButtonEnableState() {
        val marginCloseSortTypeRequired = sharedData.isMarginAccount
        val enabled = orderConditionSwitch.selectedIndex != null
            && (marginCloseSortTypeRequired.not() || marginCloseSortTypeSwitch.selectedIndex != null)
        agreeButton.isEnabled = enabled
        completeButton.isEnabled = enabled
    }
    // endregion
}
