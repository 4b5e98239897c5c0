/*
 * Sets up a price alert for a domestic index by hosting a PriceAlertSettingViewController and
 * configuring it for index products. setup supplies the stored setting, the service and the index
 * type. viewDidLoad mounts the child view and wires its callbacks. start and stop begin and end
 * price updates for the index code. Cancel, back and register all build an AlertSetting from the
 * child's current settings. indexAlertType is shared by price updates, the chart and that setting,
 * and clear resets it.
 */
package jp.co.cyvatro.sbikabu.view.alert.index

import android.widget.FrameLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ui.SmartButton
import corelib.ui.ToastPopup
import corelib.ui.ToolTip
import corelib.util.AlertUtils
import corelib.util.AutoLayoutUtils
import corelib.util.removeDotZero

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.AlertProductType
import jp.co.cyvatro.sbikabu.constants.enumType.IndexAlertType
import jp.co.cyvatro.sbikabu.databinding.FragmentIndexAlertSettingBinding
import jp.co.cyvatro.sbikabu.model.AlertSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.AlertSettingServiceProtocol
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.alert.price.PriceAlertSettingViewController
import jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType

class IndexAlertSettingViewController : BaseViewController() {

    @BindView(R.id.cancel_button)
    lateinit var cancelButton: SmartButton
    @BindView(R.id.container_view)
    lateinit var containerView: FrameLayout
    val priceAlertViewController = PriceAlertSettingViewController()

    var alertSettingService: AlertSettingServiceProtocol? = null

    var indexAlertType: IndexAlertType = IndexAlertType.nikkeiHeikin

    fun setup(
            setting: AlertSetting,
            service: AlertSettingServiceProtocol,
            indexAlertType: IndexAlertType
    ) {
        // clear resets indexAlertType to nikkeiHeikin, so it must run before the passed type is
        // assigned, or the new type would be overwritten.
        this.clear()
        priceAlertViewController.setupForIndex()
        this.alertSettingService = service
        this.indexAlertType = indexAlertType
        priceAlertViewController.settings = setting.priceAlertSettings
        // headerView is nullable, so the title is set only when a header exists.
        this.headerView?.title = setting.productName
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        this.bind<FragmentIndexAlertSettingBinding>()?.setController(this)
        // This also resets indexAlertType, so a type given through setup before the view loads is
        // replaced by nikkeiHeikin here.
        this.clear()

        containerView.addView(priceAlertViewController.view)

        AutoLayoutUtils.fit(priceAlertViewController.view, null)

        addSubController(priceAlertViewController)

        priceAlertViewController.onChartButtonTapped = { onChartButtonTapped() }
        priceAlertViewController.productType = AlertProductType.index
        // The lambda ignores its argument and reads the price currently shown in the child's price
        // info view.
        priceAlertViewController.currentPrice = { _ ->
            priceAlertViewController.productInfoView.priceInfoView.validCurrentPrice
        }
        // The valid default price goes through removeDotZero, and "0.01" is used when no valid
        // default price exists.
        priceAlertViewController.defaultPrice = { _ ->
            priceAlertViewController.productInfoView.priceInfoView.validDefaultPrice?.removeDotZero()
                    ?: "0.01"
        }

        headerView?.rightButtonTapped = { onReloadButtonTapped() }
    }

    override fun start() {
        super.start()

        // Price updates are requested for the current index code in the domestic index category,
        // and stop ends them when the screen stops.
        priceAlertViewController.updateIndexPrice(
                indexAlertType.code,
                MajorIndexResponse.Category.DOMESTIC_INDEX)
    }

    override fun stop() {
        super.stop()

        priceAlertViewController.stopUpdatePrice()
    }

    @IBAction
    fun actionCancelButton(sender: Any) {
        val setting = makeAlertSetting()
        // Comparing with true means a null service counts as no change, so the screen closes
        // without asking.
        if (alertSettingService?.hasIndexAlertChange(setting) == true) {
            AlertUtils.show(
                    "",
                    AppMessage.instance.get("I_0020"),
                    "はい",
                    {
                        // Only the "はい" choice shows the I_0021 toast and closes the screen; "いいえ"
                        // has no action, so the screen stays open.
                        ToastPopup.show(AppMessage.instance.get("I_0021"))
                        ViewService.instance.removeSubScreen()
                    },
                    "いいえ")
        } else {
            ViewService.instance.removeSubScreen()
        }
    }

    @IBAction
    fun actionRegisterButton(sender: Any) {
        val setting = makeAlertSetting()
        // With a null service nothing is sent and no callback runs, so the screen stays open.
        alertSettingService?.registerAlertSetting(
                setting,
                AlertProductType.index,
                { onRegistrationSuccess() },
                { onRegistrationError(it) },
                {
                    // The third callback passes its value straight to showErrorNotice, separate
                    // from the toast-based error path.
                    AlertUtils.showErrorNotice(it)
                }

        )
    }

    private fun onReloadButtonTapped() {
        priceAlertViewController.updateIndexPrice(
                indexAlertType.code,
                MajorIndexResponse.Category.DOMESTIC_INDEX)
    }

    private fun onChartButtonTapped() {
        Tracking.issueInfoIndexAlert.send()

        // The chart screen is prepared with the index text, an index chart source for the same
        // code, and the category code.
        ViewService.instance.addSubScreen(
                FullScreenChartViewController::class,
                id = "IndexAlertSetting") {
            val source = ChartSource(ChartSourceType.index, indexAlertType.code)
            it.prepare(indexAlertType.text, source, indexAlertType.categoryCode)
        }
    }

    private fun onRegistrationSuccess() {
        ViewService.instance.removeSubScreen()
        ToastPopup.show(AppMessage.instance.get("I_0030"))
    }

    private fun onRegistrationError(message: String?) {
        // A null message shows no toast, so such an error leaves the screen without feedback.
        message?.let {
            ToastPopup.show(it, ToastPopup.DisplayType.ERROR)
        }
    }

    /**
     * A back press first dismisses any visible tooltip; otherwise it runs the cancel flow. It
     * always returns true, so the back event is consumed.
     */
    override fun goBack(): Boolean {
        val displayingToolTip = ToolTip.displayingToolTip
        if (displayingToolTip != null) {
            displayingToolTip.dismiss()
        } else {
            actionCancelButton(cancelButton)
        }
        return true
    }

    /**
     * The same construction feeds both change detection on cancel and registration, so both see
     * the alert code and the child's current settings.
     */
    private fun makeAlertSetting(): AlertSetting {
        return AlertSetting(
                AlertProductType.index,
                indexAlertType.alertCode,
                priceAlertSettings = priceAlertViewController.settings)
    }

    private fun clear() {
        priceAlertViewController.clear()

        indexAlertType = IndexAlertType.nikkeiHeikin
    }
}
