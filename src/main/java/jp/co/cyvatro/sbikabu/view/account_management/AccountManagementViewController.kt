/*
 * Hosts the cash, margin, unrealized P&L and capacity pages in a looping pager and keeps a segment
 * bar in step with it. A segment tap turns the chosen tab into a page index through tabOrder and
 * changes the page. Every page change then maps the index back to a tab, selects that segment,
 * saves it as AppSetting.instance.accountTabIndex and starts the matching sub-controller. The
 * reload button and start() also resolve their target from that saved tab. The margin page is
 * added only for margin accounts, so tabOrder must list pages in the same order as the addPageView
 * calls.
 */
package jp.co.cyvatro.sbikabu.view.account_management

import butterknife.BindView
import corelib.ui.SegmentButtons
import corelib.ui.ToolTip
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.AccountManagementTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.AccountManagementTabIndex.CASH
import jp.co.cyvatro.sbikabu.constants.enumType.AccountManagementTabIndex.MARGIN
import jp.co.cyvatro.sbikabu.constants.enumType.AccountManagementTabIndex.POWER
import jp.co.cyvatro.sbikabu.constants.enumType.AccountManagementTabIndex.UPL
import jp.co.cyvatro.sbikabu.databinding.FragmentAccountManagementBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabSubViewController
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.CapacityViewController
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.unrealized_profit_and_loss.UPLViewController
import jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController
import jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionViewController
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView

class AccountManagementViewController : BaseViewController(),
    FooterTabSubViewController {

    @BindView(R.id.pager_view)
    lateinit var pagerView: KabuLoopPagerView
    @BindView(R.id.main_segment)
    lateinit var segments: SegmentButtons

    /**
     * Each sub-controller is created once per instance and registered in init, before any view is
     * loaded.
     */
    private val cashPositionViewController = CashPositionViewController()
    private val marginPositionViewController = MarginPositionViewController()
    private val uplViewController = UPLViewController()
    private val capacityViewController = CapacityViewController()

    // Page position of each tab; the margin page exists only for margin accounts
    private val tabOrder: Map<AccountManagementTabIndex, Int> get() {
        // Recomputed from SharedData on every access. For example, a non-margin account has no
        // margin page, so UPL sits at page 1 instead of 2.
        return if (isMarginAccount) {
            mapOf(
                CASH to 0,
                MARGIN to 1,
                UPL to 2,
                POWER to 3
            )
        } else {
            mapOf(
                CASH to 0,
                UPL to 1,
                POWER to 2
            )
        }
    }

    init {
        addSubController(cashPositionViewController)
        // Registered even for non-margin accounts, although it is only added to the pager for
        // margin accounts.
        addSubController(marginPositionViewController)
        addSubController(uplViewController)
        addSubController(capacityViewController)
    }

    /**
     * Follows the saved tab rather than the pager, so it points at the visible page only once
     * pageChangeAction has stored the tab.
     */
    private val currentController: AccountManagementSubViewController get() {
        return when (AppSetting.instance.accountTabIndex) {
            CASH -> cashPositionViewController
            MARGIN -> marginPositionViewController
            UPL -> uplViewController
            POWER -> capacityViewController
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        bind<FragmentAccountManagementBinding>()?.controller = this

        segments.setEnumValues(AccountManagementTabIndex.values())
        // The segment bar always holds all four values, so the margin tab is disabled rather than
        // removed for non-margin accounts.
        segments.setEnabled(MARGIN, isMarginAccount)
        // A tab missing from tabOrder, such as MARGIN on a non-margin account, falls back to page
        // 0.
        segments.onSelected(AccountManagementTabIndex::class) { value, _ ->
            pagerView.changePage(tabOrder[value] ?: 0, true)
            Tracking.accountManagement.send()
        }

        pagerView.addPageView(cashPositionViewController)
        if (isMarginAccount) pagerView.addPageView(marginPositionViewController)
        pagerView.addPageView(uplViewController)
        pagerView.addPageView(capacityViewController)
        pagerView.setPageChangeAction { pageChangeAction(it) }

        headerView?.rightButtonTapped = { onClickReloadButton() }
    }

    override fun start() {
        super.start()

        // Restores the last saved tab. A saved MARGIN tab on a non-margin account opens the cash
        // page.
        pagerView.changePage(tabOrder[AppSetting.instance.accountTabIndex] ?: 0)
    }

    private fun pageChangeAction(index: Int) {
        // The segment is selected first, so the value read back and saved below matches the new
        // page.
        segments.select(tabIndex(index))
        segments.selectedValue(AccountManagementTabIndex::class)?.let {
            AppSetting.instance.accountTabIndex = it
        }
        currentController.start()
    }

    private fun onClickReloadButton() {
        currentController.reload(true)
    }

    /**
     * A visible tooltip consumes the back press and is dismissed; only otherwise does normal back
     * handling run.
     */
    override fun goBack(): Boolean {
        val displayingToolTip = ToolTip.displayingToolTip
        if (displayingToolTip != null) {
            displayingToolTip.dismiss()
            return true
        }
        return super.goBack()
    }

    override fun setup() {
        cashPositionViewController.scrollToTop()
        marginPositionViewController.scrollToTop()
        uplViewController.scrollToTop()
        capacityViewController.scrollToTop()
    }

    /**
     * Reverse lookup of tabOrder. Page 2 gives UPL for margin accounts and POWER for the others,
     * and an unknown index gives CASH.
     */
    private fun tabIndex(index: Int): AccountManagementTabIndex {
        return tabOrder.filter { it.value == index }.keys.firstOrNull() ?: CASH
    }

    private val isMarginAccount: Boolean get() {
        return SharedData.getInstance().isMarginAccount
    }
}
