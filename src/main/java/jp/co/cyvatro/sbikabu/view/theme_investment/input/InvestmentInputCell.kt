/*
 * Drives one row of a theme-investment bulk order list, showing a record's name, code and market,
 * last price in its up/down colour, an optional trade-warning link, a draft-result message, and a
 * checkbox with a quantity field. The row's state lives in an Info object; assigning cellInfo
 * first wipes the views with clear() and then fills them from that Info. Quantities are typed on a
 * custom keyboard that the host drives. The field refuses focus and passes its text out through
 * didBeginEditing; the host then feeds text in with handleKeyboardTextDidChange and finally calls
 * handleKeyboardDidClose, which checks the value against the lot size and either stores it in Info
 * or restores the old value.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.input

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ios.isGone
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.ui.SmartTextField
import corelib.ui.UITextFieldDelegate
import corelib.util.AlertUtils
import corelib.util.count
import corelib.util.integerValue
import corelib.util.stringValue
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.ThemeOrderResult
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController

import unnamed.Formatter

/**
 * 投資登録セル
 */
class InvestmentInputCell : KabuTableViewCell, StockKeyProvider, UITextFieldDelegate {
    /**
     * 選択状態
     */
    class Info(
        /**
         * レコード
         */
        var record: SBulkOrderResponse.Record?,
        /**
         * 数量
         */
        quantity: Int = 0) {
        /**
         * チェックボックス状態を保持
         */
        var checked: Boolean = quantity > 0

        /**
         * 数量
         */
        var quantity: Int? = quantity
        /**
         * 単元株数（入力可能な株数はこれ未満）
         */
        var quantityMaxValue: Int = this.record?.lotSize?.toInt() ?: 0

        /**
         * True when quantity is null or zero; the expression reduces to quantity == 0 || quantity
         * == null.
         */
        fun isEmpty(): Boolean {
            return (quantity == 0 && quantity != null) || (quantity == null)
        }

        /**
         * Unchecked rows show 0 but keep their stored quantity, so re-checking brings it back. A
         * checked row with a null quantity yields null, which shows as blank text.
         */
        val displayQuantity: Int?
            get() {
                return when (checked) {
                    true -> quantity
                    else -> 0
                }
            }

        /**
         * 最大文字数取得
         */
        val maxQuantityLength: Int
            get() = quantityMaxValue.count - 1

        /**
         * 下書き結果
         */
        var orderResult: ThemeOrderResult? = null
    }
    /**
     * These views are lateinit, so they must be bound before onViewCreated, clear() or the
     * cellInfo setter touch them; reading an unbound one throws.
     */
    @BindView(R.id.ordering_checkbox) lateinit var orderingCheckBox: KabuCheckBox
    @BindView(R.id.quantity_textfield) lateinit var quantityTextField: SmartTextField
    @BindView(R.id.product_name_label) lateinit var productNameLabel: SmartLabel
    @BindView(R.id.market_label) lateinit var marketLabel: SmartLabel
    @BindView(R.id.current_value_label) lateinit var currentValueLabel: SmartLabel
    @BindView(R.id.expanded_text_label) lateinit var extendedTextLabel: SmartLabel
    /**
     * Its visibility follows the record's hasTradeWarning flag, and the top separator copies that
     * visibility.
     */
    @BindView(R.id.bound_transaction_button) lateinit var boundTransactionInfoButton: LinearLayout
    @BindView(R.id.center_horizontal_separator) lateinit var centerHorizontalSeparator: View
    @BindView(R.id.top_horizontal) lateinit var topHorizontalSeparator: View
    @BindView(R.id.transaction_info_button) lateinit var transactionInfoButton: GradientButton
    @BindView(R.id.product_button) lateinit var productButton: SmartButton

