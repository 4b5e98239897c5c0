/*
 * Shows a stock's margin-balance figures as a three-section table. On load it fills the table with
 * rows built from a `MarginBalanceData` constructed with no response. `start` and `reload` then
 * fetch the data with `InfoAndMarginBalanceAPI` for the provider's stock key, and the callback
 * rebuilds every row. `tableArray` is the state shared between `setMarginBalanceData`, which
 * writes it, and the data-source methods, which read it by section and row. Only section 1 gets a
 * text header, taken from `headerSection`.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.margin_balance

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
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
import corelib.ios.setBackgroundColor
import corelib.ios.setHidden
import corelib.ui.SmartFontManager
import corelib.ui.SmartLabel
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

/**
 * Acts as its own table data source and delegate. The API callback goes through
 * `setMarginBalanceData` and touches `tableView`, so `viewDidLoad` must have bound the views
 * before `start` or `reload` runs.
 */
@Suppress("CascadeIf", "DEPRECATION")
class MarginBalanceViewController : BaseViewController() , UITableViewDataSource, UITableViewDelegate, StockInfoSubViewController {

    /**
     * Hidden at load and handed to the API only on manual reloads, so automatic refreshes show no
     * indicator.
     */
    @BindView(R.id.indicator_view) lateinit var indicatorView :FrameLayout
    /**
     * While this is null, `stockKey` is null and `apiStart` sends no request.
     */
    override var stockKeyProvider: StockKeyProvider? = null
    @BindView(R.id.table) lateinit var tableView : KabuTableView

    /**
     * Every row of one section gets the same fraction, so the title columns within a section line
     * up.
     */
    private val firstSectionHeaderWidthPercentage = 0.326
    private val secondSectionHeaderWidthPercentage = 0.177
    private val thirdSectionHeaderWidthPercentage = 0.5
    /**
     * Fractions of the screen that `DeviceUtils` turns into header and footer heights.
     */
    private val heightOfNoneValueHeader = 0.035
    private val heightOfValidValueHeader = 0.08
    /**
     * This must match the order in which `setMarginBalanceData` appends sections; the loan balance
     * block is the second one appended.
     */
    private val loanTransactionBalanceTableIndex = 1

    /**
     * Outer list is sections and inner lists are rows. It starts with one empty section, so before
     * any data `numberOfSection` reports 1 with 0 rows.
     */
    var tableArray = mutableListOf<MutableList<StockDetailRowInfo>>(ArrayList())
    /**
     * Rebuilt on every data set and read only by `viewForHeaderInSection` for section 1.
     */
    var headerSection = ""

    val stockKey: StockKey?
        get() = stockKeyProvider?.stockKey

    /**
     * Base height 38 scaled by the font magnification when device sizing is on; for example, a
     * magnification of 1.2 gives 45.6.
     */
    private val rowHeight: Double
        get() = run {
            if (SmartFontManager.adjustsFontSizeForDevice) {
                38.0 * SmartFontManager.fontSizeMagnification
            } else {
                38.0
            }
        }

    override fun viewDidLoad() {
        super.viewDidLoad()

        tableView.setup(this, this)
        tableView.registerCellClass(StockDetailTableViewCell::class)
        tableView.rowHeight = rowHeight
        // Builds the full three-section layout before any response arrives.
        setMarginBalanceData(MarginBalanceData())
        indicatorView.setHidden(true)
    }

    override fun start() {
        super.start()

        apiStart()
    }

    /**
     * The flag only decides whether `indicatorView` is passed to the request.
     */
    override fun reload(isManualUpdate: Boolean) {
        apiStart(isManualUpdate)
    }

    /**
     * After this, `numberOfSection` returns 0 until the next `setMarginBalanceData`.
     */
    override fun clear() {
        tableArray.removeAll()
        tableView.reloadData()
    }

    /**
     * `start` uses the default false, so only `reload` can show the indicator.
     */
    private fun apiStart(manualUpdate: Boolean = false) {
        stockKey?.let {
            InfoAndMarginBalanceAPI().apply {
                setProperties(it)
                indicator = if (manualUpdate) this@MarginBalanceViewController.indicatorView else null
                // Each response replaces every row, not just the changed values.
                execute { response ->
                    setMarginBalanceData(MarginBalanceData(response))
                }
            }
        }
    }

