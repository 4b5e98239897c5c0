/*
 * Holds the server addresses the app uses as per-environment tables keyed by environment label,
 * and picks one entry from each table when the object first loads, based on the build flavor. The
 * chosen values go into lateinit vars that the rest of the app reads. Fixed paths and links that
 * do not vary by environment are plain vals. The switch methods at the end reassign some of those
 * vars at run time, so later reads see the new value while anything copied earlier keeps the old
 * one. Every lookup uses !!, so each key named in init or a switch method must exist in its table,
 * or loading the object fails.
 */
package jp.co.cyvatro.sbikabu

import corelib.util.Log

/**
 * アプリの環境情報。
 */
object AppEnvironment {

  /**
   * Each entry's host matches the mtsHosts entry with the same key, and init always reads both
   * tables with one key, so adding or renaming an environment means editing both. linkedMapOf
   * keeps insertion order, so iteration yields entries as written.
   */
  val appConfigs = linkedMapOf(
    "本番" to "https://apli.broker.example/mtsmobile/kabusp/AppConfig.json",
    "みなし" to "https://amaint.broker.example/mtsmobile/kabusp/AppConfig.json",
    "内部確認" to "https://a-apli.broker.example/mtsmobile/kabusp/AppConfig.json",
    "T-Hyperm01" to "https://t-hyperm01.broker.example/mtsmobile/kabusp/AppConfig.json",
    "T-Hyperm02" to "https://t-hyperm02.broker.example/mtsmobile/kabusp/AppConfig.json",
    "T-Hyperm05" to "https://t-hyperm05.broker.example/mtsmobile/kabusp/AppConfig.json",
    "T-Hyperm06" to "https://t-hyperm06.broker.example/mtsmobile/kabusp/AppConfig.json",
    "T-Hyperm07" to "https://t-hyperm07.broker.example/mtsmobile/kabusp/AppConfig.json",
    "T-Hyperm08" to "https://t-hyperm08.broker.example/mtsmobile/kabusp/AppConfig.json",
    "D-Hyperm01" to "http://d-hyperm01.broker.example/mtsmobile/kabusp/AppConfig.json",
    "D-Hyperm02" to "http://d-hyperm02.broker.example/mtsmobile/kabusp/AppConfig.json",
    "D-Hyperm03" to "http://d-hyperm03.broker.example/mtsmobile/kabusp/AppConfig.json",
    "D-Hyperm04" to "http://d-hyperm04.broker.example/mtsmobile/kabusp/AppConfig.json"
  )

  /**
   * The maintenance trigger and text tables have only STG and 本番 keys. Both non-production
   * branches read STG here even though their MTS host is a T-Hyperm server.
   */
  val defaultMaintenanceTriggers = linkedMapOf(
    "STG" to "https://stg-cdn.broker.example/hyper/stock_apli_maintenance_trigger.txt",
    "本番" to "https://cdn.broker.example/hyper/stock_apli_maintenance_trigger.txt"
  )

  val defaultMaintenanceTexts = linkedMapOf(
    "STG" to "https://stg-cdn.broker.example/hyper/stock_apli_maintenance.txt",
    "本番" to "https://cdn.broker.example/hyper/stock_apli_maintenance.txt"
  )

  /**
   * Values end without a slash and the relative paths below start with one, so host plus path
   * gives exactly one separator. init copies the chosen host into defaultMtsBaseURL and then into
   * mtsBaseURL.
   */
  val mtsHosts = linkedMapOf(
    "本番" to "https://apli.broker.example",
    "みなし" to "https://amaint.broker.example",
    "内部確認" to "https://a-apli.broker.example",
    "T-Hyperm01" to "https://t-hyperm01.broker.example",
    "T-Hyperm02" to "https://t-hyperm02.broker.example",
    "T-Hyperm05" to "https://t-hyperm05.broker.example",
    "T-Hyperm06" to "https://t-hyperm06.broker.example",
    "T-Hyperm07" to "https://t-hyperm07.broker.example",
    "T-Hyperm08" to "https://t-hyperm08.broker.example",
    "D-Hyperm01" to "http://d-hyperm01.broker.example",
    "D-Hyperm02" to "http://d-hyperm02.broker.example",
    "D-Hyperm03" to "http://d-hyperm03.broker.example",
    "D-Hyperm04" to "http://d-hyperm04.broker.example"
  )

