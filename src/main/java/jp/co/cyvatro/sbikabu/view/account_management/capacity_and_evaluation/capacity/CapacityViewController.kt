/*
 * Shows the account-management capacity screen, made up of a table whose rows come from the base
 * class, a margin call button and a caution footer. New data arrives through setDataForView, which
 * shows or hides the button and then reloads the table. Every refresh goes through requestPower,
 * and the progress indicator is passed to it only for manual updates. Pull-to-refresh and closing
 * the margin call notice both start a new request.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity

import android.view.View
import android.widget.ProgressBar

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UITableView
import corelib.ios.UITableViewAutomaticDimension
import corelib.ios.setBackgroundColor
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartButton

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import jp.co.cyvatro.sbikabu.databinding.FragmentCapacityBinding
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.account_management.AccountManagementSubViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController

import kotlin.reflect.KClass

class CapacityViewController : BaseCapacityViewController(), AccountManagementSubViewController {
    @BindView(R.id.margin_call_button) lateinit var marginCallButton: SmartButton
    @BindView(R.id.table) lateinit var table: KabuTableView

    override val cellClass: KClass<out BaseCapacityCell> get() = CapacityCell::class
    override val tableView: KabuTableView? get() = table

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Hides the indicator before binding, so it stays hidden until a manual reload hands it to
        // requestPower.
        clear()
        (bind() as FragmentCapacityBinding?)?.controller = this
        // Pull-to-refresh calls reload(false), so no indicator is passed and the refresh control
        // alone shows progress.
        tableView?.addRefreshControl {
            reload(false)
        }
    }

    override fun setDataForView(data: CapacityData) {
        super.setDataForView(data)
        // A NONE flag removes the button from the layout with setGone; any other flag shows it
        // with a title built from that flag.
        if (data.marginCallFlg == DeficitMessageType.NONE) {
            marginCallButton.setGone(true)
        } else {
            marginCallButton.setGone(false)
            marginCallButton.title = data.marginCallFlg.createDeficitTitle()
        }
        tableView?.reloadData()
    }

    private fun clear() {
        indicatorView.setHidden(true)
    }

    override fun reload(isManualUpdate: Boolean) {
        // The indicator is only shown for manual updates
        requestPower(if (isManualUpdate) indicatorView else null)
    }

    @BindView(R.id.indicatorView) lateinit var indicatorView: ProgressBar

    @IBAction fun actionMarginCallButton(sender: Any) {
        Tracking.accountMsgAdmargin.send()

        ViewService.instance.addSubScreen(OishoNoticeViewController::class)?.apply {
            setup(data?.marginCallFlg, data?.marginCallMessage)
            // Closing the notice sub-screen calls requestPower with its default argument, so the
            // figures are fetched again.
            onClosed = {
                requestPower()
            }
        }
    }

    override fun viewForFooterInSection(tableView: UITableView, section: Int): View? {
        //  重要な注意点用のview
        return CapacityFooter(activity).apply {
            displayMessage.text = data?.cautionMessage
            // The footer continues the row striping: with 3 cells it takes evenRowNormal, and with
            // 4 it takes oddRowNormal.
            setBackgroundColor(AppColors[(if (cellInfos.size % 2 == 1) R.color.evenRowNormal else R.color.oddRowNormal), activity])
        }
    }

    override fun heightForFooterInSection(tableView: UITableView, section: Int): Double {
        //  重要な注意点用のviewの表示が必要か
        return if (data?.cautionMessage != null) {
            UITableViewAutomaticDimension
        } else {
            super.heightForFooterInSection(tableView, section)
        }
    }

    override fun scrollToTop() {
        tableView?.scrollToTop()
    }
}
