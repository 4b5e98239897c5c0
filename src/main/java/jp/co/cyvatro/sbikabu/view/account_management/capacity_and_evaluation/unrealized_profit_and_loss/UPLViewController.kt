/*
 * Fetches unrealized profit and loss figures and shows them as a sectioned table of label and
 * amount rows. A request starts on start, on pull-to-refresh and on reload. setDataForView turns
 * each response into SectionInfo entries, each holding CellInfo rows. Which sections are added
 * depends on the account flags in SharedData and on the response. Every data-source callback reads
 * the shared sectionInfos list, so it fixes the section count, row counts, header titles and cell
 * contents. viewDidLoad must run before any request, because it sets up the table and registers
 * CapacityCell.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.unrealized_profit_and_loss

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView

import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.count
import corelib.ios.removeAll
import corelib.ios.replacingOccurrences
import corelib.ios.setHidden
import corelib.util.DeviceUtils
import corelib.util.leastNormalMagnitude
import corelib.util.longValue

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.UnrealizedProfitLossAPI
import jp.co.cyvatro.sbikabu.api.mts.UnrealizedProfitLossResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.databinding.FragmentUplBinding
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.account_management.AccountManagementSubViewController
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.CapacityCell
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

import unnamed.Formatter

class UPLViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource, AccountManagementSubViewController {
    @BindView(R.id.indicatorView)
    lateinit var indicatorView: ProgressBar

    @BindView(R.id.table)
    lateinit var table: KabuTableView

    /**
     * Ratio passed to DeviceUtils.vminLength to get the gap between sections in
     * heightForFooterInSection.
     */
    private val footerHeightRatio = 0.01
    /**
     * Empty until the first response arrives, so the table then has zero sections. Each response
     * empties the list and rebuilds it.
     */
    private var sectionInfos: MutableList<SectionInfo> = ArrayList()

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Hides the progress bar at the start. It is only handed to the API on manual updates.
        clear()
        // The binding result is nullable. If it is null, no controller is set on it, but the table
        // setup below still runs.
        val binding = bind() as FragmentUplBinding?
        binding?.controller = this
        // This controller implements both the delegate and the data-source interfaces, so it is
        // passed for both.
        table.setup(this, this)
        table.allowsSelection = false
        table.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // cellForRow asks for CapacityCell via registeredCell, so the class has to be registered
        // first.
        table.registerCellClass(CapacityCell::class)
        // Pull-to-refresh uses the default isManualUpdate of false, so indicatorView is not
        // passed. The refresh control's spinner is stopped by onFinish in apiStart.
        table.addRefreshControl {
            apiStart()
        }
    }

    override fun start() {
        super.start()
        apiStart()
    }

    override fun stop() {
        super.stop()
        // Clears the pull-to-refresh spinner so it does not stay visible after the controller
        // stops.
        table.clearRefreshingIndicator()
    }

    /**
     * Only this entry point can pass true, which makes the request use indicatorView.
     */
    override fun reload(isManualUpdate: Boolean) {
        apiStart(isManualUpdate)
    }

    private fun apiStart(isManualUpdate: Boolean = false) {
        UnrealizedProfitLossAPI().apply {
            // Automatic loads from start and pull-to-refresh pass null here, so only manual
            // updates use the progress bar.
            indicator = if (isManualUpdate) this@UPLViewController.indicatorView else null

            // The response is handed to setDataForView, which rebuilds the table. The onFinish
            // callback chained after execute ends the pull-to-refresh state.
            execute { result -> setDataForView(result) }.onFinish { this@UPLViewController.table.endRefreshing() }
        }
    }

    private fun setDataForView(result: UnrealizedProfitLossResponse) {
        // Emptying the list first stops repeated responses from piling up duplicate sections.
        sectionInfos.removeAll()

        // Builds the profit and loss total row. Its text colour comes from the matching up/down
        // flag in the response.
        fun prepareLatentToCellInfo(evaluation: String?, uplFlg: String?) = CellInfo("評価損益額合計", evaluation, AppColors.upDownColor(uplFlg, activity))

        // Every row is built up front, even if its section is not added below. CellInfo formats
        // each amount with the yen suffix when it is constructed.
        val cashSpecificValuationPriceSum = CellInfo("時価評価額合計", result.cashSpecificValuationPriceSum)
        val cashSpecificUplSum = prepareLatentToCellInfo(result.cashSpecificUplSum, result.cashSpecificUplFlg)
        val cashGeneralMarginValuationPriceSum = CellInfo("時価評価額合計", result.cashGeneralMarginValuationPriceSum)
        val cashGeneralMarginUplSum = prepareLatentToCellInfo(result.cashGeneralMarginUplSum, result.cashGeneralMarginUplFlg)
        val cashNisaValuationPriceSum = CellInfo("時価評価額合計", result.cashNisaValuationPriceSum)
        val cashNisaUplSum = prepareLatentToCellInfo(result.cashNisaUplSum, result.cashNisaUplFlg)
        val cashSpecificTokureiValuationPriceSum = CellInfo("時価評価額合計", result.cashSpecificTokureiValuationPriceSum)
        val cashSpecificTokureiUplSum = prepareLatentToCellInfo(result.cashSpecificTokureiUplSum, result.cashSpecificTokureiUplFlg)
        val cashGeneralTokureiValuationPriceSum = CellInfo("時価評価額合計", result.cashGeneralTokureiValuationPriceSum)
        val cashGeneralTokureiUplSum = prepareLatentToCellInfo(result.cashGeneralTokureiUplSum, result.cashGeneralTokureiUplFlg)
        val cashJrNisaValuationPriceSum = CellInfo("時価評価額合計", result.cashJrNisaValuationPriceSum)
        val cashJrNisaUplSum = prepareLatentToCellInfo(result.cashJrNisaUplSum, result.cashJrNisaUplFlg)
        val sellPositionsTotal = CellInfo("売建玉評価総額", result.sellPositionsTotal)
        val buyPositionsTotal = CellInfo("買建玉評価総額", result.buyPositionsTotal)
        // Only the margin total is coloured by a flag. The two position totals keep CellInfo's
        // default white.
        val positionsUplSum = CellInfo("建玉評価損益合計", result.positionsUplSum, AppColors.upDownColor(result.positionsUplFlg, activity))

        // For junior NISA account holders, the regular account headers get the 総合口座 prefix so they
        // can be told apart from the junior NISA account headers below.
        val sectionTitle    = if (SharedData.instance.isJrNisaAccount) "株式(総合口座－特定預り)"      else "株式(特定預り)"
        val generalHeader   = if (SharedData.instance.isJrNisaAccount) "株式(総合口座－一般預り)"      else "株式(一般預り)"
        val nisaHeader      = if (SharedData.instance.isJrNisaAccount) "株式(総合口座－NISA預り)"    else "株式(NISA預り)"
        val sectionTitleTan = "株式(ジュニアNISA口座－特定預り)"
        val generalHeaderTan = "株式(ジュニアNISA口座－一般預り)"
        val nisaHeaderTan = "株式(ジュニアNISA口座－NISA預り)"

        // Append order is display order. The specific and general sections are always present, so
        // the table never has fewer than two sections after a response.
        sectionInfos.append(SectionInfo(sectionTitle, mutableListOf(cashSpecificValuationPriceSum, cashSpecificUplSum)))
        sectionInfos.append(SectionInfo(generalHeader, mutableListOf(cashGeneralMarginValuationPriceSum, cashGeneralMarginUplSum)))
        // The NISA section appears if either the account flag is set or the response reports a
        // NISA valuation.
        if (SharedData.instance.isNisaAccount || result.hasNisaValuationPriceSum) {
            sectionInfos.append(SectionInfo(nisaHeader, mutableListOf(cashNisaValuationPriceSum, cashNisaUplSum)))
        }
        // This check is separate from isJrNisaAccount, so this section can appear on its own.
        if (SharedData.instance.isJrNisaSpecific) {
            sectionInfos.append(SectionInfo(sectionTitleTan, mutableListOf(cashSpecificTokureiValuationPriceSum, cashSpecificTokureiUplSum)))
        }
        // A junior NISA account always gets both the general and the NISA custody sections of that
        // account.
        if (SharedData.instance.isJrNisaAccount) {
            sectionInfos.append(SectionInfo(generalHeaderTan, mutableListOf(cashGeneralTokureiValuationPriceSum, cashGeneralTokureiUplSum)))
            sectionInfos.append(SectionInfo(nisaHeaderTan, mutableListOf(cashJrNisaValuationPriceSum, cashJrNisaUplSum)))
        } else {
            // ジュニアNISA口座でなくてもNISA預りの評価額があれば表示する
            val checkVal = result.cashJrNisaValuationPriceSum?.replacingOccurrences(AppConstants.yen, "")?.longValue
            // Parsing is checked after removing the yen symbol. For example, "5000" + yen gives
            // 5000, so the section is shown, while a zero or negative total hides it. If parsing
            // gives null, the section is also skipped.
            if (result.cashJrNisaValuationPriceSum != null && checkVal != null && checkVal > 0L) {
                sectionInfos.append(SectionInfo(nisaHeaderTan, mutableListOf(cashJrNisaValuationPriceSum, cashJrNisaUplSum)))
            }
        }
        // The margin positions section has three rows: sell total, buy total and total profit and
        // loss.
        if (SharedData.instance.isMarginAccount) {
            sectionInfos.append(SectionInfo("信用建玉", mutableListOf(sellPositionsTotal, buyPositionsTotal, positionsUplSum)))
        }

        // 再描画
        table.reloadData()
    }

    private fun clear() {
        indicatorView.setHidden(true)
    }

    override fun scrollToTop() {
        table.scrollToTop()
    }

    // --------------------------------------------
    // UITableViewDelegate / UITableViewDataSource
    override fun getItemViewType(indexPath: IndexPath) = super.getItemViewType(indexPath)

    override fun getViewTypeCount(tableView: UITableView) = super.getViewTypeCount(tableView)

    override fun heightForHeaderInSection(tableView: UITableView, section: Int): Double {
        return super.heightForHeaderInSection(tableView, section)
    }

    /**
     * A new SectionUPL is built on each call, and its title is taken from the matching
     * SectionInfo.
     */
    override fun viewForHeaderInSection(tableView: UITableView, section: Int): View {
        val view = SectionUPL(activity)
        view.titleSectionLabel.text = sectionInfos[section].section
        return view
    }

    /**
     * Every section except the last gets a gap. The last gets the smallest positive normal Double,
     * which is effectively zero. For example, with 4 sections, sections 0–2 get the gap and
     * section 3 does not.
     */
    override fun heightForFooterInSection(tableView: UITableView, section: Int): Double {
        return if (section < sectionInfos.count() - 1) {
            DeviceUtils.vminLength(activity, footerHeightRatio)
        } else {
            Double.leastNormalMagnitude
        }
    }

    override fun viewForFooterInSection(tableView: UITableView, section: Int): View? {
        return super.viewForFooterInSection(tableView, section)
    }

    /**
     * The number of sections follows sectionInfos directly, so it is 0 before the first response.
     */
    override fun numberOfSection(tableView: UITableView) = sectionInfos.count()

    /**
     * The row count is the CellInfo count of that section: 2 for the stock sections and 3 for
     * margin positions.
     */
    override fun numberOfRows(tableView: UITableView, section: Int) = sectionInfos[section].data.count()

    override fun heightForRowAt(tableView: UITableView, indexPath: IndexPath) = super.heightForRowAt(tableView, indexPath)

    /**
     * When the table is a KabuTableView, a registered CapacityCell is reused for the row and given
     * its CellInfo. Any other table gets a blank UITableViewCell.
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        val view = tableView as? KabuTableView
        if (view != null) {
            val cell = view.registeredCell(indexPath.row, CapacityCell::class)
            // Section and row index straight into sectionInfos. This matches the counts reported
            // by numberOfSection and numberOfRows.
            cell.uplData = sectionInfos[indexPath.section].data[indexPath.row]

            return cell
        }
        return UITableViewCell(activity)
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        super.didSelectRow(tableView, indexPath)
    }

    override fun isEnabled(indexPath: IndexPath) = super.isEnabled(indexPath)

    override fun scrollViewDidScroll() {
        super.scrollViewDidScroll()
    }

    override fun scrollUpAndDown(isAnimated: Boolean) {
        super.scrollUpAndDown(isAnimated)
    }

    override fun willDisplayCell(indexPath: IndexPath) {
        super.willDisplayCell(indexPath)
    }

    /**
     * セクションに表示するデータをまとめたもの。
     */
    class SectionInfo(section: String, data: List<CellInfo>) {
        /** セクションタイトル */
        var section: String = section

        /** 各行に表示するデータ(リスト) */
        var data: List<CellInfo> = data
    }

    /**
     * 行に表示するデータをまとめたもの。
     */
    class CellInfo(title: String, content: String?, color: UIColor = UIColor.white) {
        /** 行に表示するタイトル */
        var title: String = title
        /** 内容 */
        var content: String = Formatter.number(content, suffix = AppConstants.yen)
        /** 内容の色 */
        var contentColor: UIColor = color
    }
}
