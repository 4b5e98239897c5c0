/*
 * Picks the market segment for the board order screen from a stock info response. setData passes
 * the exchange list and market type to the base view and then, if nothing is selected, tries these
 * options in order: SOR, the stock's own market, the first non-SOR market and finally the first
 * segment. An existing selection only triggers a notice. A selection missing from the segments
 * then falls back to the first one, and onInitialized reports the final market.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts

import android.content.Context
import android.util.AttributeSet
import corelib.ui.ToastPopup
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.order_entry.parts.BaseMarketTypeView

class BoardOrderMarketTypeView : BaseMarketTypeView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setData(beforeTradeType: TradeType?, response: BoardOrderStockInfoResponse?, stockKey: StockKey?) {
        // A null or unsuccessful response leaves the segments unchanged and skips onInitialized.
        if (response?.result != MTSResponse.ResultStatus.SUCCESS) {
            // エラーが発生していた場合は何も表示しない
            return
        }
        // Captured before setResponseData so the SOR toast can compare against the selection held
        // before this response.
        val selected = this.marketType
        setResponseData(response.exchangeList, response.marketType)
        // 市場リスト
        val marketTypeList = getMarketTypes()
        // 現在選択されている銘柄の市場
        val stockMarketType = stockKey?.marketType
        // SOR以外の市場で一番優先される市場
        val defaultNonSorMarketType = marketTypeList.firstOrNull { it != MarketType.sor }

        if (marketType == null) {
            // まだ選択状態ではない
            if (stockKey?.marketType != MarketType.pts && MarketType.sor in marketTypeList && isSORDefault()) {
                // The toast appears only when a different, non-SOR market was selected before; a
                // first selection is silent.
                if (selected != null && selected != MarketType.sor) {
                    ToastPopup.show(MarketType.sor.text + "に変更しました。")
                }
                segments.select(MarketType.sor)
            } else {
                if (stockMarketType != null && containsMarketType(stockMarketType)) {
                    segments.select(stockMarketType)
                } else {
                    if (defaultNonSorMarketType != null) {
                        segments.select(defaultNonSorMarketType)
                    } else {
                        segments.select(0)
                    }
                }
            }
        } else {
            // 銘柄の市場と異なる主市場が選択されている場合は通知する
            if (stockKey?.marketType != null && stockKey?.marketType != marketType && marketType == primaryMarketType) {
                ToastPopup.show(AppMessage.instance.get("I_0002"))
            }
        }

        // Also catches a null marketType, since containsMarketType returns false for null.
        if (!containsMarketType(marketType)) {
            // 市場が存在しない場合は先頭の市場に変更する
            segments.select(0)
        }
        // 選択された市場で初期化完了を通知する
        marketType?.let {
            onInitialized?.invoke(it)
        }
    }

    private fun containsMarketType(marketType: MarketType?): Boolean {
        // False for a null market or when the segment values are not a MarketType list.
        return marketType?.let { (segments.getEnumValues(MarketType::class) as? List<MarketType>)?.contains(it) } ?: false
    }
}
