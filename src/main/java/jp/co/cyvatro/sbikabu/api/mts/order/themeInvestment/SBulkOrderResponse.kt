/*
 * Holds the parsed reply of the bulk stock-info request: account-level amounts kept as raw
 * strings, plus one Record per stock. The Long getters remove the yen sign before converting, and
 * return 0 when the field is null. The parser fills every field before any getter is read. Each
 * Record derives a StockKey from its fixed-layout product name and uses it for isEnabled. stockKey
 * is computed once on first access, so later changes to productNameF or exchangeCode do not change
 * it.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment

import corelib.ios.components
import corelib.ios.count
import corelib.ios.remove
import corelib.util.isEmpty
import corelib.util.longValue

import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import jp.co.cyvatro.sbikabu.model.StockKey

import unnamed.Formatter

/**
 * テーマ投資一括注文の銘柄情報APIのレスポンス
 */
class SBulkOrderResponse : MTSResponse() {
    // 口座内信用余力
    var buyingPowerTotal: String? = null
    var deficitMsgFlag: DeficitMessageType? = null // 建玉不足金措置フラグ
    val hasDeficitMessage: Boolean
        get() {
            // A null or unmatched flag counts as having no notice.
            return deficitMsgFlag?.hasNotice ?: false
        }
    var deficitMsg: String? = null // 建玉不足金措置メッセージ
    var isaBuyLimit: String? = null // ISA買付け可能額
    var isaBuyLimitJrnisa: String? = null // ジュニアISA買付余力
    var buyingPowerTotalJrnisaF: String? = null // 残高情報-買付余力

    // 円記号を除いた数値（取得できない場合は0）
    val buyingPowerTotalInt: Long
        get() {
            // For example, "¥5000" becomes "5000" and then 5000.
            return buyingPowerTotal?.remove(AppConstants.yen)?.longValue ?: 0L
        }
    val isaBuyLimitInt: Long
        get() {
            return isaBuyLimit?.remove(AppConstants.yen)?.longValue ?: 0L
        }
    val buyingPowerTotalJrnisaInt: Long
        get() {
            return buyingPowerTotalJrnisaF?.remove(AppConstants.yen)?.longValue ?: 0L
        }
    val isaBuyLimitJrNisaInt: Long
        get() {
            return isaBuyLimitJrnisa?.remove(AppConstants.yen)?.longValue ?: 0L
        }

    /**
     * The parser appends records in reply order; the list stays empty when the reply count is 0.
     */
    var records: MutableList<Record> = mutableListOf()

    /**
     * 再帰数個別返却（銘柄情報）
     */
    class Record {
        var productNameF: String? = null // 銘柄名称（半角）
        var exchangeCode: String? = null // 市場コード
        var contlStockKbn: String? = null // 規制銘柄区分
        var isaServiceKbn: String? = null // ISA取扱区分
        var jrisaServiceKbn: String? = null // ジュニアISA取扱区分
        var skabuKbn: String? = null // S株取扱区分
        var lotSize: String? = null //取引単位
        var trdprc1: String? = null // 現在値
        var tradeColorFlag: String? = null // 増減フラグ
        var prctck1: String? = null // 刻み値コード
        var prctck1F: String? = null // 刻み値コード（表示用）
        var trdtim1: String? = null // 現在値時刻
        // The name layout is taken as five characters of name, one skipped character, then the
        // code as the first space-separated token. For example, "ABCDE 1234 XYZ" gives name
        // "ABCDE" and code "1234". Names shorter than 6 characters give null.
        val stockKey: StockKey? by lazy {
            val name = productNameF
            if (name == null || name.count < 6) {
                return@lazy null
            }
            val stockName = name.substring(0..4).trim()
            val stockCode = name.substring(6).components(" ")[0]
            StockKey.create(stockName, stockCode, exchangeCode)
        }

        fun getMarketName(): String? {
            // Returns the token after the code. For example, "ABCDE 1234 XYZ" gives "XYZ". It
            // returns null when there are fewer than two tokens.
            val match = productNameF?.takeIf { it.length >= 6 }?.substring(6)?.components(" ")
            if (match != null && 1 < match.size) {
                return match[1]
            }
            return null
        }

        val isEnabled: Boolean
            get() {
                // True only when a StockKey exists and its name is neither empty nor the
                // Formatter.emptyMark placeholder.
                stockKey?.let {
                    return !it.name.isEmpty() && it.name != Formatter.emptyMark
                }
                return false
            }
        val hasTradeWarning: Boolean
            get() {
                // Any regulated-stock code counts as a warning, whatever its value.
                return !contlStockKbn.isEmpty()
            }

        constructor()
    }
}
