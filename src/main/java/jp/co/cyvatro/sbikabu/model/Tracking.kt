/*
 * Sends screen-view analytics to Firebase Analytics. Each Tracking pairs a display title with a
 * screen id, plus optional campaign values, an optional payload and an optional callback. send()
 * packs these into a Bundle and logs a custom event. sendAuthenticated() logs the standard
 * select-item event, but only when a payload is set. The companion object holds the one
 * FirebaseAnalytics handle, which setup(context) must assign before any event is logged. It also
 * holds a catalogue of fixed instances, and getters that choose among them from the tab and mode
 * values stored in AppSetting or BoardSetting at the moment of access.
 */
package jp.co.cyvatro.sbikabu.model

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import corelib.util.Log

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.constants.enumType.AccountManagementTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.BoardOrderMode
import jp.co.cyvatro.sbikabu.constants.enumType.CashPositionDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginPositionDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketNewsTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.MarketTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInquiryTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.QuarterlyTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.RankingDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.StockDetailTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.StockInfoTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.constants.enumType.WatchListTabIndex

/**
 * One analytics event description. Every field is a var, and the companion hands out shared
 * instances, so changing a field on an instance such as menu changes it for every caller that
 * later sends that same object.
 */
class Tracking(
  var title: String,
  var id: String,
  var utmCampaign: String? = null,
  var utmContent: String? = null,
  var data: String? = null,
  var afterProcess: (() -> Unit)? = null
) {
  /**
   * Logs the event to the debug log and then to Firebase, and finally runs afterProcess. Each call
   * logs again, so callers decide how often a screen view is counted.
   */
  fun send() {
    Log.d(javaClass.simpleName, "[Tracking] id=$id, title=$title, utmCampaign=$utmCampaign, utmContent=$utmContent")
    val bundle = Bundle()
    // When no MainActivity instance is available, appId still goes into the bundle, set to an
    // empty string, so the event keeps the same set of keys.
    val packageName = MainActivity.instanceOrNull?.packageName ?: ""
    bundle.putString("appId", packageName)
    bundle.putString("screenName", id)
    // The title is sent with a fixed prefix. For example, the menu instance's title "メニュー" is sent
    // as "株アプリ:メニュー". The id is sent unchanged under the key screenName.
    bundle.putString("title", "株アプリ:" + title)
    // Null campaign values become empty strings, so all five keys are present on every event,
    // whether or not a campaign is attached.
    bundle.putString("utmCampaign", utmCampaign ?: "")
    bundle.putString("utmContent", utmContent ?: "")
    // firebaseAnalytics is lateinit. If setup has not run, this line throws
    // UninitializedPropertyAccessException before afterProcess can run.
    firebaseAnalytics.logEvent("CustomViewEvent", bundle)
    // Runs synchronously, right after logEvent returns. In this file only the issueInfoBoard
    // getter sets this callback, to mark the board view as tracked in SharedData.
    afterProcess?.invoke()
  }

  /**
   * Logs only the id and the data payload. Title, campaign values and afterProcess are ignored,
   * and nothing goes to the debug log.
   */
  fun sendAuthenticated() {
    // With a null payload the whole method is a no-op. It then never reads firebaseAnalytics, so
    // it cannot fail even before setup.
    data?.let {
      val bundle = Bundle()
      bundle.putString("id", id)
      bundle.putString("data", it)
      // Uses the library's predefined SELECT_ITEM event name rather than the custom event name
      // used by send().
      firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
    }
  }

  companion object {
    /**
     * Shared by every instance. It stays unassigned until setup runs, and any logEvent call before
     * then throws.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Needs to run once, typically at startup, before any send. Calling it again simply reassigns
     * the handle returned by getInstance for the given context.
     */
    fun setup(context: Context) {
      firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Reads AppSetting.instance on every access, so the selector getters below always see the
     * current tab values instead of a copy taken when the companion was initialised.
     */
    private val appSetting: AppSetting
      get() = AppSetting.instance

    /**
     * From here on, plain vals are built once, when the companion object is first initialised, and
     * are then reused. None of them carry campaign values, a payload or a callback.
     */
    val menu = Tracking("メニュー", "smapp:dstock:others:n:menu")
    val login = Tracking("ログイン", "smapp:dstock:others:n:login")
    val banner = Tracking("ログイン:バナー", "smapp:dstock:others:n:banner")
    val openGaccount = Tracking("ログイン:口座開設", "smapp:dstock:others:n:open_gaccount")
    val terms = Tracking("ログイン:取引注意事項", "smapp:dstock:others:n:terms")
    val helpLogin = Tracking("ログイン:ログインでお困りの方", "smapp:dstock:others:n:help_login")
    val policy = Tracking("ログイン:ポリシー/免責事項", "smapp:dstock:others:n:policy")
    val systeminfo = Tracking("ログイン:システム関連情報", "smapp:dstock:others:n:systeminfo")
    val manualLogin = Tracking("ログイン:手動ログインの実施", "smapp:dstock:others:n:login_manual")
    val autoLogin = Tracking("ログイン:自動ログインの実施", "smapp:dstock:others:n:login_auto")
    val mntInfo = Tracking("メンテナンス告知", "smapp:dstock:others:n:mnt_info")
    /**
     * Has the id segment puish_info_imp, as distinct from infoImp on the next line, so the two are
     * separate events in analytics.
     */
    val puishInfoImp = Tracking("重要なお知らせ告知", "smapp:dstock:others:n:puish_info_imp")
    val infoImp = Tracking("重要なお知らせ", "smapp:dstock:others:n:info_imp")
    val msgAdmargin = Tracking("追証メッセージ", "smapp:dstock:others:n:msg_admargin")
    val infoMsg = Tracking("緊急なお知らせ", "smapp:dstock:others:n:info_msg")
    val themeInvestmentHistory = Tracking("テーマ投資パフォーマンス", "smapp:dstock:others:n:s_performance")
    val setting = Tracking("メニュー:設定", "smapp:dstock:others:n:setting")
    /**
     * The tool:n ids below belong to a different id branch from the others:n entries, even where a
     * title repeats. For example, infoImp and toolInfoImp share a title but log different ids.
     */
    val toolInfo = Tracking("お知らせ", "smapp:dstock:tool:n:info")
    val toolInfoImp = Tracking("重要なお知らせ", "smapp:dstock:tool:n:info_imp")
    /**
     * Its id, smapp:dstock:tool:n:syteminfo, is also used by termOfUseSysinfo further down. Events
     * from the two are therefore told apart only by title.
     */
    val toolSyteminfo = Tracking("システム情報", "smapp:dstock:tool:n:syteminfo")
    val manual = Tracking("操作ガイド", "smapp:dstock:others:n:manual")
    val loginHistory = Tracking("ログイン履歴", "smapp:dstock:others:n:to_login_history")
    val toSmweb = Tracking("スマホサイトへ", "smapp:dstock:others:n:to_smweb")
    val toMovMarket = Tracking("株アプリN:右メニュー:市況動画", "smapp:dstock:others:n:to_movMarket")
    val toInout = Tracking("入出金", "smapp:dstock:others:n:to_inout")
    val toFx = Tracking("FX", "smapp:dstock:others:n:to_fx")
    val toFop = Tracking("先物OP", "smapp:dstock:others:n:to_fop")
    val toCfd = Tracking("CFD", "smapp:dstock:others:n:to_cfd")
    val toWealthnavi = Tracking("ウェルスナビへ", "smapp:dstock:others:n:to_wn")
    val toToshin = Tracking("投信積立アプリへ", "smapp:dstock:others:n:to_accmltfund")
    val toKaview = Tracking("株iewへ", "smapp:dstock:others:n:to_kaview")
    val toAssetPlanner = Tracking("みんかぶアセットプランナーへ", "smapp:dstock:others:n:to_assetplanner")
    /**
     * The private market instances are never handed out directly. The market getter picks one of
     * them from the market tab and its sub-tab.
     */
    private val marketMajorIndexSummary = Tracking("マーケット:主要指標:サマリー", "smapp:dstock:market:bncmark:summary")
    private val marketMajorIndexDomesticMarket = Tracking(
        "マーケット:主要指標:国内市場",
        "smapp:dstock:market:bncmark:domestic02"
    )
    private val marketNewsSummary = Tracking("マーケット:ニュース:サマリー", "smapp:dstock:market:news:summary")
    private val marketNewsDomestic = Tracking("マーケット:ニュース:国内指標", "smapp:dstock:market:news:domestic")
    private val marketNewsForeign = Tracking("マーケット:ニュース:海外指標", "smapp:dstock:market:news:foreign")
    private val marketNewsPerformance = Tracking("マーケット：ニュース：業績", "smapp:dstock:market:news:results")
    private val marketNewsIssue = Tracking("マーケット:ニュース:注目銘柄", "smapp:dstock:market:news:attn")
    private val marketNewsDisclosure = Tracking("マーケット：ニュース：適時開示", "smapp:dstock:market:news:timelyinfo")
    /**
     * The numeric suffixes do not follow declaration order. ByMarket ends in data01, ByIndustry in
     * data03 and ByCompany in data02, and the ranking setting, list and registration ids below
     * reuse the same suffix per ranking type.
     */
    private val marketRankingByMarket = Tracking("マーケット:ランキング:市場別ランキング", "smapp:dstock:market:ranking:data01")
    private val marketRankingByIndustry = Tracking(
        "マーケット:ランキング:業種別ランキング",
        "smapp:dstock:market:ranking:data03"
    )
    private val marketRankingByCompany = Tracking(
        "マーケット:ランキング:当社ランキング",
        "smapp:dstock:market:ranking:data02"
    )
    /**
     * A plain alias. It returns the very same object as majorIndexEditSummary, so sending either
     * logs the same id and title. Because this is a getter, it reads the later-declared field only
     * when accessed.
     */
    val majorIndexEdit: Tracking
      get() = majorIndexEditSummary
    val majorIndexEditSummary = Tracking(
        "マーケット:主要指標:編集:サマリー",
        "smapp:dstock:market:bncmark:edit_summary"
    )
    /**
     * The 01 and 02 suffixes here and in the chart entries below separate portrait and landscape
     * variants of the same screen. The caller picks the one matching the current orientation.
     */
    val marketNewsBody01 = Tracking(
        "マーケット:ニュース一覧:ニュース本文:ポートレイト",
        "smapp:dstock:market:news:body01"
    )
    val marketNewsBody02 =
        Tracking("マーケット:ニュース一覧:ニュース本文:ランドスケープ", "smapp:dstock:market:news:body02")
    val marketChart01 = Tracking("マーケット:主要指標:チャート:ポートレイト", "smapp:dstock:market:bncmark:chart01")
    val marketChart02 = Tracking(
        "マーケット:主要指標:チャート:ランドスケープ",
        "smapp:dstock:market:bncmark:chart02"
    )
    val marketChart03 =
        Tracking("マーケット:主要指標:チャート:チャートメニュー:チャートエリア", "smapp:dstock:market:bncmark:chart03")
    val marketChart05 = Tracking(
        "マーケット:主要指標:チャート:ライン描画ツールバー",
        "smapp:dstock:market:bncmark:chart05"
    )
    val marketChart06 = Tracking(
        "マーケット:主要指標:チャート:チャート設定",
        "smapp:dstock:market:bncmark:chart06"
    )
    /**
     * There is one condition-selection instance per RankingDisplayType value, returned by
     * rankingCondition.
     */
    private val rankingConditionMarket =
        Tracking("マーケット:ランキング:市場別ランキング:市場別ランキング条件選択", "smapp:dstock:market:ranking:setting_data01")
    private val rankingConditionIndustry =
        Tracking("マーケット:ランキング:業種別ランキング:業種別ランキング条件選択", "smapp:dstock:market:ranking:setting_data03")
    private val rankingConditionCompany =
        Tracking("マーケット:ランキング:当社ランキング:当社ランキング条件選択", "smapp:dstock:market:ranking:setting_data02")
    /**
     * There are only market and company variants for bulk registration, list selection and new
     * list creation. The matching getters return null for the sector ranking type.
     */
    private val rankingRegistAllMarket =
        Tracking("マーケット:ランキング:市場別ランキング:一括登録", "smapp:dstock:market:ranking:registall_data01")
    private val rankingRegistAllCompany =
        Tracking("マーケット:ランキング:当社ランキング:一括登録", "smapp:dstock:market:ranking:registall_data02")
    private val rankingSelectListMarket =
        Tracking("マーケット:ランキング:市場別ランキング:登録先リスト選択", "smapp:dstock:market:ranking:selectlist_data01")
    private val rankingSelectListCompany =
        Tracking("マーケット:ランキング:当社ランキング:登録先リスト選択", "smapp:dstock:market:ranking:selectlist_data02")
    private val rankingNewListMarket =
        Tracking("マーケット:ランキング:市場別ランキング:新規登録銘柄リスト作成", "smapp:dstock:market:ranking:newlist_data01")
    private val rankingNewListCompany =
        Tracking("マーケット:ランキング:当社ランキング:新規登録銘柄リスト作成", "smapp:dstock:market:ranking:newlist_data02")
    /**
     * Shared fixed instance used for the chart tab of the stockInfo getter. The board tab, in
     * contrast, gets a freshly built instance on each access.
     */
    private val issueInfoChart =
        Tracking("個別銘柄:チャート", "smapp:dstock:issueinfo:chart:top")
    // Built on each access so that the current campaign values are picked up
    private val issueInfoBoard: Tracking
      get() = Tracking("個別銘柄:気配値", "smapp:dstock:issueinfo:n:quote", SharedData.instance.utmCampaign,
          SharedData.instance.utmContent, afterProcess = { SharedData.instance.setIssueInfoBoardTracked() })
    /**
     * The detail and quarterly instances below are reached through nested choices in stockInfo.
     * The choice uses stockDetailTabIndex or quarterlyTabIndex once the outer tab is DETAIL or
     * QUARTERLY.
     */
    private val issueInfoTick =
        Tracking("個別銘柄:歩み値", "smapp:dstock:issueinfo:n:time_and_sales")
    private val issueInfoPriceDetail =
        Tracking("個別銘柄:銘柄詳細:株価情報", "smapp:dstock:issueinfo:n:detail")
    private val issueInfoCorporateInfo =
        Tracking("個別銘柄:銘柄詳細:企業情報", "smapp:dstock:issueinfo:n:detail_corpinfo")
    private val issueInfoMarginBalance =
        Tracking("個別銘柄:銘柄詳細:信用取引残", "smapp:dstock:issueinfo:n:detail_margin")
    private val issueInfoQuarterlyCompanyOverview =
        Tracking("個別銘柄:四季報:企業概要", "smapp:dstock:issueinfo:n:qjournal_detail")
    private val issueInfoQuarterlyFinancialSituation =
        Tracking("個別銘柄:四季報:財務状況", "smapp:dstock:issueinfo:n:qjournal_financial")
    private val issueInfoQuarterlyCapitalChange =
        Tracking("個別銘柄:四季報:資本異動", "smapp:dstock:issueinfo:n:qjournal_capital")
    private val issueInfoNews =
        Tracking("個別銘柄:ニュース", "smapp:dstock:issueinfo:n:news_list")
    /**
     * The titles here through issueInfoAnalysis use a full-width colon after the first segment,
     * while most other titles use ASCII colons. Anything that splits titles on colons has to
     * handle both.
     */
    private val issueInfoPerformance =
        Tracking("個別銘柄：業績", "smapp:dstock:issueinfo:n:results")
    private val issueInfoDisclosure =
        Tracking("個別銘柄：適時開示", "smapp:dstock:issueinfo:n:timelyinfo")
    private val issueInfoAnalysis =
        Tracking("個別銘柄：銘柄分析", "smapp:dstock:issueinfo:n:analysis")
    private val issueInfoIncentives =
        Tracking("個別銘柄:株主優待", "smapp:dstock:issueinfo:n:shbonus")
    val issueInfoMenu01 =
        Tracking("個別銘柄:チャート:チャートメニュー:チャートエリア", "smapp:dstock:issueinfo:chart:menu01")
    val issueInfoToolbar =
        Tracking("個別銘柄:チャート:チャート-ライン描画ツールバー", "smapp:dstock:issueinfo:chart:toolbar")
    /**
     * Private, yet still reachable outside through sBulkOrderChart01, which refers to this same
     * object.
     */
    private val issueInfoEnlarge01 =
        Tracking("個別銘柄:チャート:チャート（拡大）:ポートレイト", "smapp:dstock:issueinfo:chart:enlarge01")
    val issueInfoFromOrder =
        Tracking("個別銘柄:チャート:注文入力画面からの呼び出し", "smapp:dstock:issueinfo:chart:from_order")
    val issueInfoEnlarge =
        Tracking("個別銘柄:チャート:個別銘柄画面からの呼び出し", "smapp:dstock:issueinfo:chart:enlarge")
    val issueInfoStockAlert =
        Tracking("個別銘柄:チャート:株価アラート設定画面からの呼び出し", "smapp:dstock:issueinfo:chart:stock_alert")
    val issueInfoIndexAlert =
        Tracking("個別銘柄:チャート:指標アラート設定画面からの呼び出し", "smapp:dstock:issueinfo:chart:index_alert")
    /**
     * Despite the numbering, this one is public while issueInfoEnlarge01 is private.
     * sBulkOrderChart02 aliases this instance.
     */
    val issueInfoEnlarge02 =
        Tracking("個別銘柄:チャート:チャート（拡大）:ランドスケープ", "smapp:dstock:issueinfo:chart:enlarge02")
    val issueInfoEnlarge03 =
        Tracking("個別銘柄:チャート:チャート（拡大）:チャートメニュー:チャートエリア", "smapp:dstock:issueinfo:chart:enlarge03")
    val issueInfoEnlarge05 =
        Tracking("個別銘柄:チャート:チャート（拡大）:ライン描画ツールバー", "smapp:dstock:issueinfo:chart:enlarge05")
    val issueInfoSetting01 =
        Tracking("個別銘柄:チャート:チャート設定:移動平均", "smapp:dstock:issueinfo:chart:setting01")
    val issueInfoSetting02 =
        Tracking("個別銘柄:チャート:チャート設定:ボリンジャー", "smapp:dstock:issueinfo:chart:setting02")
    val issueInfoSetting03 =
        Tracking("個別銘柄:チャート:チャート設定:一目均衡表", "smapp:dstock:issueinfo:chart:setting03")
    val issueInfoCompare01 =
        Tracking("個別銘柄:チャート:チャート設定:比較チャート", "smapp:dstock:issueinfo:chart:compare01")
    val issueInfoCompare02 =
        Tracking("個別銘柄:チャート:チャート設定:比較チャート:基準日設定", "smapp:dstock:issueinfo:chart:compare02")
    val issueInfoCompare03 =
        Tracking("個別銘柄:チャート:チャート設定:比較チャート:国内指標", "smapp:dstock:issueinfo:chart:compare03")
    val issueInfoCompare04 =
        Tracking("個別銘柄:チャート:チャート設定:比較チャート:銘柄", "smapp:dstock:issueinfo:chart:compare04")
    val issueInfoCompare05 =
        Tracking("個別銘柄:チャート:チャート設定:比較チャート:海外指標", "smapp:dstock:issueinfo:chart:compare05")
    val issueInfoCompare06 =
        Tracking("個別銘柄:チャート:チャート設定:比較チャート:為替レート", "smapp:dstock:issueinfo:chart:compare06")
    /**
     * The setting04 to setting06 ids continue the setting01 to setting03 series above, though the
     * property names describe the indicator instead of the number.
     */
    val issueInfoEma =
        Tracking("個別銘柄:チャート:チャート設定:指数平滑移動平均", "smapp:dstock:issueinfo:chart:setting04")
    val issueInfoMultipleSma =
        Tracking("個別銘柄:チャート:チャート設定:多重移動平均", "smapp:dstock:issueinfo:chart:setting05")
    val issueInfoParabolic =
        Tracking("個別銘柄:チャート:チャート設定:パラボリック", "smapp:dstock:issueinfo:chart:setting06")
    val issueInfoMacd =
        Tracking("個別銘柄:チャート:チャート設定:MACD", "smapp:dstock:issueinfo:chart:macd")
    val issueInfoRsi =
        Tracking("個別銘柄:チャート:チャート設定:RSI", "smapp:dstock:issueinfo:chart:rsi")
    val issueInfoRci =
        Tracking("個別銘柄:チャート:チャート設定:RCI", "smapp:dstock:issueinfo:chart:rci")
    val issueInfoDmi =
        Tracking("個別銘柄:チャート:チャート設定:DMI", "smapp:dstock:issueinfo:chart:dmi")
    val issueInfoStochas =
        Tracking("個別銘柄:チャート:チャート設定:ストキャス", "smapp:dstock:issueinfo:chart:stochas")
    /**
     * Declared on one line, unlike its neighbours. It is still an ordinary fixed instance.
     */
    val issueInfoMovingAverageDifference = Tracking("個別銘柄:チャート:チャート設定:移動平均乖離率", "smapp:dstock:issueinfo:chart:moving_average_difference")
    val issueInfoPsychological =
        Tracking("個別銘柄:チャート:チャート設定:サイコロジカル", "smapp:dstock:issueinfo:chart:psychological")
    val issueInfoStandardDeviation =
        Tracking("個別銘柄:チャート:チャート設定:標準偏差", "smapp:dstock:issueinfo:chart:standard_deviation")
    val issueInfoMomentum =
        Tracking("個別銘柄:チャート:チャート設定:モメンタム", "smapp:dstock:issueinfo:chart:momentum")
    val issueinfoNewsBody01 =
        Tracking("個別銘柄:ニュース一覧:ニュース本文:ポートレイト", "smapp:dstock:issueinfo:n:news_body01")
    val issueinfoNewsBody02 = Tracking(
        "個別銘柄:ニュース一覧:ニュース本文:ランドスケープ",
        "smapp:dstock:issueinfo:n:news_body02"
    )
    /**
     * The issueinfo:others ids cover dialogs and menus shared by every stock-info tab, not tied to
     * one tab.
     */
    val listArchive =
        Tracking("個別銘柄:個別銘柄（共通）:表示履歴一覧", "smapp:dstock:issueinfo:others:list_archive")
    val selectFavorite =
        Tracking("個別銘柄:個別銘柄（共通）:登録先リスト選択", "smapp:dstock:issueinfo:others:select_favorite")
    val newFavofite =
        Tracking("個別銘柄:個別銘柄（共通）:新規登録銘柄リスト作成", "smapp:dstock:issueinfo:others:new_favofite")
    val issueinfoInfo =
        Tracking("個別銘柄:個別銘柄（共通）:インフォ", "smapp:dstock:issueinfo:others:info")
    val orderMenu = Tracking(
        "個別銘柄:個別銘柄（共通）:注文メニュー",
        "smapp:dstock:issueinfo:others:order_menu"
    )
    /**
     * The three watch-list instances are private. They are reached only through the watchlist
     * getter, keyed by watchListSelectedTabIndex.
     */
    private val watchListPriceList =
        Tracking("登録銘柄:リスト", "smapp:dstock:favorite:n:list")
    private val watchListChartBoard =
        Tracking("登録銘柄:チャートボード", "smapp:dstock:favorite:n:board_chart")
    private val watchListPriceBoard =
        Tracking("登録銘柄:株価ボード", "smapp:dstock:favorite:n:board_price")
    val listEdit01 =
        Tracking("登録銘柄:登録銘柄（共通）:登録銘柄リスト選択", "smapp:dstock:favorite:n:list_edit01")
    val listEdit02 =
        Tracking("登録銘柄:登録銘柄（共通）:登録銘柄リスト編集", "smapp:dstock:favorite:n:list_edit02")
    val listEdit03 =
        Tracking("登録銘柄:登録銘柄（共通）:登録銘柄編集", "smapp:dstock:favorite:n:list_edit03")
    val listAdd01 =
        Tracking("登録銘柄:登録銘柄（共通）:新規銘柄追加", "smapp:dstock:favorite:n:list_add01")
    val listAdd02 =
        Tracking("登録銘柄:登録銘柄（共通）:新規銘柄追加:検索候補", "smapp:dstock:favorite:n:list_add02")
    val listAdd03 =
        Tracking("登録銘柄:登録銘柄（共通）:新規銘柄追加:検索結果", "smapp:dstock:favorite:n:list_add03")
    val heatChart = Tracking(
        "登録銘柄:登録銘柄（共通）:騰落チャート:ヘルプページ",
        "smapp:dstock:favorite:n:help_chart1"
    )
    /**
     * The account management list instances come in pairs, a summary (01) and an individual (02)
     * display. The getters further down choose between them using cashPositionTabIndex or
     * marginPositionTabIndex.
     */
    private val accountManagementCashPositionSummary =
        Tracking("口座管理:保有証券:一括", "smapp:dstock:account:n:hold_list01")
    private val accountManagementCashPositionIndividual =
        Tracking("口座管理:保有証券:個別表示", "smapp:dstock:account:n:hold_list02")
    private val accountManagementMarginPositionSummary =
        Tracking("口座管理:信用建玉:一括", "smapp:dstock:account:n:position_list01")
    private val accountManagementMarginPositionIndividual =
        Tracking("口座管理:信用建玉:個別表示", "smapp:dstock:account:n:position_list02")
    private val accountManagementCapacity =
        Tracking("口座管理:余力/評価:余力", "smapp:dstock:account:n:bpower")
    private val accountManagementUnrealizedProfitAndLoss =
        Tracking("口座管理:余力/評価:評価損益", "smapp:dstock:account:n:gainloss")
    val accountManagementMarginRate =
        Tracking("口座管理:余力/評価:保証金率", "smapp:dstock:account:n:secmoneyrate")
    /**
     * Public menu instances like this one are sent directly by callers. Only the paired detail
     * instances around it go through a selector getter.
     */
    val holdMenu = Tracking("口座管理:保有証券:注文メニュー（口座管理）", "smapp:dstock:account:n:hold_menu")
    private val holdDetailCashPositionSummary =
        Tracking("口座管理:保有証券:保有証券詳細:一括", "smapp:dstock:account:n:hold_detail01")
    private val holdDetailCashPositionIndividual =
        Tracking("口座管理:保有証券:保有証券詳細:個別表示", "smapp:dstock:account:n:hold_detail02")
    val positionMenu =
        Tracking("口座管理:信用建玉:注文メニュー（口座管理）", "smapp:dstock:account:n:position_menu")
    /**
     * These are reached through positionDetail, which selects on the margin display setting even
     * though the property names say CashPosition.
     */
    private val positionDetailCashPositionSummary =
        Tracking("口座管理:信用建玉:保有証券詳細:一括", "smapp:dstock:account:n:position_detail01")
    private val positionDetailCashPositionIndividual =
        Tracking("口座管理:信用建玉:保有証券詳細:個別表示", "smapp:dstock:account:n:position_detail02")
    val accountMsgAdmargin =
        Tracking("口座管理:余力/評価:追証メッセージ", "smapp:dstock:account:n:msg_admargin")
    /**
     * Returned by the orderInquiry getter according to orderInquiryTabIndex. The detail and help
     * instances after them are public and sent directly.
     */
    private val orderInquiryRecent =
        Tracking("注文照会:注文照会", "smapp:dstock:order:n:history_order")
    private val orderInquiryNotExecuted = Tracking(
        "注文照会:未約定一覧",
        "smapp:dstock:order:n:list_noexec"
    )
    private val orderInquiryTodayExecuted =
        Tracking("注文照会:当日約定一覧", "smapp:dstock:order:n:list_exec_cday")
    val historyOrderDetail =
        Tracking("注文照会:注文照会:注文詳細", "smapp:dstock:order:n:history_order_detail")
    val listNoexecDetail =
        Tracking("注文照会:未約定一覧:注文詳細", "smapp:dstock:order:n:list_noexec_detail")
    val listExecCdayDetail =
        Tracking("注文照会:当日約定一覧:注文詳細", "smapp:dstock:order:n:list_exec_cday_detail")
    val helpHistoryOrder =
        Tracking("注文照会:注文照会:ヘルプページ", "smapp:dstock:order:n:help_history_order")
    val helpListNoExec =
        Tracking("注文照会:未約定一覧:ヘルプページ", "smapp:dstock:order:n:help_list_noexec")
    val helpListExecCday =
        Tracking("注文照会:当日約定一覧:ヘルプページ", "smapp:dstock:order:n:help_list_exec_cday")
    /**
     * Order input, confirmation and acceptance each have one instance per trade kind. The id
     * suffixes _input, _confirm and _accept keep the same stem, such as cash_buy or mgoff_arsp.
     */
    val cashBuyInput =
        Tracking("注文入力:現物買", "smapp:dstock:order:n:cash_buy_input")
    val selectAccnt =
        Tracking("注文入力:預かり選択", "smapp:dstock:order:n:select_accnt")
    val cashSellInput =
        Tracking("注文入力:現物売", "smapp:dstock:order:n:cash_sell_input")
    val mgnewBuyInput =
        Tracking("注文入力:信用新規買", "smapp:dstock:order:n:mgnew_buy_input")
    val mgnewSellInput =
        Tracking("注文入力:信用新規売", "smapp:dstock:order:n:mgnew_sell_input")
    val mgoffBuyInput =
        Tracking("注文入力:信用返済買", "smapp:dstock:order:n:mgoff_buy_input")
    val selectPosition =
        Tracking("注文入力:建玉選択（信用返済）", "smapp:dstock:order:n:select_position")
    val mgoffBuySelectPosition =
        Tracking("注文入力:信用返済買:建玉選択ダイアログ", "smapp:dstock:order:n:mgoff_buy_select_position")
    val mgoffSellInput =
        Tracking("注文入力:信用返済売", "smapp:dstock:order:n:mgoff_sell_input")
    val mgoffSellSelectPosition =
        Tracking("注文入力:信用返済売:建玉選択ダイアログ", "smapp:dstock:order:n:mgoff_sell_select_position")
    val mgoffArspSelectPosition01 =
        Tracking("注文入力:建玉選択画面[信用取引区分選択]（現引）", "smapp:dstock:order:n:mgoff_arsp_select_position01")
    val mgoffArspSelectPosition02 =
        Tracking("注文入力:建玉選択画面（現引）", "smapp:dstock:order:n:mgoff_arsp_select_position02")
    val mgoffArspInput =
        Tracking("注文入力:現引", "smapp:dstock:order:n:mgoff_arsp_input")
    val mgoffAdssSelectPosition01 = Tracking(
        "注文入力:建玉選択画面[信用取引区分選択]（現渡）",
        "smapp:dstock:order:n:mgoff_adss_select_position01"
    )
    val mgoffAdssSelectPosition02 =
        Tracking("注文入力:建玉選択画面（現渡）", "smapp:dstock:order:n:mgoff_adss_select_position02")
    val mgoffAdssInput =
        Tracking("注文入力:現渡", "smapp:dstock:order:n:mgoff_adss_input")
    val correctInput =
        Tracking("注文入力:注文訂正", "smapp:dstock:order:n:correct_input")
    val cancelInput =
        Tracking("注文入力:注文取消", "smapp:dstock:order:n:cancel_input")
    val orderInputInfo =
        Tracking("注文入力:注文入力（共通）:インフォ", "smapp:dstock:order:n:info")
    val orderInputMsgAdmargin =
        Tracking("注文入力:注文入力（共通）:追証メッセージ", "smapp:dstock:order:n:msg_admargin")
    val orderInputNotice =
        Tracking("注文入力:注文入力（共通）:取引注意情報", "smapp:dstock:order:n:notice")
    val orderInputTenkey =
        Tracking("注文入力:注文入力（共通）:株数、価格入力用テンキー", "smapp:dstock:order:n:tenkey")
    val orderInputBuyingPowerDetail =
        Tracking("注文入力:注文入力（共通）:買付余力詳細", "smapp:dstock:order:n:buying_power_detail")
    val orderInputBoardInput =
        Tracking("注文入力:注文入力（共通）:板入力", "smapp:dstock:order:n:board_input")
    val orderInputTerms =
        Tracking("注文入力:注文入力（共通）:お取引注意事項", "smapp:dstock:order:n:terms")
    val orderInputTermsSor =
        Tracking("注文入力:注文入力（共通）:SORご注意事項", "smapp:dstock:order:n:terms_sor")
    val orderInputRtsPrice =
        Tracking("注文入力:注文入力（共通）:RTS(X-Market)株価", "smapp:dstock:order:n:rts_price")
    val orderInputTermsJnisa =
        Tracking("注文入力:注文入力（共通）:ジュニアNISAの注文に際してのご注意事項", "smapp:dstock:order:n:terms_jnisa")
    val orderInputHelpOrder =
        Tracking("注文入力:注文入力（共通）:注文種別\u3000ヘルプページ", "smapp:dstock:order:n:help_order")
    val orderInputHelpPeriod =
        Tracking("注文入力:注文入力（共通）:期間\u3000ヘルプページ", "smapp:dstock:order:n:help_period")
    val orderInputHelpPrice =
        Tracking("注文入力:注文入力（共通）:価格\u3000ヘルプページ", "smapp:dstock:order:n:help_price")
    val orderConfirmNewCashBuy =
        Tracking("注文確認:現物買", "smapp:dstock:order:n:cash_buy_confirm")
    val orderConfirmNewCashSell =
        Tracking("注文確認:現物売", "smapp:dstock:order:n:cash_sell_confirm")
    val orderConfirmNewMarginOpenBuy =
        Tracking("注文確認:信用新規買", "smapp:dstock:order:n:mgnew_buy_confirm")
    val orderConfirmNewMarginOpenSell =
        Tracking("注文確認:信用新規売", "smapp:dstock:order:n:mgnew_sell_confirm")
    val orderConfirmNewMarginCloseBuy =
        Tracking("注文確認:信用返済買", "smapp:dstock:order:n:mgoff_buy_confirm")
    val orderConfirmNewMarginCloseSell =
        Tracking("注文確認:信用返済売", "smapp:dstock:order:n:mgoff_sell_confirm")
    val orderConfirmNewGenbiki =
        Tracking("注文確認:現引", "smapp:dstock:order:n:mgoff_arsp_confirm")
    val orderConfirmNewGenwatashi =
        Tracking("注文確認:現渡", "smapp:dstock:order:n:mgoff_adss_confirm")
    val orderConfirmAmend =
        Tracking("注文確認:訂正", "smapp:dstock:order:n:correct_confirm")
    val orderAcceptNewCashBuy =
        Tracking("注文受付:現物買", "smapp:dstock:order:n:cash_buy_accept")
    val orderAcceptNewCashSell =
        Tracking("注文受付:現物売", "smapp:dstock:order:n:cash_sell_accept")
    val orderAcceptNewMarginOpenBuy =
        Tracking("注文受付:信用新規買", "smapp:dstock:order:n:mgnew_buy_accept")
    val orderAcceptNewMarginOpenSell =
        Tracking("注文受付:信用新規売", "smapp:dstock:order:n:mgnew_sell_accept")
    val orderAcceptNewMarginCloseBuy =
        Tracking("注文受付:信用返済買", "smapp:dstock:order:n:mgoff_buy_accept")
    val orderAcceptNewMarginCloseSell =
        Tracking("注文受付:信用返済売", "smapp:dstock:order:n:mgoff_sell_accept")
    val orderAcceptNewGenbiki =
        Tracking("注文受付:現引", "smapp:dstock:order:n:mgoff_arsp_accept")
    val orderAcceptNewGenwatashi =
        Tracking("注文受付:現渡", "smapp:dstock:order:n:mgoff_adss_accept")

    /**
     * The correction and cancellation acceptances reuse the correct_ and cancel_ stems of the
     * input entries above.
     */
    val orderAcceptAmend =
        Tracking("注文受付:注文訂正", "smapp:dstock:order:n:correct_accept")

    val orderAcceptCancel =
        Tracking("注文受付:注文取消", "smapp:dstock:order:n:cancel_accept")

    /**
     * The search instances share the tool:search branch and are all public and sent directly by
     * the search screens.
     */
    val issueSearch =
        Tracking("銘柄検索:表示履歴", "smapp:dstock:tool:search:history")
    val issueSearchResult =
        Tracking("銘柄検索:検索結果", "smapp:dstock:tool:search:result")
    val issueSearchSuggest =
        Tracking("銘柄検索:検索候補", "smapp:dstock:tool:search:suggest")
    val issueSearchRegist =
        Tracking("銘柄検索:一括登録", "smapp:dstock:tool:search:regist")
    val issueSearchSelectlist =
        Tracking("銘柄検索:登録先リスト選択", "smapp:dstock:tool:search:selectlist")
    val issueSearchNewlist =
        Tracking("銘柄検索:新規登録銘柄リスト作成", "smapp:dstock:tool:search:newlist")
    val issueSearchSearchShbonus =
        Tracking("銘柄検索:株主優待から探す", "smapp:dstock:tool:search:shbonus")
    val issueSearchChartFolio =
        Tracking("銘柄検索:チャート形状", "smapp:dstock:tool:search:chart")
    val issueSearchScreening =
        Tracking("銘柄検索:スクリーニング", "smapp:dstock:tool:search:screening")
    val issueSearchSearchTheme =
        Tracking("銘柄検索:テーマから探す", "smapp:dstock:tool:search:s_theme")
    val issueSearchSchedule =
        Tracking("銘柄検索:決算スケジュールから検索", "smapp:dstock:tool:search:results")
    /**
     * The six board order instances are private and form a grid of board mode by trade type.
     * boardOrder picks from them using BoardSetting.
     */
    private val boardOrderAllPriceMarginOpen =
        Tracking("板注文:板注文:全価格:信用新規", "smapp:dstock:order:board:all_price_mgnew")
    private val boardOrderAllPriceMarginClose =
        Tracking("板注文:板注文:全価格:信用返済", "smapp:dstock:order:board:all_price_mgoff")
    private val boardOrderAllPriceCash =
        Tracking("板注文:板注文:全価格:現物", "smapp:dstock:order:board:all_price_cash")
    private val boardOrderIndividualPriceMarginOpen =
        Tracking("板注文:板注文:気配のみ:信用新規", "smapp:dstock:order:board:ind_price_mgnew")
    private val boardOrderIndividualPriceMarginClose =
        Tracking("板注文:板注文:気配のみ:信用返済", "smapp:dstock:order:board:ind_price_mgoff")
    private val boardOrderIndividualPriceCash =
        Tracking("板注文:板注文:気配のみ:現物", "smapp:dstock:order:board:ind_price_cash")
    val boardInfo =
        Tracking("板注文:インフォ", "smapp:dstock:order:board:info")
    val boardMsgAdmargin =
        Tracking("板注文:追証メッセージ", "smapp:dstock:order:board:msg_admargin")
    val boardBuyingPower =
        Tracking("板注文:買付余力詳細", "smapp:dstock:order:board:buying_power")
    val boardInputOpw = Tracking(
        "板注文:取引パスワード入力",
        "smapp:dstock:order:board:input_opw"
    )
    val boardSetting =
        Tracking("板注文:板注文機能設定", "smapp:dstock:order:board:setting")
    val boardTerms =
        Tracking("板注文:板注文のご利用に関する同意事項", "smapp:dstock:order:board:terms")
    val boardConfirm =
        Tracking("板注文:注文確認", "smapp:dstock:order:board:confirm")
    val boardPositionSummary =
        Tracking("板注文:信用建玉一覧:一括表示", "smapp:dstock:order:board:position_all")
    val boardPositionIndividual =
        Tracking("板注文:信用建玉一覧:個別表示", "smapp:dstock:order:board:position_ind")
    /**
     * There are three speed order trade instances, chosen by speedOrderTradeType. The remaining
     * speed order instances are public and sent directly.
     */
    val speedOrderCash =
        Tracking("スピード注文:スピード注文:現物", "smapp:dstock:order:speed:ind_price_cash")
    val speedOrderMarginOpen =
        Tracking("スピード注文:スピード注文:信用新規", "smapp:dstock:order:speed:ind_price_mgnew")
    val speedOrderMarginClose =
        Tracking("スピード注文:スピード注文:信用返済", "smapp:dstock:order:speed:ind_price_mgoff")
    val speedOrderOrderSetting =
        Tracking("スピード注文:スピード注文:注文設定", "smapp:dstock:order:speed:order_setting")
    val speedOrderInfo =
        Tracking("スピード注文:インフォ", "smapp:dstock:order:speed:info")
    val speedOrderAdmargin =
        Tracking("スピード注文:追証メッセージ", "smapp:dstock:order:speed:msg_admargin")
    val speedOrderInputPassword =
        Tracking("スピード注文:取引パスワード入力", "smapp:dstock:order:speed:input_opw")
    val speedOrderSetting =
        Tracking("スピード注文:スピード注文設定", "smapp:dstock:order:speed:setting")
    val speedOrderTerms =
        Tracking("スピード注文:スピード注文のご利用に関する同意事項", "smapp:dstock:order:speed:terms")
    /**
     * Instances mapped from static-info codes by termOfUse. Only the privacy policy entry is
     * public and can also be sent directly.
     */
    private val termOfUseSolicitationPolicy =
        Tracking("ご利用に際して:ポリシ－／免責事項:勧誘方針", "smapp:dstock:help:n:solicitation_policy")
    private val termOfUseBestExecutionPolicy =
        Tracking("ご利用に際して:ポリシ－／免責事項:最良執行方針", "smapp:dstock:help:n:bestexecution_policy")
    private val termOfUseInvestmentDisclaimer =
        Tracking("ご利用に際して:ポリシ－／免責事項:投資情報の免責事項", "smapp:dstock:help:n:disclaimer")
    val termOfUsePrivacyPolicy =
        Tracking("ご利用に際して:ポリシ－／免責事項:個人情報保護方針", "smapp:dstock:help:n:privacy_policy")
    /**
     * The emergency-notice on and off variants differ only in the _emg suffix, so analytics can
     * tell which state the page was shown in.
     */
    private val termOfUseEmergencyNoticeOff =
        Tracking("ご利用に際して:システム関連情報:緊急なお知らせ:通常の場合(緊急告知OFF)", "smapp:dstock:help:n:systeminfo")
    private val termOfUseEmergencyNoticeOn =
        Tracking("ご利用に際して:システム関連情報:緊急なお知らせ:通常の場合(緊急告知ON)", "smapp:dstock:help:n:systeminfo_emg")
    private val termOfUseServiceOfferTerminal =
        Tracking("ご利用に際して:システム関連情報:推奨環境", "smapp:dstock:help:n:systeminfo_device")
    private val termOfUseInquiry =
        Tracking("ご利用に際して:お問い合わせ", "smapp:dstock:help:n:info")
    private val termOfUseSysinfo =
        Tracking("ご利用に際して:お知らせ", "smapp:dstock:tool:n:syteminfo")
    /**
     * Maps a StaticInfoAPI code to its instance by string equality. Any code not listed, including
     * an empty or unexpected one, yields null, so callers should guard the send, for example with
     * ?.send().
     */
    fun termOfUse(value: String): Tracking? {
      return when (value) {
        StaticInfoAPI.Code.solicitationPolicy -> termOfUseSolicitationPolicy
        StaticInfoAPI.Code.bestExecutionPolicy -> termOfUseBestExecutionPolicy
        StaticInfoAPI.Code.investmentDisclaimer -> termOfUseInvestmentDisclaimer
        StaticInfoAPI.Code.emergencyNoticeOff -> termOfUseEmergencyNoticeOff
        StaticInfoAPI.Code.emergencyNoticeOn -> termOfUseEmergencyNoticeOn
        StaticInfoAPI.Code.serviceOfferTerminal -> termOfUseServiceOfferTerminal
        StaticInfoAPI.Code.inquiry -> termOfUseInquiry
        // Only the sysinfoIos code leads to the sysinfo instance. No other code in this mapping
        // reaches it.
        StaticInfoAPI.Code.sysinfoIos -> termOfUseSysinfo
        else -> null
      }
    }
    val helpTerms =
        Tracking("ご利用に際して:ポリシ－／免責事項:お取引注意事項", "smapp:dstock:help:n:terms")
    val systeminfoMnt =
        Tracking("ご利用に際して:システム関連情報:定期・臨時システムメンテナンス", "smapp:dstock:help:n:systeminfo_mnt")
    val sBulkOrder =
        Tracking("注文入力:テーマ別投資", "smapp:dstock:order:n:s_input")
    val sBulkOrderComfirm =
        Tracking("注文確認:テーマ別投資", "smapp:dstock:order:n:s_confirm")
    val sBulkOrderAccept =
        Tracking("注文受付:テーマ別投資", "smapp:dstock:order:n:s_accept")
    /**
     * These are aliases to chart enlargement instances, not new ones. Sending them logs the chart
     * enlargement ids and titles, and both names refer to the same object.
     */
    val sBulkOrderChart01 = issueInfoEnlarge01
    val sBulkOrderChart02 = issueInfoEnlarge02
    val stockAlertSettingList =
        Tracking("設定:通知設定", "smapp:dstock:others:n:pushmsg_setting")
    val corporateNotificationSetting =
        Tracking("設定:通知設定詳細", "smapp:dstock:others:n:pushmsg_setting_detail")
    val alertSetting = Tracking(
        "設定:アラート設定",
        "smapp:dstock:others:n:alert_setting"
    )
    val stockAlertSetting =
        Tracking("設定:株価アラート通知設定", "smapp:dstock:others:n:stock_alert")
    /**
     * Its id ends in others:n:info, which shares that segment pattern with the other info ids but
     * lives under the others branch.
     */
    val stockAlertSettingInfo =
        Tracking("設定:株価アラート通知設定:インフォ", "smapp:dstock:others:n:info")
    val indexAlertSetting =
        Tracking("設定:指標アラート通知設定", "smapp:dstock:others:n:index_alert")
    val alertSettingTerms =
        Tracking("設定:通知に関する注意事項", "smapp:dstock:others:n:alert_notice")
    val fidoAuthWait =
        Tracking("FIDO:認証待機", "smapp:dstock:others:fido:wait_auth")
    val fidoAuthConfirm =
        Tracking("FIDO:認証待機:認証確認", "smapp:dstock:others:fido:auth_confirm")
    val fidoToAuth =
        Tracking("FIDO:認証待機:認証アプリを起動する", "smapp:dstock:others:fido:to_auth")
    val fidoAuthTutorial1 =
        Tracking("FIDO:チュートリアル認証アプリ", "smapp:dstock:others:fido:tutorial1")
    val fidoAuthTutorial2 =
        Tracking("FIDO:チュートリアル認証アプリ:スマホ認証を登録する", "smapp:dstock:others:fido:tutorial2")
    /**
     * Built anew on every access from the current SharedData login info. It returns null when no
     * one is logged in, so the result must be null-checked before sendAuthenticated is called.
     */
    val loginAuthenticated: Tracking?
      get() {
        return SharedData.instance.loginInfo?.let {
          // The payload is the id of an AccountHash built from the login's butenCode and
          // accountNumber. Since data is always set here, sendAuthenticated on this instance
          // always logs.
          Tracking("ログイン", "cd54", data = AccountHash(it.butenCode, it.accountNumber).id)
        }
      }

    /**
     * Exhaustive when over the enum with no else branch, so a new AccountManagementTabIndex value
     * will not compile until it gets a branch here. For example, CASH with a non-SUMMARY cash
     * display returns accountManagementCashPositionIndividual.
     */
    val accountManagement: Tracking
      get() = when (appSetting.accountTabIndex) {
        AccountManagementTabIndex.CASH -> {
          // Any cash display value other than SUMMARY falls through to the individual instance, so
          // a new CashPositionDisplayType value would silently map there.
          if (appSetting.cashPositionTabIndex == CashPositionDisplayType.SUMMARY)
            accountManagementCashPositionSummary
          else
            accountManagementCashPositionIndividual
        }
        AccountManagementTabIndex.MARGIN -> {
          if (appSetting.marginPositionTabIndex == MarginPositionDisplayType.SUMMARY)
            accountManagementMarginPositionSummary
          else
            accountManagementMarginPositionIndividual
        }
        AccountManagementTabIndex.UPL -> accountManagementUnrealizedProfitAndLoss
        AccountManagementTabIndex.POWER -> accountManagementCapacity
      }

    /**
     * Uses the same cash display setting as accountManagement, so the detail event matches the
     * list mode the user came from.
     */
    val holdDetail: Tracking
      get() =
        if (appSetting.cashPositionTabIndex == CashPositionDisplayType.SUMMARY)
          holdDetailCashPositionSummary
        else
          holdDetailCashPositionIndividual

    /**
     * Chooses between the two positionDetail instances on the margin display setting. SUMMARY
     * gives the 01 id and every other value gives the 02 id.
     */
    val positionDetail: Tracking
      get() =
        if (appSetting.marginPositionTabIndex == MarginPositionDisplayType.SUMMARY)
          positionDetailCashPositionSummary
        else
          positionDetailCashPositionIndividual

    /**
     * Exhaustive over OrderInquiryTabIndex, so each inquiry tab has exactly one instance and there
     * is no null case.
     */
    val orderInquiry: Tracking
      get() = when (appSetting.orderInquiryTabIndex) {
        OrderInquiryTabIndex.RECENT -> orderInquiryRecent
        OrderInquiryTabIndex.NOT_EXECUTED -> orderInquiryNotExecuted
        OrderInquiryTabIndex.TODAY_EXECUTED -> orderInquiryTodayExecuted
      }

    /**
     * Nested exhaustive choices. For example, issueInfoTabIndex DETAIL with stockDetailTabIndex
     * MARGIN_BALANCE returns issueInfoMarginBalance. The inner tab values are ignored for every
     * other outer tab.
     */
    val stockInfo: Tracking
      get() = when (appSetting.issueInfoTabIndex) {
        StockInfoTabIndex.CHART -> issueInfoChart
        // This branch builds a new Tracking on every read through the private getter, so campaign
        // values and the SharedData callback are current. Reading it twice creates two separate
        // objects.
        StockInfoTabIndex.BOARD -> issueInfoBoard
        StockInfoTabIndex.TIME_AND_SALES -> issueInfoTick
        StockInfoTabIndex.DETAIL -> when (appSetting.stockDetailTabIndex) {
          StockDetailTabIndex.PRICE_DETAIL -> issueInfoPriceDetail
          StockDetailTabIndex.CORPORATE_INFO -> issueInfoCorporateInfo
          StockDetailTabIndex.MARGIN_BALANCE -> issueInfoMarginBalance
        }
        StockInfoTabIndex.QUARTERLY -> when (appSetting.quarterlyTabIndex) {
          QuarterlyTabIndex.COMPANY_OVERVIEW -> issueInfoQuarterlyCompanyOverview
          QuarterlyTabIndex.FINANCIAL_SITUATION -> issueInfoQuarterlyFinancialSituation
          QuarterlyTabIndex.CAPITAL_CHANGE -> issueInfoQuarterlyCapitalChange
        }
        StockInfoTabIndex.NEWS -> issueInfoNews
        StockInfoTabIndex.DISCLOSURE -> issueInfoDisclosure
        StockInfoTabIndex.PERFORMANCE -> issueInfoPerformance
        StockInfoTabIndex.ANALYSIS -> issueInfoAnalysis
        StockInfoTabIndex.INCENTIVES -> issueInfoIncentives
      }

    /**
     * Reads mode and tradeType from BoardSetting.instance. For example, mode ALL_PRICE with
     * TradeType.cash returns boardOrderAllPriceCash. A tradeType other than cash, marginOpen or
     * marginClose gives null in either mode.
     */
    val boardOrder: Tracking?
      get() = with(BoardSetting.instance) {
        when (mode) {
          BoardOrderMode.ALL_PRICE -> when (tradeType) {
            TradeType.cash -> boardOrderAllPriceCash
            TradeType.marginOpen -> boardOrderAllPriceMarginOpen
            TradeType.marginClose -> boardOrderAllPriceMarginClose
            else -> null
          }
          BoardOrderMode.INDICATIVE_ONLY -> when (tradeType) {
            TradeType.cash -> boardOrderIndividualPriceCash
            TradeType.marginOpen -> boardOrderIndividualPriceMarginOpen
            TradeType.marginClose -> boardOrderIndividualPriceMarginClose
            else -> null
          }
        }
      }

    /**
     * The same three-way mapping as boardOrder, but the trade type comes from the caller instead
     * of BoardSetting. Other trade types yield null.
     */
    fun speedOrderTradeType(tradeType: TradeType): Tracking? {
      return when (tradeType) {
        TradeType.cash -> speedOrderCash
        TradeType.marginOpen -> speedOrderMarginOpen
        TradeType.marginClose -> speedOrderMarginClose
        else -> null
      }
    }

    /**
     * Combines the market tab with its sub-tab. NEWS selects on newsTabIndex and RANKING on
     * rankingDisplayType, while INDEX and DOMESTIC_MARKET each map to one instance regardless of
     * sub-tabs.
     */
    val market: Tracking
      get() = when (appSetting.marketTabIndex) {
        MarketTabIndex.INDEX -> marketMajorIndexSummary
        MarketTabIndex.NEWS ->
          when (appSetting.newsTabIndex) {
            MarketNewsTabIndex.SUMMARY -> marketNewsSummary
            MarketNewsTabIndex.DOMESTIC -> marketNewsDomestic
            MarketNewsTabIndex.OVERSEAS -> marketNewsForeign
            MarketNewsTabIndex.PERFORMANCE -> marketNewsPerformance
            MarketNewsTabIndex.ISSUE -> marketNewsIssue
            MarketNewsTabIndex.DISCLOSURE -> marketNewsDisclosure
          }
        MarketTabIndex.RANKING ->
          when (appSetting.rankingDisplayType) {
            RankingDisplayType.MARKET -> marketRankingByMarket
            RankingDisplayType.SECTOR -> marketRankingByIndustry
            RankingDisplayType.SBI -> marketRankingByCompany
          }
        MarketTabIndex.DOMESTIC_MARKET -> marketMajorIndexDomesticMarket
      }

    /**
     * SECTOR deliberately maps to null here and in rankingNewList and rankingRegistAll, because no
     * sector variants are declared. Callers must treat null as nothing to send.
     */
    val rankingSelectList: Tracking?
      get() =
        when (appSetting.rankingDisplayType) {
          RankingDisplayType.MARKET -> rankingSelectListMarket
          RankingDisplayType.SECTOR -> null
          RankingDisplayType.SBI -> rankingSelectListCompany
        }

    /**
     * Unlike the list-related getters, this one covers all three ranking types, so it never
     * returns null.
     */
    val rankingCondition: Tracking
      get() =
        when (appSetting.rankingDisplayType) {
          RankingDisplayType.MARKET -> rankingConditionMarket
          RankingDisplayType.SECTOR -> rankingConditionIndustry
          RankingDisplayType.SBI -> rankingConditionCompany
        }

    val rankingNewList: Tracking?
      get() =
        when (appSetting.rankingDisplayType) {
          RankingDisplayType.MARKET -> rankingNewListMarket
          RankingDisplayType.SECTOR -> null
          RankingDisplayType.SBI -> rankingNewListCompany
        }

    val rankingRegistAll: Tracking?
      get() =
        when (appSetting.rankingDisplayType) {
          RankingDisplayType.MARKET -> rankingRegistAllMarket
          RankingDisplayType.SECTOR -> null
          RankingDisplayType.SBI -> rankingRegistAllCompany
        }

    /**
     * Exhaustive over WatchListTabIndex. Each watch-list tab maps to one fixed private instance.
     */
    val watchlist: Tracking
      get() = when (appSetting.watchListSelectedTabIndex) {
        WatchListTabIndex.PRICE_LIST -> watchListPriceList
        WatchListTabIndex.CHART_BOARD -> watchListChartBoard
        WatchListTabIndex.PRICE_BOARD -> watchListPriceBoard
      }
  }
}
