/*
 * Shows the market-order header of an order board: live ask and bid sizes, totals of unexecuted
 * orders, and the market orders resting on each side. Setting feedData fills the size labels and
 * turns taps on or off. Setting issueMiyakujoOrderResponse recomputes the order totals, using only
 * records for the current BoardSetting trade type. Setting selectedData repaints the highlight
 * gradients and borders. Each of the four button actions passes the delegate a BoardOrderRecord
 * built from the market orders on one side, together with a selection type.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ui.SmartFrameLayout
import corelib.ui.SmartLabel
import corelib.util.check
import corelib.util.didSet
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueMiyakujoOrderResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.databinding.ViewBoardOrderTableHeaderBinding
import jp.co.cyvatro.sbikabu.model.BoardOrderRecord
import jp.co.cyvatro.sbikabu.model.BoardRecord
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCellDelegate
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderHandler
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderSelectionType
import jp.co.cyvatro.sbikabu.view.common.GradientView

import unnamed.Formatter

class BoardOrderTableHeader : SmartFrameLayout {

    /**
     * Receives onBoardSelected from the four button actions; while it is null, taps do nothing.
     */
    var delegate: BoardOrderCellDelegate? = null

    @BindView(R.id.market_bid_label) lateinit var marketBidLabel: SmartLabel
    @BindView(R.id.market_ask_label) lateinit var marketAskLabel: SmartLabel
    @BindView(R.id.market_bid_bg_view) lateinit var marketBidBgView: GradientView

    @BindView(R.id.market_ask_bg_view) lateinit var marketAskBgView: GradientView

    @BindView(R.id.sum_bid_order_label) lateinit var sumBidOrderLabel: SmartLabel
    @BindView(R.id.sum_ask_order_label) lateinit var sumAskOrderLabel: SmartLabel

    @BindView(R.id.market_ask_order_bg_view) lateinit var marketAskOrderBgView: GradientView
    @BindView(R.id.market_ask_order_label) lateinit var marketAskOrderLabel: SmartLabel

    @BindView(R.id.market_bid_order_bg_view) lateinit var marketBidOrderBgView: GradientView
    @BindView(R.id.market_bid_order_label) lateinit var marketBidOrderLabel: SmartLabel

    /**
     * Any assignment, including null, repaints through updateBackground; the private selection
     * getters below all read from this value.
     */
    var selectedData: BoardOrderHandler.SelectedData? by didSet(null) {
        updateBackground()
    }

    /**
     * The labels are cleared first so a null feed never leaves stale sizes, and taps are allowed
     * only while a feed is present. A size of exactly "0" is passed to Formatter.number as null
     * instead of being formatted.
     */
    var feedData: KairosRealQuoteResponse.Item? by didSet(null) {
        clearMarketQuantity()

        isUserInteractionEnabled = feedData != null

        val feedInfo = feedData ?: return@didSet

        this.marketAskLabel.text = Formatter.number(
                feedInfo.impAskSize.takeIf { it != "0" })
        this.marketBidLabel.text = Formatter.number(
                feedInfo.impBidSize.takeIf { it != "0" })
    }

    /**
     * Clears the four order labels, then sums unactualyQuantityInt per side over
     * targetOrderRecords, skipping null quantities. For example, sell records of 100, null and 200
     * give 300, while a side summing to 0 leaves its label empty.
     */
    var issueMiyakujoOrderResponse: IssueMiyakujoOrderResponse? by didSet(null) {
        clearOrderData()

        val askQuantitySum =
                targetOrderRecords.filter { it.buySell?.isSell.check }.map { it.unactualyQuantityInt }.filterNotNull().sum()
        val bidQuantitySum =
                targetOrderRecords.filter { it.buySell?.isBuy.check }.map { it.unactualyQuantityInt }.filterNotNull().sum()
        sumAskOrderLabel.text = if (askQuantitySum > 0) Formatter.number(askQuantitySum) else null
        sumBidOrderLabel.text = if (bidQuantitySum > 0) Formatter.number(bidQuantitySum) else null

        // The same sums, restricted to the market-order subset, feed the market order labels.
        val marketAsk =
                marketOrderRecords.filter { it.buySell?.isSell.check }.map { it.unactualyQuantityInt }.filterNotNull().sum()
        val marketBid =
                marketOrderRecords.filter { it.buySell?.isBuy.check }.map { it.unactualyQuantityInt }.filterNotNull().sum()

        marketAskOrderLabel.text = if (marketAsk > 0) Formatter.number(marketAsk) else null
        marketBidOrderLabel.text = if (marketBid > 0) Formatter.number(marketBid) else null
    }

    /**
     * These selection getters return null when nothing is selected.
     */
    private val selectedBuySell: BuySell?
        get() = selectedData?.buySell

    private val selectionType: BoardOrderSelectionType?
        get() = selectedData?.selectionType

    private val selectedPrice: String?
        get() = selectedData?.price

    /**
     * All three constructors inflate the layout into this view and register this view as the
     * binding's controller. ButterKnife.bind must run after inflation, or the lateinit label
     * fields stay unset and throw on first use.
     */
    constructor(context: Context) : super(context) {
        val binding = DataBindingUtil.inflate<ViewBoardOrderTableHeaderBinding>(LayoutInflater.from(context), R.layout.view_board_order_table_header, this, true)
        binding.controller = this
        ButterKnife.bind(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val binding = DataBindingUtil.inflate<ViewBoardOrderTableHeaderBinding>(LayoutInflater.from(context), R.layout.view_board_order_table_header, this, true)
        binding.controller = this
        ButterKnife.bind(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val binding = DataBindingUtil.inflate<ViewBoardOrderTableHeaderBinding>(LayoutInflater.from(context), R.layout.view_board_order_table_header, this, true)
        binding.controller = this
        ButterKnife.bind(this)
    }

    /**
     * Recomputed on every access, reading the BoardSetting singleton's trade type each time. It is
     * empty when there is no response or no recordList2.
     */
    val targetOrderRecords: List<IssueMiyakujoOrderResponse.Record2>
        get() = issueMiyakujoOrderResponse.run {
            this ?: return@run listOf()
            val product = BoardSetting.getInstance().tradeType
            recordList2?.filter { it.tradeId?.tradeType == product } ?: listOf()
        }

    /**
     * The subset of targetOrderRecords that are market orders, also recomputed on each access.
     */
    val marketOrderRecords: List<IssueMiyakujoOrderResponse.Record2>
        get() = targetOrderRecords.filter { it.isMarket }

    /**
     * The order buttons report CHANGE_CANCEL for existing market orders, while the quantity
     * buttons report NEW.
     */
    @IBAction
    fun actionMarketAskOrderButton(sender: View) {
        delegate?.onBoardSelected(boardOrderRecord(BuySell.sell), BuySell.sell, BoardOrderSelectionType.CHANGE_CANCEL)
    }

    @IBAction
    fun actionMarketAskButton(sender: View) {
        delegate?.onBoardSelected(boardOrderRecord(BuySell.sell), BuySell.sell, BoardOrderSelectionType.NEW)
    }

    @IBAction
    fun actionMarketBidButton(sender: View) {
        delegate?.onBoardSelected(boardOrderRecord(BuySell.buy), BuySell.buy, BoardOrderSelectionType.NEW)
    }

    @IBAction
    fun actionMarketBidOrderButton(sender: View) {
        delegate?.onBoardSelected(boardOrderRecord(BuySell.buy), BuySell.buy, BoardOrderSelectionType.CHANGE_CANCEL)
    }

    /**
     * Highlights follow the selection: a NEW selection with an empty price shades the side's
     * quantity view, and a CHANGE_CANCEL with a non-empty price shades its order view. A
     * CHANGE_CANCEL with an empty price gives the order view a width 5.0 border instead. For
     * example, a sell NEW selection with an empty price sets marketAskBgView to SELL_ORDER and
     * clears the rest. A null selection makes every flag false and clears all views.
     */
    internal fun updateBackground() {
        // An empty selected price means the market order row is selected
        val isMarketPrice = selectedPrice.isEmpty()
        val isBuy = selectedBuySell?.isBuy.check
        val isSell = selectedBuySell?.isSell.check
        val askBG = isMarketPrice && isSell && selectionType == BoardOrderSelectionType.NEW
        val bidBG = isMarketPrice && isBuy && selectionType == BoardOrderSelectionType.NEW

        marketAskBgView.gradientTypeEnum = if (askBG) AppColors.GradientType.SELL_ORDER else null
        marketBidBgView.gradientTypeEnum = if (bidBG) AppColors.GradientType.BUY_ORDER else null


        val askOrderBG = !isMarketPrice && isSell && selectionType == BoardOrderSelectionType.CHANGE_CANCEL
        val bidOrderBG = !isMarketPrice && isBuy && selectionType == BoardOrderSelectionType.CHANGE_CANCEL
        marketAskOrderBgView.gradientTypeEnum = if (askOrderBG) AppColors.GradientType.SELL_ORDER else null
        marketBidOrderBgView.gradientTypeEnum = if (bidOrderBG) AppColors.GradientType.BUY_ORDER else null

        val askOrderBorder = isMarketPrice && (isSell) && selectionType == BoardOrderSelectionType.CHANGE_CANCEL
        val bidOrderBorder = isMarketPrice && (isBuy) && selectionType == BoardOrderSelectionType.CHANGE_CANCEL

        setBorder(marketAskOrderBgView, if (askOrderBorder) 5.0 else 0.0, UIColor.green)
        setBorder(marketBidOrderBgView, if (bidOrderBorder) 5.0 else 0.0, UIColor.red)

    }

    /**
     * Builds a record carrying only the side and attaches that side's market orders, matched by
     * equality on buySell.
     */
    private fun boardOrderRecord(buySell: BuySell): BoardOrderRecord {
        val record = BoardOrderRecord(BoardRecord(buySell, null, null, null))
        record.orderRecords = marketOrderRecords.filter { it.buySell == buySell }
        return record
    }

    /**
     * A width of 0.0 is how updateBackground removes a border; the color is still set.
     */
    private fun setBorder(view: GradientView, width: Double, color: UIColor) {
        view.borderWidth = width
        view.borderColor = color
    }

    internal fun clearMarketQuantity() {
        marketBidLabel.text = null
        marketAskLabel.text = null
    }

    internal fun clearOrderData() {
        sumAskOrderLabel.text = null
        sumBidOrderLabel.text = null
        marketAskOrderLabel.text = null
        marketBidOrderLabel.text = null
    }

    /**
     * Resets all labels and blocks taps until the next non-null feedData; selection highlights are
     * left unchanged.
     */
    fun clear() {
        clearMarketQuantity()
        clearOrderData()

        isUserInteractionEnabled = false
    }

    /**
     * While taps are disabled, every touch is intercepted here, so the child buttons never receive
     * it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!isUserInteractionEnabled) true else super.onInterceptTouchEvent(ev)
    }
}
