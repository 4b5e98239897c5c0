/*
 * Lets the user pick a stock to compare on a chart, either from a history table or from keyword
 * search results shown in a second table in the same place. showHistory and showSearchResult each
 * show one table, hide the other and set the title. Pressing return in the text field runs a
 * search whose response fills searchTableHandler.records. A chosen suggestion is sent through an
 * issue price detail request, and selectStock reports the resulting key through onItemSelected. It
 * then closes the suggestion popover, calls goBack and clears the field, which is the same cleanup
 * the back button does.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings.comparison

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ios.count
import corelib.ios.setBackgroundColor
import corelib.ios.setHidden
import corelib.ui.SmartLabel
import corelib.ui.SmartLinerLayout
import corelib.ui.SmartTextField
import corelib.ui.ToastPopup
import corelib.ui.UITextFieldDelegate
import corelib.util.ViewUtils
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSearchAPI
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSearchResponse
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailAPI
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.ViewComparisonStockSelectBinding
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockSuggestion
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSetting
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.stock_search.StockWatchHistoryCell
import jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover.SuggestPopoverCell
import jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover.SuggestPopoverViewController

/**
 * 比較銘柄を選択するView
 */

class ComparisonStockSelectView(context: Context) : SmartLinerLayout(context), UITextFieldDelegate {

    @BindView(R.id.table_title_label) lateinit var tableTitleLabel: SmartLabel
    @BindView(R.id.search_text_field) lateinit var textField: SmartTextField
    @BindView(R.id.history_table_view) lateinit var historyTableView: KabuTableView
    @BindView(R.id.search_table_view) lateinit var searchTableView: KabuTableView

    /**
     * Created in init only after ButterKnife has bound textField, because the constructor takes
     * that field.
     */
    private var stockSuggestion: StockSuggestion? = null

    private val historyTableHandler = HistoryTableHandler()
    private val searchTableHandler = SearchTableHandler()
    lateinit var chartSetting: ChartSetting

    /**
     * Invoked after every selection and after the back button, always before the text field is
     * cleared.
     */
    var goBack : (()->Unit)? = null
    /**
     * Receives only non-null keys; selectStock skips it when the detail response carries no key.
     */
    var onItemSelected: ((StockKey)->Unit)? = null

    init {
        val binding: ViewComparisonStockSelectBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_comparison_stock_select,
            this, true
        )
        binding.controller = this

        // Must run before anything touches the lateinit views below, or they throw when accessed.
        ButterKnife.bind(this)

        stockSuggestion = StockSuggestion(textField)
        // The suggestion helper has no popover of its own; it opens and closes it through this
        // view, and a picked suggestion goes to requestIssuePriceDetail.
        stockSuggestion?.showSuggestionPopover = ::showSuggestionPopover
        stockSuggestion?.removeSuggestionPopover = ::removeSuggestionPopover
        stockSuggestion?.onStockSelected = ::requestIssuePriceDetail

        historyTableHandler.parent = this
        searchTableHandler.parent = this

        // Each handler is passed as both of the first two setup arguments, and the two tables use
        // different cell classes.
        historyTableView.setup(
            historyTableHandler,
            historyTableHandler,
            StockWatchHistoryCell::class
        )
        searchTableView.setup(
            searchTableHandler,
            searchTableHandler,
            SuggestPopoverCell::class
        )
        searchTableView.setBackgroundColor(UIColor.black)
        setupSearchTextField()
    }

    private fun setupSearchTextField() {
        textField.delegate = this
        textField.showSearchIcon()
    }

    fun showHistory() {
        tableTitleLabel.text = "表示履歴"
        historyTableView.setHidden(false)
        searchTableView.setHidden(true)

        historyTableView.reloadData()
    }

    private fun showSearchResult () {
        tableTitleLabel.text = "検索結果"
        historyTableView.setHidden(true)
        searchTableView.setHidden(false)

        searchTableView.reloadData()
    }

    override fun textFieldShouldReturn(textField: SmartTextField): Boolean {
        search()
        return true
    }


    private fun search() {
        // Closes any open suggestion popover before the typed word is searched.
        stockSuggestion?.finishSuggestion()

        val word = textField.text
        // With null or empty text, a toast appears and both tables are left unchanged with no
        // request.
        if (word == null || word.isEmpty()) {
            ToastPopup.show(AppMessage.getInstance()["E_0018"])
            return
        }

        // Empties the result table before the request, so old rows are not shown while waiting.
        clearSearchTable()
        val api = IzanagiSearchAPI()
        api.word = word
        api.execute { response ->
            setSearchResponse(response)
        }
    }

    private fun setSearchResponse(response: IzanagiSearchResponse) {
        // These toasts do not stop processing: even on SEARCH_ERROR, the records are replaced and
        // the result table is shown.
        if (response.resultStatus == IzanagiSearchResponse.IzanagiStatusCode.SEARCH_ERROR) {
            ToastPopup.show(AppMessage.getInstance()["E_0050"])
        } else if (response.resultStatus == IzanagiSearchResponse.IzanagiStatusCode.RESULT_TOO_MUCH) {
            // 一定件数以上がヒットした場合のアラート
            ToastPopup.show(AppMessage.getInstance()["E_0029"])
        }

        // 検索結果0件のアラート
        if (response.stocks?.count == 0) {
            // A null stock list skips this toast, because null?.count is not 0, but it still
            // yields an empty table below.
            ToastPopup.show(AppMessage.getInstance()["E_0021"])
        }

        searchTableHandler.records = response.stocks ?: emptyList()
        showSearchResult()
    }


    private fun clearSearchTable() {
        searchTableHandler.records = emptyList()
        searchTableView.reloadData()
    }

    /**
     * The key passed on comes from the response, not from the argument.
     */
    fun requestIssuePriceDetail(stockKey: StockKey?) {
        if (stockKey == null) return

        val api = IssuePriceDetailAPI()
        api.setProperties(stockKey)
        api.execute { response ->
            selectStock(response.stockKey)
        }
    }

    /**
     * Resets both tables, whichever one is visible.
     */
    fun scrollToTop() {
        searchTableView.scrollToTop()
        historyTableView.scrollToTop()
    }

    @IBAction
    fun actionBackButton(sender: Any) {
        // Same cleanup as selectStock, but onItemSelected is not called.
        removeSuggestionPopover()
        goBack?.invoke()
        clearTextField()
    }

    private fun showSuggestionPopover(): KabuTableView? {
        // Returns null when there is no foreground controller, so the suggestion helper gets no
        // table.
        val viewController = ViewService.instance.foregroundController
        val dialogViewController = viewController?.addDialog(SuggestPopoverViewController::class){
            it.setup(ViewUtils.centerBottomPoint(textField), SuggestPopoverViewController.SizeType.SMALL)
            // Closing the popover from its own side also ends the suggestion state.
            it.onClosed = { stockSuggestion?.finishSuggestion() }
        }
        // Returns null when there is no foreground controller or no dialog was added.
        return dialogViewController?.suggestTableView
    }

    fun selectStock(stockKey: StockKey?) {
        removeSuggestionPopover()
        if (stockKey != null) {
            onItemSelected?.invoke(stockKey)
        }
        // goBack runs even when stockKey is null.
        goBack?.invoke()
        clearTextField()
    }

    private fun removeSuggestionPopover() {
        val controller = ViewService.instance.foregroundController
        controller?.removeDialog(SuggestPopoverViewController::class)
    }

    private fun clearTextField() {
        textField.text = null
        // Clearing the text alone would leave the field focused.
        textField.resignFirstResponder()
    }
}
