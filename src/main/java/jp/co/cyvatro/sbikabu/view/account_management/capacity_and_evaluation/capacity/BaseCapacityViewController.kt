/*
 * Shows the account's buying power and margin figures as one table section of title/content rows.
 * Each start calls requestPower, which runs PowerAPI. The response is stored in data, wrapped in
 * CapacityData, and passed to setDataForView, which rebuilds cellInfos. When the request finishes,
 * the table's refreshing state is ended. The table callbacks read cellInfos by row index, and
 * cellClass is both registered and dequeued, so subclasses can change the views, the cell class or
 * the row list by overriding.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity

import android.view.View

import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.count
import corelib.ios.removeAll
import corelib.util.leastNormalMagnitude

import java.util.ArrayList

import jp.co.cyvatro.sbikabu.api.mts.PowerAPI
import jp.co.cyvatro.sbikabu.api.mts.PowerResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.margin_rate.MarginRateViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

import kotlin.reflect.KClass

/**
 * Baseクラス「能力」
 **/
open class BaseCapacityViewController : BaseViewController() , UITableViewDelegate , UITableViewDataSource {

    /**
     * Null here, so unless a subclass overrides it, every safe call on the table in this class is
     * skipped.
     */
    open val tableView : KabuTableView? = null

    /**
     * Passed to the request made from start so the API can show progress while loading.
     */
    open val indicator : View? = null

    var data : PowerResponse? = null
    /**
     * Rows in display order. It is rebuilt in place on each response, so the row index in
     * cellForRow maps directly onto it.
     */
    var cellInfos: MutableList<BaseCapacityCell.Info> = ArrayList()
    /**
     * Read by viewDidLoad to register and by cellForRow to dequeue, so both steps always use the
     * same class.
     */
    open val cellClass: KClass<out BaseCapacityCell> = CapacityCell::class


    /**
     * Returns the smallest positive double, giving headers and footers practically no height.
     */
    override fun heightForHeaderInSection(tableView: UITableView, section: Int): Double {
        return Double.leastNormalMagnitude
    }

    override fun heightForFooterInSection(tableView: UITableView, section: Int): Double {
        return Double.leastNormalMagnitude
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return cellInfos.count
    }