  /**
   * Every branch of init reads 本番 from this table, so non-production builds also use the
   * production kairos host.
   */
  val kairosHosts = linkedMapOf(
    "本番" to "https://mds.broker.example",
    "STG" to "https://mds-t.broker.example")

  /**
   * The production and else branches read 本番 here; only the multi flavor reads STG.
   */
  val izanagiHosts = linkedMapOf(
    "STG" to "https://ti.broker.example",
    "本番" to "https://i.broker.example"
  )

  val quarterlyHosts = linkedMapOf(
    "DEV" to "http://jptest50.broker.example",
    "STG" to "https://jptest50.broker.example",
    "本番" to "https://search.broker.example"
  )

  /**
   * The non-production keys here are t1s, t2s and t3s rather than STG; both non-production
   * branches pick t1s.
   */
  val incentivesHosts = linkedMapOf(
    "本番" to "https://s.broker.example",
    "t1s" to "https://t1s.broker.example",
    "t2s" to "https://t2s.broker.example",
    "t3s" to "https://t3s.broker.example"
  )

  val tradeWarningHosts = linkedMapOf(
    "DEV" to "https://jptest50.broker.example",
    "STG" to "https://jptest50.broker.example",
    "本番" to "https://search.broker.example"
  )

  val uiGuideHosts = linkedMapOf(
    "本番" to "https://search.broker.example",
    "STG" to "https://jptest50.broker.example"
  )

  val ptxMarketHosts = linkedMapOf(
    "DEV" to "https://t1k.broker.example",
    "STG" to "https://t1k.broker.example",
    "本番" to "https://k.broker.example"
  )

  val moneyTransferHosts = linkedMapOf(
    "DEV" to "https://tm.broker.example",
    "STG" to "https://tm.broker.example",
    "本番" to "https://m.broker.example"
  )

  /**
   * These are directory URLs ending in a slash, unlike the host tables.
   */
  val noticeUpdateURLs = linkedMapOf(
    "STG" to "https://static.broker.example/site/js/app/test/",
    "本番" to "https://static.broker.example/site/js/app/"
  )

  /**
   * One file per environment, unlike noticeUpdateURLs, which holds directories.
   */
  val bannerConfigFiles = linkedMapOf(
    "STG" to "https://static.broker.example/site/js/app/test/topbanner.txt",
    "本番" to "https://static.broker.example/site/js/app/topbanner.txt"
  )

  val rankingConditionGuideHosts = linkedMapOf(
    "DEV" to "https://jptest50.broker.example",
    "STG" to "https://jptest50.broker.example",
    "本番" to "https://search.broker.example"
  )

  val themeSelectURLs = linkedMapOf(
    "本番" to "https://theme.image-vendor.example/theme/sp/",
    "STG" to "https://stg-theme.image-vendor.example/theme/sp/"
  )

  /**
   * Keys are 本番, t1site0 and t2site0; both non-production branches pick t1site0.
   */
  val themePerformanceURLs = linkedMapOf(
    "本番" to "https://site0.broker.example/masso/apli/login.do",
    "t1site0" to "https://t1site0.broker.example/masso/apli/login.do",
    "t2site0" to "https://t2site0.broker.example/masso/apli/login.do"
  )

  /**
   * Values are bare host names with no scheme, unlike the other tables.
   */
  val themePerformanceSwitchFromSites = linkedMapOf(
    "DEV" to "www.int1.broker.example",
    "STG" to "www.int1.broker.example",
    "本番" to "www.broker.example"
  )

  /**
   * The third key is IFIS DEV, not DEV; init reads only 本番 and STG from this table.
   */
  val ifisURLs = linkedMapOf(
    "本番" to "https://m-broker.ifis.example/index.php?action=tp2",
    "STG" to "https://m-broker-st.ifis.example/index.php?action=tp2",
    "IFIS DEV" to "https://m-broker-dev.ifis.example/index.php?action=tp2"
  )

  val privacyPolicyURLs = linkedMapOf(
    "本番" to "https://search.broker.example/v2/popwin/info/home/pop6040_privatedata.html",
    "STG" to "https://jptest50.broker.example/v2/popwin/info/home/pop6040_privatedata.html"
  )

  /**
   * The four order help tables point at pages of the same guide section and differ only in page or
   * fragment, so a host change has to be made in all four.
   */
  val orderMethodHelpURLs = linkedMapOf(
    "本番"  to "https://search.broker.example/v2/popwin/guide/tool/kabu_app/06_order/specialorder.html#a01",
    "STG" to "https://jptest50.broker.example/v2/popwin/guide/tool/kabu_app/06_order/specialorder.html#a01"
  )

