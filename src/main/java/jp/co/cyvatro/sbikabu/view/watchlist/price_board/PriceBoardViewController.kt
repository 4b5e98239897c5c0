/*
 * Shows watchlist price records as a single-column, pull-to-refresh list, acting as both data
 * source and delegate of its own collection view. Assigning data reloads the list and toggles the
 * empty-state label, while the watchlist callbacks set the label's message, stop the refresh
 * spinner and may clear data. Setting data touches the lateinit views, so it needs them bound
 * first. Tapping an enabled row whose stock key can be built opens a stock info screen.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.price_board

import android.os.Handler
import android.os.Looper
import butterknife.BindView
import corelib.ios.UICollectionView
import corelib.ios.UICollectionViewCell
import corelib.ios.UICollectionViewDataSource
import corelib.ios.UICollectionViewDelegate
import corelib.ios.count
import corelib.ios.setHidden
import corelib.ui.SmartCollectionView
import corelib.ui.SmartLabel
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.WatchlistResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentPriceBoardBinding
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.watchlist.WatchListPagerSubViewController

class PriceBoardViewController : BaseViewController(), WatchListPagerSubViewController,
        UICollectionViewDataSource, UICollectionViewDelegate {
    val cellIdentifierAndNibName = PriceBoardCell::class
    /**
     * Passed to numColumns in viewDidLoad, so the value 1 gives one column.
     */
    val countItem = 1
    // Reloads the list and shows the no-data label only when there are no records
    var data: List<WatchlistResponse.Record>? by didSet(null) {
        collectionView.reloadData()
        noDataLabel.setHidden((data?.count ?: 0) != 0)
    }
    override var onPullToRefresh: (() -> Unit)? = null
    fun clear() {
        data = null
        // The setter has just shown the label for a null list (0 != 0 is false), so this hides it
        // again and leaves a blank list with no message.
        noDataLabel.setHidden(true)
    }
    fun clearRefreshingIndicator() {
        collectionView.clearRefreshingIndicator()
    }
    override fun onEmptyWatchList() {
        // The message is set before data is cleared, so the label the setter reveals already shows
        // this text.
        noDataLabel.text = AppMessage.instance.get("E_0054")
        collectionView.endRefreshing()
        data = null
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        val binding = bind<FragmentPriceBoardBinding>()
        binding?.controller = this
        collectionView.register(this, this, PriceBoardCell::class)
        collectionView.numColumns(countItem)
        collectionView.addRefreshControl {
            onPullToRefresh?.invoke()
        }
    }

    override fun scrollToTop() {
        // Posting defers the scroll to a later main-thread turn, after work already queued there.
        Handler(Looper.getMainLooper()).post({
            collectionView.scrollToRow(0, false)
        })
    }
    override fun onEndWatchListGet(isSuccess: Boolean) {
        // On success data is kept, so the label stays hidden unless the list is empty; on failure
        // data is cleared and the failure text shows.
        noDataLabel.text = AppMessage.instance.get(if (isSuccess) "E_0059" else "E_0053")
        collectionView.endRefreshing()
        if (!isSuccess) {
            data = null
        }
    }
    @BindView(R.id.collectionView)
    lateinit var collectionView: SmartCollectionView
    @BindView(R.id.noDataLabel)
    lateinit var noDataLabel: SmartLabel
    override fun didSelectRow(collectionView: UICollectionView, indexPath: Int) {
        data?.get(indexPath)?.let { record ->
            val key = StockKey.create(record.productCode, record.stockName, record.exchangeCode)
            // Disabled records, and records for which StockKey.create returns null, ignore the
            // tap.
            if (!record.isDisabled() && key != null) {
                ViewService.instance.addFooterScreen(StockInfoViewController::class) {
                    it.setup(key)
                }
            }
        }
    }
    override fun numberOfRows(tableView: UICollectionView): Int {
        return data?.count ?: 0
    }

    override fun cellForRow(collectionView: UICollectionView, indexPath: Int): UICollectionViewCell {
        val cell = collectionView.registeredCell(indexPath, cellIdentifierAndNibName)
        // A null list never reaches here, since numberOfRows then returns 0.
        cell.data = data?.get(indexPath)
        return cell
    }
}
