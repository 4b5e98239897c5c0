/*
 * Renders one cash holding of an issue in a selectable list cell. Assigning `data` empties every
 * label, refreshes the background, then fills account, custody type, quantities, acquisition price
 * and unrealized profit or loss from the record. Assigning `priceData` fills only the
 * current-price label from the issue-level response. Because `clear()` also empties that label,
 * `priceData` must be assigned after `data`, or the price disappears.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.setGone
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionsOfIssueResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

/**
 * 現物保有銘柄一覧
 */
class CashPositionSelectCell : KabuTableViewCell {
    /**
     * View references injected by ButterKnife; reading any of them before binding throws, since
     * they are lateinit.
     */
    @BindView(R.id.kouza_label)
    lateinit var kouzaLabel: SmartLabel

    @BindView(R.id.azukari_label)
    lateinit var azukariLabel: SmartLabel

    @BindView(R.id.quantity_label)
    lateinit var quantityLabel: SmartLabel

    @BindView(R.id.unactual_quantity_label)
    lateinit var unactualyQuantityLabel: SmartLabel

    @BindView(R.id.current_price_label)
    lateinit var currentPriceLabel: SmartLabel

    @BindView(R.id.acq_price_label)
    lateinit var acqPriceLabel: SmartLabel

    @BindView(R.id.upl_label)
    lateinit var uplLabel: SmartLabel

    @BindView(R.id.upl_rate_label)
    lateinit var uplRateLabel: SmartLabel

    /**
     * A null record leaves the cell cleared, with only the background refreshed.
     */
    var data: CashPositionsOfIssueResponse.Record? by didSet(null) {
        clear()
        updateBackgroundColor()
        if (data != null) {
            // The account label appears when either the shared session flag or the record's own
            // flag marks a Junior NISA account.
            val isJrNisa = SharedData.getInstance().isJrNisaAccount || data!!.isJrNisa
            kouzaLabel.setGone(!isJrNisa)//ジュニアNISA口座時にだけ表示する
            kouzaLabel.text = if (isJrNisa) Formatter.nullValue(data!!.accountInformation) else null//ジュニアNISA口座時にだけ表示する。
            azukariLabel.text = Formatter.nullValue(data!!.hitokuteiTradeKbnF)
            quantityLabel.text = Formatter.number(data!!.position, null, null, AppConstants.stock)
            unactualyQuantityLabel.text = Formatter.number(data!!.unactualyOrderQuantity, null, null, AppConstants.stock)
            acqPriceLabel.text = Formatter.number(data!!.acqPrice, null, null, AppConstants.yen)
            uplLabel.text = Formatter.signedNumber(data!!.unrealizedPl, AppConstants.yen)
            uplRateLabel.text = Formatter.signedNumber(data!!.unrealizedPlRate)
            // The same profit/loss flag colours both the amount and the rate, so they always share
            // one colour.
            uplLabel.setTextColor(AppColors.upDownColor(data!!.unrealizedPlFlag, context))
            uplRateLabel.setTextColor(AppColors.upDownColor(data!!.unrealizedPlFlag, context))
        }
    }

    /**
     * A null value keeps whatever the price label already shows, since nothing is cleared here.
     */
    var priceData: CashPositionsOfIssueResponse? by didSet(null) {
        if (priceData != null) {
            currentPriceLabel.text = Formatter.number(priceData!!.trdprc1F, null, null, AppConstants.yen)
            currentPriceLabel.setTextColor(AppColors.upDownColor(priceData!!.tradeColorFlag, context))
        }
    }


    //region init
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    //endregion

    override fun clear() {
        // This also empties the current-price label, which the `data` setter does not refill.
        azukariLabel.text = null
        kouzaLabel.text = null
        quantityLabel.text = null
        unactualyQuantityLabel.text = null
        currentPriceLabel.text = null
        acqPriceLabel.text = null
        uplLabel.text = null
        uplRateLabel.text = null
    }
}