  val orderTermHelpURLs = linkedMapOf(
    "本番"  to "https://search.broker.example/v2/popwin/guide/tool/kabu_app/06_order/specialorder.html#a02",
    "STG" to "https://jptest50.broker.example/v2/popwin/guide/tool/kabu_app/06_order/specialorder.html#a02"
  )

  val orderInquiryHelpURLs = linkedMapOf(
    "本番"  to "https://search.broker.example/v2/popwin/guide/tool/kabu_app/06_order/ck_orderstatus.html",
    "STG" to "https://jptest50.broker.example/v2/popwin/guide/tool/kabu_app/06_order/ck_orderstatus.html"
  )

  val orderPriceHelpURLs = linkedMapOf(
    "本番"  to "https://search.broker.example/v2/popwin/guide/tool/kabu_app/06_order/specialorder.html#a03",
    "STG" to "https://jptest50.broker.example/v2/popwin/guide/tool/kabu_app/06_order/specialorder.html#a03"
  )

  val heatChartHelpURLs = linkedMapOf(
    "本番" to "https://search.broker.example/v2/popwin/guide/tool/kabu_app/04_stock/ck_portfolio.html",
    "STG" to "https://jptest50.broker.example/v2/popwin/guide/tool/kabu_app/04_stock/ck_portfolio.html"
  )

  val chartfolioURLs = linkedMapOf(
    "本番" to "https://www.broker.example/ETGate/?_ControlID=WPLETsmR001Control&_DataStoreID=DSWPLETsmR001Control&_PageID=WPLETsmR001Sdtl13&_ActionID=noLogin&sw_page=WNS001&sw_param1=market&sw_param2=chartfolio&sw_param6=ctype:smaappli&OutSide=on&cat1=home&cat2=none&getFlg=on",
    "STG" to "https://www.int1.broker.example/ETGate/?_ControlID=WPLETsmR001Control&_DataStoreID=DSWPLETsmR001Control&_PageID=WPLETsmR001Sdtl13&_ActionID=noLogin&sw_page=WNS001&sw_param1=market&sw_param2=chartfolio&sw_param6=ctype:smaappli&OutSide=on&cat1=home&cat2=none&getFlg=on"
  )

  val pwdResetURLs = linkedMapOf(
    "本番" to "https://static.broker.example/site/pages/account/fc_step.html",
    "STG" to "https://static.broker.example/site/test/pages/account/fc_step.html"
  )

  val fidoGuideURLs = linkedMapOf(
    "本番" to "https://s.broker.example/smweb/pr/gaccnt.do?page=prd_common_kabu_app_sec_02",
    "STG" to "https://t1s.broker.example/smweb/pr/gaccnt.do?page=prd_common_kabu_app_sec_02"
  )

  /**
   * From here on the vals are fixed: neither init nor the switch methods affect them, so they are
   * identical under every flavor.
   */
  val defaultStockScreeningURL = "https://www.broker.example/ETGate"

  val openAccountURL = "https://s.broker.example/smweb/pr/gaccnt.do?page=home_merit&_scpr=scpr%3d210514_gaccnt_all_site_01&waad=TZsyX25s"

  val loginTroubleURL = "https://www.broker.example/ETGate/WPLETmgR001Control?OutSide=on&getFlg=on&burl=search_home&cat1=home&cat2=none&dir=info&file=home_loginpassword.html"

  /**
   * This and the next three are paths with no host, starting with a slash, so a caller must prefix
   * a base host before use.
   */
  val tradeNotesURL = "/v2/popwin/attention/trading/stock_01.html"

  val sKabuRuleURL = "/v2/popwin/attention/trading/stock_07.html"

  val sorNotesURL = "/v2/popwin/attention/trading/stock_14.html"

  val themeInvestmentRuleURL = "/v2/popwin/attention/trading/stock_19.html"

  val noticeErrorUrl = "https://www.broker.example/ETGate/?_ControlID=WPLETmbR001Control&_PageID=WPLETmbR001Rsub15&_DataStoreID=DSWPLETmbR001Control&_ActionID=DefaultAID&category_id=03&getFlg=on"

  val menuToSeminar = "https://s.broker.example/smweb/pr/gaccnt.do?page=home_seminar_online_sp_01&_scpr=intpr%3d210511_dstock_app_rmenu_01"

