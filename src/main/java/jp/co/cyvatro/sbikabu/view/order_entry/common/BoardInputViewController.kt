/*
 * Shows a stock's price board as a sub-screen so the user can pick a price for an order, returning
 * the choice through onSelectPrice before closing itself. setup stores the stock key, sets the
 * header title and market button state, and takes an optional base price. When no base price is
 * given, setup and every reload request one through IssuePriceDetailAPI and redraw the latest feed
 * data with it. Tapping an enabled price row hands that price to the callback; the market button
 * hands over null. The bound marketButton is lateinit, so setup can run only after view binding.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.common

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.setBackgroundColor
import corelib.ui.SmartFrameLayout
import corelib.util.check
import corelib.util.removeDotZero

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailAPI
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.databinding.FragmentBoardInputBinding
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardViewController

class BoardInputViewController : StockBoardViewController() {

    @BindView(R.id.stock_board_row_4) lateinit var marketButton: SmartFrameLayout

    /**
     * Backing value for the stockKey override; only setup assigns it.
     */
    private var _stockKey: StockKey? = null

    override val stockKey: StockKey?
        get() = _stockKey

    fun setup(stockKey: StockKey?, isMarketEnabled: Boolean = true, basePrice: String?) {
        clear()
        _stockKey = stockKey
        headerView?.title = stockKey?.codeAndName
        marketButton.isEnabled = isMarketEnabled
        this.basePrice = basePrice
        // A price from the caller skips the request; null means it must be fetched.
        if (basePrice == null) {
            requestBasePrice()
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        (bind() as FragmentBoardInputBinding?)?.controller = this

        // 画面構成
        tableView.setBackgroundColor(UIColor.black)

        tableView.allowsSelection = true

        // The header's right button triggers a manual reload.
        headerView?.rightButtonTapped = { reload(true) }
    }

    override fun reload(isManualUpdate: Boolean) {
        super.reload(isManualUpdate)
        // The request is repeated on each reload for as long as basePrice is still null.
        if (basePrice == null) {
            requestBasePrice()
        }
    }

    @IBAction
    fun actionMarketButton(sender: View) {
        // PTS and PTX stocks ignore the tap; any other market passes null to onSelectPrice and
        // closes the sub-screen.
        if (stockKey?.marketType == MarketType.pts) {
            // PTS銘柄の場合: No Action

        } else if (stockKey?.marketType == MarketType.ptx) {
            // PTXの場合: No Action

        } else {
            onSelectPrice?.invoke(null)
            ViewService.instance.removeSubScreen()
        }
    }

    /**
     * 閉じるボタン。
     */
    @IBAction
    fun actionCloseButton(sender: View) {
        ViewService.instance.removeSubScreen()
    }

    private fun requestBasePrice() {
        // Without a stock key no request is made and basePrice stays null.
        if (stockKey != null) {
            val api = IssuePriceDetailAPI()
            api.code = stockKey!!.code
            api.market = stockKey!!.market
            api.name = stockKey!!.name
            api.execute { response ->
                basePrice = response.trdValue
                // The board is redrawn only if feed data has already arrived; otherwise only
                // basePrice is stored.
                latestFeedData?.let { boardInfo.setBoardData(it, basePrice) }
            }
        }
    }

    /**
     * Set by the screen that opens this board; receives the chosen row's price, or null from the
     * market button.
     */
    var onSelectPrice: ((price: String?) -> Unit)? = null

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, animated = false)

        // The row index is used directly as the index into records.
        val record = boardInfo.records?.get(indexPath.row)
        if (record?.isEnabledPrice.check) {
            // The price goes through removeDotZero before the callback gets it, and the sub-screen
            // closes only for rows whose price is enabled.
            onSelectPrice?.invoke(record?.price?.removeDotZero())
            ViewService.instance.removeSubScreen()
        }
    }

    /**
     * An empty override, so this screen adds no table actions of its own; row taps are handled in
     * didSelectRow.
     */
    override fun setupTableAction() {}
}