    /**
     * The field is assigned first because updateQuantityText and stockKey read the new value back
     * through cellInfo. If info or its record is null, the row stays in the cleared state.
     */
    var cellInfo: Info? = null
        set(value) {
            field = value
            // Reset before filling, so nothing from a previously shown Info survives in the row.
            clear()
            updateBackgroundColor()

            val info = cellInfo
            val record = info?.record
            if (info != null && record != null) {
                val stockKey = info.record?.stockKey
                productNameLabel.text = Formatter.nullValue(stockKey?.name)
                // Code and market name are joined with a space, each passed through
                // Formatter.nullValue.
                marketLabel.text = "${Formatter.nullValue(stockKey?.code)} ${Formatter.nullValue(info.record?.getMarketName())}"
                updateQuantityText()
                currentValueLabel.text = Formatter.number(record.trdprc1, yen = AppConstants.yen)
                currentValueLabel.setTextColor(AppColors.upDownColor(record.tradeColorFlag, context))
                boundTransactionInfoButton.isGone = !record.hasTradeWarning
                topHorizontalSeparator.isGone = boundTransactionInfoButton.isGone
                // 下書き結果
                val result = info.orderResult
                // Only checked rows show the draft result message; otherwise the label stays
                // hidden from clear().
                if (info.checked && result != null) {
                    updateExtendedTextLabel(result.isDisplayMessage, result.displayMessage, result.messageTextColor)
                }
                orderingCheckBox.isChecked = info.checked
                // The quantity field is editable only while the row is checked, and the checkbox
                // handler keeps this in step.
                quantityTextField.isEnabled = info.checked
                invalidate()
                requestLayout()
            }
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var didBeginEditing: ((String?) -> Unit)? = null
    var onCheckedChanged: ((Boolean) -> Unit)? = null

    override val stockKey: StockKey?
        get() = cellInfo?.record?.stockKey

    override fun onViewCreated() {
        super.onViewCreated()

        // Info.checked is written before onCheckedChanged runs, so the listener sees the new
        // state. The text is then refreshed through displayQuantity: with a stored quantity of 50,
        // unchecking shows "0" and re-checking shows "50".
        orderingCheckBox.onChange = { checked ->
            cellInfo?.checked = checked
            onCheckedChanged?.invoke(checked)
            quantityTextField.isEnabled = checked
            updateQuantityText()
        }
        quantityTextField.delegate = this
        // 独自キーボードで入力するため、フォーカス不可にする
        quantityTextField.editText.isFocusable = false
        transactionInfoButton.setOnClickListener { actionTradeWarningButton(transactionInfoButton) }
        productButton.setOnClickListener { actionProductButton(productButton) }
        // Quantities are right-aligned and vertically centred.
        quantityTextField.editText.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
    }

    override fun clear() {
        // The checkbox is reset through isCheckedByCode rather than isChecked; the populated state
        // is applied later through isChecked.
        orderingCheckBox.isCheckedByCode = false
        productNameLabel.text = null
        marketLabel.text = null
        quantityTextField.text = null
        currentValueLabel.text = null
        // Hides the message label together with the centre separator.
        updateExtendedTextLabel(false)
        boundTransactionInfoButton.isGone = true
        topHorizontalSeparator.isGone = true
    }

    /**
     * Returns false for null text. Otherwise it parses the text and rejects, with an error alert,
     * any quantity at or above the lot size. With a lot size of 100, "99" passes and "100" fails.
     * If the record has no lot size, quantityMaxValue is 0, so any quantity of 0 or more is
     * rejected. With no cellInfo, any non-null text passes.
     */
    private fun validateQuantity(quantityS: String?): Boolean {
        if (quantityS == null) {
            return false
        }
        val quantity: Int = quantityS.integerValue
        cellInfo?.let {
            val quantityMaxValue: Int = it.quantityMaxValue
            if (quantity >= quantityMaxValue) {
                val message: String = "株数に誤りがあります。単元株数（${Formatter.number(quantityMaxValue)}株）" +
                        "未満の株数を入力してください。"
                AlertUtils.showErrorNotice(message)
                return false
            }
        }
        return true
    }

    /**
     * 入力フォーム下の説明文を更新
     */
    private fun updateExtendedTextLabel(show: Boolean,
                                        text: String? = null,
                                        textColor: UIColor = AppColors.get(R.color.errorColor, context)) {
        // The label and the centre separator always share visibility. The colour defaults to
        // errorColor when none is given.
        extendedTextLabel.text = text
        extendedTextLabel.setTextColor(textColor)
        extendedTextLabel.isGone = !show
        centerHorizontalSeparator.isGone = !show
    }

    // 個別銘柄表示
    @IBAction private fun actionProductButton(sender: Any) {
        // Opens the full-screen chart for this row's stock. The tracking event, the watch-history
        // entry and the chart preparation all happen only when stockKey is non-null.
        ViewService.instance.addSubScreen(
                FullScreenChartViewController::class, id = "ThemeInvestment", prepare = { c ->
                    this@InvestmentInputCell.stockKey?.let {
                        Tracking.sBulkOrderChart01.send()
                        AppSetting.instance.addWatchHistory(it)
                        val chartSource = ChartSource(type = ChartSourceType.stock, code = it.code,
                                market = it.market)
                        c.prepare(it.name ?: "", chartSource,
                                headerViewTitle = it.codeAndName)
                    }
                })
    }

    /**
     * 取引注意ボタン
     */
    @IBAction
    private fun actionTradeWarningButton(sender: Any) {
        // Every link in the chain must be non-null: the Info, its record, the stock key and the
        // trade-notes URL for the code. If any is missing, nothing opens and no tracking is sent.
        cellInfo?.let { c ->
            c.record?.let { record ->
                record.stockKey?.let { stockKey ->
                    AppEnvironment.instance.tradeNotesURL(stockKey.code)?.let { url ->
                        Tracking.orderInputNotice.send()
                        // The URL is loaded only if addSubScreen returns the new controller.
                        ViewService.instance.addSubScreen(
                                FullScreenWebViewController::class, id = "ThemeInvestment",
                                prepare = { v -> v.setup(stockKey.codeAndName, "TradeWarning") })?.let { v ->
                            v.loadRequest(URLRequestBuilder().url(url).build())
                        }
                    }
                }
            }
        }
    }

    private fun updateQuantityText() {
        // A null displayQuantity leaves the field empty.
        val quantityS: String? = cellInfo?.displayQuantity?.stringValue
        quantityTextField.text = quantityS
    }

    /**
     * キーボードの文字変更
     */
    fun handleKeyboardTextDidChange(value: String) {
        // Only mirrors the keyboard text; Info is not touched until handleKeyboardDidClose.
        quantityTextField.text = value
    }

    /**
     * キーボード・クローズ
     */
    fun handleKeyboardDidClose() {
        quantityTextField.editText.clearFocus()
        // With no text, the method returns early and Info keeps its previous quantity.
        val text = quantityTextField.text ?: return
        if (validateQuantity(text)) {
            // Valid input is stored: empty text becomes a null quantity, and other text is stored
            // as its integer value.
            cellInfo?.let { it.quantity = if (text.isEmpty()) null else text.integerValue }
        } else {
            // Invalid input is discarded and the field reverts to Info's quantity. With a lot size
            // of 100 and "150" typed, the alert appears and the old value returns.
            updateQuantityText()
        }
    }

    override fun textFieldShouldBeginEditing(textField: SmartTextField): Boolean {
        // Returning false keeps the system keyboard from opening; the host gets the current text
        // instead and shows its own keyboard.
        didBeginEditing?.invoke(textField.text)
        return false
    }

    override fun textFieldDidBeginEditing(textField: SmartTextField) {
        super.textFieldDidBeginEditing(textField)
    }

    override fun textFieldDidEndEditing(textField: SmartTextField) {
        super.textFieldDidEndEditing(textField)
    }

    override fun textFieldShouldReturn(textField: SmartTextField): Boolean {
        return super.textFieldShouldReturn(textField)
    }
}
