/*
 * Builds the display strings for a stock information dialog from an InfoResponse. The response
 * constructor turns each availability code into a ○ or × mark with switchOnOff, formats the lot
 * size and session price limits with their units, and joins the low and high limits into one
 * range. The no-argument constructor leaves every field at its default: empty strings, null marks
 * and false flags.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog

import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.api.mts.InfoResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.PositionStatus
import unnamed.Formatter

/** 銘柄情報ダイアログ用のデータ  */
class StockInfoData {

    var lotSize = ""
    var sectnm: String? = ""
    var sectrnm = ""
    var session1lo1 = ""
    var session1hi1 = ""
    var session1 = ""
    var premiumFee: String? = ""
    /**
     * Passed to Formatter.number as the fallback text when a quantity or price is missing.
     */
    private val stockNullValue = "--" + AppConstants.stock
    private val yenNullValue = "--" + AppConstants.yen

    /**
     * SOR対応区分の表示文字列
     */
    var sorServiceKbn: String? = null

    /**
     * NISA商品か
     */
    var isaServiceKbn: String? = null

    /**
     * S株に対応しているか
     */
    var skabuKbn: String? = null

    /**
     * 一般信用貸借銘柄か
     */
    var mktIppanLoanKbn: String? = null

    /**
     * 一般信用(長)が取引可能か
     */
    var ippanMgKbnLong: String? = null

    /**
     * 一般信用(短)が取引可能か
     */
    var ippanMgKbnShort: String? = null

    /**
     * 1日信用(買)が取引可能か
     */
    var dayMgKbnB: String? = null

    /**
     * 1日信用(売)が取引可能か
     */
    var dayMgKbnS: String? = null

    /**
     * ハイパー空売りが可能か
     */
    var premiumShortSellingKbn: String? = null

    /**
     * 制度信用(買)が取引可能か
     */
    var loanKbnBuy: String? = null

    /**
     * 制度信用(売)が取引可能か
     */
    var loanKbnSell: String? = null

    /**
     * ポジションステータス(発注可能区分)
     */
    var positionStatus: PositionStatus? = null

    /**
     * 発注可能区分、ハイパー可能の場合のみ表示。それ以外は非表示。
     */
    var isShowMarkAndFee: Boolean = false

    /**
     * 取引注意銘柄か
     */
    var hasTradeWarning = false

    constructor()

    /**
     * @param response 銘柄情報取得APIのレスポンス
     */
    constructor(response: InfoResponse) {
        lotSize = ""
        sectnm = ""
        sectrnm = ""
        session1lo1 = ""
        session1hi1 = ""
        session1 = ""
        premiumFee = ""

        sectnm = response.sectnm
        sectrnm = Formatter.nullValue(response.sectrnm)

        // Stays null when the response has no SOR service type.
        val sorServiceType = response.sorServiceType
        sorServiceKbn = sorServiceType?.text

        isaServiceKbn = switchOnOff(response.isaServiceKbn)
        skabuKbn = switchOnOff(response.skabuKbn)
        // Only a value exactly equal to INFO_IPPAN gives ○; any other value, including null, gives
        // ×.
        mktIppanLoanKbn = switchOnOff(if (INFO_IPPAN == response.mktIppanLoanKbn) "1" else "")
        ippanMgKbnLong = switchOnOff(response.ippanMgKbnLong)
        ippanMgKbnShort = switchOnOff(response.ippanMgKbnShort)
        dayMgKbnB = switchOnOff(response.dayMgKbnB)
        // When the response value is null, dayMgKbnS stays null instead of ×. Otherwise it is ○
        // only when one-day sell is "1" and premium short selling is not "1"; for example "1" with
        // "1" gives ×.
        if (response.dayMgKbnS != null)
            dayMgKbnS = switchOnOff(if ("1" == response.dayMgKbnS && "1" != response.premiumShortSellingKbn)
                "1"
            else
                "")
        premiumShortSellingKbn = switchOnOff(response.premiumShortSellingKbn)
        // Buy is ○ for any non-empty mktLoanKbn. Sell is also × when the value equals INFO_SHINYO,
        // so "信用" gives buy ○ and sell ×.
        loanKbnBuy = switchOnOff(if (isEmpty(response.mktLoanKbn)) "" else "1")
        loanKbnSell = switchOnOff(if (isEmpty(response.mktLoanKbn) or (INFO_SHINYO == response.mktLoanKbn)) "" else "1")
        lotSize = Formatter.number(response.lotSize, stockNullValue, unit = AppConstants.stock)
        session1lo1 = Formatter.number(response.session1lo1, yenNullValue, unit = AppConstants.yen)
        session1hi1 = Formatter.number(response.session1hi1, yenNullValue, unit = AppConstants.yen)
        // Joins the already formatted limits, so a missing side shows the yen fallback inside the
        // range.
        session1 = "${session1lo1}～${session1hi1}"

        premiumFee = response.premiumFee
        positionStatus = response.positionStatus

        // A null positionStatus gives false, as does any premiumShortSellingKbn other than "1".
        isShowMarkAndFee = positionStatus?.isShowHyperFee == true && response.premiumShortSellingKbn == "1"
        hasTradeWarning = response.hasTradeWarning
    }

    companion object {
        /** 一般信用貸借銘柄を表す区分値  */
        private val INFO_IPPAN = "一般"
        /** 制度信用銘柄(貸借ではない)を表す区分値  */
        private val INFO_SHINYO = "信用"
        /**
         * Only the exact string "1" maps to ○; null, empty or any other value gives ×.
         */
        private fun switchOnOff(p: String?): String = if ("1" == p) "○" else "×"
    }
}
