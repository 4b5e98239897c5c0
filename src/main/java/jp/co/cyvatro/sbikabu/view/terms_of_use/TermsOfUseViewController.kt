/*
 * Shows a settings-style menu with three levels (the top list, policies and system information) in
 * one table, and `currentTableType` picks which string list fills the rows. Tapping one of the
 * first two top rows changes that type. Its `didSet` then retitles the header and reloads the
 * table. Other rows open a detail, maintenance or full-screen web sub-screen, or ask before
 * leaving for an external site. The header's left button and the back action both return to the
 * top list.
 */
package jp.co.cyvatro.sbikabu.view.terms_of_use

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.isHidden
import corelib.ios.setBackgroundColor
import corelib.util.AlertUtils
import corelib.util.OSUtils
import corelib.util.URLRequestBuilder
import corelib.util.check
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.databinding.FragmentTermsOfUseBinding
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.MaintenanceViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController

class TermsOfUseViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {

    // parentTableType で起点テーブルを指定すると
    // そこから表示するようになる
    var parentTableType: TableType by didSet(TableType.TERM_OF_USE) {
        // Assigning here runs the `currentTableType` setter, so the view refreshes and the left
        // button's visibility is worked out against the new parent.
        currentTableType = parentTableType
    }

    /**
     * Every assignment calls `updateView` first and then sets `leftButtonHidden` relative to
     * `parentTableType`. For example, with parent TERM_OF_USE and current POLICY, the flag becomes
     * false.
     */
    private var currentTableType: TableType by didSet(TableType.TERM_OF_USE) {
        updateView()
        headerView?.leftButtonHidden = currentTableType == parentTableType
    }

    @BindView(R.id.terms_of_use_table_view)
    lateinit var tableView: KabuTableView

    /**
     * Holds codes only for the first three policy rows; `didSelectRow` handles rows 3 and 4 before
     * this list is indexed, so its shorter length never causes an out-of-range lookup.
     */
    private val policyCodes = listOf(
        StaticInfoAPI.Code.solicitationPolicy,
        StaticInfoAPI.Code.bestExecutionPolicy,
        StaticInfoAPI.Code.investmentDisclaimer,
    )
    private val policyData = listOf(
        "勧誘方針",
        "最良執行方針",
        "投資情報の免責事項",
        "お取引注意事項",
        "個人情報保護方針",
    )
    /**
     * Row order must stay in step with the codes built in `systemInformationCodeBy`, because both
     * are indexed by the same row.
     */
    private val systemInformationData = listOf(
        "システム情報",
        "緊急なお知らせ",
        "定期・臨時システムメンテナンス",
        "推奨環境",
    )
    private val termOfUseData = listOf(
        "ポリシー／免責事項",
        "システム関連情報",
        "お問い合わせ"
    )
    /**
     * Row of "定期・臨時システムメンテナンス" in `systemInformationData`; this row opens
     * `MaintenanceViewController` instead of the generic detail screen.
     */
    private val indexOfMaintenance = 2

    @IBAction
    fun actionCancelButton(sender: View) {
        ViewService.instance.removeSubScreen()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        val binding = bind<FragmentTermsOfUseBinding>()
        binding?.controller = this

        // Going back from either sub-list always lands on the top list, whatever `parentTableType`
        // is.
        headerView?.leftButtonTapped = {
            currentTableType = TableType.TERM_OF_USE
        }

        // This controller serves as both the delegate and the data source, so row counts and cells
        // come from the methods below.
        tableView.setup(this, this, TermsOfUseCell::class)

        tableView.setBackgroundColor(UIColor.black)
    }

    private fun openTradeNoticeWebView() {
        val controller = ViewService.instance.addSubScreen(FullScreenWebViewController::class)
        controller?.let {
            // The title and tracking name are set before the request loads; if `addSubScreen`
            // returns null, the setup and `loadRequest` calls are both skipped.
            it.setup("お取引注意事項", "TradeNotes")
        }

        val request = URLRequestBuilder()
                .url(AppEnvironment.instance.getTradeWarningBaseURL() + AppEnvironment.instance.getTradeNotesURL())
                .build()
        controller?.loadRequest(request)
    }

    private fun openPrivacyPolicyWebSite() {
        AlertUtils.show("確認", "ウェブサイトへ移動します。\nよろしいですか？", "はい", {
            // Tracking and opening the browser happen only in the "はい" callback; choosing "いいえ"
            // just closes the alert.
            Tracking.termOfUsePrivacyPolicy.send()
            OSUtils.openUrl(AppEnvironment.instance.getPrivacyPolicyURL())
        }, "いいえ")
    }

    private fun updateView() {
        when (currentTableType) {
            // Only the top level hides the left button, since there is no lower level to return
            // to.
            TableType.TERM_OF_USE -> updateHeader("ご利用に際して", true)
            TableType.POLICY -> updateHeader("ポリシー／免責事項", false)
            TableType.SYSTEM_INFORMATION -> updateHeader("システム関連情報", false)

        }

        // Reloading is required so that `numberOfRows` and `cellForRow` read the list that matches
        // the new type.
        tableView.reloadData()
    }