  val menuToWebSite = "https://s.broker.example/smweb/mainbase/top.do"

  val menuToAssetPlanner = "https://tw.minkabu.jp/?utm_source=broker&utm_medium=appmenu&utm_campaign=20210828"

  // マニュアルパスのみ
  val manualURL = "/v2/popwin/guide/tool/kabu_app/index.html?_scpr=int_pr1%3d180801_dstock_smappguide_img_01"

  /**
   * Relative API paths with no host; like the popwin paths, they need a host prepended.
   */
  val kairosGetRealQuoteURL = "/api-json/stocks/GetRealQuoteSnapshot"
  val kairosGetFullBoardURL = "/api-json/stocks/GetFullPriceBoardSnapshot"

  val rankingConditionRuleURL = "/v2/popwin/guide/tool/hyper_tool/03_stock/ck_market_04.html"

  /**
   * Only a scheme and host ending in a slash, with no path, so it works as a prefix rather than as
   * a full link.
   */
  val storeURLPrefix = "https://play.google.com/"

  /**
   * Both suffixes carry the same webto marker. The ? form starts a query string and the & form
   * extends an existing one, so the choice depends on whether the URL already contains ?.
   */
  val noticeURLQuestionSuffix = "?webto"

  val noticeURLAndSuffix = "&webto"

  val pdfURLSuffix = ".pdf"

  val cashPositionPriceToolTipLinkURL = "/v2/popwin/info/stock/pop6040_kaituke.html"

  val alertSettingNotesLinkURL = "/v2/popwin/attention/trading/stock_21.html"

  val wealthNaviURL = "https://s.broker.example/smweb/pr/gaccnt.do?page=prd_roboad_top"

  /**
   * Contains the literal token %site% where the host belongs. This object never substitutes it, so
   * the string is not a working URL until a caller replaces %site%.
   */
  val loginHistoryUrl = "https://%site%?_ControlID=WPLETlgR001Control&_PageID=WPLETlgR001Rlgn20&_DataStoreID=DSWPLETlgR001Control&getFlg=on&OutSide=on&ACT_login=&_ReturnPageInfo=WPLETsmR001Control/NoPageID/NoActionID/DSWPLETsmR001Control&allPrmFlg=on&page_from=3&sw_page=loginHistory&RSW="

  /**
   * Four keys; the extra STG_本番 entry has the same URL as 本番. eversafeURLs and eversafeAppIds are
   * always read with one shared key, in init and in the three toEversafe methods, so the URL and
   * app ID stay paired.
   */
  val eversafeURLs = linkedMapOf(
    "本番" to "https://prod2.eversafe-gateway.example/eversafe",
    "STG" to "https://uat.eversafe-gateway.example/eversafe",
    "DEV" to "https://dev.eversafe-gateway.example/eversafe",
    "STG_本番" to "https://prod2.eversafe-gateway.example/eversafe")

  /**
   * STG_本番 here has the same value as the STG entry, so that key pairs the production URL with the
   * STG app ID.
   */
  val eversafeAppIds = linkedMapOf(
    "本番" to "YOUR_EVERSAFE_APP_ID_PROD",
    "STG" to "YOUR_EVERSAFE_APP_ID_STG",
    "DEV" to "YOUR_EVERSAFE_APP_ID_DEV",
    "STG_本番" to "YOUR_EVERSAFE_APP_ID_STG")

  /**
   * Each branch of init assigns all 30 of these vars, so all are set once the object has loaded.
   * They are var so the switch methods below can reassign them.
   */
  lateinit var appConfigURL: String
  lateinit var defaultMaintenanceTriggerURL: String
  lateinit var defaultMaintenanceTextURL: String
  lateinit var defaultMtsBaseURL: String
  lateinit var kairosBaseURL: String
  lateinit var izanagiBaseURL: String
  lateinit var quarterlyBaseURL: String
  lateinit var incentivesBaseURL: String
  lateinit var tradeWarningBaseURL: String
  lateinit var uiGuideBaseURL: String
  lateinit var ptsXMarketBaseURL: String
  lateinit var moneyTransferBaseURL: String
  lateinit var noticeUpdateBaseURL: String
  lateinit var themeSelectURL: String
  lateinit var themePerformanceURL: String
  lateinit var themePerformanceSwitchFromSite: String
  lateinit var bannerConfigURL: String
  lateinit var rankingConditionGuideURL: String
  lateinit var ifisURL: String
  lateinit var privacyPolicyURL: String
  lateinit var orderMethodHelpURL: String
  lateinit var orderTermHelpURL: String
  lateinit var orderInquiryHelpURL: String
  lateinit var orderPriceHelpURL: String
  lateinit var heatChartHelpURL: String
  lateinit var chartfolioURL: String
  lateinit var pwdResetURL: String
  lateinit var fidoGuideURL: String
  lateinit var eversafeURL: String
  lateinit var eversafeAppId: String

