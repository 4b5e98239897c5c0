/*
 * Shows a stock's margin position totals on the board order screen: the sell-side count and rate
 * go in the ask labels and the buy-side ones in the bid labels, and tapping a side that has
 * positions opens a position list sub-screen. Each constructor inflates the layout with this view
 * as its controller, binds the fields, blanks the labels through clear and attaches the two tap
 * handlers. Callers then assign data to refresh the labels and set stockKeyProvider, which is read
 * only when a tap happens.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ui.SmartFrameLayout
import corelib.ui.SmartLabel
import corelib.ui.TapHighlightView
import corelib.util.check
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueResponse
import jp.co.cyvatro.sbikabu.databinding.ViewBoardOrderMarginPositionAreaBinding
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionListViewController
import unnamed.Formatter

class BoardOrderMarginPositionArea: SmartFrameLayout {

    /**
     * The ask area is the sell side: its tap opens the list for BuySell.sell, and the ask labels
     * show the BySell fields.
     */
    @BindView(R.id.status_ask_area) lateinit var statusAskArea: TapHighlightView
    @BindView(R.id.status_bid_area) lateinit var statusBidArea: TapHighlightView

    @BindView(R.id.bid_quantity_label) lateinit var bidQuantityLabel: SmartLabel
    @BindView(R.id.ask_quantity_label) lateinit var askQuantityLabel: SmartLabel

    @BindView(R.id.bid_price_label) lateinit var bidUnitPriceLabel: SmartLabel
    @BindView(R.id.ask_price_label) lateinit var askUnitPriceLabel: SmartLabel

    /**
     * May stay null, in which case taps pass a null stockKey to the list screen.
     */
    var stockKeyProvider: StockKeyProvider? = null

    val stockKey: StockKey?
        get() {
            return stockKeyProvider?.stockKey
        }

    /**
     * Assigning data rewrites all four labels through the didSet block; counts get the stock
     * suffix and rates get the yen suffix.
     */
    var data: MarginPositionTotalListByIssueResponse? by didSet(null) {
        askQuantityLabel.text = Formatter.number(data?.positionCountBySell, suffix = AppConstants.stock)
        askUnitPriceLabel.text = Formatter.number(data?.rateBySell, suffix = AppConstants.yen)

        bidQuantityLabel.text = Formatter.number(data?.positionCountByBuy, suffix = AppConstants.stock)
        bidUnitPriceLabel.text = Formatter.number(data?.rateByBuy, suffix = AppConstants.yen)

    }

    constructor(context: Context) : super(context) {
        val binding = DataBindingUtil.inflate<ViewBoardOrderMarginPositionAreaBinding>(LayoutInflater.from(context), R.layout.view_board_order_margin_position_area, this, true)
        binding.controller = this
        // The binding must run after inflation so the ids exist, and before clear, because clear
        // and the data block touch lateinit labels that throw if unbound.
        ButterKnife.bind(this)

        clear()

        statusAskArea.setOnTouchesEnded {
            // With no data, or a sell-side flag that fails check, the tap is ignored and no
            // sub-screen is added.
            if (data?.hasPositionBySell.check.not()) return@setOnTouchesEnded
            ViewService.instance.addSubScreen(BoardMarginPositionListViewController::class) {
                // stockKey is read at tap time, so a provider set or changed after construction is
                // the one used.
                it.setup(stockKey, BuySell.sell)
            }
        }

        statusBidArea.setOnTouchesEnded {
            if (data?.hasPositionByBuy.check.not()) return@setOnTouchesEnded
            ViewService.instance.addSubScreen(BoardMarginPositionListViewController::class) {
                it.setup(stockKey, BuySell.buy)
            }
        }
    }

    /**
     * Same set-up as the one-argument constructor, used when the view is inflated from XML with
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val binding = DataBindingUtil.inflate<ViewBoardOrderMarginPositionAreaBinding>(LayoutInflater.from(context), R.layout.view_board_order_margin_position_area, this, true)
        binding.controller = this
        ButterKnife.bind(this)

        clear()

        statusAskArea.setOnTouchesEnded {
            if (data?.hasPositionBySell.check.not()) return@setOnTouchesEnded
            ViewService.instance.addSubScreen(BoardMarginPositionListViewController::class) {
                it.setup(stockKey, BuySell.sell)
            }
        }

        statusBidArea.setOnTouchesEnded {
            if (data?.hasPositionByBuy.check.not()) return@setOnTouchesEnded
            ViewService.instance.addSubScreen(BoardMarginPositionListViewController::class) {
                it.setup(stockKey, BuySell.buy)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val binding = DataBindingUtil.inflate<ViewBoardOrderMarginPositionAreaBinding>(LayoutInflater.from(context), R.layout.view_board_order_margin_position_area, this, true)
        binding.controller = this
        ButterKnife.bind(this)

        clear()

        statusAskArea.setOnTouchesEnded {
            if (data?.hasPositionBySell.check.not()) return@setOnTouchesEnded
            ViewService.instance.addSubScreen(BoardMarginPositionListViewController::class) {
                it.setup(stockKey, BuySell.sell)
            }
        }

        statusBidArea.setOnTouchesEnded {
            if (data?.hasPositionByBuy.check.not()) return@setOnTouchesEnded
            ViewService.instance.addSubScreen(BoardMarginPositionListViewController::class) {
                it.setup(stockKey, BuySell.buy)
            }
        }
    }

    /**
     * Resets the view to an empty state; each constructor calls it before any data arrives.
     */
    fun clear() {
        data = null
        // The labels are nulled after the data block has run for a null response, so they end up
        // blank whatever Formatter.number writes for a missing value.
        askQuantityLabel.text = null
        askUnitPriceLabel.text = null
        bidUnitPriceLabel.text = null
        bidQuantityLabel.text = null
    }
}
