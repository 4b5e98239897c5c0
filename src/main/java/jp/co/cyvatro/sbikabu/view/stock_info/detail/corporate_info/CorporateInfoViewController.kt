/*
 * Shows a stock's corporate details as a five-section table of labelled rows. When the view loads
 * it registers StockDetailTableViewCell, sets the row height and fills the table from a default
 * CorporateInfoData. start and reload then call apiStart, which runs InfoAndMarginBalanceAPI for
 * the current stockKey and rebuilds the table from the response. setCorporateInfoData rebuilds
 * tableArray, a list of sections each holding StockDetailRowInfo rows, and the data source methods
 * read that list by section and row index. clear empties it, so the table then shows no sections.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.corporate_info

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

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
import corelib.ios.setHidden
import corelib.ui.SmartFontManager
import corelib.util.DeviceUtils
import corelib.util.leastNormalMagnitude

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.InfoAndMarginBalanceAPI
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController
import jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell.StockDetailCellInfo
import jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell.StockDetailRowInfo
import jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell.StockDetailTableViewCell

import unnamed.Formatter

class CorporateInfoViewController : BaseViewController(), UITableViewDataSource, UITableViewDelegate, StockInfoSubViewController {

    @BindView(R.id.table)
    lateinit var tableView: KabuTableView

    @BindView(R.id.indicator_view)
    lateinit var indicatorView: FrameLayout

    /**
     * Fraction passed as headerWidthPercentage to every row of the first section. Each section has
     * its own constant, so the label column width is set per section, and the second and fourth
     * constants also size those sections' header rows.
     */
    private val firstSectionHeaderWidthPercentage = 0.345
    private val secondSectionHeaderWidthPercentage = 0.241
    private val thirdSectionHeaderWidthPercentage = 0.5
    private val fourthSectionHeaderWidthPercentage = 0.303
    private val fifthSectionHeaderWidthPercentage = 0.5

    /**
     * Recomputed on each read, and scaled by fontSizeMagnification when device font adjustment is
     * on. For example, a magnification of 1.2 gives 45.6 instead of 38.0.
     */
    private val rowHeight get() = if (SmartFontManager.adjustsFontSizeForDevice) 38.0 * SmartFontManager.fontSizeMagnification else 38.0
    /**
     * Fraction handed to DeviceUtils.vminLength to size section headers and the last section's
     * footer.
     */
    private val heightHeaderOfSection = 0.035

    override var stockKeyProvider: StockKeyProvider? = null
    /**
     * The outer index is the section and the inner index is the row. It starts with one empty
     * section, so numberOfSection returns 1 before any data is set. setCorporateInfoData replaces
     * its contents and clear empties it.
     */
    private var tableArray = mutableListOf<List<StockDetailRowInfo>>(mutableListOf())

    /**
     * Null when no provider is set, and in that case apiStart does nothing.
     */
    val stockKey: StockKey? get() = stockKeyProvider?.stockKey

    override fun viewDidLoad() {
        super.viewDidLoad()

        // setup and register cell class
        tableView.setup(this, this)
        tableView.registerCellClass(StockDetailTableViewCell::class)
        // Read only here, so a later change in font magnification does not resize the rows.
        tableView.rowHeight = rowHeight

        // init data and hidden indicatorView
        setCorporateInfoData(CorporateInfoData())
        indicatorView.setHidden(true)
    }

    override fun start() {
        super.start()

        // Starts a fetch without the indicator view.
        apiStart()
    }

    override fun reload(isManualUpdate: Boolean) {
        // The indicator view is shown during the request only for a manual update.
        apiStart(isManualUpdate)
    }

    override fun clear() {
        // Leaves zero sections, so the reload draws an empty table until data is set again.
        tableArray.removeAll()
        tableView.reloadData()
    }

    // region - API

    private fun apiStart(showIndicator: Boolean = false) {
        // Without a stock key no request is made and the current table stays as it is.
        stockKey?.let {
            InfoAndMarginBalanceAPI().apply {

                setProperties(it)
                indicator = if (showIndicator) indicatorView else null
                // The callback's value is wrapped in CorporateInfoData and replaces the whole
                // table. Each call creates a new API object.
                execute {
                    setCorporateInfoData(CorporateInfoData(it))
                }
            }
        }
    }

    // endregion - API

    // region - setup data

    private fun setCorporateInfoData(data: CorporateInfoData) {

        // Clearing first keeps repeated responses from stacking sections. The five sections are
        // then appended in display order.
        tableArray.removeAll()

        // first section
        mutableListOf<StockDetailRowInfo>().apply {
            // The section is appended before it is filled. Because it is the same list object, the
            // rows added below still appear in the section.
            tableArray.append(this)

            this.append(makeDataForFirstSection("(コード)銘柄名", listOf(StockDetailCellInfo(data.product, textAlignment = Gravity.LEFT))))
            this.append(makeDataForFirstSection("業種", listOf(StockDetailCellInfo(data.sectrnm, textAlignment = Gravity.LEFT))))
            this.append(makeDataForFirstSection("決算期", listOf(StockDetailCellInfo(data.closingDate, textAlignment = Gravity.LEFT))))
            this.append(makeDataForFirstSection("市場", listOf(StockDetailCellInfo(data.sectnm, textAlignment = Gravity.LEFT))))
            this.append(makeDataForFirstSection("指数採用", listOf(StockDetailCellInfo(data.indxId, textAlignment = Gravity.LEFT))))
        }

        // second section
        mutableListOf<StockDetailRowInfo>().apply {
            tableArray.append(this)

            // Header row with two column titles and no row label, so each row below carries two
            // values in the same column order.
            this.append(makeHeaderRowInfo(listOf("株式数", "時価総額"), secondSectionHeaderWidthPercentage))
            this.append(makeDataForSecondSection("上場株式", listOf(StockDetailCellInfo(data.amtIssue), StockDetailCellInfo(data.mktValueF))))
            this.append(makeDataForSecondSection("浮動株式", listOf(StockDetailCellInfo(data.fsScount), StockDetailCellInfo(data.fsMarketcap))))
        }

        // third section
        mutableListOf<StockDetailRowInfo>().apply {
            tableArray.append(this)
            
            this.append(makeDataForThirdSection("予想PER", listOf(StockDetailCellInfo(data.per, textAlignment = Gravity.LEFT))))
            this.append(makeDataForThirdSection("予想EPS", listOf(StockDetailCellInfo(data.exp1sIncome, textAlignment = Gravity.LEFT))))
            this.append(makeDataForThirdSection("実績PBR", listOf(StockDetailCellInfo(data.pbr, textAlignment = Gravity.LEFT))))
            this.append(makeDataForThirdSection("実績BPS", listOf(StockDetailCellInfo(data.act1sIncome, textAlignment = Gravity.LEFT))))
            this.append(makeDataForThirdSection("予想配当利回り", listOf(StockDetailCellInfo(data.probDivedendYield, textAlignment = Gravity.LEFT))))
            this.append(makeDataForThirdSection("予想1株配当", listOf(StockDetailCellInfo(data.exp1sDiviendS, textAlignment = Gravity.LEFT))))
        }

        // fourth section
        mutableListOf<StockDetailRowInfo>().apply {
            tableArray.append(this)

            // The header labels three period columns in the order 3t, 2t, 1t. Every data row below
            // lists its values in that same order so the columns line up.
            this.append(makeHeaderFourthSectionRowInfo("財務指標(%)", listOf(data.accperiod3tYm, data.accperiod2tYm, data.accperiod1tYm), fourthSectionHeaderWidthPercentage))
            this.append(makeDataForFourthSection("増収率", makeDataColorCellInfos(listOf(data.incomeIncRate3t, data.incomeIncRate2t, data.incomeIncRate1t))))
            this.append(makeDataForFourthSection("経常増益率", makeDataColorCellInfos(listOf(data.ordinaryIncrease3t, data.ordinaryIncrease2t, data.ordinaryIncrease1t))))
            this.append(makeDataForFourthSection("経常利益率", makeDataColorCellInfos(listOf(data.salesProfitRate3t, data.salesProfitRate2t, data.salesProfitRate1t))))
            this.append(makeDataForFourthSection("ROE", makeDataColorCellInfos(listOf(data.fullYearResultRoe3t, data.fullYearResultRoe2t, data.fullYearResultRoe1t))))
            this.append(makeDataForFourthSection("ROA", makeDataColorCellInfos(listOf(data.fullYearResultRoa3t, data.fullYearResultRoa2t, data.fullYearResultRoa1t))))
            // Formatter.emptyMark fills the third column, so this row still has three cells like
            // the others.
            this.append(makeDataForFourthSection("株主資本比率", makeDataColorCellInfos(listOf(data.capAdequacyRatio3t, data.capAdequacyRatio2t, Formatter.emptyMark))))
            this.append(makeDataForFourthSection("配当性向", makeDataColorCellInfos(listOf(data.payOutRatio3t, data.payOutRatio2t, data.payOutRatio1t))))
        }

        // fifth section
        mutableListOf<StockDetailRowInfo>().apply {
            tableArray.append(this)

            this.append(makeDataForFifthSection("配当基準日", listOf(StockDetailCellInfo(data.rightAllotmentDate, textAlignment = Gravity.LEFT))))
            this.append(makeDataForFifthSection("配当種類", listOf(StockDetailCellInfo(data.allotmentKind, textAlignment = Gravity.LEFT))))
            this.append(makeDataForFifthSection("予想1株配当", listOf(StockDetailCellInfo(data.dividendsPerShare, textAlignment = Gravity.LEFT))))
            this.append(makeDataForFifthSection("権利付き最終日", listOf(StockDetailCellInfo(data.cumRightLastDate, textAlignment = Gravity.LEFT))))
        }

        // The reload runs only after all five sections are in tableArray.
        tableView.reloadData()
    }

    /**
     * Unlike makeHeaderRowInfo, this header has a white, left-aligned title cell in front of the
     * centred period cells. Like makeHeaderRowInfo, it passes true in the third position, where
     * makeData keeps the default.
     */
    private fun makeHeaderFourthSectionRowInfo(title: String, values: List<String>, headerWidthPercentage: Double) =
        StockDetailRowInfo(StockDetailCellInfo(title, UIColor.white, Gravity.LEFT), makeHeaderCellInfos(values), true, headerWidthPercentage)

    private fun makeHeaderRowInfo(titles: List<String>, headerWidthPercentage: Double) =
        StockDetailRowInfo(null, makeHeaderCellInfos(titles), true, headerWidthPercentage)

    /**
     * Every header column title is centred.
     */
    private fun makeHeaderCellInfos(titles: List<String>) =
        titles.map { StockDetailCellInfo(it, textAlignment = Gravity.CENTER) }

    private fun makeDataForFirstSection(title: String, values: List<StockDetailCellInfo>) =
        makeData(title, values, firstSectionHeaderWidthPercentage)

    private fun makeDataForSecondSection(title: String, values: List<StockDetailCellInfo>) =
        makeData(title, values, secondSectionHeaderWidthPercentage)

    private fun makeDataForThirdSection(title: String, values: List<StockDetailCellInfo>) =
        makeData(title, values, thirdSectionHeaderWidthPercentage)

    private fun makeDataForFourthSection(title: String, values: List<StockDetailCellInfo>) =
        makeData(title, values, fourthSectionHeaderWidthPercentage)

    private fun makeDataForFifthSection(title: String, values: List<StockDetailCellInfo>) =
        makeData(title, values, fifthSectionHeaderWidthPercentage)

    /**
     * Keeps the input order, so each cell stays under the matching period header.
     */
    private fun makeDataColorCellInfos(values: List<String>): List<StockDetailCellInfo> =
        values.map { makeColorCellInfo(it) }

    /**
     * Right-aligned cell whose colour comes from AppColors.upDownColorBySign applied to the value
     * text.
     */
    private fun makeColorCellInfo(value: String) =
        StockDetailCellInfo(value, AppColors.upDownColorBySign(value), Gravity.RIGHT)

    /**
     * Shared builder for all data rows. It pairs a left-aligned label cell with the given value
     * cells and the section's label width, and leaves the third constructor argument at its
     * default.
     */
    private fun makeData(title: String, values: List<StockDetailCellInfo>, headerWidthPercentage: Double) =
        StockDetailRowInfo(StockDetailCellInfo(title, textAlignment = Gravity.LEFT), values, headerWidthPercentage = headerWidthPercentage)

    // endregion - setup data

    // region - UITableViewDataSource / UITableViewDelegate

    override fun heightForFooterInSection(tableView: UITableView, section: Int): Double {
        // Only the last section gets a footer, the same height as a section header. Other sections
        // use the smallest positive Double. With five sections, only section 4 has the footer, and
        // after clear there is no section to get one.
        return if (section == numberOfSection(tableView) - 1) DeviceUtils.vminLength(activity, heightHeaderOfSection) else Double.leastNormalMagnitude
    }

    override fun heightForHeaderInSection(tableView: UITableView, section: Int): Double {
        // Section 0 gets the smallest positive Double as its header height. Every later section
        // gets a vmin-based gap from heightHeaderOfSection.
        return if (section == 0)  Double.leastNormalMagnitude else DeviceUtils.vminLength(activity, heightHeaderOfSection)
    }

    override fun numberOfSection(tableView: UITableView) = tableArray.count

    /**
     * The section must be a valid index into tableArray.
     */
    override fun numberOfRows(tableView: UITableView, section: Int) = tableArray[section].count

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath) =
        (tableView as? KabuTableView)?.run {
            registeredCell(indexPath.row, StockDetailTableViewCell::class).apply {
                // Each cell shows the StockDetailRowInfo at the same section and row in
                // tableArray.
                rowInfo = tableArray[indexPath.section][indexPath.row]
            }
        } ?: UITableViewCell(activity)

    // endregion - UITableViewDataSource / UITableViewDelegate

    // region - StockInfoSubViewController

    override fun setup() {
        // Only scrolls back to the top and leaves the table data unchanged.
        tableView.scrollToTop()
    }

    // endregion - StockInfoSubViewController
}
