/*
 * Shows one stock search result as a cell, with name, code, matched keyword and market, in labels
 * and a pulldown button. Assigning data or market redraws the cell through updateViews, which
 * first blanks every view and then fills them from the item. Assigning market also writes into the
 * item's mkt, so it overrides the item's own value. Tapping the market button only forwards to the
 * onSelectedMarket callback.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ui.SmartLabel
import corelib.util.didSet
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSearchResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.databinding.CellStockSearchBinding
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell
import jp.co.cyvatro.sbikabu.view.common.PulldownButton

/**
 * 銘柄検索画面のセル
 */
class StockSearchCell : KabuTableViewCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.stock_name_label)
    lateinit var stockNameLabel: SmartLabel

    @BindView(R.id.stock_code_label)
    lateinit var stockCodeLabel: SmartLabel

    @BindView(R.id.keyword_label)
    lateinit var keywordLabel: SmartLabel

    @BindView(R.id.market_button)
    lateinit var marketButton: PulldownButton

    override fun onViewCreated() {
        super.onViewCreated()

        // bind() may return null, so the controller is attached only when a binding exists.
        val binding = bind() as CellStockSearchBinding?
        binding?.setController(this)
    }

    override fun clear() {
        setBackgroundColor(UIColor.clear)
        stockNameLabel.text = null
        stockCodeLabel.text = null
        keywordLabel.text = null
        marketButton.setTitle(null as String?)
    }

    /**
     * 市場をタップしたイベント
     */
    var onSelectedMarket: (() -> Unit)? = null

    /**
     * 銘柄のデータ
     */
    var data: IzanagiSearchResponse.Item? by didSet(null) { updateViews(data) }

    /**
     * 市場の種別
     *
     * Cellのデータに設定されている情報より優先される
     *
     * @see MarketType
     */
    var market: String? by didSet(null) {
        // This changes the item itself, and a later data assignment does not reapply market.
        data?.mkt = market
        updateViews(data)
    }

    private fun updateViews(data: IzanagiSearchResponse.Item?) {
        // clear() resets the background, so updateBackgroundColor must run after it or its colour
        // is lost.
        clear()

        updateBackgroundColor()
        // With no item, the cell stays blank but still gets its background colour.
        data ?: return

        stockNameLabel.text = data.stockName
        stockCodeLabel.text = data.stockCode
        keywordLabel.text = if (data.extractWord.isEmpty()) "--" else data.extractWord

        // If no MarketType rawValue matches mkt, this is null and the button title stays empty.
        val mkt = MarketType.values().firstOrNull { mkt -> mkt.rawValue == data.mkt }

        marketButton.setTitle(mkt?.textWithPriorityMarketChar)
    }

    @IBAction
    fun actionSelectMarket(sender: View) {
        // Without an assigned callback, a tap does nothing.
        onSelectedMarket?.invoke()
    }
}
