/*
 * Builds the data binding objects for this app's layouts. It checks that a layout resource id and
 * the tag on an inflated root view agree, then constructs the matching BindingImpl class. Three
 * static tables describe the same 189 layouts in different directions. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource id into a dense local number from 1 to 189 that drives the switch in
 * getDataBinder. InnerLayoutIdLookup turns a tag string such as layout/fragment_login_0 back into
 * the resource id for getLayoutId, and InnerBrLookup names the two bindable property ids. The
 * tables are filled once in static initialisers and only read afterwards, and unknown inputs
 * return null or 0 rather than throwing.
 */
package jp.co.cyvatro.sbikabu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.cyvatro.sbikabu.databinding.ActivityAuthenticateBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ActivityMainBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellAccountPowerBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellAlertTopMenuBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellAlertTopMenuCheckBoxBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellBoardMarginPositionBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellBoardOrderBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellBoardOrderListDialogBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellBoardOrderSettingCautionBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellBoardOrderSettingCheckBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellBoardOrderSettingSegmentBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellBoardOrderSettingSliderBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellBusinessTypeRankingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellCapacityBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellCashPositionBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellCashPositionSelectBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellChartBoardBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellChartSettingMenuBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellChartSettingMenuTableBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellComparisonCategoryBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellComparisonItemBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellDomesticMarketBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellInvestmentConfirmBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellInvestmentConfirmSummaryBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellInvestmentInputBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellInvestmentReceptionBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellMajorIndexBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellMajorIndexKeyListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellMarginPositionBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellMarginPositionSelectBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellMarginPositionSelectDialogBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellMarginPositionTypeSelectBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellMarketRankingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellNewsBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellNotExecutedOrderListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellOrderDetailBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellOrderDetailTitleBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellOrderDialogTableBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellOrderDialogTableSeparatorBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellOrderDialogTableTitleBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellPriceBoardBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellRecentOrderListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellSbiRankingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellSecListEditBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellSelectionDialogBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellSettingStartScreenBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellSettingWithCheckBoxBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellSettingWithCorporateNotificationBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellSettingWithSliderBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellSettingWithTextFieldBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockAlertListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockBoardBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockDetailTableViewBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockHistoryPopoverBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockInfoMarketBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockInfoOtherBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockInfoTransactionsBuySellBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockInfoTransactionsOnOffBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockRegistrationBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockSearchBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockTickBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellStockWatchHistoryBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellSuggestPopoverBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellTermsOfUseBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellTodayExecutedOrderListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellWatchListEditBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.CellWatchListPopoverBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FooterInvestmentInputBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentAccountManagementBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentAccountPowerDialogBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentActualMarginPositionSelectBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentAgreementConfirmBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentAlertTopMenuBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentBoardInputBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentBoardMarginPositionListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentBoardOrderBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentBoardOrderListDialogBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentBoardOrderSettingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentBoardTutorialBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentCapacityBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentCashPositionBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentCashPositionDetailBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentCashPositionSelectBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentChartBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentChartBoardBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentChartSettingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentCorporateAlertSettingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentCorporateInfoBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentDatePickerBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentDomesticMarketBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentEmergencyNoticeBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentEnvironmentSelectBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentFidoAuthGuideBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentFidoAuthQrcodeBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentFooterTabBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentFrameWebBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenWebBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentImportantNoticeBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentIndexAlertSettingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentInvestmentConfirmBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentInvestmentInputBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentInvestmentReceptionBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentLauncherBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentLoginBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMaintenanceBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMajorIndexBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMajorIndexKeyListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMarginBalanceBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMarginPositionBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMarginPositionDetailBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMarginPositionSelectDialogBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMarginPositionTypeSelectBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMarginRateBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMarketBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMarketNewsBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentMenuBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentNewsDetailBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentNewsDetailContentsBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentNewsListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentNotExecutedOrderListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentOishoNoticeBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderCancelBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderConfirmBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderDetailBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderEntryBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderInquiryBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderReceptionBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentPageWebBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentPdfBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentPriceAlertSettingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentPriceBoardBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentPriceListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentQuarterChartBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentQuarterlyBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentRankingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentRankingConditionBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentRecentOrderListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentSelectionDialogBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentSettingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentSpeedOrderBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentSpeedOrderBoardBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentSpeedOrderChartBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentSpeedOrderSettingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertSettingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockBoardBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockDetailBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockHistoryPopoverBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockInfoBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockInfoDialogBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockListEditBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockNewsBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockPriceDetailBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockRegistrationBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentStockSearchBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentSuggestPopoverBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentTermsOfUseBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentTermsOfUseDetailBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentTodayExecutedOrderDetailBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentTodayExecutedOrderListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentTradeMenuBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentTradePasswordDialogBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentTutorialBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentUplBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentWalkThroughBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentWatchListBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentWatchListEditBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentWatchListPagerBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentWatchListPopoverBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentWatchListRegInputBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentWatchListRegPopoverBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.FragmentWatchListSecSuggestPopoverBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.HeaderInvestmentConfirmBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.HeaderInvestmentInputBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.HeaderInvestmentReceptionBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.LoadMoreViewBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewBoardOrderMarginPositionAreaBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewBoardOrderSettingAreaBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewBoardOrderTableHeaderBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewBoardOrderTooltipBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewChartSettingMenuBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewComparisonIndexSelectBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewComparisonSettingBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewComparisonStockSelectBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewCustomLineMenuBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewHeaderBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewSigmaCheckBoxesBindingImpl;
import jp.co.cyvatro.sbikabu.databinding.ViewTechnicalParameterSliderBindingImpl;