  /**
   * Separate from defaultMtsBaseURL. init copies the default into it once; after that, writing
   * either var does not change the other.
   */
  lateinit var mtsBaseURL: String


  init {

    // BuildConfig.FLAVOR is a build-time constant, so exactly one branch runs per build. Any
    // flavor other than production or multi falls to the else branch.
    when {
      // Production reads every table with its 本番 key.
      BuildConfig.FLAVOR == "production" -> {
        appConfigURL = appConfigs["本番"]!!
        defaultMaintenanceTriggerURL = defaultMaintenanceTriggers["本番"]!!
        defaultMaintenanceTextURL = defaultMaintenanceTexts["本番"]!!
        defaultMtsBaseURL = mtsHosts["本番"]!!
        kairosBaseURL = kairosHosts["本番"]!!
        izanagiBaseURL = izanagiHosts["本番"]!!
        quarterlyBaseURL = quarterlyHosts["本番"]!!
        incentivesBaseURL = incentivesHosts["本番"]!!
        tradeWarningBaseURL = tradeWarningHosts["本番"]!!
        uiGuideBaseURL = uiGuideHosts["本番"]!!
        ptsXMarketBaseURL = ptxMarketHosts["本番"]!!
        moneyTransferBaseURL = moneyTransferHosts["本番"]!!
        noticeUpdateBaseURL = noticeUpdateURLs["本番"]!!
        themeSelectURL = themeSelectURLs["本番"]!!
        themePerformanceURL = themePerformanceURLs["本番"]!!
        themePerformanceSwitchFromSite = themePerformanceSwitchFromSites["本番"]!!
        bannerConfigURL = bannerConfigFiles["本番"]!!
        rankingConditionGuideURL = rankingConditionGuideHosts["本番"]!!
        ifisURL = ifisURLs["本番"]!!
        privacyPolicyURL = privacyPolicyURLs["本番"]!!
        orderMethodHelpURL = orderMethodHelpURLs["本番"]!!
        orderTermHelpURL = orderTermHelpURLs["本番"]!!
        orderInquiryHelpURL = orderInquiryHelpURLs["本番"]!!
        orderPriceHelpURL = orderPriceHelpURLs["本番"]!!
        heatChartHelpURL = heatChartHelpURLs["本番"]!!
        chartfolioURL = chartfolioURLs["本番"]!!
        pwdResetURL = pwdResetURLs["本番"]!!
        fidoGuideURL = fidoGuideURLs["本番"]!!
        eversafeURL = eversafeURLs["本番"]!!
        eversafeAppId = eversafeAppIds["本番"]!!
        // Only this branch calls Log.setEnabled, passing false; the other branches leave Log as it
        // is.
        Log.setEnabled(false)
      }
      // multi takes the app config and MTS host from T-Hyperm08, izanagi and eversafe from STG,
      // and the maintenance files and most web hosts from STG-style keys.
      BuildConfig.FLAVOR == "multi" -> {
        appConfigURL = appConfigs["T-Hyperm08"]!!
        defaultMaintenanceTriggerURL = defaultMaintenanceTriggers["STG"]!!
        defaultMaintenanceTextURL = defaultMaintenanceTexts["STG"]!!
        defaultMtsBaseURL = mtsHosts["T-Hyperm08"]!!
        // kairos stays on 本番 in all three branches.
        kairosBaseURL = kairosHosts["本番"]!!
        izanagiBaseURL = izanagiHosts["STG"]!!
        quarterlyBaseURL = quarterlyHosts["STG"]!!
        incentivesBaseURL = incentivesHosts["t1s"]!!
        tradeWarningBaseURL = tradeWarningHosts["STG"]!!
        uiGuideBaseURL = uiGuideHosts["STG"]!!
        ptsXMarketBaseURL = ptxMarketHosts["STG"]!!
        moneyTransferBaseURL = moneyTransferHosts["STG"]!!
        noticeUpdateBaseURL = noticeUpdateURLs["STG"]!!
        themeSelectURL = themeSelectURLs["STG"]!!
        themePerformanceURL = themePerformanceURLs["t1site0"]!!
        themePerformanceSwitchFromSite = themePerformanceSwitchFromSites["STG"]!!
        bannerConfigURL = bannerConfigFiles["STG"]!!
        rankingConditionGuideURL = rankingConditionGuideHosts["STG"]!!
        ifisURL = ifisURLs["STG"]!!
        privacyPolicyURL = privacyPolicyURLs["STG"]!!
        orderMethodHelpURL = orderMethodHelpURLs["STG"]!!
        orderTermHelpURL = orderTermHelpURLs["STG"]!!
        orderInquiryHelpURL = orderInquiryHelpURLs["STG"]!!
        orderPriceHelpURL = orderPriceHelpURLs["STG"]!!
        heatChartHelpURL = heatChartHelpURLs["STG"]!!
        chartfolioURL = chartfolioURLs["STG"]!!
        pwdResetURL = pwdResetURLs["STG"]!!
        fidoGuideURL = fidoGuideURLs["STG"]!!
        eversafeURL = eversafeURLs["STG"]!!
        eversafeAppId = eversafeAppIds["STG"]!!
      }
      else -> {
        // Any other flavor takes the app config and MTS host from T-Hyperm06, izanagi from 本番 and
        // eversafe from DEV. Every other field matches the multi branch.
        appConfigURL = appConfigs["T-Hyperm06"]!!
        defaultMaintenanceTriggerURL = defaultMaintenanceTriggers["STG"]!!
        defaultMaintenanceTextURL = defaultMaintenanceTexts["STG"]!!
        defaultMtsBaseURL = mtsHosts["T-Hyperm06"]!!
        kairosBaseURL = kairosHosts["本番"]!!
        izanagiBaseURL = izanagiHosts["本番"]!!
        quarterlyBaseURL = quarterlyHosts["STG"]!!
        incentivesBaseURL = incentivesHosts["t1s"]!!
        tradeWarningBaseURL = tradeWarningHosts["STG"]!!
        uiGuideBaseURL = uiGuideHosts["STG"]!!
        ptsXMarketBaseURL = ptxMarketHosts["STG"]!!
        moneyTransferBaseURL = moneyTransferHosts["STG"]!!
        noticeUpdateBaseURL = noticeUpdateURLs["STG"]!!
        themeSelectURL = themeSelectURLs["STG"]!!
        themePerformanceURL = themePerformanceURLs["t1site0"]!!
        themePerformanceSwitchFromSite = themePerformanceSwitchFromSites["STG"]!!
        bannerConfigURL = bannerConfigFiles["STG"]!!
        rankingConditionGuideURL = rankingConditionGuideHosts["STG"]!!
        ifisURL = ifisURLs["STG"]!!
        privacyPolicyURL = privacyPolicyURLs["STG"]!!
        orderMethodHelpURL = orderMethodHelpURLs["STG"]!!
        orderTermHelpURL = orderTermHelpURLs["STG"]!!
        orderInquiryHelpURL = orderInquiryHelpURLs["STG"]!!
        orderPriceHelpURL = orderPriceHelpURLs["STG"]!!
        heatChartHelpURL = heatChartHelpURLs["STG"]!!
        chartfolioURL = chartfolioURLs["STG"]!!
        pwdResetURL = pwdResetURLs["STG"]!!
        fidoGuideURL = fidoGuideURLs["STG"]!!
        eversafeURL = eversafeURLs["DEV"]!!
        eversafeAppId = eversafeAppIds["DEV"]!!
      }
    }

    // This must run after the when, because it reads defaultMtsBaseURL; placed before it, the read
    // would hit an uninitialized lateinit and throw.
    mtsBaseURL = defaultMtsBaseURL
  }


