/*
 * Shows one margin position record as a row of labels in a position-selection list. Assigning
 * `data` runs its `didSet` block, which clears the labels, calls `updateBackgroundColor`, and
 * then, if the record is non-null, fills each label from one field of the record. The labels are
 * injected through ButterKnife bindings and must be bound before `data` is assigned or `clear` is
 * called.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForGenbikiResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class MarginPositionSelectCell : KabuTableViewCell {

    /**
     * All three constructors pass their arguments straight to `KabuTableViewCell`, so the cell can
     * be built in code or inflated from a layout.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context,
                attrs: AttributeSet,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Starts as null and can be set back to null; in that case the block leaves every label empty.
     */
    var data: MarginPositionsForGenbikiResponse.Record? by didSet(null) {
        // Clearing first means a null record or a reused cell never shows values from an earlier
        // record.
        clear()
        updateBackgroundColor()
        data?.let {
            // 新建日（期日）
            openTradeDateLabel.setText(Formatter.nullValue(it.openTradeDateF))
            // 決済期日
            lastTradeDateLabel.setText(Formatter.nullValue(it.lastTradeDateF))
            // 取引市場
            bargainMarketLabel.setText(Formatter.nullValue(it.bargainMarket))
            // 建株口数
            contPositionLabel.setText(Formatter.number(it.contPosition2, formatType = AppConstants.stock))
            // 約定未済数
            unactualQuantityLabel.setText("(" + Formatter.number(it.unactualQuantity, formatType = AppConstants.stock) + ")")
            // 新建約定数量
            quantityLabel.setText(Formatter.number(it.actualQuantityFf, formatType = AppConstants.stock))
            // 決済未約定
            actualQuantityLabel.setText("(" + Formatter.number(it.actualQuantityF, formatType = AppConstants.stock) + ")")
            // 建単価
            openPriceLabel.setText(Formatter.number(it.openPrice))
            // 評価損益
            uplLabel.setText(Formatter.number(it.unrealizedPl, formatType = AppConstants.yen))
            // Only the loss/profit label takes a colour, chosen from `unrealizedPlFlag`.
            uplLabel.setTextColor(AppColors.upDownColor(it.unrealizedPlFlag, context))
        }
    }

    /**
     * Reading any of these `lateinit` labels before binding throws
     * `UninitializedPropertyAccessException`.
     */
    @BindView(R.id.open_trade_date_label)
    lateinit var openTradeDateLabel: SmartLabel  // 新建日（期日）

    @BindView(R.id.last_trade_date_label)
    lateinit var lastTradeDateLabel: SmartLabel  // 決済期日

    @BindView(R.id.bargain_market_label)
    lateinit var bargainMarketLabel: SmartLabel  // 取引市場

    @BindView(R.id.cont_position_label)
    lateinit var contPositionLabel: SmartLabel  // 建株口数

    @BindView(R.id.unactual_quantity_label)
    lateinit var unactualQuantityLabel: SmartLabel  // 約定未済数

    @BindView(R.id.quantity_label)
    lateinit var quantityLabel: SmartLabel  // 新建約定数量

    @BindView(R.id.actual_quantity_label)
    lateinit var actualQuantityLabel: SmartLabel  // 決済未約定

    @BindView(R.id.open_price_label)
    lateinit var openPriceLabel: SmartLabel  // 建単価

    @BindView(R.id.upl_label)
    lateinit var uplLabel: SmartLabel  // 評価損益

    /**
     * Empties all nine labels.
     */
    override fun clear() {
        openTradeDateLabel.text = null
        lastTradeDateLabel.text = null
        bargainMarketLabel.text = null

        contPositionLabel.text = null
        unactualQuantityLabel.text = null
        quantityLabel.text = null
        actualQuantityLabel.text = null
        openPriceLabel.text = null
        uplLabel.text = null
    }
}
