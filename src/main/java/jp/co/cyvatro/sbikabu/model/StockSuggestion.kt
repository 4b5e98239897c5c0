/*
 * Drives a stock-suggestion popover from a text field. The constructor hooks the field's
 * editing-changed callback. Text longer than one character starts an IzanagiSuggestAPI request,
 * and shorter text removes the popover and clears the results. Results go into suggestRecords,
 * which a KabuTableView shows with this object as its delegate and data source. The host's
 * showSuggestionPopover supplies that table view on the first non-empty result, and later results
 * reuse it. The host sets the callback properties to show or remove the popover and to receive the
 * chosen StockKey.
 */
package jp.co.cyvatro.sbikabu.model

import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewAutomaticDimension
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.size
import corelib.ui.SmartTextField
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSuggestAPI
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSuggestResponse
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover.SuggestPopoverCell

class StockSuggestion(textField: SmartTextField, private val showKeyword: Boolean = true) :
    UITableViewDelegate, UITableViewDataSource {

    private var textField: SmartTextField? = textField

    var onEditingChanged: (() -> Unit)? = null

    var onStockSelected: ((StockKey?) -> Unit)? = null

    var onSuggestion: (() -> Unit)? = null

    var removeSuggestionPopover: (() -> Unit)? = null

    var showSuggestionPopover: (() -> KabuTableView?)? = null

    /**
     * Assigning a table view sets it up with this object as delegate and data source, registers
     * SuggestPopoverCell, and uses automatic row heights. Assigning null does nothing here.
     */
    var tableView: KabuTableView? by didSet(null) {
        tableView?.run {
            setup(this@StockSuggestion, this@StockSuggestion, SuggestPopoverCell::class)
            rowHeight = UITableViewAutomaticDimension
            scrollToTop()
        }
    }

    init {
        textField.onTextFieldEditingChanged = this::textFieldEditingChanged
    }

    private fun textFieldEditingChanged(sender: AppCompatEditText) {
        this.onEditingChanged?.invoke()
        val word = sender.text.toString()
        // At least two characters are needed. For example, "7" clears the suggestions and "72"
        // sends a request.
        if (1 < word.length) {
            this.onSuggestion?.invoke()
            this.requestSuggest(word)  // 株式サジェストのリクエスト
        } else {
            this.removeSuggestionPopover?.invoke()
            this.clear()
        }
    }

    // 株式サジェストのリクエスト
    private fun requestSuggest(word: String) {
        val api = IzanagiSuggestAPI()
        api.word = word
        api.execute { response: IzanagiSuggestResponse ->
            this.suggestRecords = if (this.isEnableSuggestion()) response.stocks else null
            if (this.suggestRecords?.count == 0 || !isEnableSuggestion()) {
                this.removeSuggestionPopover?.invoke()
                this.clear()
            } else if (this.tableView != null) {
                this.tableView?.scrollToTop()
                this.tableView?.reloadData()
            } else {
                // When this is assigned, the didSet setup runs before the scroll and reload.
                this.tableView = this.showSuggestionPopover?.invoke()
                this.tableView?.scrollToTop()
                this.tableView?.reloadData()
            }
        }
    }

    fun finishSuggestion() {
        this.removeSuggestionPopover?.invoke()
        this.textField?.resignFirstResponder()
        clear()
    }

    private fun clear() {
        // Records are cleared and the table is reloaded while the view is still attached, so it
        // shows zero rows before the reference is dropped.
        this.suggestRecords = null
        this.tableView?.reloadData()
        this.tableView = null
    }

    private fun isEnableSuggestion(): Boolean {
        val size = this.textField?.text?.size ?: 0
        return 1 < size
    }

    private var suggestRecords: List<IzanagiSuggestResponse.Item>? = null

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return this.suggestRecords?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // A table that is not a KabuTableView gets a blank cell.
        val tableView = tableView as? KabuTableView
        return if (tableView != null) {
            val cell = tableView.registeredCell(
                indexPath.row,
                SuggestPopoverCell::class
            )
            cell.data = this.suggestRecords?.get(indexPath.row)
            cell.showKeyword = this.showKeyword
            cell
        } else {
            UITableViewCell(MainActivity.instance)
        }
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        // The row is always deselected, even when no onStockSelected handler is set.
        tableView.deselectRow(indexPath, false)

        val onStockSelected = this.onStockSelected ?: return
        // If suggestRecords is null, the handler receives null.
        onStockSelected(this.suggestRecords?.get(indexPath.row)?.stockKey)
    }
}
