/*
 * Holds ranking rows as raw strings and derives market flags from exchangeNameF. A star marks the
 * primary market and a final PTS word marks PTS; either one allows ordering. marketName maps
 * exchangeCode to a MarketType label.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.StockKey

class SBIRankingResponse : MTSResponse() {

    var records: MutableList<Record> = ArrayList();

    class Record {
        var rankNo: String? = null; // 順位
        var productName: String? = null; // 銘柄名称
        var exchangeNameF: String? = null; // 市場名称
        var trdSalePrc: String? = null; // 現値
        var productCode: String? = null; // 銘柄コード
        var exchangeCode: String? = null; // 市場コード

        private var stockKey: StockKey? = null;

        fun setStockKey(stockKey: StockKey?) {
            this.stockKey = stockKey;
        }

        fun getStockKey(): StockKey? {
            // Builds a new key on every call from productCode, productName and exchangeCode.
            return StockKey.create(productCode, productName, exchangeCode);
        }

        val isPrimaryMarket: Boolean
            get() {
                return exchangeNameF?.contains("*") ?: false;
            }

        val isPTS: Boolean
            get() {
                val checkingSpanName = exchangeNameF ?: return false;
                // For example "X PTS " trims to "X PTS", splits into ["X", "PTS"] and matches,
                // while "XPTS" does not match.
                return checkingSpanName.trim().split(" ").last() == "PTS";
            }

        val isEnableOrder: Boolean
            get() {
                return isPTS || isPrimaryMarket;
            }

        val marketName: String?
            get() {
                val code = exchangeCode ?: return null;
                // Null when no rawValue equals the code; otherwise the primary-market flag picks
                // which of the two labels is returned.
                val marketType: MarketType? = MarketType.values().find { it.rawValue == code };
                if (isPrimaryMarket) {
                    return marketType?.textWithPriorityMarketChar;
                } else {
                    return marketType?.text;
                }
            }
    }
}
