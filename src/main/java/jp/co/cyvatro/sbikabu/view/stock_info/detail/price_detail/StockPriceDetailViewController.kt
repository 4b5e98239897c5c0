/*
 * Shows a stock's price details as a five-section table, with headed columns in the last three
 * sections. viewDidLoad wires the table to this controller and fills it once from an empty
 * PriceDetailData. After that, start and reload call IssuePriceDetailAPI for the provider's stock
 * key, and each response rebuilds the table. tableArray is the one piece of shared state: the data
 * source reads section counts, row counts and cell contents from it. The delegate picks row
 * heights by fixed section and row indices, so those indices must match the order in which
 * setPriceDetailData appends rows.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.price_detail

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import butterknife.BindView

import corelib.ios.IndexPath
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
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailAPI
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController
import jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell.StockDetailCellInfo
import jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell.StockDetailRowInfo
import jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell.StockDetailTableViewCell

/**
 * Acts as the table's delegate and data source, and as a stock-info sub view that the host drives
 * through start, reload, setup and clear.
 */
class StockPriceDetailViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource, StockInfoSubViewController {

    @BindView(R.id.table)
    lateinit var tableView: KabuTableView

    @BindView(R.id.indicator_view)
    lateinit var indicatorView: FrameLayout

    override var stockKeyProvider: StockKeyProvider? = null

    /**
     * Each row carries the width fraction of its section: 0.315 for the first two sections and
     * 0.273 for the three sections that have column headers.
     */
    private val firstSectionHeaderWidthPercentage = 0.315
    private val secondSectionHeaderWidthPercentage = 0.315
    private val thirdSectionHeaderWidthPercentage = 0.273
    private val fourthSectionHeaderWidthPercentage = 0.273
    private val fifthSectionHeaderWidthPercentage = 0.273

    /**
     * Scale factor given to DeviceUtils.vminLength for the header above every section after the
     * first, and for the footer below the last one.
     */
    private val heightHeaderOfSection = 0.035

    /**
     * Index 3 is the moving-average section. Its rows 6 to 8 have a second title line (a date
     * after "\n"), so heightForRowAt gives them height2Row.
     */
    private val priceTableIndex = 3
    private val fromVmaRowIndex = 6
    private val toPsychologicalRowIndex = 8
    /**
     * Index 4 is the year and lifetime high/low section, where every row except header row 0 gets
     * height2Row.
     */
    private val lowHeightPriceTableIndex = 4

    /**
     * Outer list holds the sections and inner lists hold the rows. Its starting single empty
     * section is dropped by the first setPriceDetailData call in viewDidLoad.
     */
    private var tableArray = mutableListOf(mutableListOf<StockDetailRowInfo>())

    /**
     * Base heights are multiplied when the font manager adjusts for the device. For example, a
     * magnification of 1.2 turns 39 into 46.8 and 64 into 76.8 before heightForRowAt converts them
     * with DeviceUtils.toPx.
     */
    private val height1Row: Double
        get() {
            return if (SmartFontManager.adjustsFontSizeForDevice) {
                39.0 * SmartFontManager.fontSizeMagnification
            } else {
                39.0
            }
        }

    private val height2Row: Double
        get() {
            return if (SmartFontManager.adjustsFontSizeForDevice) {
                64.0 * SmartFontManager.fontSizeMagnification
            } else {
                64.0
            }
        }

    /**
     * Null whenever no provider is set, and apiStart then does nothing.
     */
    val stockKey: StockKey?
        get() {
            return stockKeyProvider?.stockKey
        }

    override fun viewDidLoad() {
        super.viewDidLoad()
        tableView.setup(this, this)
        tableView.registerCellClass(StockDetailTableViewCell::class)
        tableView.rowHeight = 38.0
        // Builds every section and row label before any response arrives, so the table has its
        // full layout from the start.
        setPriceDetailData(PriceDetailData())
        indicatorView.setHidden(true)
    }

    override fun start() {
        super.start()
        apiStart()
    }

    /**
     * Only a manual update shows the loading indicator. start always calls apiStart with the
     * default of false.
     */
    override fun reload(isManualUpdate: Boolean) {
        apiStart(isManualUpdate)
    }

    override fun setup() {
        tableView.scrollToTop()
    }

    /**
     * Leaves zero sections, so numberOfSection returns 0 until the next response refills the
     * table.
     */
    override fun clear() {
        tableArray.removeAll()
        tableView.reloadData()
    }

    /**
     * The response callback replaces the whole table rather than patching rows. The indicator view
     * is handed to the request only when showIndicator is true.
     */
    private fun apiStart(showIndicator: Boolean = false) {
        stockKey
                ?.let {
                    IssuePriceDetailAPI().apply {
                        setProperties(it)
                        indicator = if (showIndicator) indicatorView else null
                        execute { response ->
                            setPriceDetailData(PriceDetailData(response))
                        }
                    }
                }
    }