    /**
     * If the table is not a KabuTableView, a plain empty UITableViewCell is returned and no row
     * data is shown. Example: for row 3, the dequeued cell gets cellInfos[3] as its capacityData.
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        return (tableView as? KabuTableView)?.let {
            val cell = it.registeredCell(indexPath.row, cellClass)
            cell.capacityData = cellInfos[indexPath.row]
            cell
        } ?: UITableViewCell(this.activity)
    }

    override fun viewForFooterInSection(tableView: UITableView, section: Int): View? {
        return null
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Sets this controller as both delegate and data source and registers cellClass before any
        // row is requested. Selection is turned off, so taps reach a row only through its
        // onCellButtonTap.
        tableView?.setup(this,this)
        tableView?.registerCellClass(cellClass)
        tableView?.allowsSelection = false
    }

    override fun start() {
        super.start()

        // Every start fetches fresh figures rather than reusing data.
        requestPower(indicator)
    }

    override fun stop() {
        super.stop()

        tableView?.clearRefreshingIndicator()
    }

    // 建余力の取得
    fun requestPower(indicator: View? = null) {
        // When a caller omits the indicator, the request runs with a null indicator.
        val api = PowerAPI()
        api.indicator = indicator
        // The result block keeps the raw response and rebuilds the rows from it. onFinish then
        // ends the table's refreshing state.
        api.execute {
            data = it
            setDataForView(CapacityData(it))
        }.onFinish {
            tableView?.endRefreshing()
        }
    }

    // table viewにデータをセット
    open fun setDataForView(data: CapacityData) {
        // Clearing first stops repeated responses from stacking duplicate rows. The order of the
        // appends below is the order on screen.
        cellInfos.removeAll()

        // The junior NISA buying power row is added only for accounts flagged as junior NISA.
        if (SharedData.instance.isJrNisaAccount) {
            cellInfos.append(BaseCapacityCell.Info("ジュニアNISA買付余力\n(2営業日後)", content = data.kaitsukePowerJrNisa))
        }

        // A yearly limit row appears only when both the year label and its limit are non-null, and
        // the year text becomes the row title. Example: a year of non-null with a limit of null
        // adds no row.
        val jrNisaBuyYear1 = data.jrNisaBuyYear1
        val jrNisaBuyLimit1 = data.jrNisaBuyLimit1
        if (jrNisaBuyYear1 != null && jrNisaBuyLimit1 != null) {
            cellInfos.append(BaseCapacityCell.Info(
                jrNisaBuyYear1, content = jrNisaBuyLimit1))
        }

        val jrNisaBuyYear2 = data.jrNisaBuyYear2
        val jrNisaBuyLimit2 = data.jrNisaBuyLimit2
        if (jrNisaBuyYear2 != null && jrNisaBuyLimit2 != null) {
            cellInfos.append(BaseCapacityCell.Info(
                jrNisaBuyYear2, content = jrNisaBuyLimit2))
        }

        // This general buying power row is added unconditionally, so the list is never empty after
        // this method.
        cellInfos.append(BaseCapacityCell.Info("買付余力(2営業日後)", content = data.kaitsukePower))

        val isaBuyYear1 = data.isaBuyYear1
        val isaBuyLimit1 = data.isaBuyLimit1
        if (isaBuyYear1 != null && isaBuyLimit1 != null) {
            cellInfos.append(BaseCapacityCell.Info(
                isaBuyYear1,content = isaBuyLimit1))
        }

        val isaBuyYear2 = data.isaBuyYear2
        val isaBuyLimit2 = data.isaBuyLimit2
        if (isaBuyYear2 != null && isaBuyLimit2 != null) {
            cellInfos.append(BaseCapacityCell.Info(
                isaBuyYear2, content = isaBuyLimit2))
        }

        // Margin accounts get fifteen more rows, covering collateral, position totals and the
        // various collateral ratios.
        if (SharedData.instance.isMarginAccount) {
            cellInfos.append(BaseCapacityCell.Info("信用建余力", content = data.marginPositionPower))
            cellInfos.append(BaseCapacityCell.Info("現引可能額", content = data.genbikiKanouGaku))
            cellInfos.append(BaseCapacityCell.Info("委託保証金現金", content = data.itakuHosyokinGenkin))
            cellInfos.append(BaseCapacityCell.Info("代用有価証券評価額合計", content = data.daiyouYukasyokenValuationPrice))
            // The content color comes from AppColors.upDownColor, using the sign flag for this
            // sum.
            cellInfos.append(BaseCapacityCell.Info("評価損・決済損益\n支払諸経費等合計",
                content = data.syokeihiSum, color = AppColors.upDownColor(data.syokeihiSumFlg, activity)))
            cellInfos.append(BaseCapacityCell.Info("実質保証金(A)", content = data.realHosyokin))
            cellInfos.append(BaseCapacityCell.Info("建代金合計(B)", content = data.mikessaiPosition))
            // Tapping this row's button sends a tracking event first, then opens
            // MarginRateViewController as a sub-screen and calls setup on it.
            cellInfos.append(BaseCapacityCell.Info("委託保証金率(A/B)×100", content = data.marginRequirements,
                onCellButtonTap = {
                    Tracking.accountManagementMarginRate.send()
                    ViewService.instance.addSubScreen(MarginRateViewController::class){
                        it.setup()
                    }
                }))
            cellInfos.append(BaseCapacityCell.Info("SBIハイブリッド預金残高(C)", content = data.senyouBankAccountBalance))
            cellInfos.append(BaseCapacityCell.Info("参考委託保証金率\n((A+C)/B)×100",content = data.sankouMarginRequirements))
            cellInfos.append(BaseCapacityCell.Info("総建玉限度額",content = data.positionMax))
            cellInfos.append(BaseCapacityCell.Info("新規建保証金率",content = data.newPositionCollateralRatio))
            cellInfos.append(BaseCapacityCell.Info("現金保証金率",content = data.cashCollateralRatio))
            cellInfos.append(BaseCapacityCell.Info("現物買付保証金率",content = data.buyCollateralRatio))
            cellInfos.append(BaseCapacityCell.Info("出金・振替保証金率",content = data.sellCollateralRatio))
        }
    }
}
