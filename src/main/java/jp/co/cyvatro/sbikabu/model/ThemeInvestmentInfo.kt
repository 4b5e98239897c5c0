/*
 * Builds a theme investment request from a JSON string and checks it before use. parse copies the
 * top-level keys into fields and gathers up to ten numbered code and quantity pairs into
 * stockSecList. isValid chains five checks: required fields, length limits, numeric and positive
 * values, a first constituent, then every constituent. The length checks compare getCount results
 * against the maxLen values.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.ios.append
import corelib.util.getCount
import corelib.util.getIntOrNull
import corelib.util.getStringOrNull
import corelib.util.isEmpty
import corelib.util.isNumber

import org.json.JSONObject

import unnamed.Formatter

class ThemeInvestmentInfo {
    var controlId: String? = null
    var pageId: String? = null
    var dataStoreId: String? = null
    var actionId: String? = null
    var getFlg: String? = null
    var outSide: String? = null
    var themeId: String? = null
    var themeName: String? = null
    var themeSetDate: String? = null
    var themeCourse: Int? = null
    var themeBuyAmount: Int? = null
    var exchangeCode: String? = null
    var stockSecList: List<StockSec>? = null

    class StockSec {
        var code: String? = null
        var quantity: Int? = null
        val isEnabled get() = code != null
    }

    /**
     * The checks run with && in order, so the first failing check decides the result and later
     * checks are skipped.
     */
    val isValid: Boolean
        get() = validateEmptyData() && validateParameterDigitNumber() && validateDigitNumberTypeCorrect() && validateStockSecCodeEmpty() && validateStockSecCodeContent()

    //必須データ空チェック
    fun validateEmptyData(): Boolean {
        return !(isEmpty(themeId) || isEmpty(themeName) || isEmpty(themeSetDate) || isEmpty(
            exchangeCode
        )
                || themeCourse == null || themeBuyAmount == null)

    }

    //データ桁数チェック
    fun validateParameterDigitNumber(): Boolean {
        return !(getCount(themeId) > maxLenThemeId || getCount(themeName) > maxLenThemeName
                || getCount(themeSetDate) > maxLenThemeSetYyyymm
                || getCount(themeCourse) > maxLenThemeCourse
                || getCount(themeBuyAmount) > maxLenThemeBuyAmount
                || getCount(exchangeCode) > maxLenExchangeCode)

    }

    //データ桁数・型チェック
    fun validateDigitNumberTypeCorrect(): Boolean {
        return !(!isNumber(themeId) || !isNumber(themeSetDate) || getCount(themeCourse) <= 0 || getCount(
            themeBuyAmount
        ) <= 0)

    }

    /**
     * Only the first element is checked here; a null or empty list fails.
     */
    fun validateStockSecCodeEmpty(): Boolean {
        // 銘柄データ空チェック
        val sec = stockSecList?.firstOrNull()
        return !(sec == null || isEmpty(sec.code) || getCount(sec.quantity) <= 0)
    }

    /**
     * 構成銘柄コード内容チェック
     */
    fun validateStockSecCodeContent(): Boolean {
        // A missing list fails, so a parse that stopped before the list was assigned is invalid.
        val list = stockSecList ?: return false
        for (sec in list) {
            // && binds tighter than ||, so the quantity length limit of 8 rejects an entry on its
            // own, whatever its code is.
            if (!isEmpty(sec.code) && getCount(sec.quantity) > 0 && getCount(sec.code) > maxLenIssueCode || getCount(sec.quantity) > maxLenQuantity) {
                return false
            }
            // parse keeps entries that have a code but no quantity, and this check rejects them.
            if (sec.quantity == null) {
                return false
            }

            if (!isEmpty(sec.code) && getCount(sec.quantity) == 0) {
                return false
            }

            val quantity = sec.quantity
            // The quantity must be between 0 and 999 inclusive; for example, 1000 fails.
            if (quantity != null && (quantity < 0 || quantity > 999)) {
                return false
            }
        }
        return true
    }

    val maxLenIssueCount: Int = 10

    val maxLenThemeId: Int = 10
    val maxLenThemeName: Int = 255
    val maxLenThemeSetYyyymm: Int = 6
    val maxLenThemeCourse: Int = 2
    val maxLenThemeBuyAmount: Int = 6
    val maxLenExchangeCode: Int = 3
    val maxLenIssueCode: Int = 5
    val maxLenQuantity = 8


    //テーマタイトル
    val themeTitle: String
        get() = "${Formatter.nullValue(themeName)} ${themeCourse ?: 0}万円コース"


    companion object {
        /**
         * A null input gives null, and every other input gives an instance, even when parsing
         * fails.
         */
        fun parse(json: String?): ThemeInvestmentInfo? {
            json ?: return null
            val info = ThemeInvestmentInfo()

            try {
                val obj = JSONObject(json)
                info.controlId = obj.getStringOrNull("_ControlID")
                info.pageId = obj.getStringOrNull("_PageID")
                info.dataStoreId = obj.getStringOrNull("_DataStoreID")
                info.actionId = obj.getStringOrNull("_ActionID")
                info.getFlg = obj.getStringOrNull("getFlg")
                info.outSide = obj.getStringOrNull("OutSide")
                info.themeId = obj.getStringOrNull("theme_id")
                info.themeName = obj.getStringOrNull("theme_name")
                info.themeSetDate = obj.getStringOrNull("theme_set_yyyymm")
                info.themeCourse = obj.getIntOrNull("theme_course")
                info.themeBuyAmount = obj.getIntOrNull("theme_buy_amount")
                info.exchangeCode = obj.getStringOrNull("exchange_code")

                //構成銘柄コード・数量
                val list = mutableListOf<StockSec>()
                // %02d pads the index, so i = 3 reads "stock_sec_code_03" and "quantity_03".
                for (i in 1..10) {
                    // Entries without a code are dropped, so list positions can differ from key
                    // numbers: if only codes 02 and 05 exist, the list holds two elements.
                    val sec = StockSec()
                    sec.code = obj.getStringOrNull(String.format("stock_sec_code_%02d", i))
                    sec.quantity = obj.getIntOrNull(String.format("quantity_%02d", i))
                    // 銘柄コードがある場合のみ追加する
                    if (sec.isEnabled ) {
                        list.append(sec)
                    }
                }
                info.stockSecList = list

            } catch (e: Exception) {
                // When parsing fails, the partly filled instance is still returned, and isValid
                // then rejects it.
                e.printStackTrace()
            }
            return info
        }
    }
}