    /**
     * Header row with a white, left-aligned title cell followed by centred column titles, flagged
     * as a header.
     */
    private fun makeHeaderFirstSectionRowInfo(title: String, values: List<String>, headerWidthPercentage: Double) =
        StockDetailRowInfo(
            StockDetailCellInfo(
                value = title,
                textColor = UIColor.white,
                textAlignment = Gravity.LEFT
            ),
            makeHeaderCellInfos(values),
            true,
            headerWidthPercentage
        )

    /**
     * Same as above but with no title cell, so only the column titles are drawn.
     */
    private fun makeHeaderRowInfo(titles: List<String>, headerWidthPercentage: Double) =
        StockDetailRowInfo(
            values = makeHeaderCellInfos(titles),
            isHeader = true,
            headerWidthPercentage = headerWidthPercentage
        )

    private fun makeHeaderCellInfos(titles: List<String>) = titles.map {
        StockDetailCellInfo(
            value = it,
            textAlignment = Gravity.CENTER
        )
    }

    /**
     * Colour comes from the sign inside the value string itself.
     */
    private fun makeColorCellInfo(value: String) = StockDetailCellInfo(
        value = value,
        textColor = AppColors.upDownColorBySign(value),
        textAlignment = Gravity.RIGHT
    )

    /**
     * Colour comes from a separate up/down flag rather than from the value text.
     */
    private fun makeUpDownColorCellInfo(value:String, upDown:String?) = StockDetailCellInfo(
        value = value,
        textColor = AppColors.upDownColor(upDown, activity),
        textAlignment = Gravity.RIGHT
    )

    private fun makeDataForFirstSection(
        title: String,
        values: List<StockDetailCellInfo>
    ) = makeData(title, values, firstSectionHeaderWidthPercentage)

    private fun makeDataForSecondSection(
        title: String,
        values: List<StockDetailCellInfo>
    ) = makeData(title, values, secondSectionHeaderWidthPercentage)

    private fun makeDataForThirdSection(
        title: String,
        values: List<StockDetailCellInfo>
    ) = makeData(title, values, thirdSectionHeaderWidthPercentage)

    private fun makeDataCellInfos(values: List<String>) = values.map {
        StockDetailCellInfo(
            value = it
        )
    }

    /**
     * Shared builder for data rows; the three section helpers differ only in the width fraction
     * they pass.
     */
    private fun makeData(
        title: String,
        values: List<StockDetailCellInfo>,
        headerWidthPercentage: Double
    ) = StockDetailRowInfo(
        title = StockDetailCellInfo(
            value = title,
            textColor = UIColor.white,
            textAlignment = Gravity.LEFT
        ),
        values = values,
        headerWidthPercentage = headerWidthPercentage
    )

