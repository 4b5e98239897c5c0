/*
 * Shows and edits the board order settings: auto-refresh, its interval, whether order confirmation
 * is skipped and, for margin accounts, the margin position sort type. Values are copied from
 * BoardSetting into local fields and shown as table rows. The rows differ by account type. Cell
 * callbacks change only the local fields. The footer button writes them back to BoardSetting once
 * consent has been given; before that it opens the agreement dialog, which records the consent
 * version and then saves. Call setup before the screen is shown so that version and message reach
 * that dialog.
 */
package jp.co.cyvatro.sbikabu.view.board_order.board_order_setting

import android.content.Context
import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.IntEnum
import corelib.ios.UITableView
import corelib.ios.UITableViewAutomaticDimension
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ui.ToastPopup
import corelib.util.AlertUtils
import corelib.util.OSUtils

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.OrderAgreeLogAPI
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseSortType
import jp.co.cyvatro.sbikabu.databinding.FragmentBoardOrderSettingBinding
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell.BoardOrderSettingCautionCell
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell.BoardOrderSettingCheckCell
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell.BoardOrderSettingSegmentCell
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell.BoardOrderSettingSliderCell
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

class BoardOrderSettingViewController : BaseViewController(),
    UITableViewDelegate,
    UITableViewDataSource {

    /**
     * Working copies of the stored settings. Cells edit these fields, and BoardSetting changes
     * only when saveBoardSetting runs.
     */
    private var autoRefresh: Boolean =
        BoardSetting.getInstance().autoRefresh
    private var autoRefreshInterval: Int =
        BoardSetting.getInstance().autoRefreshInterval
    private var orderConfirmOmit: Boolean =
        BoardSetting.getInstance().orderConfirmOmit
    private var selectedSortType: MarginCloseSortType? =
        BoardSetting.getInstance().marginPositionSortType

    var version: String? = null
    var message: String? = null
    var onClosed: (() -> Unit)? = null
    var onSaved: (() -> Unit)? = null

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    @BindView(R.id.footer_right_button)
    lateinit var footerRightButton: GradientButton

    /**
     * Stores the consent version and message for the agreement dialog and the close callback;
     * onSaved is not set here and must be assigned separately.
     */
    fun setup(version: String?, message: String?, onClosed: (() -> Unit)? = null) {
        this.version = version
        this.message = message
        this.onClosed = onClosed
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        (bind() as FragmentBoardOrderSettingBinding?)?.setController(this)

        // The check cell class is passed to setup and the other three classes are registered, so
        // that registeredCell can produce every row type used in cellForRow.
        tableView.setup(this, this, BoardOrderSettingCheckCell::class)
        tableView.registerCellClass(BoardOrderSettingSliderCell::class)
        tableView.registerCellClass(BoardOrderSettingSegmentCell::class)
        tableView.registerCellClass(BoardOrderSettingCautionCell::class)
        tableView.rowHeight = UITableViewAutomaticDimension

        // The header's left button asks for confirmation; only on "yes" is the tracking event sent
        // and the manual URL, built from the guide base URL plus the manual path, opened.
        headerView?.leftButtonTapped = {
            AlertUtils.show(
                "確認", AppMessage.getInstance().get("I_0008"),
                "はい",
                {
                    Tracking.manual.send()
                    OSUtils.openUrl(AppEnvironment.getInstance().uiGuideBaseURL + AppEnvironment.getInstance().manualURL)
                }, "いいえ"
            )
        }
    }

    /**
     * Re-reads every field from BoardSetting each time the screen starts, so edits left unsaved
     * when the screen was last closed are discarded before the table reloads.
     */
    override fun start() {
        super.start()
        autoRefresh = BoardSetting.getInstance().autoRefresh
        autoRefreshInterval = BoardSetting.getInstance().autoRefreshInterval
        orderConfirmOmit = BoardSetting.getInstance().orderConfirmOmit
        selectedSortType = BoardSetting.getInstance().marginPositionSortType
        tableView.reloadData()

        footerRightButton.setTitle(if (BoardSetting.getInstance().isConsentAgreed) "設定する" else "同意事項を確認する")
        changeFooterRightButtonEnableState()

        // A null consent version means no agreement has been recorded, so message I_0006 is shown.
        if (BoardSetting.getInstance().consentVersion == null) {
            AlertUtils.show("確認", AppMessage.getInstance().get("I_0006"))
        }
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return SettingCellType.cellCount
    }

    /**
     * Margin rows are 0 auto-refresh, 1 slider, 2 sort segment, 3 order-confirm-omit and 4
     * caution. Non-margin rows are 0 auto-refresh, 1 slider, 2 order-confirm-omit and 3 caution.
     * Row 2 equals SEGMENT.rawValue in both cases, but the margin check sends non-margin row 2 on
     * to the check cell.
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        if (tableView is KabuTableView) {
            if (SharedData.getInstance().isMarginAccount && indexPath.row == SettingCellType.SEGMENT.rawValue) {
                val cell = tableView.registeredCell(
                    indexPath,
                    BoardOrderSettingSegmentCell::class
                )
                cell.selectedSortType = selectedSortType
                // Choosing a sort type can turn a null selection into a value, so the footer
                // button's enabled state is recomputed.
                cell.onSelectedSegmentValue = { selectedSortType ->
                    this.selectedSortType = selectedSortType
                    changeFooterRightButtonEnableState()
                }
                return cell
            } else if (indexPath.row == SettingCellType.SLIDER.rawValue) {
                val cell = tableView.registeredCell(
                    indexPath,
                    BoardOrderSettingSliderCell::class
                )
                cell.onTimeChanged = {
                    autoRefreshInterval = it
                }
                cell.autoRefreshInterval = autoRefreshInterval
                return cell
            } else if (indexPath.row == SettingCellType.caution) {
                return tableView.registeredCell(
                    indexPath,
                    BoardOrderSettingCautionCell::class
                )
            }

            return tableView.registeredCell(indexPath, BoardOrderSettingCheckCell::class)
                .setupCheckCell(indexPath.row)
        }

        // Fallback used only when the table is not a KabuTableView; it shows an empty plain cell.
        return UITableViewCell(activity as Context)
    }

    @IBAction
    fun actionClose(sender: Any) {
        // Closing discards local edits and calls only onClosed, not onSaved.
        ViewService.getInstance().removeSubScreen()
        onClosed?.invoke()
    }

    @IBAction
    fun footerRightButtonAction(sender: Any) {
        // Once consent is agreed, the button saves directly, confirms with a toast, closes the
        // screen and calls onSaved.
        if (BoardSetting.getInstance().isConsentAgreed) {
            saveBoardSetting()
            ToastPopup.show("設定を保存しました。")
            ViewService.getInstance().removeSubScreen()
            onSaved?.invoke()
        } else {
            // Without consent, the agreement dialog is opened instead. Its agreement callback
            // stores this screen's version as the consent version and then saves, and the screen
            // closes only when the dialog's API call ends.
            Tracking.boardTerms.send()

            // 同意画面へ
            addDialog(AgreementConfirmViewController::class) {
                it.setup(
                    OrderAgreeLogAPI.OrderKind.BOARD_ORDER,
                    version,
                    message
                ) {
                    // 同意が取れたら設定する
                    BoardSetting.getInstance().consentVersion = version
                    saveBoardSetting()
                }
                it.onApiConnectionEnd = {
                    ViewService.getInstance().removeSubScreen()
                    onSaved?.invoke()
                }
            }
        }
    }

    /**
     * The sort type is written only for margin accounts, so a non-margin account keeps whatever
     * sort type is already stored.
     */
    internal fun saveBoardSetting() {
        BoardSetting.getInstance().autoRefresh = autoRefresh
        BoardSetting.getInstance().autoRefreshInterval = autoRefreshInterval
        if (SharedData.getInstance().isMarginAccount) {
            BoardSetting.getInstance().marginPositionSortType = selectedSortType
        }
        BoardSetting.getInstance().orderConfirmOmit = orderConfirmOmit
    }

    /**
     * Sets the check cell's type and state from the row and wires its callback to the matching
     * local field. A row matching neither branch returns the cell unchanged.
     */
    private fun BoardOrderSettingCheckCell.setupCheckCell(row: Int): BoardOrderSettingCheckCell {
        when (row) {
            SettingCellType.AUTO_REFRESH.rawValue -> {
                this.cellType = BoardOrderSettingCheckCell.CellType.AUTO_REFRESH
                this.buttonChecked = autoRefresh
                onChangeCheckState = { autoRefresh = it }
            }
            SettingCellType.orderConfirmOmit -> {
                cellType = BoardOrderSettingCheckCell.CellType.ORDER_CONFIRM_OMIT
                buttonChecked = orderConfirmOmit
                onChangeCheckState = { orderConfirmOmit = it }
            }
        }

        return this
    }

    private fun changeFooterRightButtonEnableState() {
        // Enabled for any non-margin account; for a margin account it is enabled only once a sort
        // type is selected, since a null sort type would otherwise be saved.
        footerRightButton.setEnabled(selectedSortType != null || !SharedData.getInstance().isMarginAccount)
    }

    /** 設定画面のセル種別  */
    enum class SettingCellType(override val rawValue: Int) : IntEnum {
        AUTO_REFRESH(0),
        SLIDER(1),
        SEGMENT(2);


        /**
         * Row positions after SLIDER move up by one for non-margin accounts because the SEGMENT
         * row exists only for margin accounts. These getters read the account type on every call,
         * so they follow the current SharedData state.
         */
        companion object {

            /**
             * For example, the order-confirm-omit row is at index 3 with the segment row present
             * and at index 2 without it.
             */
            val orderConfirmOmit: Int
                get() = if (SharedData.getInstance().isMarginAccount) {
                    3
                } else
                    2

            val caution: Int
                get() = if (SharedData.getInstance().isMarginAccount) {
                    4
                } else
                    3

            /**
             * Five rows for margin accounts, four otherwise; the caution row is always last, at
             * cellCount minus one.
             */
            val cellCount: Int
                get() = if (SharedData.getInstance().isMarginAccount) {
                    5
                } else
                    4
        }
    }
}