    private fun updateHeader(title: String, hideButton: Boolean) {
        headerView?.titleLabel?.text = title
        headerView?.leftButton?.isHidden = hideButton
    }

    private fun systemInformationCodeBy(indexPath: IndexPath): String {
        // The emergency-notice code is chosen at call time from `hasEmergencyInfo`, so row 1 can
        // resolve to a different code between calls.
        val codes = listOf(
            StaticInfoAPI.Code.sysinfoAndroid,
            if (SharedData.instance.hasEmergencyInfo)
                StaticInfoAPI.Code.emergencyNoticeOn
            else
                StaticInfoAPI.Code.emergencyNoticeOff,
            StaticInfoAPI.Code.regularMaintenance,
            StaticInfoAPI.Code.serviceOfferTerminal,
        )
        // A null code becomes an empty string rather than propagating null to the callers.
        return codes[indexPath.row] ?: ""
    }

    // UITableViewDelegate
    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)

        if (currentTableType == TableType.TERM_OF_USE) {
            if (indexPath.row == 0) {
                // Only assigning the type is needed here; the setter retitles the header and
                // reloads this same table.
                currentTableType = TableType.POLICY
            } else if (indexPath.row == 1) {
                currentTableType = TableType.SYSTEM_INFORMATION
            } else {
                Tracking.termOfUse(StaticInfoAPI.Code.inquiry)?.send()
                val controller =
                        ViewService.instance.addSubScreen(TermsOfUseDetailViewController::class)
                controller?.let {
                    // Only row 2 reaches this branch, so the title is "お問い合わせ".
                    it.setup(StaticInfoAPI.Code.inquiry, termOfUseData[indexPath.row])
                }
            }
        } else if (currentTableType == TableType.POLICY) {
            if (indexPath.row == 3) {
                // お取引注意事項 の場合は別画面
                Tracking.helpTerms.send()
                openTradeNoticeWebView()

            } else if (indexPath.row == 4) {
                // 個人情報保護方針 の場合は別画面
                openPrivacyPolicyWebSite()
            } else {
                // Row here is 0–2, matching the three `policyCodes` entries.
                Tracking.termOfUse(policyCodes[indexPath.row])?.send()
                val controller =
                        ViewService.instance.addSubScreen(TermsOfUseDetailViewController::class)
                controller?.let {
                    it.setup(
                            policyCodes[indexPath.row],
                            policyData[indexPath.row]
                    )
                }
            }
        } else if (currentTableType == TableType.SYSTEM_INFORMATION) {
            if (indexPath.row == indexOfMaintenance) {
                // 定期・臨時システムメンテナンス の場合は別画面
                Tracking.systeminfoMnt.send()
                val controller =
                        ViewService.instance.addSubScreen(MaintenanceViewController::class)
                controller?.let {
                    it.setup(
                            MaintenanceViewController.DisplayType.TERMS_OF_USE,
                            systemInformationData[indexPath.row]
                    )
                }
            } else {
                // The code is computed twice, once for tracking and once for setup; both calls
                // read the same emergency flag unless it changes between them.
                Tracking.termOfUse(systemInformationCodeBy(indexPath))?.send()
                val controller =
                        ViewService.instance.addSubScreen(TermsOfUseDetailViewController::class)
                controller?.let {
                    it.setup(
                            systemInformationCodeBy(indexPath),
                            systemInformationData[indexPath.row]
                    )
                }
            }
        }
    }

    // UITableViewDataSource
    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return when (currentTableType) {
            // Gives 3, 5 or 4 rows; the `else` branch covers SYSTEM_INFORMATION.
            TableType.TERM_OF_USE -> termOfUseData.count
            TableType.POLICY -> policyData.count
            else -> systemInformationData.count
        }
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {

        val view: KabuTableView? = tableView as? KabuTableView
        view?.let {

            // Registered cells are used only when the table is a `KabuTableView`; otherwise the
            // method falls through to an empty plain cell.
            var cell = it.registeredCell(indexPath.row, TermsOfUseCell::class)
            when (currentTableType) {
                TableType.TERM_OF_USE -> cell.titleCell = termOfUseData[indexPath.row]
                TableType.POLICY -> cell.titleCell = policyData[indexPath.row]
                else -> cell.titleCell = systemInformationData[indexPath.row]

            }

            return cell
        }

        return UITableViewCell(activity)
    }


    override fun goBack(): Boolean {

        // While the left button is shown, the user is in a sub-list, so back returns to the top
        // list and the event is consumed. Otherwise the base class handles it.
        if (!headerView?.leftButton?.isHidden.check) {

            headerView?.leftButtonTapped?.invoke()
            return true
        }

        return super.goBack()
    }
}