  /**
   * A property named instance would get the JVM getter getInstance, which clashes with the
   * getInstance function below. JvmName renames the getter to instance() so both can exist. Both
   * return the object itself.
   */
  @get:JvmName("instance") val instance: AppEnvironment get() = this

  /**
   * The properties tradeWarningBaseURL, tradeNotesURL and privacyPolicyURL already compile to JVM
   * getters with these get names, so these functions take ...Of JVM names to avoid a signature
   * clash. Kotlin callers still use the declared names, and each returns the field's current
   * value.
   */
  @JvmName("tradeWarningBaseURLOf") fun getTradeWarningBaseURL() = tradeWarningBaseURL
  /**
   * Returns the fixed tradeNotesURL path, not the per-code URL built by tradeNotesURL(code).
   */
  @JvmName("tradeNotesURLOf") fun getTradeNotesURL() = tradeNotesURL
  @JvmName("privacyPolicyURLOf") fun getPrivacyPolicyURL() = privacyPolicyURL

  @Suppress("UNUSED")
  fun getInstance(): AppEnvironment {
    return this
  }

  // 注意情報サイトのURL
  fun tradeNotesURL(code: String?): String? {
    // A null code yields null instead of a URL, so callers must handle a null result.
    if (code != null) {
      // Built from tradeWarningBaseURL at call time, so it follows a later toProduction switch.
      // For example, code 1234 gives tradeWarningBaseURL followed by
      // /v2/popwin/attention/stock/sa_1234.html. The code is inserted as is, with no encoding.
      return "$tradeWarningBaseURL/v2/popwin/attention/stock/sa_$code.html"
    }
    return null
  }


