/*
 * Runs a popover dialog where the user types a stock keyword and picks a stock to add.
 * StockSuggestion watches the text field and calls back into this controller to grow the dialog
 * and get suggestTableView to fill. Pressing return instead runs a keyword search whose results
 * fill searchResultTableView through this class's data source methods. Both tables share the
 * dialog, switched by updateConstraint and updateTableDisplay, and searchResultRecords is the
 * state the search table reads. A pick from either table reaches onStockSelected, which asks
 * onAddCell and closes the dialog only when it accepts.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.sec_add

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import butterknife.BindView

import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.setGone
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartImageView
import corelib.ui.SmartLabel
import corelib.ui.SmartLinerLayout
import corelib.ui.SmartTextField
import corelib.ui.ToastPopup
import corelib.ui.UITextFieldDelegate
import corelib.util.check

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSearchAPI
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSearchResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockSuggestion
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover.SuggestPopoverCell

class WatchListSecSuggestPopoverViewController : BaseViewController(), UITextFieldDelegate, UITableViewDelegate, UITableViewDataSource {

    @BindView(R.id.container_view)
    lateinit var containerView: SmartConstraintLayout

    @BindView(R.id.dialog_view)
    lateinit var dialogView: SmartLinerLayout

    @BindView(R.id.arrow_view)
    lateinit var arrowView: SmartImageView

    @BindView(R.id.text_field)
    lateinit var textField: SmartTextField

    @BindView(R.id.table_title_label)
    lateinit var tableTitleLabel: SmartLabel

    @BindView(R.id.suggest_table_view)
    lateinit var suggestTableView: KabuTableView

    @BindView(R.id.search_result_tableView)
    lateinit var searchResultTableView: KabuTableView

    /**
     * Created in viewDidLoad around textField; finish() tells it to end its suggestion.
     */
    var stockSuggestion: StockSuggestion? = null

    /**
     * Decides whether a chosen stock is accepted: returning false keeps the popover open, and when
     * unset any non-null stock closes it.
     */
    var onAddCell: ((StockKey) -> Boolean)? = null

    /**
     * Rows shown by searchResultTableView; null gives zero rows, and it is cleared on each edit
     * and each new search before the response arrives.
     */
    var searchResultRecords: List<IzanagiSearchResponse.Item>? = null

    override fun viewDidLoad() {
        super.viewDidLoad()

        // 個別銘柄サジェストパネルクラス
        stockSuggestion = StockSuggestion(textField, false).apply {
            // Bound method references let StockSuggestion resize this dialog and get the table to
            // fill with suggestions.
            showSuggestionPopover = this@WatchListSecSuggestPopoverViewController::showSuggestionPopover
            removeSuggestionPopover = this@WatchListSecSuggestPopoverViewController::removeSuggestionPopover
            onEditingChanged = this@WatchListSecSuggestPopoverViewController::onEditingChanged
            onStockSelected = this@WatchListSecSuggestPopoverViewController::onStockSelected
            // Only sends a tracking event; the layout is not touched here.
            onSuggestion = {
                Tracking.listAdd02.send()
            }
        }

        // 検索結果テーブル
        searchResultTableView.apply {
            // This controller is both delegate and data source, so numberOfRows, cellForRow and
            // didSelectRow below supply this table's rows.
            setup(this@WatchListSecSuggestPopoverViewController, this@WatchListSecSuggestPopoverViewController, SuggestPopoverCell::class)
        }

        // Starts collapsed: the dialog wraps its content and the tables are hidden until
        // suggestions or results arrive.
        updateConstraint(false)

        textField.apply {
            delegate = this@WatchListSecSuggestPopoverViewController
            // Clearing the field collapses the dialog again.
            onCleared = {
                updateConstraint(false)
            }
            showSearchIcon()
        }

        // Any touch that reaches the root view closes the popover and is consumed.
        view.setOnTouchListener { _, _ ->
            finish()
            true
        }
    }

    /**
     * Places the arrow vertically; the Double is truncated to whole pixels, e.g. 120.7 becomes
     * 120, and nothing happens when layoutHelper is null.
     */
    fun setup(topMargin: Double) {
        arrowView.layoutHelper?.apply {
            pxTopMargin = topMargin.toInt()
        }
    }

    /**
     * The dialog is expanded before the table is returned so suggestions have room.
     */
    private fun showSuggestionPopover(): KabuTableView {
        updateConstraint(true)
        return suggestTableView
    }

    private fun removeSuggestionPopover() {
        updateConstraint(false)
    }

    /**
     * 個別銘柄が選択された場合に呼ばれる
     *
     * @param stockKey 銘柄コード情報
     */
    private fun onStockSelected(stockKey: StockKey?) {
        // A null key is ignored and the dialog stays open.
        stockKey?.let {
            onAddCell?.let { callback ->
                if (!callback(it)) {
                    return
                }
            }

            finish()
        }
    }

    /**
     * Any edit switches back to suggestion mode and drops stale search results.
     */
    private fun onEditingChanged() {
        updateTableDisplay(false)
    }

    /**
     * ダイアログの制約とテーブルの表示を更新する
     *
     * @param show true の場合、テーブルを表示できる大きさにする
     */
    private fun updateConstraint(show: Boolean) {
        // Width uses MATCH_CONSTRAINT so the percent width applies; height uses it only when shown
        // so the ratio can size it, otherwise it wraps content.
        dialogView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, if (show) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else ConstraintLayout.LayoutParams.WRAP_CONTENT)

        val constraintSet = ConstraintSet()
        constraintSet.clone(containerView)
        if (show) {
            // Ties the expanded dialog's sides in a 9:8 ratio; the empty ratio in the collapsed
            // case lets height follow content.
            constraintSet.setDimensionRatio(R.id.dialog_view, "w,9:8")
        } else {
            constraintSet.setDimensionRatio(R.id.dialog_view, "")
        }
        // The dialog takes 90% of the container width, sits under the arrow and is centred by the
        // left and right parent connections.
        constraintSet.constrainPercentWidth(R.id.dialog_view, 0.9f)
        constraintSet.connect(R.id.dialog_view, ConstraintSet.TOP, R.id.arrow_view, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.dialog_view, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.connect(R.id.dialog_view, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        // Cloning first keeps the other views' constraints when the set is applied.
        constraintSet.applyTo(containerView)

        tableTitleLabel.setGone(!show)
        // The suggestion table is only forced hidden when collapsing; on expand its visibility is
        // left to updateTableDisplay and StockSuggestion.
        if (!show) {
            suggestTableView.setGone(true)
        }
        adjustTableViewLayoutParams(suggestTableView, show)
    }

    /**
     * Removes the dialog, clears the text, ends the suggestion session and hides the keyboard.
     */
    private fun finish() {
        owner?.removeDialog()

        textField.text = null
        stockSuggestion?.finishSuggestion()

        MainActivity.instanceOrNull?.hideSoftwareKeyboard()
    }

    /**
     * テーブル表示状態を更新する
     *
     * @param showResult true の場合は「検索結果」テーブルを、
     * false の場合は「サジェスト」テーブルを表示する
     */
    private fun updateTableDisplay(showResult: Boolean) {
        tableTitleLabel.text = if (showResult) "検索結果" else "検索候補"
        // Exactly one of the two tables is visible after this.
        suggestTableView.setGone(showResult)

        searchResultTableView.setGone(!showResult)
        // Clearing then reloading empties the old rows while a new response is pending.
        searchResultRecords = null
        searchResultTableView.reloadData()
    }

    /**
     * テーブルを表示するため、LayoutParams の高さを調整する
     *
     * @param tableView 検索テーブルView
     * @param show true の場合は表示（match_parent）、false の場合は非表示（0）
     */
    private fun adjustTableViewLayoutParams(tableView: View, show: Boolean) {
        tableView.layoutParams = tableView.layoutParams.apply {
            // Zero collapses the table; MATCH_PARENT lets it fill the dialog.
            height = if (show) ViewGroup.LayoutParams.MATCH_PARENT else 0
        }
    }

    /**
     * 指定のキーワードで検索する
     *
     * @param word 検索キーワード
     */
    private fun search(word: String?) {
        // Empty input shows a toast and sends no request.
        if ((word?.isEmpty()).check) {
            ToastPopup.show(AppMessage.instance.get("E_0018"))
            return
        }

        Tracking.listAdd03.send()

        updateTableDisplay(true)

        val api = IzanagiSearchAPI()
        api.word = word
        // The response is handled in the callback by setResponse.
        api.execute {
            setResponse(it)
        }
    }

    /**
     * 検索APIのレスポンスから画面に情報をセットする
     *
     * @param response API結果レスポンス
     */
    private fun setResponse(response: IzanagiSearchResponse) {
        // Records are stored before the status checks, so any stocks returned alongside an error
        // status still show.
        searchResultRecords = response.stocks
        val status = response.resultStatus
        if (status == IzanagiSearchResponse.IzanagiStatusCode.SEARCH_ERROR) {
            ToastPopup.show(AppMessage.instance.get("E_0050"))
        } else if (status == IzanagiSearchResponse.IzanagiStatusCode.RESULT_TOO_MUCH) {
            ToastPopup.show(AppMessage.instance.get("E_0029"))
        }

        // An empty response collapses both the dialog and the search table to zero height;
        // otherwise both expand.
        updateConstraint(!response.isEmpty())
        searchResultTableView.reloadData()
        adjustTableViewLayoutParams(searchResultTableView, !response.isEmpty())
    }

    override fun textFieldShouldReturn(textField: SmartTextField): Boolean {
        search(textField.text)
        return true
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // Rows come only from searchResultRecords, whichever table asks.
        return searchResultRecords?.count ?: 0
    }

    /**
     * 指定の行を表すcellを取得する。
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        if (tableView is KabuTableView) {
            // Search rows reuse the suggestion cell with showKeyword turned off.
            val cell = tableView.registeredCell(indexPath.row, SuggestPopoverCell::class)
            cell.data = searchResultRecords?.get(indexPath.row)?.suggestItem
            cell.showKeyword = false
            return cell
        }

        // Tables that are not KabuTableView get a blank cell.
        return UITableViewCell(activity as Context)
    }

    /**
     * セルが選択状態になったときに呼ばれる
     */
    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        // The row is deselected at once, without animation.
        tableView.deselectRow(indexPath, false)

        // The row index maps to the same index in searchResultRecords; a null at any step yields a
        // null key, which onStockSelected ignores.
        val stockKey: StockKey? = searchResultRecords?.get(indexPath.row)?.suggestItem?.stockKey
        onStockSelected(stockKey)
    }
}