    /**
     * Clears first so repeated responses do not stack extra sections. The append order fixes the
     * section indices: 0 for margin totals, 1 for loan balances, 2 for other figures.
     */
    private fun setMarginBalanceData(marginBalanceData: MarginBalanceData) {
        tableArray.removeAll()

        tableArray.append(ArrayList<StockDetailRowInfo>().apply {
            // An empty title leaves the top-left cell blank above the row titles.
            append(makeHeaderFirstSectionRowInfo("", listOf("売残", "買残"), firstSectionHeaderWidthPercentage))
            append(makeDataForFirstSection("信用残", listOf(
                StockDetailCellInfo(
                    value = marginBalanceData.sellMargin
                ), StockDetailCellInfo(
                    value = marginBalanceData.buyMargin
                )
            )))
            // Change from the previous week, coloured by sign.
            append(makeDataForFirstSection("前週比", listOf(makeColorCellInfo(marginBalanceData.sellMarNc), makeColorCellInfo(marginBalanceData.buyMarNc))))
            append(makeDataForFirstSection("貸借倍率", listOf(StockDetailCellInfo(
                value = marginBalanceData.marginRTO
            ))))
        })

        // Set before the `reloadData` at the end, so the section 1 header shows the new text.
        headerSection = "${marginBalanceData.stockCompF} 貸借取引残高"

        tableArray.append(ArrayList<StockDetailRowInfo>().apply {
            // Three columns; the new and repayment rows put `Formatter.emptyMark` in the
            // difference column.
            append(makeHeaderRowInfo(listOf("貸株", "融資", "差引"), secondSectionHeaderWidthPercentage))
            append(makeDataForSecondSection("新規", makeDataCellInfos(listOf(marginBalanceData.bNew, marginBalanceData.mNew,
                Formatter.emptyMark))))
            append(makeDataForSecondSection("返済", makeDataCellInfos(listOf(marginBalanceData.bHensai, marginBalanceData.mHensai,
                Formatter.emptyMark))))
            append(makeDataForSecondSection("残高", listOf(StockDetailCellInfo(
                value = marginBalanceData.bZandaka
            ), StockDetailCellInfo(
                value = marginBalanceData.mZandaka
            ), makeColorCellInfo(marginBalanceData.sZandaka))))

            // Each column is coloured by its own flag field, not by its value.
            append(makeDataForSecondSection("前日比", listOf(makeUpDownColorCellInfo(marginBalanceData.bZandakaRate, marginBalanceData.bZandakaRateF), makeUpDownColorCellInfo(marginBalanceData.mZandakaRate, marginBalanceData.mZandakaRateF), makeUpDownColorCellInfo(marginBalanceData.sZandakaRate, marginBalanceData.sZandakaRateF))))
        })

        tableArray.append(ArrayList<StockDetailRowInfo>().apply {
            append(makeDataForThirdSection("回転日数", listOf(StockDetailCellInfo(
                value = marginBalanceData.rollRate
            ))))
            append(makeDataForThirdSection("貸借値段", listOf(StockDetailCellInfo(
                value = marginBalanceData.bPrice
            ))))
            append(makeDataForThirdSection("貸借比率", listOf(StockDetailCellInfo(
                value = marginBalanceData.bRate
            ))))
            append(makeDataForThirdSection("売申込", listOf(StockDetailCellInfo(
                value = marginBalanceData.sellRequest
            ))))
            append(makeDataForThirdSection("買申込", listOf(StockDetailCellInfo(
                value = marginBalanceData.buyRequest
            ))))
            // `rateDate` is joined directly onto the title text.
            append(makeDataForThirdSection("逆日歩${marginBalanceData.rateDate}", listOf(StockDetailCellInfo(
                value = marginBalanceData.rate
            ))))
            append(makeDataForThirdSection("株不足", listOf(StockDetailCellInfo(
                value = marginBalanceData.stockMiss
            ))))
        })

        // A single reload after all three sections are built.
        tableView.reloadData()
    }

    ///////////////////////////////////////////////////////////////////////////
    // view
    ///////////////////////////////////////////////////////////////////////////

    override fun viewForHeaderInSection(tableView: UITableView, section: Int): View? = if (section == loanTransactionBalanceTableIndex) {
        // Only section 1 gets a header view; for every other section this returns null.
        SmartLabel(activity).apply {
            layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            text = headerSection
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(UIColor.clear)
            setBold(true)
            setTextColor(UIColor.white)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f)
        }
    } else {
        null
    }

    /**
     * Section 1 gets a height based on screen height. Section 0 gets the smallest positive double
     * so the table starts without a gap. Every other section gets a spacing based on the smaller
     * screen side.
     */
    override fun heightForHeaderInSection(tableView: UITableView, section: Int): Double {
        return if (section == loanTransactionBalanceTableIndex) {
            DeviceUtils.vhLength(activity, heightOfValidValueHeader)
        } else {
            if (section == 0) {
                Double.leastNormalMagnitude
            } else {
                DeviceUtils.vminLength(activity, heightOfNoneValueHeader)
            }
        }
    }

    /**
     * Only the last section gets a visible footer; the others get the smallest positive double.
     */
    override fun heightForFooterInSection(tableView: UITableView, section: Int): Double {
        return if (section == numberOfSection(tableView) - 1) {
            DeviceUtils.vminLength(activity, heightOfNoneValueHeader)
        } else {
            Double.leastNormalMagnitude
        }
    }

    override fun numberOfSection(tableView: UITableView): Int = tableArray.count
    override fun numberOfRows(tableView: UITableView, section: Int): Int = tableArray[section].count
    /**
     * Cells are fetched by row index only and filled from `tableArray`. If the table is not a
     * `KabuTableView`, a plain empty cell is returned.
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View = (tableView as? KabuTableView)?.run {
        registeredCell(indexPath.row, StockDetailTableViewCell::class).apply {
            rowInfo = tableArray[indexPath.section][indexPath.row]
        }
    } ?: UITableViewCell(activity)

    /**
     * Scrolls back to the top.
     */
    override fun setup() {
        tableView.scrollToTop()
    }
}
