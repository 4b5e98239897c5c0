/*
 * Shows one row of a stock order board: the sell quantity, the price and the buy quantity.
 * Assigning data clears the cell and then fills it from the record: label text, boundary dash
 * lines, row and price backgrounds, price text colour and flash views. The row colour comes from
 * the view's int tag, so that tag must be set before data is assigned. textSize, showSeparator and
 * minRowHeight restyle the labels without touching the record.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.board

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import butterknife.BindView
import corelib.ios.UIColor
import corelib.ios.UITableViewCell
import corelib.ios.getIntTag
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ios.setBackgroundColor
import corelib.ui.SmartLabel
import corelib.util.check
import corelib.util.didSet
import corelib.util.didSetWithOld
import corelib.util.DeviceUtils
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.model.BoardRecord
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderDashLineView
import jp.co.cyvatro.sbikabu.view.common.GradientView
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

open class StockBoardCell : KabuTableViewCell {
  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
      : super(context, attrs, defStyleAttr)

  init {
    selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.DEFAULT
  }

  @BindView(R.id.ask_label) lateinit var askLabel: SmartLabel
  @BindView(R.id.price_label) lateinit var priceLabel: SmartLabel
  @BindView(R.id.bid_label) lateinit var bidLabel: SmartLabel

  @BindView(R.id.separator_left) @JvmField var leftSeparator: View? = null
  @BindView(R.id.separator_right) @JvmField var rightSeparator: View? = null

  @BindView(R.id.top_dash_line_view) lateinit var topDashLineView: BoardOrderDashLineView
  @BindView(R.id.bottom_dash_line_view) lateinit var bottomDashLineView: BoardOrderDashLineView

  @BindView(R.id.ask_bg_view) lateinit var askBgView: GradientView
  @BindView(R.id.bid_bg_view) lateinit var bidBgView: GradientView
  @BindView(R.id.price_bg_view) lateinit var priceBgView: GradientView

  @BindView(R.id.ask_flush_view) lateinit var askFlushView: View
  @BindView(R.id.bid_flush_view) lateinit var bidFlushView: View
  @BindView(R.id.price_flush_view) lateinit var priceFlushView: View

  /**
   * Clearing first stops a reused cell from keeping the previous record's text, colours or flash
   * views. A null record leaves the cell blank. Assigning rowColor here runs its own block, which
   * paints the price background for this record.
   */
  open var data: BoardRecord? by didSet<BoardRecord?>(null) {
    clear()
    data?.let { record ->
      rowColor = AppColors.rowColor(rowNumber = getIntTag(), context = context)
      askLabel.text = record.sellQuantityText
      bidLabel.text = record.buyQuantityText
      priceLabel.text = record.priceText

      topDashLineView.setHidden(!record.isHighBoundary)
      bottomDashLineView.setHidden(!record.isLowBoundary)

      updateTextColor()
      flushBackground()
    }
  }

  // Reapplies the label text size only when it actually changed
  var textSize: Double by didSetWithOld(17.0) {
    // it holds the old value, so assigning the default 17.0 before any other size changes nothing,
    // and the labels keep their layout size.
    if (it != textSize) {
      askLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
      bidLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
      priceLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
    }
  }

  var showSeparator: Boolean by didSet(true) {
    // A separator that was not bound is null, and the safe call skips it.
    this.leftSeparator?.setHidden(!showSeparator)
    this.rightSeparator?.setHidden(!showSeparator)
  }

  var minRowHeight: Double by didSet(30.0) {
    // The value is in dp and is truncated before conversion, so 30.9 becomes 30 dp. Both the View
    // and the TextView minimum heights are set.
    val h = DeviceUtils.toPx(context, minRowHeight.toInt())
    askLabel.minimumHeight = h
    askLabel.setMinHeight(h)
    bidLabel.minimumHeight = h
    bidLabel.setMinHeight(h)
    priceLabel.minimumHeight = h
    priceLabel.setMinHeight(h)
  }

  open var rowColor by didSet<UIColor?>(null) {
    updateBackgroundColor()
    // Only the row that holds the current price gets the highlight colour. Every other row's price
    // background is cleared.
    priceBgView.setBackgroundColor(if ((data?.isCurrentPrice).check) {
      AppColors.get(R.color.nowPriceBackground, context)
    } else {
      UIColor.clear
    })
  }

  /**
   * The checks run in order, so a record flagged both higher and lower ends with the lower colour.
   * A current-price row is then forced to white. Otherwise the label keeps the colour chosen
   * above, or the white set by clear().
   */
  open fun updateTextColor() {
    data?.let {
      if (it.isHigherPrice) {
        priceLabel.setTextColor(AppColors.get(R.color.boardHigherPrice, context))
      }
      if (it.isLowerPrice) {
        priceLabel.setTextColor(AppColors.get(R.color.boardLowerPrice, context))
      }

      priceLabel.setTextColor(
          if (it.isCurrentPrice) {
            UIColor.white
          } else {
            priceLabel.textColor
          }
      )
    }
  }

  /**
   * Runs before every new record is shown. It resets the text colours to white, which
   * updateTextColor relies on as its default.
   */
  override fun clear() {
    askLabel.text = null
    priceLabel.text = null
    bidLabel.text = null

    askLabel.setTextColor(UIColor.white)
    priceLabel.setTextColor(UIColor.white)
    bidLabel.setTextColor(UIColor.white)

    askFlushView.setGone(true)
    bidFlushView.setGone(true)
    priceFlushView.setGone(true)

    topDashLineView.setHidden(true)
    bottomDashLineView.setHidden(true)
  }

  /**
   * Each flash view is shown only when its matching update time is not null, for example a price
   * change with no quantity change shows only the price flash.
   */
  fun flushBackground() {
    askFlushView.setGone(data?.sellQuantityUpdateTime == null)
    bidFlushView.setGone(data?.buyQuantityUpdateTime == null)
    priceFlushView.setGone(data?.priceUpdateTime == null)
  }
}