    /**
     * Rebuilds all five sections in a fixed order and then reloads once. Moving a row or section
     * here also shifts what the index fields at the top refer to.
     */
    private fun setPriceDetailData(data: PriceDetailData) {
        tableArray.removeAll()

        tableArray.append(mutableListOf<StockDetailRowInfo>().apply {
            append(makeDataForFirstSection("出来高", listOf(StockDetailCellInfo(data.acvol))))
            append(makeDataForFirstSection("売買代金", listOf(StockDetailCellInfo(data.turnover))))
            append(makeDataForFirstSection("前日終値", listOf(StockDetailCellInfo(data.hstClose))))
            append(makeDataForFirstSection("始値", listOf(StockDetailCellInfo(data.openPrc))))
            append(makeDataForFirstSection("高値", listOf(StockDetailCellInfo(data.high))))
            append(makeDataForFirstSection("安値", listOf(StockDetailCellInfo(data.low))))
            append(makeDataForFirstSection("VWAP", listOf(StockDetailCellInfo(data.wtdAve))))
            append(makeDataForFirstSection("ティック回数", listOf(StockDetailCellInfo(data.tickCount))))
        })

        // Values in this section are left-aligned, unlike the default alignment used in the first
        // section.
        tableArray.append(mutableListOf<StockDetailRowInfo>().apply {
            append(makeDataForSecondSection("基準値", listOf(StockDetailCellInfo(data.trdValue, textAlignment = Gravity.LEFT))))
            append(makeDataForSecondSection("売買単位", listOf(StockDetailCellInfo(data.lotSize, textAlignment = Gravity.LEFT))))
            append(makeDataForSecondSection("制限値幅", listOf(StockDetailCellInfo(data.priceRange, textAlignment = Gravity.LEFT))))
        })

        // From here on, row 0 of each section is a column header row, and data rows follow from
        // index 1.
        tableArray.append(mutableListOf<StockDetailRowInfo>().apply {
            append(makeHeaderRowInfo(listOf("前場", "後場"), thirdSectionHeaderWidthPercentage))
            append(makeDataForThirdSection("始値", listOf(StockDetailCellInfo(data.sess1Open), StockDetailCellInfo(data.sess2Open))))
            append(makeDataForThirdSection("高値", listOf(StockDetailCellInfo(data.session1Hi), StockDetailCellInfo(data.session2Hi))))
            append(makeDataForThirdSection("安値", listOf(StockDetailCellInfo(data.session1Lo), StockDetailCellInfo(data.session2Lo))))
            append(makeDataForThirdSection("現(終)値", listOf(StockDetailCellInfo(data.sess1Cls), StockDetailCellInfo(data.sess2Cls))))
            append(makeDataForThirdSection("出来高", listOf(StockDetailCellInfo(data.sess1Vol), StockDetailCellInfo(data.sess2Vol))))
            append(makeDataForThirdSection("VWAP", listOf(StockDetailCellInfo(data.mn30Pc), StockDetailCellInfo(data.mn30Nc))))
        })

        tableArray.append(mutableListOf<StockDetailRowInfo>().apply {
            append(makeHeaderRowInfo(listOf("移動平均値", "前日比", "乖離率"), fourthSectionHeaderWidthPercentage))
            append(makeDataForFourthSection("株価5日", makeDataCellInfos(listOf(data.sma5Day, data.sma5DayChange, data.smacd5Day))))
            append(makeDataForFourthSection("株価25日", makeDataCellInfos(listOf(data.sma25Day, data.sma25DayChange, data.smacd25Day))))
            append(makeDataForFourthSection("株価75日", makeDataCellInfos(listOf(data.sma75Day, data.sma75DayChange, data.smacd75Day))))
            append(makeDataForFourthSection("株価13週", makeDataCellInfos(listOf(data.sma13Weekly, data.sma13WeeklyChange, data.smacd13Weekly))))
            append(makeDataForFourthSection("株価26週", makeDataCellInfos(listOf(data.sma26Weekly, data.sma26WeeklyChange, data.smacd26Weekly))))
            append(makeDataForFourthSection("出来高5日\n${data.vma5YdayDate}", makeDataCellInfos(listOf(data.vma5Yday, data.vma5YdayChange, data.vmacd5Yday))))
            append(makeDataForFourthSection("ﾃｨｯｸ回数5日\n${data.vma5YdayTickDate}", makeDataCellInfos(listOf(data.vma5YdayTick, data.vma5YdayTickChange, data.vmacd5YdayTick))))
            // Only one left-aligned cell here, while the other rows of this section have three
            // cells.
            append(makeDataForFourthSection("サイコロ\n${data.psychologicalDat}", listOf(StockDetailCellInfo(data.psychological, textAlignment = Gravity.LEFT))))
        })


        tableArray.append(mutableListOf<StockDetailRowInfo>().apply {
            append(makeHeaderRowInfo(listOf("高値", "安値"), fifthSectionHeaderWidthPercentage))
            append(makeDataForFifthSection("年初来", listOf(StockDetailCellInfo(data.yrhigh), StockDetailCellInfo(data.yrlowF))))
            append(makeDataForFifthSection("上場来", listOf(StockDetailCellInfo(data.lifeHigh), StockDetailCellInfo(data.lifeLow))))
        })

        tableView.reloadData()
    }

