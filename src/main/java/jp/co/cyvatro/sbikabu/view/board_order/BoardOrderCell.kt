package jp.co.cyvatro.sbikabu.view.board_order

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.databinding.CellBoardOrderBinding
import jp.co.cyvatro.sbikabu.model.BoardOrderRecord
import jp.co.cyvatro.sbikabu.model.BoardRecord
import jp.co.cyvatro.sbikabu.view.common.GradientView
import jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardCell

import unnamed.Formatter

/**
 * 板発注画面のセル
 * 板の行（売気配・値段・買気配）の両側に、自分の注文数量欄（売注文・買注文）を持つ。
 * 気配欄のタップで新規注文、注文欄のタップで訂正・取消の値段を選択する。
 */
class BoardOrderCell : StockBoardCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.ask_order_label) lateinit var askOrderLabel: SmartLabel
    @BindView(R.id.ask_order_bg_view) lateinit var askOrderBgView: GradientView
    @BindView(R.id.bid_order_label) lateinit var bidOrderLabel: SmartLabel
    @BindView(R.id.bid_order_bg_view) lateinit var bidOrderBgView: GradientView

    var delegate: BoardOrderCellDelegate? = null

    /**
     * 選択中の値段（注文待機状態）。行の背景に反映する
     */
    var selectedData: BoardOrderHandler.SelectedData? by didSet(null) {
        updateSelection()
    }

    /**
     * 値段欄がダブルタップされた
     */
    var onPriceDoubleTapped: (() -> Unit)? = null

    private val orderRecord: BoardOrderRecord?
        get() = data as? BoardOrderRecord

    // 板の行を表示した後に、注文数量と選択状態を反映する
    override var data: BoardRecord?
        get() = super.data
        set(value) {
            super.data = value
            askOrderLabel.text = orderRecord?.askOrderQuantity?.let { Formatter.number(it) }
            bidOrderLabel.text = orderRecord?.bidOrderQuantity?.let { Formatter.number(it) }
            updateSelection()
        }

    // 値段欄：シングルタップは選択外のタッチ、ダブルタップは中央へのスクロール
    private val priceGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            delegate?.onTouchUpCell()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onPriceDoubleTapped?.invoke()
            return true
        }
    })

    override fun onViewCreated() {
        super.onViewCreated()
        (bind() as CellBoardOrderBinding?)?.controller = this
        priceBgView.setOnTouchListener { _, event -> priceGestureDetector.onTouchEvent(event) }
    }

    @IBAction
    fun actionSelectAsk(sender: View) {
        select(BuySell.sell, BoardOrderSelectionType.NEW)
    }

    @IBAction
    fun actionSelectBid(sender: View) {
        select(BuySell.buy, BoardOrderSelectionType.NEW)
    }

    @IBAction
    fun actionSelectAskOrder(sender: View) {
        select(BuySell.sell, BoardOrderSelectionType.CHANGE_CANCEL)
    }

    @IBAction
    fun actionSelectBidOrder(sender: View) {
        select(BuySell.buy, BoardOrderSelectionType.CHANGE_CANCEL)
    }

    /**
     * 値段の無い行（OVER/UNDER等）は無効な選択として通知する
     */
    private fun select(buySell: BuySell, type: BoardOrderSelectionType) {
        val record = orderRecord
        if (record == null || !record.isEnabledPrice) {
            delegate?.onInValidBoardSelect()
            return
        }
        delegate?.onBoardSelected(record, buySell, type)
    }

    /**
     * 新規は選択した値段の気配欄を、訂正・取消は選択側の注文欄（訂正先の候補）を塗り、
     * 選択中の注文欄には枠を付ける（BoardOrderTableHeaderの成行欄と同じ表示）
     */
    private fun updateSelection() {
        val selected = selectedData
        val isSelectedRow = selected != null && !selected.isMarket && selected.price == data?.price
        val isNew = selected?.selectionType == BoardOrderSelectionType.NEW
        val isChange = selected?.selectionType == BoardOrderSelectionType.CHANGE_CANCEL
        val isSell = selected?.isSell ?: false
        val isBuy = selected?.isBuy ?: false
        val enabled = data?.isEnabledPrice ?: false

        askBgView.gradientTypeEnum = if (isNew && isSelectedRow && isSell) AppColors.GradientType.SELL_ORDER else null
        bidBgView.gradientTypeEnum = if (isNew && isSelectedRow && isBuy) AppColors.GradientType.BUY_ORDER else null
        askOrderBgView.gradientTypeEnum = if (isChange && isSell && enabled) AppColors.GradientType.SELL_ORDER else null
        bidOrderBgView.gradientTypeEnum = if (isChange && isBuy && enabled) AppColors.GradientType.BUY_ORDER else null

        setBorder(askOrderBgView, if (isChange && isSelectedRow && isSell) 5.0 else 0.0, UIColor.green)
        setBorder(bidOrderBgView, if (isChange && isSelectedRow && isBuy) 5.0 else 0.0, UIColor.red)
    }

    private fun setBorder(view: GradientView, width: Double, color: UIColor) {
        view.borderWidth = width
        view.borderColor = color
    }

    override fun clear() {
        super.clear()
        askOrderLabel.text = null
        bidOrderLabel.text = null
    }
}
