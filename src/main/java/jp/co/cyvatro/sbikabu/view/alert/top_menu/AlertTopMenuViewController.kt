/*
 * Drives the alert top menu, a three-section table: an execution-notice checkbox, a row showing
 * the stock alert count, and one row per index alert type. Every row is built from state held by
 * an injected AlertSettingServiceProtocol, which setup supplies. start fetches the settings and
 * reloads the table so the rows show the fetched values. Tapping the stock or index section opens
 * a sub-screen and hands it the same service. Until a service is set, rows show defaults and taps
 * do nothing.
 */
package jp.co.cyvatro.sbikabu.view.alert.top_menu

import android.util.TypedValue
import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.safeGet
import corelib.ios.setBackgroundColor
import corelib.ui.SmartLabel
import corelib.ui.ToastPopup
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.AlertProductType
import jp.co.cyvatro.sbikabu.constants.enumType.IndexAlertType
import jp.co.cyvatro.sbikabu.databinding.FragmentAlertTopMenuBinding
import jp.co.cyvatro.sbikabu.model.AlertSetting
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.AlertSettingServiceProtocol
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.alert.index.IndexAlertSettingViewController
import jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

class AlertTopMenuViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {

    //////////////////////////////////////////////////////
    // MARK: - View Parts
    //////////////////////////////////////////////////////

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    //////////////////////////////////////////////////////
    // MARK: - DI
    //////////////////////////////////////////////////////

    var alertSettingService: AlertSettingServiceProtocol? = null

    //////////////////////////////////////////////////////
    // MARK: - Override UIViewController
    //////////////////////////////////////////////////////

    override fun viewDidLoad() {
        super.viewDidLoad()

        (bind() as? FragmentAlertTopMenuBinding)?.controller = this

        // The controller serves as both delegate and data source, and both cell classes are
        // registered before any reload so that registeredCell can supply them.
        tableView.setup(this, this)
        tableView.registerCellClass(AlertTopMenuCheckBoxCell::class)
        tableView.registerCellClass(AlertTopMenuCell::class)
        tableView.rowHeight = 44.0
    }

    override fun start() {
        super.start()

        // On success the flag is stored in AppSetting before the reload, because
        // executionSectionCell reads the checkbox state from there. A plain failure still reloads,
        // and a message error shows a toast. With a null service nothing is fetched.
        alertSettingService?.fetchSettings(
                { isExecutionNoticeEnabled -> // 取得成功
                    AppSetting.getInstance().isContractIconEnabled = isExecutionNoticeEnabled
                    tableView.reloadData()
                },
                { // 取得失敗
                    tableView.reloadData()
                },
                { message -> // 表示が必要なエラー
                    ToastPopup.show(message, ToastPopup.DisplayType.ERROR)
                },
                null
        )
    }

    //////////////////////////////////////////////////////
    // MARK: - Setup
    //////////////////////////////////////////////////////

    fun setup(service: AlertSettingServiceProtocol) {
        // setup may run before or after start, so reloading here redraws every row against the new
        // service.
        alertSettingService = service
        tableView.reloadData()
    }

    //////////////////////////////////////////////////////
    // MARK: - Actions
    //////////////////////////////////////////////////////

    @IBAction
    fun actionCloseButton(sender: Any) {
        ViewService.getInstance().removeSubScreen()
    }

    //////////////////////////////////////////////////////
    // MARK: - TableView
    //////////////////////////////////////////////////////

    val heightOfNoneValueHeader = 44.0

    override fun numberOfSection(tableView: UITableView): Int {
        // Section 0 is execution, 1 is stock and 2 is index, and cellForRow, numberOfRows and
        // headerText all depend on this order.
        return 3
    }

    override fun heightForHeaderInSection(
            tableView: UITableView,
            section: Int,
    ): Double {
        return heightOfNoneValueHeader
    }

    override fun viewForHeaderInSection(
            tableView: UITableView,
            section: Int,
    ): View? {

        // headerText is indexed by section, so it needs one entry for each of the three sections
        // that numberOfSection reports.
        val headerText = listOf(
                "約定アラート",
                "銘柄アラート",
                "指標アラート",
        )

        val label = SmartLabel(activity)

        label.text = headerText[section]
        label.setTextColor(UIColor.white)
        label.setBackgroundColor(UIColor.black)
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        label.setBold(true)

        val padding = DeviceUtils.toPx(context!!, 8)
        label.setPadding(padding, padding, padding, padding)

        return label
    }