    /**
     * Header rows have no title cell and pass true as the third argument, where makeData passes
     * false.
     */
    private fun makeHeaderRowInfo(headers: List<String>, headerWidthPercentage: Double): StockDetailRowInfo {
        return StockDetailRowInfo(null, makeHeaderCellInfos(headers), true, headerWidthPercentage)
    }

    private fun makeHeaderCellInfos(headers: List<String>): List<StockDetailCellInfo> {
        return headers.map {
            StockDetailCellInfo(it, textAlignment = Gravity.CENTER)
        }
    }

    private fun makeDataForFirstSection(title: String, cellInfos: List<StockDetailCellInfo>): StockDetailRowInfo {
        return makeData(title, cellInfos, firstSectionHeaderWidthPercentage)
    }

    private fun makeDataForSecondSection(title: String, cellInfos: List<StockDetailCellInfo>): StockDetailRowInfo {
        return makeData(title, cellInfos, secondSectionHeaderWidthPercentage)
    }

    private fun makeDataForThirdSection(title: String, cellInfos: List<StockDetailCellInfo>): StockDetailRowInfo {
        return makeData(title, cellInfos, thirdSectionHeaderWidthPercentage)
    }

    private fun makeDataForFourthSection(title: String, cellInfos: List<StockDetailCellInfo>): StockDetailRowInfo {
        return makeData(title, cellInfos, fourthSectionHeaderWidthPercentage)
    }

    private fun makeDataForFifthSection(title: String, cellInfos: List<StockDetailCellInfo>): StockDetailRowInfo {
        return makeData(title, cellInfos, fifthSectionHeaderWidthPercentage)
    }

    /**
     * Makes plain cells with the default alignment, in the same order as the given strings.
     */
    private fun makeDataCellInfos(contents: List<String>): List<StockDetailCellInfo> {
        return contents.map {
            StockDetailCellInfo(it)
        }
    }

    /**
     * The row title is always left-aligned; the value cells keep whatever alignment the caller
     * set.
     */
    private fun makeData(title: String, cellInfos: List<StockDetailCellInfo>, headerWidthPercentage: Double): StockDetailRowInfo {
        return StockDetailRowInfo(
                StockDetailCellInfo(title, textAlignment = Gravity.LEFT),
                cellInfos, false, headerWidthPercentage)
    }


    // UITableViewDelegate

    override fun heightForRowAt(tableView: UITableView, indexPath: IndexPath): Double {
        // Example: section 3, row 7 (the tick-count average row) matches the first test and gets
        // height2Row. Section 4, row 0 (its header) fails both tests and gets height1Row.
        return if (indexPath.section == priceTableIndex && indexPath.row in fromVmaRowIndex..toPsychologicalRowIndex
                || indexPath.section == lowHeightPriceTableIndex && indexPath.row != 0) {
            DeviceUtils.toPx(context, height2Row).toDouble()
        } else {
            DeviceUtils.toPx(context, height1Row).toDouble()
        }
    }

    override fun heightForHeaderInSection(tableView: UITableView, section: Int): Double {
        // The first section gets the smallest positive normal double as its header height, so no
        // visible gap appears above it.
        return if (section == 0) {
            Double.leastNormalMagnitude
        } else {
            DeviceUtils.vminLength(activity, heightHeaderOfSection)
        }
    }

    override fun heightForFooterInSection(tableView: UITableView, section: Int): Double {
        // Only the last section gets a footer. With five sections that is section 4, and after
        // clear no section qualifies.
        return if (section == numberOfSection(tableView) - 1) {
            DeviceUtils.vminLength(activity, heightHeaderOfSection)
        } else {
            Double.leastNormalMagnitude
        }

    }

    // UITableViewDataSource

    override fun numberOfSection(tableView: UITableView): Int {
        return tableArray.count
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return tableArray[section].count
    }

    /**
     * Takes a StockDetailTableViewCell from the KabuTableView's registeredCell and gives it this
     * row's info. If the view is not a KabuTableView, it returns an empty UITableViewCell instead.
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View? {
        return (tableView as? KabuTableView)
                ?.let {
                    it.registeredCell(indexPath.row, StockDetailTableViewCell::class).apply {
                        rowInfo = tableArray[indexPath.section][indexPath.row]
                    }
                } ?: UITableViewCell(activity)
    }
}
