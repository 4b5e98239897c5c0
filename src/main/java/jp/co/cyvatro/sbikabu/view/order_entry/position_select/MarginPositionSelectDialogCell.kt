/*
 * Shows one open margin position as a table row and lets the user enter how many shares of it to
 * close. Setting `data` clears the row, then fills the labels from the record and wires the number
 * input so that every typed value is written back into that record's `inputQuantity`. The
 * `lotSize` setting controls the input's step, default and placeholder. `onShowKeyboard` and
 * `onDidCloseKeyboard` are passed straight to the number input, so the owning list can react when
 * the keyboard opens or closes.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForCloseResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.databinding.CellMarginPositionSelectDialogBinding
import jp.co.cyvatro.sbikabu.model.PriceStep
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell
import jp.co.cyvatro.sbikabu.view.common.NumberInputView

import unnamed.Formatter

class MarginPositionSelectDialogCell : KabuTableViewCell {

    @BindView(R.id.open_trade_date_label)
    lateinit var openTradeDateLabel: SmartLabel

    @BindView(R.id.last_trade_date_label)
    lateinit var lastTradeDateLabel: SmartLabel

    @BindView(R.id.bargain_market_label)
    lateinit var bargainMarketLabel: SmartLabel

    @BindView(R.id.cont_position_label)
    lateinit var contPositionLabel: SmartLabel

    @BindView(R.id.unactual_quantity_label)
    lateinit var unactualQuantityLabel: SmartLabel

    @BindView(R.id.open_price_label)
    lateinit var openPriceLabel: SmartLabel

    @BindView(R.id.upl_label)
    lateinit var uplLabel: SmartLabel

    @BindView(R.id.number_input_view)
    lateinit var numberInputView: NumberInputView

    /**
     * Assigning a record (or null) always clears the row first, so a reused cell never keeps the
     * previous record's values. With null, the labels and the input are left empty.
     */
    var data: MarginPositionsForCloseResponse.Record? by didSet(null) {
        clear()
        updateBackgroundColor()

        val data = data
        if (data != null) {
            openTradeDateLabel.setText(Formatter.nullValue(data.openTradeDateF))
            lastTradeDateLabel.setText(Formatter.nullValue(data.lastTradeDateF))
            bargainMarketLabel.setText(Formatter.nullValue(data.bargainMarket))
            contPositionLabel.setText(Formatter.number(data.contPosition2, unit = AppConstants.stock))
            unactualQuantityLabel.setText(Formatter.number(data.unactualQuantity, unit = AppConstants.stock))
            openPriceLabel.setText(Formatter.number(data.openPrice))
            uplLabel.setText(Formatter.number(data.unrealizedPl, unit = AppConstants.yen))
            uplLabel.setTextColor(AppColors.upDownColor(data.unrealizedPlFlag, context))
            // The input is capped at the record's `actualQuantityF` and starts at whatever
            // quantity was entered for this record before, so an entry survives the row being
            // rebound.
            numberInputView.maxValue = data.actualQuantityF
            numberInputView.value = data.inputQuantity
            // The closure reads `this.data` when it runs rather than capturing the record, so
            // edits always go to the record currently shown.
            numberInputView.onValueChanged = { value ->
                this.data?.inputQuantity = value
            }
            // A handler set through onShowKeyboard is kept; without one, only the tracking is sent.
            numberInputView.onShowKeyBoard = onShowKeyboard ?: {
                Tracking.orderInputTenkey.send()
            }
        }
    }

    /**
     * A null lot size falls back to "1". For example, "100" gives a single step rule starting at 0
     * with a step of 100, a default value of 100 and a placeholder of 100 formatted with the
     * stock-unit suffix.
     */
    var lotSize: String? by didSet(null) {
        val lotSize = lotSize ?: "1"
        numberInputView.unitTable = listOf(PriceStep("0", lotSize))
        numberInputView.defaultValue = lotSize
        numberInputView.placeHolder = Formatter.number(lotSize, unit = AppConstants.stockUnit)
    }

    /**
     * Setting this replaces whatever handler the `data` setter installed, including the default
     * that only sends tracking.
     */
    var onShowKeyboard: ((Double) -> Unit)? by didSet(null) {
        numberInputView.onShowKeyBoard = onShowKeyboard
    }

    var onDidCloseKeyboard: (() -> Unit)? by didSet(null) {
        numberInputView.onDidCloseKeyboard = onDidCloseKeyboard
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onViewCreated() {
        super.onViewCreated()

        val binding = bind<CellMarginPositionSelectDialogBinding>()
        binding?.controller = this
    }

    // | --------------------------------------------------------
    // | override
    // | --------------------------------------------------------
    override fun clear() {
        openTradeDateLabel.setText(null)
        lastTradeDateLabel.setText(null)
        bargainMarketLabel.setText(null)
        contPositionLabel.setText(null)
        unactualQuantityLabel.setText(null)
        openPriceLabel.setText(null)
        uplLabel.setText(null)
        // The value listener is detached before the input is reset, so any change the reset causes
        // is not written back into the record shown last.
        numberInputView.onValueChanged = null
        numberInputView.clear()
    }

    // | --------------------------------------------------------
    // | action method
    // | --------------------------------------------------------
    // 「全」ボタン
    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionAllButton(sender: View) {
        // 現引可
        numberInputView.value = data?.actualQuantityF
    }

}