  /**
   * Points the environment-dependent fields at their 本番 entries at run time. It leaves
   * defaultMaintenanceTriggerURL, defaultMaintenanceTextURL, eversafeURL and eversafeAppId
   * untouched and does not call Log.setEnabled, so those keep the values from init or earlier
   * calls.
   */
  @Suppress("UNUSED")
  fun toProduction() {
    appConfigURL = appConfigs["本番"]!!
    // Only the default host changes here. mtsBaseURL was copied from it in init and does not
    // follow this assignment.
    defaultMtsBaseURL  = mtsHosts["本番"]!!

    kairosBaseURL = kairosHosts["本番"]!!

    izanagiBaseURL = izanagiHosts["本番"]!!

    quarterlyBaseURL = quarterlyHosts["本番"]!!

    incentivesBaseURL = incentivesHosts["本番"]!!

    tradeWarningBaseURL = tradeWarningHosts["本番"]!!

    uiGuideBaseURL = uiGuideHosts["本番"]!!

    ptsXMarketBaseURL = ptxMarketHosts["本番"]!!

    moneyTransferBaseURL = moneyTransferHosts["本番"]!!

    noticeUpdateBaseURL = noticeUpdateURLs["本番"]!!

    themeSelectURL = themeSelectURLs["本番"]!!

    themePerformanceURL = themePerformanceURLs["本番"]!!

    themePerformanceSwitchFromSite = themePerformanceSwitchFromSites["本番"]!!

    bannerConfigURL = bannerConfigFiles["本番"]!!

    rankingConditionGuideURL = rankingConditionGuideHosts["本番"]!!

    ifisURL = ifisURLs["本番"]!!

    privacyPolicyURL = privacyPolicyURLs["本番"]!!

    orderMethodHelpURL = orderMethodHelpURLs["本番"]!!

    orderTermHelpURL = orderTermHelpURLs["本番"]!!

    orderInquiryHelpURL = orderInquiryHelpURLs["本番"]!!

    orderPriceHelpURL = orderPriceHelpURLs["本番"]!!

    heatChartHelpURL = heatChartHelpURLs["本番"]!!

    chartfolioURL = chartfolioURLs["本番"]!!

    pwdResetURL = pwdResetURLs["本番"]!!

    fidoGuideURL = fidoGuideURLs["本番"]!!

  }


  /**
   * Each eversafe switch reassigns the URL and app ID together with one key, so the pair stays
   * consistent; they run independently of toProduction. DEV matches what the else branch of init
   * chooses.
   */
  fun toEversafeDev() {
    eversafeURL = eversafeURLs["DEV"]!!
    eversafeAppId = eversafeAppIds["DEV"]!!

  }

  /**
   * Uses the same key as the multi branch of init.
   */
  fun toEversafeMulti() {
    eversafeURL = eversafeURLs["STG"]!!
    eversafeAppId = eversafeAppIds["STG"]!!
  }

  /**
   * Uses STG_本番, not the 本番 key that the production branch of init uses. It yields the 本番 URL
   * paired with the STG app ID.
   */
  fun toEversafeProduction() {
    eversafeURL = eversafeURLs["STG_本番"]!!
    eversafeAppId = eversafeAppIds["STG_本番"]!!
  }

}