/**
 * Implements the DataBinderMapper contract the data binding runtime calls to find bindings. There
 * are no instance fields, so every instance answers the same way, and concurrent calls only read
 * the static tables. Adding a layout means adding four things that must agree: a LAYOUT_ constant,
 * its put in the static block, its switch case with the tag literal, and the tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 189 in alphabetical order of layout name. The value
   * 0 is never assigned because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads any result that is not above 0 as "not our layout". A constant set to 0 would make its
   * layout unreachable even though its put and case exist.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATE = 1;

  /**
   * Each constant is a compile-time int used both as a value in the lookup table and as a case
   * label. Two constants sharing a value would make the switch fail to compile, so uniqueness is
   * enforced by the build rather than at run time.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  /**
   * Numbers 3 to 67 cover the cell_ layouts, which begin here. The order only matters for
   * readability; lookups go through the table, not through arithmetic on these values.
   */
  private static final int LAYOUT_CELLACCOUNTPOWER = 3;

  private static final int LAYOUT_CELLALERTTOPMENU = 4;

  private static final int LAYOUT_CELLALERTTOPMENUCHECKBOX = 5;

  private static final int LAYOUT_CELLBOARDMARGINPOSITION = 6;

  private static final int LAYOUT_CELLBOARDORDER = 7;

  private static final int LAYOUT_CELLBOARDORDERLISTDIALOG = 8;

  private static final int LAYOUT_CELLBOARDORDERSETTINGCAUTION = 9;

  private static final int LAYOUT_CELLBOARDORDERSETTINGCHECK = 10;

  private static final int LAYOUT_CELLBOARDORDERSETTINGSEGMENT = 11;

  private static final int LAYOUT_CELLBOARDORDERSETTINGSLIDER = 12;

  private static final int LAYOUT_CELLBUSINESSTYPERANKING = 13;

  private static final int LAYOUT_CELLCAPACITY = 14;

  private static final int LAYOUT_CELLCASHPOSITION = 15;

  private static final int LAYOUT_CELLCASHPOSITIONSELECT = 16;

  private static final int LAYOUT_CELLCHARTBOARD = 17;

  /**
   * For example, a view inflated from R.layout.cell_chart_setting_menu resolves to 18 in the
   * table. It then reaches the case that requires the tag layout/cell_chart_setting_menu_0.
   */
  private static final int LAYOUT_CELLCHARTSETTINGMENU = 18;

  private static final int LAYOUT_CELLCHARTSETTINGMENUTABLE = 19;

  private static final int LAYOUT_CELLCOMPARISONCATEGORY = 20;

  private static final int LAYOUT_CELLCOMPARISONITEM = 21;

  private static final int LAYOUT_CELLDOMESTICMARKET = 22;

  private static final int LAYOUT_CELLINVESTMENTCONFIRM = 23;

  private static final int LAYOUT_CELLINVESTMENTCONFIRMSUMMARY = 24;

  private static final int LAYOUT_CELLINVESTMENTINPUT = 25;

  private static final int LAYOUT_CELLINVESTMENTRECEPTION = 26;

  private static final int LAYOUT_CELLMAJORINDEX = 27;

  private static final int LAYOUT_CELLMAJORINDEXKEYLIST = 28;

  private static final int LAYOUT_CELLMARGINPOSITION = 29;

  private static final int LAYOUT_CELLMARGINPOSITIONSELECT = 30;

  private static final int LAYOUT_CELLMARGINPOSITIONSELECTDIALOG = 31;

  private static final int LAYOUT_CELLMARGINPOSITIONTYPESELECT = 32;

  private static final int LAYOUT_CELLMARKETRANKING = 33;

  /**
   * Value 34 is used in the worked example under getDataBinder: R.layout.cell_news maps here, and
   * only a root tagged layout/cell_news_0 yields a CellNewsBindingImpl.
   */
  private static final int LAYOUT_CELLNEWS = 34;

  private static final int LAYOUT_CELLNOTEXECUTEDORDERLIST = 35;

  private static final int LAYOUT_CELLORDERDETAIL = 36;

  private static final int LAYOUT_CELLORDERDETAILTITLE = 37;

  private static final int LAYOUT_CELLORDERDIALOGTABLE = 38;

  private static final int LAYOUT_CELLORDERDIALOGTABLESEPARATOR = 39;

  private static final int LAYOUT_CELLORDERDIALOGTABLETITLE = 40;

  private static final int LAYOUT_CELLPRICEBOARD = 41;

  private static final int LAYOUT_CELLRECENTORDERLIST = 42;

  private static final int LAYOUT_CELLSBIRANKING = 43;

  private static final int LAYOUT_CELLSECLISTEDIT = 44;

  /**
   * Renumbering is safe only if the constant, its put, and its case move together. The put and the
   * case refer to the constant by name, so changing the literal here is enough to keep them in
   * step.
   */
  private static final int LAYOUT_CELLSELECTIONDIALOG = 45;

  private static final int LAYOUT_CELLSETTINGSTARTSCREEN = 46;

  private static final int LAYOUT_CELLSETTINGWITHCHECKBOX = 47;

  private static final int LAYOUT_CELLSETTINGWITHCORPORATENOTIFICATION = 48;

  private static final int LAYOUT_CELLSETTINGWITHSLIDER = 49;

  private static final int LAYOUT_CELLSETTINGWITHTEXTFIELD = 50;

  private static final int LAYOUT_CELLSTOCKALERTLIST = 51;

  private static final int LAYOUT_CELLSTOCKBOARD = 52;

  private static final int LAYOUT_CELLSTOCKDETAILTABLEVIEW = 53;

  private static final int LAYOUT_CELLSTOCKHISTORYPOPOVER = 54;

  private static final int LAYOUT_CELLSTOCKINFOMARKET = 55;

  private static final int LAYOUT_CELLSTOCKINFOOTHER = 56;

  private static final int LAYOUT_CELLSTOCKINFOTRANSACTIONSBUYSELL = 57;

  private static final int LAYOUT_CELLSTOCKINFOTRANSACTIONSONOFF = 58;

  private static final int LAYOUT_CELLSTOCKREGISTRATION = 59;

  private static final int LAYOUT_CELLSTOCKSEARCH = 60;

  private static final int LAYOUT_CELLSTOCKTICK = 61;

  private static final int LAYOUT_CELLSTOCKWATCHHISTORY = 62;

  private static final int LAYOUT_CELLSUGGESTPOPOVER = 63;

  private static final int LAYOUT_CELLTERMSOFUSE = 64;

  private static final int LAYOUT_CELLTODAYEXECUTEDORDERLIST = 65;

  private static final int LAYOUT_CELLWATCHLISTEDIT = 66;

  private static final int LAYOUT_CELLWATCHLISTPOPOVER = 67;

  /**
   * Value 68 is the only footer_ layout, and it sits between the cell_ block (up to 67) and the
   * fragment_ block (from 69) because of its alphabetical position.
   */
  private static final int LAYOUT_FOOTERINVESTMENTINPUT = 68;

  /**
   * Numbers 69 to 173 cover the fragment_ layouts, the largest block at 105 entries, from 69
   * through 173 inclusive.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 69;

  private static final int LAYOUT_FRAGMENTACCOUNTPOWERDIALOG = 70;

  private static final int LAYOUT_FRAGMENTACTUALMARGINPOSITIONSELECT = 71;

  private static final int LAYOUT_FRAGMENTAGREEMENTCONFIRM = 72;

  private static final int LAYOUT_FRAGMENTALERTTOPMENU = 73;

  private static final int LAYOUT_FRAGMENTBOARDINPUT = 74;

  private static final int LAYOUT_FRAGMENTBOARDMARGINPOSITIONLIST = 75;

  private static final int LAYOUT_FRAGMENTBOARDORDER = 76;

  private static final int LAYOUT_FRAGMENTBOARDORDERLISTDIALOG = 77;

  private static final int LAYOUT_FRAGMENTBOARDORDERSETTING = 78;

  private static final int LAYOUT_FRAGMENTBOARDTUTORIAL = 79;

  private static final int LAYOUT_FRAGMENTCAPACITY = 80;

  private static final int LAYOUT_FRAGMENTCASHPOSITION = 81;

  private static final int LAYOUT_FRAGMENTCASHPOSITIONDETAIL = 82;

  private static final int LAYOUT_FRAGMENTCASHPOSITIONSELECT = 83;

  private static final int LAYOUT_FRAGMENTCHART = 84;

  private static final int LAYOUT_FRAGMENTCHARTBOARD = 85;

  private static final int LAYOUT_FRAGMENTCHARTSETTING = 86;

  private static final int LAYOUT_FRAGMENTCORPORATEALERTSETTING = 87;

  private static final int LAYOUT_FRAGMENTCORPORATEINFO = 88;

  private static final int LAYOUT_FRAGMENTDATEPICKER = 89;

  private static final int LAYOUT_FRAGMENTDOMESTICMARKET = 90;

  private static final int LAYOUT_FRAGMENTEMERGENCYNOTICE = 91;

  private static final int LAYOUT_FRAGMENTENVIRONMENTSELECT = 92;

  private static final int LAYOUT_FRAGMENTFIDOAUTHGUIDE = 93;

  private static final int LAYOUT_FRAGMENTFIDOAUTHQRCODE = 94;

  private static final int LAYOUT_FRAGMENTFOOTERTAB = 95;

  private static final int LAYOUT_FRAGMENTFRAMEWEB = 96;

  private static final int LAYOUT_FRAGMENTFULLSCREENCHART = 97;

  private static final int LAYOUT_FRAGMENTFULLSCREENWEB = 98;

  private static final int LAYOUT_FRAGMENTIMPORTANTNOTICE = 99;

  /**
   * Value 100 sits in the middle of the fragment_ block. Nothing treats three-digit numbers
   * differently; the SparseIntArray stores them as plain ints.
   */
  private static final int LAYOUT_FRAGMENTINDEXALERTSETTING = 100;

  private static final int LAYOUT_FRAGMENTINVESTMENTCONFIRM = 101;

  private static final int LAYOUT_FRAGMENTINVESTMENTINPUT = 102;

  private static final int LAYOUT_FRAGMENTINVESTMENTRECEPTION = 103;

  private static final int LAYOUT_FRAGMENTLAUNCHER = 104;

  private static final int LAYOUT_FRAGMENTLOGIN = 105;

  private static final int LAYOUT_FRAGMENTMAINTENANCE = 106;

  private static final int LAYOUT_FRAGMENTMAJORINDEX = 107;

  private static final int LAYOUT_FRAGMENTMAJORINDEXKEYLIST = 108;

  private static final int LAYOUT_FRAGMENTMARGINBALANCE = 109;

  private static final int LAYOUT_FRAGMENTMARGINPOSITION = 110;

  private static final int LAYOUT_FRAGMENTMARGINPOSITIONDETAIL = 111;

  private static final int LAYOUT_FRAGMENTMARGINPOSITIONSELECTDIALOG = 112;

  private static final int LAYOUT_FRAGMENTMARGINPOSITIONTYPESELECT = 113;

  private static final int LAYOUT_FRAGMENTMARGINRATE = 114;

  private static final int LAYOUT_FRAGMENTMARKET = 115;

  private static final int LAYOUT_FRAGMENTMARKETNEWS = 116;

  private static final int LAYOUT_FRAGMENTMENU = 117;

  /**
   * The news detail layout gets 118 and its contents layout 119. They are separate layouts with
   * separate tags and binding classes, even though their names share a prefix.
   */
  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 118;

  private static final int LAYOUT_FRAGMENTNEWSDETAILCONTENTS = 119;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 120;

  private static final int LAYOUT_FRAGMENTNOTEXECUTEDORDERLIST = 121;

  private static final int LAYOUT_FRAGMENTOISHONOTICE = 122;

  private static final int LAYOUT_FRAGMENTORDERCANCEL = 123;

  private static final int LAYOUT_FRAGMENTORDERCONFIRM = 124;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 125;

  private static final int LAYOUT_FRAGMENTORDERENTRY = 126;

  private static final int LAYOUT_FRAGMENTORDERINQUIRY = 127;

  private static final int LAYOUT_FRAGMENTORDERRECEPTION = 128;

  private static final int LAYOUT_FRAGMENTPAGEWEB = 129;

  private static final int LAYOUT_FRAGMENTPDF = 130;

  private static final int LAYOUT_FRAGMENTPRICEALERTSETTING = 131;

  private static final int LAYOUT_FRAGMENTPRICEBOARD = 132;

  private static final int LAYOUT_FRAGMENTPRICELIST = 133;

  private static final int LAYOUT_FRAGMENTQUARTERCHART = 134;

  private static final int LAYOUT_FRAGMENTQUARTERLY = 135;

  private static final int LAYOUT_FRAGMENTRANKING = 136;

  private static final int LAYOUT_FRAGMENTRANKINGCONDITION = 137;

  private static final int LAYOUT_FRAGMENTRECENTORDERLIST = 138;

  /**
   * The selection dialog fragment (139) and the selection dialog cell (45) are distinct entries.
   * Each has its own resource id, its own tag literal and its own BindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSELECTIONDIALOG = 139;

  private static final int LAYOUT_FRAGMENTSETTING = 140;

  private static final int LAYOUT_FRAGMENTSPEEDORDER = 141;

  private static final int LAYOUT_FRAGMENTSPEEDORDERBOARD = 142;

  private static final int LAYOUT_FRAGMENTSPEEDORDERCHART = 143;

  private static final int LAYOUT_FRAGMENTSPEEDORDERSETTING = 144;

  private static final int LAYOUT_FRAGMENTSTOCKALERTLIST = 145;

  private static final int LAYOUT_FRAGMENTSTOCKALERTSETTING = 146;

  private static final int LAYOUT_FRAGMENTSTOCKBOARD = 147;

  private static final int LAYOUT_FRAGMENTSTOCKDETAIL = 148;

  private static final int LAYOUT_FRAGMENTSTOCKHISTORYPOPOVER = 149;

  private static final int LAYOUT_FRAGMENTSTOCKINFO = 150;

  private static final int LAYOUT_FRAGMENTSTOCKINFODIALOG = 151;

  private static final int LAYOUT_FRAGMENTSTOCKLISTEDIT = 152;

  private static final int LAYOUT_FRAGMENTSTOCKNEWS = 153;

  private static final int LAYOUT_FRAGMENTSTOCKPRICEDETAIL = 154;

  private static final int LAYOUT_FRAGMENTSTOCKREGISTRATION = 155;

  private static final int LAYOUT_FRAGMENTSTOCKSEARCH = 156;

  /**
   * The popover layouts are spread across several numbers (for example 157 here and 170 to 173
   * later), because numbering follows alphabetical layout names, not any grouping by kind.
   */
  private static final int LAYOUT_FRAGMENTSUGGESTPOPOVER = 157;

  private static final int LAYOUT_FRAGMENTTERMSOFUSE = 158;

  private static final int LAYOUT_FRAGMENTTERMSOFUSEDETAIL = 159;

  private static final int LAYOUT_FRAGMENTTODAYEXECUTEDORDERDETAIL = 160;

  private static final int LAYOUT_FRAGMENTTODAYEXECUTEDORDERLIST = 161;

  private static final int LAYOUT_FRAGMENTTRADEMENU = 162;

  private static final int LAYOUT_FRAGMENTTRADEPASSWORDDIALOG = 163;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 164;

  private static final int LAYOUT_FRAGMENTUPL = 165;

  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 166;

  private static final int LAYOUT_FRAGMENTWATCHLIST = 167;

  private static final int LAYOUT_FRAGMENTWATCHLISTEDIT = 168;

  private static final int LAYOUT_FRAGMENTWATCHLISTPAGER = 169;

  private static final int LAYOUT_FRAGMENTWATCHLISTPOPOVER = 170;

  private static final int LAYOUT_FRAGMENTWATCHLISTREGINPUT = 171;

  private static final int LAYOUT_FRAGMENTWATCHLISTREGPOPOVER = 172;

  private static final int LAYOUT_FRAGMENTWATCHLISTSECSUGGESTPOPOVER = 173;

  /**
   * Numbers 174 to 176 are the three header_ layouts.
   */
  private static final int LAYOUT_HEADERINVESTMENTCONFIRM = 174;

  private static final int LAYOUT_HEADERINVESTMENTINPUT = 175;

  private static final int LAYOUT_HEADERINVESTMENTRECEPTION = 176;

  /**
   * Value 177 is the single load_more_view layout, placed between header_ and view_ by name order.
   */
  private static final int LAYOUT_LOADMOREVIEW = 177;

  /**
   * Numbers 178 to 189 are the view_ layouts, the last block in the table.
   */
  private static final int LAYOUT_VIEWBOARDORDERMARGINPOSITIONAREA = 178;

  private static final int LAYOUT_VIEWBOARDORDERSETTINGAREA = 179;

  private static final int LAYOUT_VIEWBOARDORDERTABLEHEADER = 180;

  private static final int LAYOUT_VIEWBOARDORDERTOOLTIP = 181;

  private static final int LAYOUT_VIEWCHARTSETTINGMENU = 182;

  private static final int LAYOUT_VIEWCOMPARISONINDEXSELECT = 183;

  private static final int LAYOUT_VIEWCOMPARISONSETTING = 184;

  private static final int LAYOUT_VIEWCOMPARISONSTOCKSELECT = 185;

  private static final int LAYOUT_VIEWCUSTOMLINEMENU = 186;

  private static final int LAYOUT_VIEWHEADER = 187;

  private static final int LAYOUT_VIEWSIGMACHECKBOXES = 188;

  /**
   * The highest value, 189, equals the count of layouts. The capacities given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys match this count.
   */
  private static final int LAYOUT_VIEWTECHNICALPARAMETERSLIDER = 189;

  /**
   * Key is an R.layout resource id; value is the local number above. The capacity of 189 lets all
   * puts fit without growing the backing arrays. Lookups are a binary search over sorted keys, so
   * 189 keys need at most 8 comparisons, since 2^8 = 256 covers them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(189);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Worked example: R.layout.activity_authenticate maps to 1, so getDataBinder
    // with that id takes the LAYOUT_ACTIVITYAUTHENTICATE case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.activity_authenticate, LAYOUT_ACTIVITYAUTHENTICATE);
        // If a put were removed, the matching case below would still compile but could never be
        // reached. get would return 0 for that resource id, and getDataBinder would return null
        // instead of a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        // SparseIntArray keeps its keys sorted on insert, so the order of these puts does not
        // affect lookup results, only how much shifting happens while the table is built.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_account_power, LAYOUT_CELLACCOUNTPOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_alert_top_menu, LAYOUT_CELLALERTTOPMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_alert_top_menu_check_box, LAYOUT_CELLALERTTOPMENUCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_board_margin_position, LAYOUT_CELLBOARDMARGINPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_board_order, LAYOUT_CELLBOARDORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_board_order_list_dialog, LAYOUT_CELLBOARDORDERLISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_board_order_setting_caution, LAYOUT_CELLBOARDORDERSETTINGCAUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_board_order_setting_check, LAYOUT_CELLBOARDORDERSETTINGCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_board_order_setting_segment, LAYOUT_CELLBOARDORDERSETTINGSEGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_board_order_setting_slider, LAYOUT_CELLBOARDORDERSETTINGSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_business_type_ranking, LAYOUT_CELLBUSINESSTYPERANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_capacity, LAYOUT_CELLCAPACITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_cash_position, LAYOUT_CELLCASHPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_cash_position_select, LAYOUT_CELLCASHPOSITIONSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_chart_board, LAYOUT_CELLCHARTBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_chart_setting_menu, LAYOUT_CELLCHARTSETTINGMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_chart_setting_menu_table, LAYOUT_CELLCHARTSETTINGMENUTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_comparison_category, LAYOUT_CELLCOMPARISONCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_comparison_item, LAYOUT_CELLCOMPARISONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_domestic_market, LAYOUT_CELLDOMESTICMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_investment_confirm, LAYOUT_CELLINVESTMENTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_investment_confirm_summary, LAYOUT_CELLINVESTMENTCONFIRMSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_investment_input, LAYOUT_CELLINVESTMENTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_investment_reception, LAYOUT_CELLINVESTMENTRECEPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_major_index, LAYOUT_CELLMAJORINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_major_index_key_list, LAYOUT_CELLMAJORINDEXKEYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_margin_position, LAYOUT_CELLMARGINPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_margin_position_select, LAYOUT_CELLMARGINPOSITIONSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_margin_position_select_dialog, LAYOUT_CELLMARGINPOSITIONSELECTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_margin_position_type_select, LAYOUT_CELLMARGINPOSITIONTYPESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_market_ranking, LAYOUT_CELLMARKETRANKING);
        // R.layout.cell_news maps to 34, the value traced in the getDataBinder examples.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_news, LAYOUT_CELLNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_not_executed_order_list, LAYOUT_CELLNOTEXECUTEDORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_order_detail, LAYOUT_CELLORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_order_detail_title, LAYOUT_CELLORDERDETAILTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_order_dialog_table, LAYOUT_CELLORDERDIALOGTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_order_dialog_table_separator, LAYOUT_CELLORDERDIALOGTABLESEPARATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_order_dialog_table_title, LAYOUT_CELLORDERDIALOGTABLETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_price_board, LAYOUT_CELLPRICEBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_recent_order_list, LAYOUT_CELLRECENTORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_sbi_ranking, LAYOUT_CELLSBIRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_sec_list_edit, LAYOUT_CELLSECLISTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_selection_dialog, LAYOUT_CELLSELECTIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_setting_start_screen, LAYOUT_CELLSETTINGSTARTSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_setting_with_check_box, LAYOUT_CELLSETTINGWITHCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_setting_with_corporate_notification, LAYOUT_CELLSETTINGWITHCORPORATENOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_setting_with_slider, LAYOUT_CELLSETTINGWITHSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_setting_with_text_field, LAYOUT_CELLSETTINGWITHTEXTFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_alert_list, LAYOUT_CELLSTOCKALERTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_board, LAYOUT_CELLSTOCKBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_detail_table_view, LAYOUT_CELLSTOCKDETAILTABLEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_history_popover, LAYOUT_CELLSTOCKHISTORYPOPOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_info_market, LAYOUT_CELLSTOCKINFOMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_info_other, LAYOUT_CELLSTOCKINFOOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_info_transactions_buy_sell, LAYOUT_CELLSTOCKINFOTRANSACTIONSBUYSELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_info_transactions_on_off, LAYOUT_CELLSTOCKINFOTRANSACTIONSONOFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_registration, LAYOUT_CELLSTOCKREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_search, LAYOUT_CELLSTOCKSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_tick, LAYOUT_CELLSTOCKTICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_stock_watch_history, LAYOUT_CELLSTOCKWATCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_suggest_popover, LAYOUT_CELLSUGGESTPOPOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_terms_of_use, LAYOUT_CELLTERMSOFUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_today_executed_order_list, LAYOUT_CELLTODAYEXECUTEDORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_watch_list_edit, LAYOUT_CELLWATCHLISTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.cell_watch_list_popover, LAYOUT_CELLWATCHLISTPOPOVER);
        // The footer layout joins the same table as the others; there is no separate path for
        // footers, headers or cells.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.footer_investment_input, LAYOUT_FOOTERINVESTMENTINPUT);
        // The fragment_ entries start here and continue through value 173.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_account_management, LAYOUT_FRAGMENTACCOUNTMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_account_power_dialog, LAYOUT_FRAGMENTACCOUNTPOWERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_actual_margin_position_select, LAYOUT_FRAGMENTACTUALMARGINPOSITIONSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_agreement_confirm, LAYOUT_FRAGMENTAGREEMENTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_alert_top_menu, LAYOUT_FRAGMENTALERTTOPMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_board_input, LAYOUT_FRAGMENTBOARDINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_board_margin_position_list, LAYOUT_FRAGMENTBOARDMARGINPOSITIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_board_order, LAYOUT_FRAGMENTBOARDORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_board_order_list_dialog, LAYOUT_FRAGMENTBOARDORDERLISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_board_order_setting, LAYOUT_FRAGMENTBOARDORDERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_board_tutorial, LAYOUT_FRAGMENTBOARDTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_capacity, LAYOUT_FRAGMENTCAPACITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_cash_position, LAYOUT_FRAGMENTCASHPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_cash_position_detail, LAYOUT_FRAGMENTCASHPOSITIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_cash_position_select, LAYOUT_FRAGMENTCASHPOSITIONSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_chart_board, LAYOUT_FRAGMENTCHARTBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_chart_setting, LAYOUT_FRAGMENTCHARTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_corporate_alert_setting, LAYOUT_FRAGMENTCORPORATEALERTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_corporate_info, LAYOUT_FRAGMENTCORPORATEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_date_picker, LAYOUT_FRAGMENTDATEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_domestic_market, LAYOUT_FRAGMENTDOMESTICMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_emergency_notice, LAYOUT_FRAGMENTEMERGENCYNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_environment_select, LAYOUT_FRAGMENTENVIRONMENTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_fido_auth_guide, LAYOUT_FRAGMENTFIDOAUTHGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_fido_auth_qrcode, LAYOUT_FRAGMENTFIDOAUTHQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_footer_tab, LAYOUT_FRAGMENTFOOTERTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_frame_web, LAYOUT_FRAGMENTFRAMEWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_full_screen_chart, LAYOUT_FRAGMENTFULLSCREENCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_full_screen_web, LAYOUT_FRAGMENTFULLSCREENWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_important_notice, LAYOUT_FRAGMENTIMPORTANTNOTICE);
        // Example: R.layout.fragment_index_alert_setting resolves to 100, so the switch compares
        // the view's tag with layout/fragment_index_alert_setting_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_index_alert_setting, LAYOUT_FRAGMENTINDEXALERTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_investment_confirm, LAYOUT_FRAGMENTINVESTMENTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_investment_input, LAYOUT_FRAGMENTINVESTMENTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_investment_reception, LAYOUT_FRAGMENTINVESTMENTRECEPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_launcher, LAYOUT_FRAGMENTLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_major_index, LAYOUT_FRAGMENTMAJORINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_major_index_key_list, LAYOUT_FRAGMENTMAJORINDEXKEYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_margin_balance, LAYOUT_FRAGMENTMARGINBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_margin_position, LAYOUT_FRAGMENTMARGINPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_margin_position_detail, LAYOUT_FRAGMENTMARGINPOSITIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_margin_position_select_dialog, LAYOUT_FRAGMENTMARGINPOSITIONSELECTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_margin_position_type_select, LAYOUT_FRAGMENTMARGINPOSITIONTYPESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_margin_rate, LAYOUT_FRAGMENTMARGINRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_market_news, LAYOUT_FRAGMENTMARKETNEWS);
        // R.layout.fragment_menu resolves to 117 here, which selects the case returning
        // FragmentMenuBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_news_detail_contents, LAYOUT_FRAGMENTNEWSDETAILCONTENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_not_executed_order_list, LAYOUT_FRAGMENTNOTEXECUTEDORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_oisho_notice, LAYOUT_FRAGMENTOISHONOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_order_cancel, LAYOUT_FRAGMENTORDERCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_order_confirm, LAYOUT_FRAGMENTORDERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_order_entry, LAYOUT_FRAGMENTORDERENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_order_inquiry, LAYOUT_FRAGMENTORDERINQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_order_reception, LAYOUT_FRAGMENTORDERRECEPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_page_web, LAYOUT_FRAGMENTPAGEWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_pdf, LAYOUT_FRAGMENTPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_price_alert_setting, LAYOUT_FRAGMENTPRICEALERTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_price_board, LAYOUT_FRAGMENTPRICEBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_price_list, LAYOUT_FRAGMENTPRICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_quarter_chart, LAYOUT_FRAGMENTQUARTERCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_quarterly, LAYOUT_FRAGMENTQUARTERLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_ranking_condition, LAYOUT_FRAGMENTRANKINGCONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_recent_order_list, LAYOUT_FRAGMENTRECENTORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_selection_dialog, LAYOUT_FRAGMENTSELECTIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        // The four speed_order layouts (141 to 144) are independent entries; binding one never
        // constructs another's BindingImpl in this class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order, LAYOUT_FRAGMENTSPEEDORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_board, LAYOUT_FRAGMENTSPEEDORDERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_chart, LAYOUT_FRAGMENTSPEEDORDERCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_setting, LAYOUT_FRAGMENTSPEEDORDERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_alert_list, LAYOUT_FRAGMENTSTOCKALERTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_alert_setting, LAYOUT_FRAGMENTSTOCKALERTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_board, LAYOUT_FRAGMENTSTOCKBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_detail, LAYOUT_FRAGMENTSTOCKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_history_popover, LAYOUT_FRAGMENTSTOCKHISTORYPOPOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_info, LAYOUT_FRAGMENTSTOCKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_info_dialog, LAYOUT_FRAGMENTSTOCKINFODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_list_edit, LAYOUT_FRAGMENTSTOCKLISTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_news, LAYOUT_FRAGMENTSTOCKNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_price_detail, LAYOUT_FRAGMENTSTOCKPRICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_registration, LAYOUT_FRAGMENTSTOCKREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_stock_search, LAYOUT_FRAGMENTSTOCKSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_suggest_popover, LAYOUT_FRAGMENTSUGGESTPOPOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_terms_of_use, LAYOUT_FRAGMENTTERMSOFUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_terms_of_use_detail, LAYOUT_FRAGMENTTERMSOFUSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_today_executed_order_detail, LAYOUT_FRAGMENTTODAYEXECUTEDORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_today_executed_order_list, LAYOUT_FRAGMENTTODAYEXECUTEDORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_trade_menu, LAYOUT_FRAGMENTTRADEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_trade_password_dialog, LAYOUT_FRAGMENTTRADEPASSWORDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
        // R.layout.fragment_upl resolves to 165 here and is handled like every other entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_upl, LAYOUT_FRAGMENTUPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_walk_through, LAYOUT_FRAGMENTWALKTHROUGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list, LAYOUT_FRAGMENTWATCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_edit, LAYOUT_FRAGMENTWATCHLISTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_pager, LAYOUT_FRAGMENTWATCHLISTPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_popover, LAYOUT_FRAGMENTWATCHLISTPOPOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_reg_input, LAYOUT_FRAGMENTWATCHLISTREGINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_reg_popover, LAYOUT_FRAGMENTWATCHLISTREGPOPOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_sec_suggest_popover, LAYOUT_FRAGMENTWATCHLISTSECSUGGESTPOPOVER);
        // The header_ entries start here with value 174.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.header_investment_confirm, LAYOUT_HEADERINVESTMENTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.header_investment_input, LAYOUT_HEADERINVESTMENTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.header_investment_reception, LAYOUT_HEADERINVESTMENTRECEPTION);
        // The load_more_view layout resolves to 177.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.load_more_view, LAYOUT_LOADMOREVIEW);
        // The view_ entries start here with value 178.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_board_order_margin_position_area, LAYOUT_VIEWBOARDORDERMARGINPOSITIONAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_board_order_setting_area, LAYOUT_VIEWBOARDORDERSETTINGAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_board_order_table_header, LAYOUT_VIEWBOARDORDERTABLEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_board_order_tooltip, LAYOUT_VIEWBOARDORDERTOOLTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_chart_setting_menu, LAYOUT_VIEWCHARTSETTINGMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_comparison_index_select, LAYOUT_VIEWCOMPARISONINDEXSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_comparison_setting, LAYOUT_VIEWCOMPARISONSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_comparison_stock_select, LAYOUT_VIEWCOMPARISONSTOCKSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_custom_line_menu, LAYOUT_VIEWCUSTOMLINEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_header, LAYOUT_VIEWHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_sigma_check_boxes, LAYOUT_VIEWSIGMACHECKBOXES);
        // This is the last of 189 puts, one per LAYOUT_ constant, so every constant from 1 to 189
        // has exactly one resource id pointing at it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.cyvatro.sbikabu.R.layout.view_technical_parameter_slider, LAYOUT_VIEWTECHNICALPARAMETERSLIDER);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id selects the case and
   * the root's tag must match that layout's literal exactly. It returns null only when the id is
   * not in the table, and throws when the id is known but the tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, such as 0 or a layout from another module, SparseIntArray.get
    // returns its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table get past this check, so unknown layouts skip the tag checks
    // entirely and fall through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unknown layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified, so this fails before the switch
      // instead of returning null. The caller therefore learns that the view does not come from a
      // layout this mapper handles.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 189 has a case, and each case either returns a binding or
      // throws, so a known layout never leaves this switch normally.
      switch(localizedLayoutId) {
        // Worked example: activity_authenticate resolves to 1 and lands here.
        case  LAYOUT_ACTIVITYAUTHENTICATE: {
          // equals is called on the string literal, not on the tag. A tag of any other type, for
          // instance an Integer, simply compares false and reaches the throw, instead of causing a
          // ClassCastException or NullPointerException.
          if ("layout/activity_authenticate_0".equals(tag)) {
            // The constructor receives the component and the root view passed in by the caller;
            // this method keeps no reference to the result.
            return new ActivityAuthenticateBindingImpl(component, view);
          }
          // The message carries the received tag. For example, passing the id for
          // activity_authenticate with a root tagged layout/activity_main_0 reports that tag,
          // which shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_authenticate is invalid. Received: " + tag);
        }
        // Local number 2. The same pattern applies: the exact tag gives ActivityMainBindingImpl,
        // and any other non-null tag throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local number 3, the first cell_ case. A root tagged layout/cell_account_power_0 yields
        // CellAccountPowerBindingImpl.
        case  LAYOUT_CELLACCOUNTPOWER: {
          if ("layout/cell_account_power_0".equals(tag)) {
            return new CellAccountPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_account_power is invalid. Received: " + tag);
        }
        // Local number 4. This case and the next differ only in the _check_box suffix. Tags are
        // compared as whole strings, so layout/cell_alert_top_menu_0 never matches the check-box
        // case and vice versa.
        case  LAYOUT_CELLALERTTOPMENU: {
          if ("layout/cell_alert_top_menu_0".equals(tag)) {
            return new CellAlertTopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_alert_top_menu is invalid. Received: " + tag);
        }
        // Local number 5. It is reached only through R.layout.cell_alert_top_menu_check_box, never
        // through a prefix match on the previous layout's tag.
        case  LAYOUT_CELLALERTTOPMENUCHECKBOX: {
          if ("layout/cell_alert_top_menu_check_box_0".equals(tag)) {
            return new CellAlertTopMenuCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_alert_top_menu_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBOARDMARGINPOSITION: {
          if ("layout/cell_board_margin_position_0".equals(tag)) {
            return new CellBoardMarginPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_board_margin_position is invalid. Received: " + tag);
        }
        // Local number 7. A root tagged layout/cell_board_order_list_dialog_0 passed with the id
        // for cell_board_order throws here. The tag check does not accept a longer tag that merely
        // starts with this layout's name.
        case  LAYOUT_CELLBOARDORDER: {
          if ("layout/cell_board_order_0".equals(tag)) {
            return new CellBoardOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_board_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBOARDORDERLISTDIALOG: {
          if ("layout/cell_board_order_list_dialog_0".equals(tag)) {
            return new CellBoardOrderListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_board_order_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBOARDORDERSETTINGCAUTION: {
          if ("layout/cell_board_order_setting_caution_0".equals(tag)) {
            return new CellBoardOrderSettingCautionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_board_order_setting_caution is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBOARDORDERSETTINGCHECK: {
          if ("layout/cell_board_order_setting_check_0".equals(tag)) {
            return new CellBoardOrderSettingCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_board_order_setting_check is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBOARDORDERSETTINGSEGMENT: {
          if ("layout/cell_board_order_setting_segment_0".equals(tag)) {
            return new CellBoardOrderSettingSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_board_order_setting_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBOARDORDERSETTINGSLIDER: {
          if ("layout/cell_board_order_setting_slider_0".equals(tag)) {
            return new CellBoardOrderSettingSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_board_order_setting_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBUSINESSTYPERANKING: {
          if ("layout/cell_business_type_ranking_0".equals(tag)) {
            return new CellBusinessTypeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_business_type_ranking is invalid. Received: " + tag);
        }
        // Local number 14. The tag layout/cell_capacity_0 gives CellCapacityBindingImpl; the
        // fragment_capacity layout is a separate case at 80 with its own tag.
        case  LAYOUT_CELLCAPACITY: {
          if ("layout/cell_capacity_0".equals(tag)) {
            return new CellCapacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_capacity is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCASHPOSITION: {
          if ("layout/cell_cash_position_0".equals(tag)) {
            return new CellCashPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_cash_position is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCASHPOSITIONSELECT: {
          if ("layout/cell_cash_position_select_0".equals(tag)) {
            return new CellCashPositionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_cash_position_select is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCHARTBOARD: {
          if ("layout/cell_chart_board_0".equals(tag)) {
            return new CellChartBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_chart_board is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCHARTSETTINGMENU: {
          if ("layout/cell_chart_setting_menu_0".equals(tag)) {
            return new CellChartSettingMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_chart_setting_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCHARTSETTINGMENUTABLE: {
          if ("layout/cell_chart_setting_menu_table_0".equals(tag)) {
            return new CellChartSettingMenuTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_chart_setting_menu_table is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOMPARISONCATEGORY: {
          if ("layout/cell_comparison_category_0".equals(tag)) {
            return new CellComparisonCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_comparison_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOMPARISONITEM: {
          if ("layout/cell_comparison_item_0".equals(tag)) {
            return new CellComparisonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_comparison_item is invalid. Received: " + tag);
        }
        // Local number 22. The cell and fragment versions of domestic_market (22 and 90) are
        // resolved by resource id first, so the tag check only ever compares against one literal.
        case  LAYOUT_CELLDOMESTICMARKET: {
          if ("layout/cell_domestic_market_0".equals(tag)) {
            return new CellDomesticMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_domestic_market is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLINVESTMENTCONFIRM: {
          if ("layout/cell_investment_confirm_0".equals(tag)) {
            return new CellInvestmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_investment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLINVESTMENTCONFIRMSUMMARY: {
          if ("layout/cell_investment_confirm_summary_0".equals(tag)) {
            return new CellInvestmentConfirmSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_investment_confirm_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLINVESTMENTINPUT: {
          if ("layout/cell_investment_input_0".equals(tag)) {
            return new CellInvestmentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_investment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLINVESTMENTRECEPTION: {
          if ("layout/cell_investment_reception_0".equals(tag)) {
            return new CellInvestmentReceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_investment_reception is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMAJORINDEX: {
          if ("layout/cell_major_index_0".equals(tag)) {
            return new CellMajorIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_major_index is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMAJORINDEXKEYLIST: {
          if ("layout/cell_major_index_key_list_0".equals(tag)) {
            return new CellMajorIndexKeyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_major_index_key_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMARGINPOSITION: {
          if ("layout/cell_margin_position_0".equals(tag)) {
            return new CellMarginPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_margin_position is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMARGINPOSITIONSELECT: {
          if ("layout/cell_margin_position_select_0".equals(tag)) {
            return new CellMarginPositionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_margin_position_select is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMARGINPOSITIONSELECTDIALOG: {
          if ("layout/cell_margin_position_select_dialog_0".equals(tag)) {
            return new CellMarginPositionSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_margin_position_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMARGINPOSITIONTYPESELECT: {
          if ("layout/cell_margin_position_type_select_0".equals(tag)) {
            return new CellMarginPositionTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_margin_position_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMARKETRANKING: {
          if ("layout/cell_market_ranking_0".equals(tag)) {
            return new CellMarketRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_market_ranking is invalid. Received: " + tag);
        }
        // Worked example for local number 34: id R.layout.cell_news, root tagged
        // layout/cell_news_0, returns a new CellNewsBindingImpl. With a root tagged
        // layout/fragment_news_list_0 instead, it throws and reports that tag.
        case  LAYOUT_CELLNEWS: {
          if ("layout/cell_news_0".equals(tag)) {
            return new CellNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_news is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNOTEXECUTEDORDERLIST: {
          if ("layout/cell_not_executed_order_list_0".equals(tag)) {
            return new CellNotExecutedOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_not_executed_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLORDERDETAIL: {
          if ("layout/cell_order_detail_0".equals(tag)) {
            return new CellOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLORDERDETAILTITLE: {
          if ("layout/cell_order_detail_title_0".equals(tag)) {
            return new CellOrderDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_order_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLORDERDIALOGTABLE: {
          if ("layout/cell_order_dialog_table_0".equals(tag)) {
            return new CellOrderDialogTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_order_dialog_table is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLORDERDIALOGTABLESEPARATOR: {
          if ("layout/cell_order_dialog_table_separator_0".equals(tag)) {
            return new CellOrderDialogTableSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_order_dialog_table_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLORDERDIALOGTABLETITLE: {
          if ("layout/cell_order_dialog_table_title_0".equals(tag)) {
            return new CellOrderDialogTableTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_order_dialog_table_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRICEBOARD: {
          if ("layout/cell_price_board_0".equals(tag)) {
            return new CellPriceBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_price_board is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRECENTORDERLIST: {
          if ("layout/cell_recent_order_list_0".equals(tag)) {
            return new CellRecentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_recent_order_list is invalid. Received: " + tag);
        }
        // Local number 43. It follows the same rule as the other cases: the exact tag gives the
        // binding and anything else throws.
        case  LAYOUT_CELLSBIRANKING: {
          if ("layout/cell_sbi_ranking_0".equals(tag)) {
            return new CellSbiRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_sbi_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSECLISTEDIT: {
          if ("layout/cell_sec_list_edit_0".equals(tag)) {
            return new CellSecListEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_sec_list_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSELECTIONDIALOG: {
          if ("layout/cell_selection_dialog_0".equals(tag)) {
            return new CellSelectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSTARTSCREEN: {
          if ("layout/cell_setting_start_screen_0".equals(tag)) {
            return new CellSettingStartScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_setting_start_screen is invalid. Received: " + tag);
        }
        // Local number 47. The exact tag layout/cell_setting_with_check_box_0 is required; the
        // related cell_setting_with_ layouts at 48 to 50 each check their own literal.
        case  LAYOUT_CELLSETTINGWITHCHECKBOX: {
          if ("layout/cell_setting_with_check_box_0".equals(tag)) {
            return new CellSettingWithCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_setting_with_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGWITHCORPORATENOTIFICATION: {
          if ("layout/cell_setting_with_corporate_notification_0".equals(tag)) {
            return new CellSettingWithCorporateNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_setting_with_corporate_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGWITHSLIDER: {
          if ("layout/cell_setting_with_slider_0".equals(tag)) {
            return new CellSettingWithSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_setting_with_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGWITHTEXTFIELD: {
          if ("layout/cell_setting_with_text_field_0".equals(tag)) {
            return new CellSettingWithTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_setting_with_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOCKALERTLIST: {
          if ("layout/cell_stock_alert_list_0".equals(tag)) {
            return new CellStockAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOCKBOARD: {
          if ("layout/cell_stock_board_0".equals(tag)) {
            return new CellStockBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_board is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOCKDETAILTABLEVIEW: {
          if ("layout/cell_stock_detail_table_view_0".equals(tag)) {
            return new CellStockDetailTableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_detail_table_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOCKHISTORYPOPOVER: {
          if ("layout/cell_stock_history_popover_0".equals(tag)) {
            return new CellStockHistoryPopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_history_popover is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOCKINFOMARKET: {
          if ("layout/cell_stock_info_market_0".equals(tag)) {
            return new CellStockInfoMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_info_market is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOCKINFOOTHER: {
          if ("layout/cell_stock_info_other_0".equals(tag)) {
            return new CellStockInfoOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_info_other is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOCKINFOTRANSACTIONSBUYSELL: {
          if ("layout/cell_stock_info_transactions_buy_sell_0".equals(tag)) {
            return new CellStockInfoTransactionsBuySellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_info_transactions_buy_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOCKINFOTRANSACTIONSONOFF: {
          if ("layout/cell_stock_info_transactions_on_off_0".equals(tag)) {
            return new CellStockInfoTransactionsOnOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_info_transactions_on_off is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOCKREGISTRATION: {
          if ("layout/cell_stock_registration_0".equals(tag)) {
            return new CellStockRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOCKSEARCH: {
          if ("layout/cell_stock_search_0".equals(tag)) {
            return new CellStockSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_search is invalid. Received: " + tag);
        }
        // Local number 61. A root tagged layout/cell_stock_tick_0 yields CellStockTickBindingImpl.
        case  LAYOUT_CELLSTOCKTICK: {
          if ("layout/cell_stock_tick_0".equals(tag)) {
            return new CellStockTickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_tick is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOCKWATCHHISTORY: {
          if ("layout/cell_stock_watch_history_0".equals(tag)) {
            return new CellStockWatchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_stock_watch_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSUGGESTPOPOVER: {
          if ("layout/cell_suggest_popover_0".equals(tag)) {
            return new CellSuggestPopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_suggest_popover is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTERMSOFUSE: {
          if ("layout/cell_terms_of_use_0".equals(tag)) {
            return new CellTermsOfUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTODAYEXECUTEDORDERLIST: {
          if ("layout/cell_today_executed_order_list_0".equals(tag)) {
            return new CellTodayExecutedOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_today_executed_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLWATCHLISTEDIT: {
          if ("layout/cell_watch_list_edit_0".equals(tag)) {
            return new CellWatchListEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_watch_list_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLWATCHLISTPOPOVER: {
          if ("layout/cell_watch_list_popover_0".equals(tag)) {
            return new CellWatchListPopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_watch_list_popover is invalid. Received: " + tag);
        }
        // Local number 68, the only footer layout. A root tagged layout/footer_investment_input_0
        // yields FooterInvestmentInputBindingImpl.
        case  LAYOUT_FOOTERINVESTMENTINPUT: {
          if ("layout/footer_investment_input_0".equals(tag)) {
            return new FooterInvestmentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_investment_input is invalid. Received: " + tag);
        }
        // Local number 69, the first fragment_ case.
        case  LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
          if ("layout/fragment_account_management_0".equals(tag)) {
            return new FragmentAccountManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPOWERDIALOG: {
          if ("layout/fragment_account_power_dialog_0".equals(tag)) {
            return new FragmentAccountPowerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_power_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTUALMARGINPOSITIONSELECT: {
          if ("layout/fragment_actual_margin_position_select_0".equals(tag)) {
            return new FragmentActualMarginPositionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_actual_margin_position_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGREEMENTCONFIRM: {
          if ("layout/fragment_agreement_confirm_0".equals(tag)) {
            return new FragmentAgreementConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTTOPMENU: {
          if ("layout/fragment_alert_top_menu_0".equals(tag)) {
            return new FragmentAlertTopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_top_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDINPUT: {
          if ("layout/fragment_board_input_0".equals(tag)) {
            return new FragmentBoardInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_board_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDMARGINPOSITIONLIST: {
          if ("layout/fragment_board_margin_position_list_0".equals(tag)) {
            return new FragmentBoardMarginPositionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_board_margin_position_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDORDER: {
          if ("layout/fragment_board_order_0".equals(tag)) {
            return new FragmentBoardOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_board_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDORDERLISTDIALOG: {
          if ("layout/fragment_board_order_list_dialog_0".equals(tag)) {
            return new FragmentBoardOrderListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_board_order_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDORDERSETTING: {
          if ("layout/fragment_board_order_setting_0".equals(tag)) {
            return new FragmentBoardOrderSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_board_order_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDTUTORIAL: {
          if ("layout/fragment_board_tutorial_0".equals(tag)) {
            return new FragmentBoardTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_board_tutorial is invalid. Received: " + tag);
        }
        // Local number 80. The tag literal here must stay identical to the key used for
        // fragment_capacity in InnerLayoutIdLookup, or getLayoutId and this check would disagree
        // about the same view.
        case  LAYOUT_FRAGMENTCAPACITY: {
          if ("layout/fragment_capacity_0".equals(tag)) {
            return new FragmentCapacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capacity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHPOSITION: {
          if ("layout/fragment_cash_position_0".equals(tag)) {
            return new FragmentCashPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHPOSITIONDETAIL: {
          if ("layout/fragment_cash_position_detail_0".equals(tag)) {
            return new FragmentCashPositionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_position_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHPOSITIONSELECT: {
          if ("layout/fragment_cash_position_select_0".equals(tag)) {
            return new FragmentCashPositionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_position_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHART: {
          if ("layout/fragment_chart_0".equals(tag)) {
            return new FragmentChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTBOARD: {
          if ("layout/fragment_chart_board_0".equals(tag)) {
            return new FragmentChartBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTSETTING: {
          if ("layout/fragment_chart_setting_0".equals(tag)) {
            return new FragmentChartSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORPORATEALERTSETTING: {
          if ("layout/fragment_corporate_alert_setting_0".equals(tag)) {
            return new FragmentCorporateAlertSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_corporate_alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORPORATEINFO: {
          if ("layout/fragment_corporate_info_0".equals(tag)) {
            return new FragmentCorporateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_corporate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEPICKER: {
          if ("layout/fragment_date_picker_0".equals(tag)) {
            return new FragmentDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMESTICMARKET: {
          if ("layout/fragment_domestic_market_0".equals(tag)) {
            return new FragmentDomesticMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domestic_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMERGENCYNOTICE: {
          if ("layout/fragment_emergency_notice_0".equals(tag)) {
            return new FragmentEmergencyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENVIRONMENTSELECT: {
          if ("layout/fragment_environment_select_0".equals(tag)) {
            return new FragmentEnvironmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_environment_select is invalid. Received: " + tag);
        }
        // Local number 93. The tag must be exactly layout/fragment_fido_auth_guide_0; the qrcode
        // layout at 94 has its own literal.
        case  LAYOUT_FRAGMENTFIDOAUTHGUIDE: {
          if ("layout/fragment_fido_auth_guide_0".equals(tag)) {
            return new FragmentFidoAuthGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fido_auth_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIDOAUTHQRCODE: {
          if ("layout/fragment_fido_auth_qrcode_0".equals(tag)) {
            return new FragmentFidoAuthQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fido_auth_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOOTERTAB: {
          if ("layout/fragment_footer_tab_0".equals(tag)) {
            return new FragmentFooterTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_footer_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAMEWEB: {
          if ("layout/fragment_frame_web_0".equals(tag)) {
            return new FragmentFrameWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frame_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENCHART: {
          if ("layout/fragment_full_screen_chart_0".equals(tag)) {
            return new FragmentFullScreenChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENWEB: {
          if ("layout/fragment_full_screen_web_0".equals(tag)) {
            return new FragmentFullScreenWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORTANTNOTICE: {
          if ("layout/fragment_important_notice_0".equals(tag)) {
            return new FragmentImportantNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_important_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXALERTSETTING: {
          if ("layout/fragment_index_alert_setting_0".equals(tag)) {
            return new FragmentIndexAlertSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTMENTCONFIRM: {
          if ("layout/fragment_investment_confirm_0".equals(tag)) {
            return new FragmentInvestmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_investment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTMENTINPUT: {
          if ("layout/fragment_investment_input_0".equals(tag)) {
            return new FragmentInvestmentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_investment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTMENTRECEPTION: {
          if ("layout/fragment_investment_reception_0".equals(tag)) {
            return new FragmentInvestmentReceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_investment_reception is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCHER: {
          if ("layout/fragment_launcher_0".equals(tag)) {
            return new FragmentLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launcher is invalid. Received: " + tag);
        }
        // Local number 105. A root tagged layout/fragment_login_0 gives FragmentLoginBindingImpl;
        // getLayoutId maps the same tag back to R.layout.fragment_login.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCE: {
          if ("layout/fragment_maintenance_0".equals(tag)) {
            return new FragmentMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAJORINDEX: {
          if ("layout/fragment_major_index_0".equals(tag)) {
            return new FragmentMajorIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_major_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAJORINDEXKEYLIST: {
          if ("layout/fragment_major_index_key_list_0".equals(tag)) {
            return new FragmentMajorIndexKeyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_major_index_key_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARGINBALANCE: {
          if ("layout/fragment_margin_balance_0".equals(tag)) {
            return new FragmentMarginBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_margin_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARGINPOSITION: {
          if ("layout/fragment_margin_position_0".equals(tag)) {
            return new FragmentMarginPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_margin_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARGINPOSITIONDETAIL: {
          if ("layout/fragment_margin_position_detail_0".equals(tag)) {
            return new FragmentMarginPositionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_margin_position_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARGINPOSITIONSELECTDIALOG: {
          if ("layout/fragment_margin_position_select_dialog_0".equals(tag)) {
            return new FragmentMarginPositionSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_margin_position_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARGINPOSITIONTYPESELECT: {
          if ("layout/fragment_margin_position_type_select_0".equals(tag)) {
            return new FragmentMarginPositionTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_margin_position_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARGINRATE: {
          if ("layout/fragment_margin_rate_0".equals(tag)) {
            return new FragmentMarginRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_margin_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKET: {
          if ("layout/fragment_market_0".equals(tag)) {
            return new FragmentMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETNEWS: {
          if ("layout/fragment_market_news_0".equals(tag)) {
            return new FragmentMarketNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_news is invalid. Received: " + tag);
        }
        // Local number 117. The case is reached through R.layout.fragment_menu; the tag confirms
        // that the view was inflated from that layout.
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAILCONTENTS: {
          if ("layout/fragment_news_detail_contents_0".equals(tag)) {
            return new FragmentNewsDetailContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLIST: {
          if ("layout/fragment_news_list_0".equals(tag)) {
            return new FragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEXECUTEDORDERLIST: {
          if ("layout/fragment_not_executed_order_list_0".equals(tag)) {
            return new FragmentNotExecutedOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_executed_order_list is invalid. Received: " + tag);
        }
        // Local number 122. It is handled exactly like its neighbours, with the tag
        // layout/fragment_oisho_notice_0.
        case  LAYOUT_FRAGMENTOISHONOTICE: {
          if ("layout/fragment_oisho_notice_0".equals(tag)) {
            return new FragmentOishoNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oisho_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCANCEL: {
          if ("layout/fragment_order_cancel_0".equals(tag)) {
            return new FragmentOrderCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONFIRM: {
          if ("layout/fragment_order_confirm_0".equals(tag)) {
            return new FragmentOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERENTRY: {
          if ("layout/fragment_order_entry_0".equals(tag)) {
            return new FragmentOrderEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERINQUIRY: {
          if ("layout/fragment_order_inquiry_0".equals(tag)) {
            return new FragmentOrderInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERRECEPTION: {
          if ("layout/fragment_order_reception_0".equals(tag)) {
            return new FragmentOrderReceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_reception is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEWEB: {
          if ("layout/fragment_page_web_0".equals(tag)) {
            return new FragmentPageWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_web is invalid. Received: " + tag);
        }
        // Local number 130. A root tagged layout/fragment_pdf_0 yields FragmentPdfBindingImpl.
        case  LAYOUT_FRAGMENTPDF: {
          if ("layout/fragment_pdf_0".equals(tag)) {
            return new FragmentPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICEALERTSETTING: {
          if ("layout/fragment_price_alert_setting_0".equals(tag)) {
            return new FragmentPriceAlertSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICEBOARD: {
          if ("layout/fragment_price_board_0".equals(tag)) {
            return new FragmentPriceBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICELIST: {
          if ("layout/fragment_price_list_0".equals(tag)) {
            return new FragmentPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUARTERCHART: {
          if ("layout/fragment_quarter_chart_0".equals(tag)) {
            return new FragmentQuarterChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quarter_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUARTERLY: {
          if ("layout/fragment_quarterly_0".equals(tag)) {
            return new FragmentQuarterlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quarterly is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGCONDITION: {
          if ("layout/fragment_ranking_condition_0".equals(tag)) {
            return new FragmentRankingConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTORDERLIST: {
          if ("layout/fragment_recent_order_list_0".equals(tag)) {
            return new FragmentRecentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTIONDIALOG: {
          if ("layout/fragment_selection_dialog_0".equals(tag)) {
            return new FragmentSelectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        // Local number 141, the first of four speed_order cases. Each is matched only by its own
        // full tag.
        case  LAYOUT_FRAGMENTSPEEDORDER: {
          if ("layout/fragment_speed_order_0".equals(tag)) {
            return new FragmentSpeedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDORDERBOARD: {
          if ("layout/fragment_speed_order_board_0".equals(tag)) {
            return new FragmentSpeedOrderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_order_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDORDERCHART: {
          if ("layout/fragment_speed_order_chart_0".equals(tag)) {
            return new FragmentSpeedOrderChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_order_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDORDERSETTING: {
          if ("layout/fragment_speed_order_setting_0".equals(tag)) {
            return new FragmentSpeedOrderSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_order_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKALERTLIST: {
          if ("layout/fragment_stock_alert_list_0".equals(tag)) {
            return new FragmentStockAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKALERTSETTING: {
          if ("layout/fragment_stock_alert_setting_0".equals(tag)) {
            return new FragmentStockAlertSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKBOARD: {
          if ("layout/fragment_stock_board_0".equals(tag)) {
            return new FragmentStockBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKDETAIL: {
          if ("layout/fragment_stock_detail_0".equals(tag)) {
            return new FragmentStockDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHISTORYPOPOVER: {
          if ("layout/fragment_stock_history_popover_0".equals(tag)) {
            return new FragmentStockHistoryPopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_history_popover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKINFO: {
          if ("layout/fragment_stock_info_0".equals(tag)) {
            return new FragmentStockInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKINFODIALOG: {
          if ("layout/fragment_stock_info_dialog_0".equals(tag)) {
            return new FragmentStockInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKLISTEDIT: {
          if ("layout/fragment_stock_list_edit_0".equals(tag)) {
            return new FragmentStockListEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_list_edit is invalid. Received: " + tag);
        }
        // Local number 153. The cell and fragment entries for stock-related layouts never share a
        // case, because each resource id has its own local number.
        case  LAYOUT_FRAGMENTSTOCKNEWS: {
          if ("layout/fragment_stock_news_0".equals(tag)) {
            return new FragmentStockNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKPRICEDETAIL: {
          if ("layout/fragment_stock_price_detail_0".equals(tag)) {
            return new FragmentStockPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKREGISTRATION: {
          if ("layout/fragment_stock_registration_0".equals(tag)) {
            return new FragmentStockRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKSEARCH: {
          if ("layout/fragment_stock_search_0".equals(tag)) {
            return new FragmentStockSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTPOPOVER: {
          if ("layout/fragment_suggest_popover_0".equals(tag)) {
            return new FragmentSuggestPopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggest_popover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSOFUSE: {
          if ("layout/fragment_terms_of_use_0".equals(tag)) {
            return new FragmentTermsOfUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSOFUSEDETAIL: {
          if ("layout/fragment_terms_of_use_detail_0".equals(tag)) {
            return new FragmentTermsOfUseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_of_use_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYEXECUTEDORDERDETAIL: {
          if ("layout/fragment_today_executed_order_detail_0".equals(tag)) {
            return new FragmentTodayExecutedOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_executed_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYEXECUTEDORDERLIST: {
          if ("layout/fragment_today_executed_order_list_0".equals(tag)) {
            return new FragmentTodayExecutedOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_executed_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEMENU: {
          if ("layout/fragment_trade_menu_0".equals(tag)) {
            return new FragmentTradeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_menu is invalid. Received: " + tag);
        }
        // Local number 163. A root tagged layout/fragment_trade_password_dialog_0 yields
        // FragmentTradePasswordDialogBindingImpl.
        case  LAYOUT_FRAGMENTTRADEPASSWORDDIALOG: {
          if ("layout/fragment_trade_password_dialog_0".equals(tag)) {
            return new FragmentTradePasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        // Local number 165. The tag layout/fragment_upl_0 is required.
        case  LAYOUT_FRAGMENTUPL: {
          if ("layout/fragment_upl_0".equals(tag)) {
            return new FragmentUplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH: {
          if ("layout/fragment_walk_through_0".equals(tag)) {
            return new FragmentWalkThroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through is invalid. Received: " + tag);
        }
        // Local number 167, the first of seven watch_list fragment cases, 167 to 173. Each
        // requires its full tag.
        case  LAYOUT_FRAGMENTWATCHLIST: {
          if ("layout/fragment_watch_list_0".equals(tag)) {
            return new FragmentWatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHLISTEDIT: {
          if ("layout/fragment_watch_list_edit_0".equals(tag)) {
            return new FragmentWatchListEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_list_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHLISTPAGER: {
          if ("layout/fragment_watch_list_pager_0".equals(tag)) {
            return new FragmentWatchListPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_list_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHLISTPOPOVER: {
          if ("layout/fragment_watch_list_popover_0".equals(tag)) {
            return new FragmentWatchListPopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_list_popover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHLISTREGINPUT: {
          if ("layout/fragment_watch_list_reg_input_0".equals(tag)) {
            return new FragmentWatchListRegInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_list_reg_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHLISTREGPOPOVER: {
          if ("layout/fragment_watch_list_reg_popover_0".equals(tag)) {
            return new FragmentWatchListRegPopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_list_reg_popover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHLISTSECSUGGESTPOPOVER: {
          if ("layout/fragment_watch_list_sec_suggest_popover_0".equals(tag)) {
            return new FragmentWatchListSecSuggestPopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_list_sec_suggest_popover is invalid. Received: " + tag);
        }
        // Local number 174, the first header_ case.
        case  LAYOUT_HEADERINVESTMENTCONFIRM: {
          if ("layout/header_investment_confirm_0".equals(tag)) {
            return new HeaderInvestmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_investment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERINVESTMENTINPUT: {
          if ("layout/header_investment_input_0".equals(tag)) {
            return new HeaderInvestmentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_investment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERINVESTMENTRECEPTION: {
          if ("layout/header_investment_reception_0".equals(tag)) {
            return new HeaderInvestmentReceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_investment_reception is invalid. Received: " + tag);
        }
        // Local number 177. A root tagged layout/load_more_view_0 yields LoadMoreViewBindingImpl.
        case  LAYOUT_LOADMOREVIEW: {
          if ("layout/load_more_view_0".equals(tag)) {
            return new LoadMoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_view is invalid. Received: " + tag);
        }
        // Local number 178, the first view_ case.
        case  LAYOUT_VIEWBOARDORDERMARGINPOSITIONAREA: {
          if ("layout/view_board_order_margin_position_area_0".equals(tag)) {
            return new ViewBoardOrderMarginPositionAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_board_order_margin_position_area is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOARDORDERSETTINGAREA: {
          if ("layout/view_board_order_setting_area_0".equals(tag)) {
            return new ViewBoardOrderSettingAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_board_order_setting_area is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOARDORDERTABLEHEADER: {
          if ("layout/view_board_order_table_header_0".equals(tag)) {
            return new ViewBoardOrderTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_board_order_table_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOARDORDERTOOLTIP: {
          if ("layout/view_board_order_tooltip_0".equals(tag)) {
            return new ViewBoardOrderTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_board_order_tooltip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHARTSETTINGMENU: {
          if ("layout/view_chart_setting_menu_0".equals(tag)) {
            return new ViewChartSettingMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chart_setting_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPARISONINDEXSELECT: {
          if ("layout/view_comparison_index_select_0".equals(tag)) {
            return new ViewComparisonIndexSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_comparison_index_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPARISONSETTING: {
          if ("layout/view_comparison_setting_0".equals(tag)) {
            return new ViewComparisonSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_comparison_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPARISONSTOCKSELECT: {
          if ("layout/view_comparison_stock_select_0".equals(tag)) {
            return new ViewComparisonStockSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_comparison_stock_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMLINEMENU: {
          if ("layout/view_custom_line_menu_0".equals(tag)) {
            return new ViewCustomLineMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_line_menu is invalid. Received: " + tag);
        }
        // Local number 187. A root tagged layout/view_header_0 yields ViewHeaderBindingImpl.
        case  LAYOUT_VIEWHEADER: {
          if ("layout/view_header_0".equals(tag)) {
            return new ViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGMACHECKBOXES: {
          if ("layout/view_sigma_check_boxes_0".equals(tag)) {
            return new ViewSigmaCheckBoxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sigma_check_boxes is invalid. Received: " + tag);
        }
        // Local number 189, the last case; after it, no local number is left without a case.
        case  LAYOUT_VIEWTECHNICALPARAMETERSLIDER: {
          if ("layout/view_technical_parameter_slider_0".equals(tag)) {
            return new ViewTechnicalParameterSliderBindingImpl(component, view);
          }
          // As with every case, a known layout with a wrong tag ends in this exception rather than
          // in the null return below.
          throw new IllegalArgumentException("The tag for view_technical_parameter_slider is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in the table, because every known id either
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. It checks only the first root's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
        return null;
    }
    // This uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and return null, as in the single-view overload.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. Any other roots in the array are not examined here.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag fails here, just as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a known layout whose first root has a tag, execution falls
      // through to the null return below whatever the tag is.
      switch(localizedLayoutId) {
      }
    }
    // For every input that gets past the checks above, this overload returns null; the only other
    // outcomes are the early null and the missing-tag exception.
    return null;
  }

  /**
   * Converts a root-view tag back into its layout resource id, the reverse direction of
   * getDataBinder. Example: layout/fragment_login_0 gives R.layout.fragment_login. A null tag or
   * one with no entry gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null before touching the map. The value 0 matches the "not found" value the
    // rest of this class uses for layout ids.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the result is kept boxed until it is checked.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly for a missing key would auto-unbox null and throw
    // NullPointerException; the ternary turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property id from InnerBrLookup. Ids 0 and 1 give "_all" and
   * "controller", and any other id gives null, the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initialises that nested class, so its table
    // is built on the first call rather than when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers the runtime should consult together with this one. The list is
   * built fresh on each call, so callers may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapter mapper covers bindings that the 189 layouts here do not. The null
    // returns above for unknown ids leave those lookups to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property id names live in a nested class, so the table is filled only when convertBrIdToString
   * first reads it, not when the outer class initialises.
   */
  private static class InnerBrLookup {
    /**
     * Keys are bindable property ids and values are their names. Only the two entries put below
     * are present.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", and convertBrIdToString(0) returns this string.
      sKeys.put(0, "_all");
      // Id 1 maps to "controller", and convertBrIdToString(1) returns this string.
      sKeys.put(1, "controller");
    }
  }

  /**
   * Tag-to-id table for getLayoutId, held in its own nested class so it is built on the first
   * getLayoutId call. Its 189 keys are the same literals the switch in getDataBinder compares
   * against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 189, HashMap sizes its table to the next power of two, 256, giving a resize
     * threshold of 256 × 0.75 = 192. All 189 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(189);

    static {
      // Each key must be character-for-character the literal in the matching getDataBinder case.
      // Here, layout/activity_authenticate_0 in both places maps to
      // R.layout.activity_authenticate.
      sKeys.put("layout/activity_authenticate_0", jp.co.cyvatro.sbikabu.R.layout.activity_authenticate);
      // Keys are unique strings, so a repeated put with the same tag would silently replace the
      // earlier resource id; each layout appears once.
      sKeys.put("layout/activity_main_0", jp.co.cyvatro.sbikabu.R.layout.activity_main);
      sKeys.put("layout/cell_account_power_0", jp.co.cyvatro.sbikabu.R.layout.cell_account_power);
      sKeys.put("layout/cell_alert_top_menu_0", jp.co.cyvatro.sbikabu.R.layout.cell_alert_top_menu);
      sKeys.put("layout/cell_alert_top_menu_check_box_0", jp.co.cyvatro.sbikabu.R.layout.cell_alert_top_menu_check_box);
      sKeys.put("layout/cell_board_margin_position_0", jp.co.cyvatro.sbikabu.R.layout.cell_board_margin_position);
      sKeys.put("layout/cell_board_order_0", jp.co.cyvatro.sbikabu.R.layout.cell_board_order);
      sKeys.put("layout/cell_board_order_list_dialog_0", jp.co.cyvatro.sbikabu.R.layout.cell_board_order_list_dialog);
      sKeys.put("layout/cell_board_order_setting_caution_0", jp.co.cyvatro.sbikabu.R.layout.cell_board_order_setting_caution);
      sKeys.put("layout/cell_board_order_setting_check_0", jp.co.cyvatro.sbikabu.R.layout.cell_board_order_setting_check);
      sKeys.put("layout/cell_board_order_setting_segment_0", jp.co.cyvatro.sbikabu.R.layout.cell_board_order_setting_segment);
      sKeys.put("layout/cell_board_order_setting_slider_0", jp.co.cyvatro.sbikabu.R.layout.cell_board_order_setting_slider);
      sKeys.put("layout/cell_business_type_ranking_0", jp.co.cyvatro.sbikabu.R.layout.cell_business_type_ranking);
      sKeys.put("layout/cell_capacity_0", jp.co.cyvatro.sbikabu.R.layout.cell_capacity);
      sKeys.put("layout/cell_cash_position_0", jp.co.cyvatro.sbikabu.R.layout.cell_cash_position);
      sKeys.put("layout/cell_cash_position_select_0", jp.co.cyvatro.sbikabu.R.layout.cell_cash_position_select);
      sKeys.put("layout/cell_chart_board_0", jp.co.cyvatro.sbikabu.R.layout.cell_chart_board);
      sKeys.put("layout/cell_chart_setting_menu_0", jp.co.cyvatro.sbikabu.R.layout.cell_chart_setting_menu);
      sKeys.put("layout/cell_chart_setting_menu_table_0", jp.co.cyvatro.sbikabu.R.layout.cell_chart_setting_menu_table);
      sKeys.put("layout/cell_comparison_category_0", jp.co.cyvatro.sbikabu.R.layout.cell_comparison_category);
      sKeys.put("layout/cell_comparison_item_0", jp.co.cyvatro.sbikabu.R.layout.cell_comparison_item);
      sKeys.put("layout/cell_domestic_market_0", jp.co.cyvatro.sbikabu.R.layout.cell_domestic_market);
      sKeys.put("layout/cell_investment_confirm_0", jp.co.cyvatro.sbikabu.R.layout.cell_investment_confirm);
      sKeys.put("layout/cell_investment_confirm_summary_0", jp.co.cyvatro.sbikabu.R.layout.cell_investment_confirm_summary);
      sKeys.put("layout/cell_investment_input_0", jp.co.cyvatro.sbikabu.R.layout.cell_investment_input);
      sKeys.put("layout/cell_investment_reception_0", jp.co.cyvatro.sbikabu.R.layout.cell_investment_reception);
      sKeys.put("layout/cell_major_index_0", jp.co.cyvatro.sbikabu.R.layout.cell_major_index);
      sKeys.put("layout/cell_major_index_key_list_0", jp.co.cyvatro.sbikabu.R.layout.cell_major_index_key_list);
      sKeys.put("layout/cell_margin_position_0", jp.co.cyvatro.sbikabu.R.layout.cell_margin_position);
      sKeys.put("layout/cell_margin_position_select_0", jp.co.cyvatro.sbikabu.R.layout.cell_margin_position_select);
      sKeys.put("layout/cell_margin_position_select_dialog_0", jp.co.cyvatro.sbikabu.R.layout.cell_margin_position_select_dialog);
      sKeys.put("layout/cell_margin_position_type_select_0", jp.co.cyvatro.sbikabu.R.layout.cell_margin_position_type_select);
      sKeys.put("layout/cell_market_ranking_0", jp.co.cyvatro.sbikabu.R.layout.cell_market_ranking);
      // The tag layout/cell_news_0 maps to R.layout.cell_news. This is the reverse of the worked
      // example in getDataBinder, where that id and tag give CellNewsBindingImpl.
      sKeys.put("layout/cell_news_0", jp.co.cyvatro.sbikabu.R.layout.cell_news);
      sKeys.put("layout/cell_not_executed_order_list_0", jp.co.cyvatro.sbikabu.R.layout.cell_not_executed_order_list);
      sKeys.put("layout/cell_order_detail_0", jp.co.cyvatro.sbikabu.R.layout.cell_order_detail);
      sKeys.put("layout/cell_order_detail_title_0", jp.co.cyvatro.sbikabu.R.layout.cell_order_detail_title);
      sKeys.put("layout/cell_order_dialog_table_0", jp.co.cyvatro.sbikabu.R.layout.cell_order_dialog_table);
      sKeys.put("layout/cell_order_dialog_table_separator_0", jp.co.cyvatro.sbikabu.R.layout.cell_order_dialog_table_separator);
      sKeys.put("layout/cell_order_dialog_table_title_0", jp.co.cyvatro.sbikabu.R.layout.cell_order_dialog_table_title);
      sKeys.put("layout/cell_price_board_0", jp.co.cyvatro.sbikabu.R.layout.cell_price_board);
      sKeys.put("layout/cell_recent_order_list_0", jp.co.cyvatro.sbikabu.R.layout.cell_recent_order_list);
      sKeys.put("layout/cell_sbi_ranking_0", jp.co.cyvatro.sbikabu.R.layout.cell_sbi_ranking);
      sKeys.put("layout/cell_sec_list_edit_0", jp.co.cyvatro.sbikabu.R.layout.cell_sec_list_edit);
      sKeys.put("layout/cell_selection_dialog_0", jp.co.cyvatro.sbikabu.R.layout.cell_selection_dialog);
      sKeys.put("layout/cell_setting_start_screen_0", jp.co.cyvatro.sbikabu.R.layout.cell_setting_start_screen);
      sKeys.put("layout/cell_setting_with_check_box_0", jp.co.cyvatro.sbikabu.R.layout.cell_setting_with_check_box);
      sKeys.put("layout/cell_setting_with_corporate_notification_0", jp.co.cyvatro.sbikabu.R.layout.cell_setting_with_corporate_notification);
      sKeys.put("layout/cell_setting_with_slider_0", jp.co.cyvatro.sbikabu.R.layout.cell_setting_with_slider);
      sKeys.put("layout/cell_setting_with_text_field_0", jp.co.cyvatro.sbikabu.R.layout.cell_setting_with_text_field);
      sKeys.put("layout/cell_stock_alert_list_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_alert_list);
      sKeys.put("layout/cell_stock_board_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_board);
      sKeys.put("layout/cell_stock_detail_table_view_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_detail_table_view);
      sKeys.put("layout/cell_stock_history_popover_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_history_popover);
      sKeys.put("layout/cell_stock_info_market_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_info_market);
      sKeys.put("layout/cell_stock_info_other_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_info_other);
      sKeys.put("layout/cell_stock_info_transactions_buy_sell_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_info_transactions_buy_sell);
      sKeys.put("layout/cell_stock_info_transactions_on_off_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_info_transactions_on_off);
      sKeys.put("layout/cell_stock_registration_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_registration);
      sKeys.put("layout/cell_stock_search_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_search);
      sKeys.put("layout/cell_stock_tick_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_tick);
      sKeys.put("layout/cell_stock_watch_history_0", jp.co.cyvatro.sbikabu.R.layout.cell_stock_watch_history);
      sKeys.put("layout/cell_suggest_popover_0", jp.co.cyvatro.sbikabu.R.layout.cell_suggest_popover);
      sKeys.put("layout/cell_terms_of_use_0", jp.co.cyvatro.sbikabu.R.layout.cell_terms_of_use);
      sKeys.put("layout/cell_today_executed_order_list_0", jp.co.cyvatro.sbikabu.R.layout.cell_today_executed_order_list);
      sKeys.put("layout/cell_watch_list_edit_0", jp.co.cyvatro.sbikabu.R.layout.cell_watch_list_edit);
      sKeys.put("layout/cell_watch_list_popover_0", jp.co.cyvatro.sbikabu.R.layout.cell_watch_list_popover);
      // The only footer entry. getLayoutId returns R.layout.footer_investment_input for this tag.
      sKeys.put("layout/footer_investment_input_0", jp.co.cyvatro.sbikabu.R.layout.footer_investment_input);
      // The fragment_ tags start here and run to the popover entry before the header_ tags.
      sKeys.put("layout/fragment_account_management_0", jp.co.cyvatro.sbikabu.R.layout.fragment_account_management);
      sKeys.put("layout/fragment_account_power_dialog_0", jp.co.cyvatro.sbikabu.R.layout.fragment_account_power_dialog);
      sKeys.put("layout/fragment_actual_margin_position_select_0", jp.co.cyvatro.sbikabu.R.layout.fragment_actual_margin_position_select);
      sKeys.put("layout/fragment_agreement_confirm_0", jp.co.cyvatro.sbikabu.R.layout.fragment_agreement_confirm);
      sKeys.put("layout/fragment_alert_top_menu_0", jp.co.cyvatro.sbikabu.R.layout.fragment_alert_top_menu);
      sKeys.put("layout/fragment_board_input_0", jp.co.cyvatro.sbikabu.R.layout.fragment_board_input);
      sKeys.put("layout/fragment_board_margin_position_list_0", jp.co.cyvatro.sbikabu.R.layout.fragment_board_margin_position_list);
      sKeys.put("layout/fragment_board_order_0", jp.co.cyvatro.sbikabu.R.layout.fragment_board_order);
      sKeys.put("layout/fragment_board_order_list_dialog_0", jp.co.cyvatro.sbikabu.R.layout.fragment_board_order_list_dialog);
      sKeys.put("layout/fragment_board_order_setting_0", jp.co.cyvatro.sbikabu.R.layout.fragment_board_order_setting);
      sKeys.put("layout/fragment_board_tutorial_0", jp.co.cyvatro.sbikabu.R.layout.fragment_board_tutorial);
      sKeys.put("layout/fragment_capacity_0", jp.co.cyvatro.sbikabu.R.layout.fragment_capacity);
      sKeys.put("layout/fragment_cash_position_0", jp.co.cyvatro.sbikabu.R.layout.fragment_cash_position);
      sKeys.put("layout/fragment_cash_position_detail_0", jp.co.cyvatro.sbikabu.R.layout.fragment_cash_position_detail);
      sKeys.put("layout/fragment_cash_position_select_0", jp.co.cyvatro.sbikabu.R.layout.fragment_cash_position_select);
      sKeys.put("layout/fragment_chart_0", jp.co.cyvatro.sbikabu.R.layout.fragment_chart);
      sKeys.put("layout/fragment_chart_board_0", jp.co.cyvatro.sbikabu.R.layout.fragment_chart_board);
      sKeys.put("layout/fragment_chart_setting_0", jp.co.cyvatro.sbikabu.R.layout.fragment_chart_setting);
      sKeys.put("layout/fragment_corporate_alert_setting_0", jp.co.cyvatro.sbikabu.R.layout.fragment_corporate_alert_setting);
      sKeys.put("layout/fragment_corporate_info_0", jp.co.cyvatro.sbikabu.R.layout.fragment_corporate_info);
      sKeys.put("layout/fragment_date_picker_0", jp.co.cyvatro.sbikabu.R.layout.fragment_date_picker);
      sKeys.put("layout/fragment_domestic_market_0", jp.co.cyvatro.sbikabu.R.layout.fragment_domestic_market);
      sKeys.put("layout/fragment_emergency_notice_0", jp.co.cyvatro.sbikabu.R.layout.fragment_emergency_notice);
      sKeys.put("layout/fragment_environment_select_0", jp.co.cyvatro.sbikabu.R.layout.fragment_environment_select);
      sKeys.put("layout/fragment_fido_auth_guide_0", jp.co.cyvatro.sbikabu.R.layout.fragment_fido_auth_guide);
      sKeys.put("layout/fragment_fido_auth_qrcode_0", jp.co.cyvatro.sbikabu.R.layout.fragment_fido_auth_qrcode);
      sKeys.put("layout/fragment_footer_tab_0", jp.co.cyvatro.sbikabu.R.layout.fragment_footer_tab);
      sKeys.put("layout/fragment_frame_web_0", jp.co.cyvatro.sbikabu.R.layout.fragment_frame_web);
      sKeys.put("layout/fragment_full_screen_chart_0", jp.co.cyvatro.sbikabu.R.layout.fragment_full_screen_chart);
      sKeys.put("layout/fragment_full_screen_web_0", jp.co.cyvatro.sbikabu.R.layout.fragment_full_screen_web);
      sKeys.put("layout/fragment_important_notice_0", jp.co.cyvatro.sbikabu.R.layout.fragment_important_notice);
      sKeys.put("layout/fragment_index_alert_setting_0", jp.co.cyvatro.sbikabu.R.layout.fragment_index_alert_setting);
      sKeys.put("layout/fragment_investment_confirm_0", jp.co.cyvatro.sbikabu.R.layout.fragment_investment_confirm);
      sKeys.put("layout/fragment_investment_input_0", jp.co.cyvatro.sbikabu.R.layout.fragment_investment_input);
      sKeys.put("layout/fragment_investment_reception_0", jp.co.cyvatro.sbikabu.R.layout.fragment_investment_reception);
      sKeys.put("layout/fragment_launcher_0", jp.co.cyvatro.sbikabu.R.layout.fragment_launcher);
      // The tag layout/fragment_login_0 maps to R.layout.fragment_login, the example used in
      // getLayoutId.
      sKeys.put("layout/fragment_login_0", jp.co.cyvatro.sbikabu.R.layout.fragment_login);
      sKeys.put("layout/fragment_maintenance_0", jp.co.cyvatro.sbikabu.R.layout.fragment_maintenance);
      sKeys.put("layout/fragment_major_index_0", jp.co.cyvatro.sbikabu.R.layout.fragment_major_index);
      sKeys.put("layout/fragment_major_index_key_list_0", jp.co.cyvatro.sbikabu.R.layout.fragment_major_index_key_list);
      sKeys.put("layout/fragment_margin_balance_0", jp.co.cyvatro.sbikabu.R.layout.fragment_margin_balance);
      sKeys.put("layout/fragment_margin_position_0", jp.co.cyvatro.sbikabu.R.layout.fragment_margin_position);
      sKeys.put("layout/fragment_margin_position_detail_0", jp.co.cyvatro.sbikabu.R.layout.fragment_margin_position_detail);
      sKeys.put("layout/fragment_margin_position_select_dialog_0", jp.co.cyvatro.sbikabu.R.layout.fragment_margin_position_select_dialog);
      sKeys.put("layout/fragment_margin_position_type_select_0", jp.co.cyvatro.sbikabu.R.layout.fragment_margin_position_type_select);
      sKeys.put("layout/fragment_margin_rate_0", jp.co.cyvatro.sbikabu.R.layout.fragment_margin_rate);
      sKeys.put("layout/fragment_market_0", jp.co.cyvatro.sbikabu.R.layout.fragment_market);
      sKeys.put("layout/fragment_market_news_0", jp.co.cyvatro.sbikabu.R.layout.fragment_market_news);
      sKeys.put("layout/fragment_menu_0", jp.co.cyvatro.sbikabu.R.layout.fragment_menu);
      sKeys.put("layout/fragment_news_detail_0", jp.co.cyvatro.sbikabu.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_detail_contents_0", jp.co.cyvatro.sbikabu.R.layout.fragment_news_detail_contents);
      sKeys.put("layout/fragment_news_list_0", jp.co.cyvatro.sbikabu.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_not_executed_order_list_0", jp.co.cyvatro.sbikabu.R.layout.fragment_not_executed_order_list);
      // Handled like every other entry: an exact tag match returns the layout id, and any
      // variation in spelling returns 0.
      sKeys.put("layout/fragment_oisho_notice_0", jp.co.cyvatro.sbikabu.R.layout.fragment_oisho_notice);
      sKeys.put("layout/fragment_order_cancel_0", jp.co.cyvatro.sbikabu.R.layout.fragment_order_cancel);
      sKeys.put("layout/fragment_order_confirm_0", jp.co.cyvatro.sbikabu.R.layout.fragment_order_confirm);
      sKeys.put("layout/fragment_order_detail_0", jp.co.cyvatro.sbikabu.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_entry_0", jp.co.cyvatro.sbikabu.R.layout.fragment_order_entry);
      sKeys.put("layout/fragment_order_inquiry_0", jp.co.cyvatro.sbikabu.R.layout.fragment_order_inquiry);
      sKeys.put("layout/fragment_order_reception_0", jp.co.cyvatro.sbikabu.R.layout.fragment_order_reception);
      sKeys.put("layout/fragment_page_web_0", jp.co.cyvatro.sbikabu.R.layout.fragment_page_web);
      sKeys.put("layout/fragment_pdf_0", jp.co.cyvatro.sbikabu.R.layout.fragment_pdf);
      sKeys.put("layout/fragment_price_alert_setting_0", jp.co.cyvatro.sbikabu.R.layout.fragment_price_alert_setting);
      sKeys.put("layout/fragment_price_board_0", jp.co.cyvatro.sbikabu.R.layout.fragment_price_board);
      sKeys.put("layout/fragment_price_list_0", jp.co.cyvatro.sbikabu.R.layout.fragment_price_list);
      sKeys.put("layout/fragment_quarter_chart_0", jp.co.cyvatro.sbikabu.R.layout.fragment_quarter_chart);
      sKeys.put("layout/fragment_quarterly_0", jp.co.cyvatro.sbikabu.R.layout.fragment_quarterly);
      sKeys.put("layout/fragment_ranking_0", jp.co.cyvatro.sbikabu.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_ranking_condition_0", jp.co.cyvatro.sbikabu.R.layout.fragment_ranking_condition);
      sKeys.put("layout/fragment_recent_order_list_0", jp.co.cyvatro.sbikabu.R.layout.fragment_recent_order_list);
      sKeys.put("layout/fragment_selection_dialog_0", jp.co.cyvatro.sbikabu.R.layout.fragment_selection_dialog);
      sKeys.put("layout/fragment_setting_0", jp.co.cyvatro.sbikabu.R.layout.fragment_setting);
      sKeys.put("layout/fragment_speed_order_0", jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order);
      sKeys.put("layout/fragment_speed_order_board_0", jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_board);
      sKeys.put("layout/fragment_speed_order_chart_0", jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_chart);
      sKeys.put("layout/fragment_speed_order_setting_0", jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_setting);
      sKeys.put("layout/fragment_stock_alert_list_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_alert_list);
      sKeys.put("layout/fragment_stock_alert_setting_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_alert_setting);
      sKeys.put("layout/fragment_stock_board_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_board);
      sKeys.put("layout/fragment_stock_detail_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_detail);
      sKeys.put("layout/fragment_stock_history_popover_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_history_popover);
      sKeys.put("layout/fragment_stock_info_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_info);
      sKeys.put("layout/fragment_stock_info_dialog_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_info_dialog);
      sKeys.put("layout/fragment_stock_list_edit_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_list_edit);
      sKeys.put("layout/fragment_stock_news_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_news);
      sKeys.put("layout/fragment_stock_price_detail_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_price_detail);
      sKeys.put("layout/fragment_stock_registration_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_registration);
      sKeys.put("layout/fragment_stock_search_0", jp.co.cyvatro.sbikabu.R.layout.fragment_stock_search);
      sKeys.put("layout/fragment_suggest_popover_0", jp.co.cyvatro.sbikabu.R.layout.fragment_suggest_popover);
      sKeys.put("layout/fragment_terms_of_use_0", jp.co.cyvatro.sbikabu.R.layout.fragment_terms_of_use);
      sKeys.put("layout/fragment_terms_of_use_detail_0", jp.co.cyvatro.sbikabu.R.layout.fragment_terms_of_use_detail);
      sKeys.put("layout/fragment_today_executed_order_detail_0", jp.co.cyvatro.sbikabu.R.layout.fragment_today_executed_order_detail);
      sKeys.put("layout/fragment_today_executed_order_list_0", jp.co.cyvatro.sbikabu.R.layout.fragment_today_executed_order_list);
      sKeys.put("layout/fragment_trade_menu_0", jp.co.cyvatro.sbikabu.R.layout.fragment_trade_menu);
      sKeys.put("layout/fragment_trade_password_dialog_0", jp.co.cyvatro.sbikabu.R.layout.fragment_trade_password_dialog);
      sKeys.put("layout/fragment_tutorial_0", jp.co.cyvatro.sbikabu.R.layout.fragment_tutorial);
      // The tag layout/fragment_upl_0 maps to R.layout.fragment_upl.
      sKeys.put("layout/fragment_upl_0", jp.co.cyvatro.sbikabu.R.layout.fragment_upl);
      sKeys.put("layout/fragment_walk_through_0", jp.co.cyvatro.sbikabu.R.layout.fragment_walk_through);
      sKeys.put("layout/fragment_watch_list_0", jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list);
      sKeys.put("layout/fragment_watch_list_edit_0", jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_edit);
      sKeys.put("layout/fragment_watch_list_pager_0", jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_pager);
      sKeys.put("layout/fragment_watch_list_popover_0", jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_popover);
      sKeys.put("layout/fragment_watch_list_reg_input_0", jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_reg_input);
      sKeys.put("layout/fragment_watch_list_reg_popover_0", jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_reg_popover);
      sKeys.put("layout/fragment_watch_list_sec_suggest_popover_0", jp.co.cyvatro.sbikabu.R.layout.fragment_watch_list_sec_suggest_popover);
      // The three header_ tags start here.
      sKeys.put("layout/header_investment_confirm_0", jp.co.cyvatro.sbikabu.R.layout.header_investment_confirm);
      sKeys.put("layout/header_investment_input_0", jp.co.cyvatro.sbikabu.R.layout.header_investment_input);
      sKeys.put("layout/header_investment_reception_0", jp.co.cyvatro.sbikabu.R.layout.header_investment_reception);
      // The tag layout/load_more_view_0 maps to R.layout.load_more_view.
      sKeys.put("layout/load_more_view_0", jp.co.cyvatro.sbikabu.R.layout.load_more_view);
      // The view_ tags start here and are the last group in the table.
      sKeys.put("layout/view_board_order_margin_position_area_0", jp.co.cyvatro.sbikabu.R.layout.view_board_order_margin_position_area);
      sKeys.put("layout/view_board_order_setting_area_0", jp.co.cyvatro.sbikabu.R.layout.view_board_order_setting_area);
      sKeys.put("layout/view_board_order_table_header_0", jp.co.cyvatro.sbikabu.R.layout.view_board_order_table_header);
      sKeys.put("layout/view_board_order_tooltip_0", jp.co.cyvatro.sbikabu.R.layout.view_board_order_tooltip);
      sKeys.put("layout/view_chart_setting_menu_0", jp.co.cyvatro.sbikabu.R.layout.view_chart_setting_menu);
      sKeys.put("layout/view_comparison_index_select_0", jp.co.cyvatro.sbikabu.R.layout.view_comparison_index_select);
      sKeys.put("layout/view_comparison_setting_0", jp.co.cyvatro.sbikabu.R.layout.view_comparison_setting);
      sKeys.put("layout/view_comparison_stock_select_0", jp.co.cyvatro.sbikabu.R.layout.view_comparison_stock_select);
      sKeys.put("layout/view_custom_line_menu_0", jp.co.cyvatro.sbikabu.R.layout.view_custom_line_menu);
      sKeys.put("layout/view_header_0", jp.co.cyvatro.sbikabu.R.layout.view_header);
      sKeys.put("layout/view_sigma_check_boxes_0", jp.co.cyvatro.sbikabu.R.layout.view_sigma_check_boxes);
      // This is the last of 189 tags, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A tag with no
      // entry here makes getLayoutId return 0 even if getDataBinder accepts that tag.
      sKeys.put("layout/view_technical_parameter_slider_0", jp.co.cyvatro.sbikabu.R.layout.view_technical_parameter_slider);
    }
  }
}