    override fun viewForFooterInSection(
            tableView: UITableView,
            section: Int,
    ): View? {
        return when (section) {
            // Only the index section gets a footer view; the others use the base behaviour.
            2 -> AlertTopMenuFooterView(context!!)
            else -> super.viewForFooterInSection(tableView, section)
        }
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return when (section) {
            // Section 2 has one row per IndexAlertType value, in enum order, which indexAlertCell
            // and didSelectRow map back with the same row index.
            2 -> IndexAlertType.values().count()
            else -> 1
        }
    }

    override fun cellForRow(
            tableView: UITableView,
            indexPath: IndexPath,
    ): View? {
        return when (indexPath.section) {
            0 -> executionSectionCell(indexPath)
            1 -> stockSectionCell(indexPath)
            2 -> indexAlertCell(indexPath)
            else -> UITableViewCell(activity!!)
        }
    }

    override fun isEnabled(indexPath: IndexPath): Boolean {
        // Footer rows cannot be selected.
        return !indexPath.isFooter
    }

    fun executionSectionCell(indexPath: IndexPath): UITableViewCell {

        val cell = tableView.registeredCell(indexPath, AlertTopMenuCheckBoxCell::class)

        cell.checkBox.isChecked = AppSetting.getInstance().isContractIconEnabled

        // The handler is reassigned each time the cell is built, so a reused cell always calls the
        // current service. On update failure, reloading redraws the checkbox from AppSetting and a
        // toast shows the message.
        cell.onChange = { isChecked -> // スイッチが切り替わった
            alertSettingService?.updateExecutionNoticeSetting(
                    isChecked,
                    { // 更新に失敗
                        tableView.reloadData()
                        ToastPopup.show(it, ToastPopup.DisplayType.ERROR)
                    },
            )
        }

        cell.updateBackgroundColor()

        return cell
    }

    fun stockSectionCell(indexPath: IndexPath): UITableViewCell {

        val cell = tableView.registeredCell(indexPath, AlertTopMenuCell::class)
        // With three stored stock settings, the title reads 通知設定（3/N）, where N is
        // AppConstants.stockAlertMaxCount. A null service or list shows 0.
        cell.titleLabel.text = "通知設定（${alertSettingService?.stockAlertSettingList?.size ?: 0}/${AppConstants.stockAlertMaxCount}）"

        cell.updateBackgroundColor()

        return cell
    }

    fun indexAlertCell(indexPath: IndexPath): UITableViewCell {

        val cell = tableView.registeredCell(indexPath, AlertTopMenuCell::class)

        // If no alert type matches the row, targetAlert and setting are both null, and the row
        // shows an empty name and 未設定.
        val targetAlert = IndexAlertType.values().toList().safeGet(indexPath.row)
        val setting = targetAlert?.let { alertSettingService?.getIndexAlert(it.alertCode) }
        // A row counts as set only when a stored setting exists and its price alert is active. A
        // stored but inactive setting shows as 未設定.
        val isSet =
                if (setting != null && setting.isPriceAlertActive) {
                    true
                } else {
                    false
                }

        cell.titleLabel.text = "${targetAlert?.text ?: ""}（${if (isSet) "設定中" else "未設定"})"

        cell.updateBackgroundColor()

        return cell
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        // Deselecting first keeps the row from staying highlighted after the tap.
        tableView.deselectRow(indexPath, false)

        // With no service, taps are ignored. Section 0 matches no branch, because its checkbox
        // cell handles input through onChange.
        val service = alertSettingService ?: return

        when {
            // 通知設定一覧
            indexPath.section == 1 -> {
                ViewService.getInstance().addSubScreen(StockAlertListViewController::class) {
                    it.setup(service)
                }
            }

            // 指標アラート詳細
            indexPath.section == 2 -> {
                val targetAlert = IndexAlertType.values().toList().safeGet(indexPath.row)

                targetAlert?.let { alert ->

                    Tracking.indexAlertSetting.send()

                    // When nothing is stored for this code, a fresh index AlertSetting is created
                    // so the detail screen can edit it. Its productName is set to the display text
                    // just before the screen's setup runs.
                    val setting = service.getIndexAlert(alert.alertCode)
                            ?: AlertSetting(AlertProductType.index, alert.alertCode)

                    ViewService.getInstance().addSubScreen(IndexAlertSettingViewController::class) {
                        setting.productName = alert.text
                        it.setup(setting, service, alert)
                    }
                }
            }
        }
    }
}
