/*
 * Shows the figures returned by CollateralRatioAPI as a table with one section per response
 * record. viewDidLoad sets up the table and pull-to-refresh, and start triggers a fetch. Each
 * successful response is turned by setDataForView into SectionInfo and CellInfo lists held in
 * sectionInfos, and then the table is reloaded. The table callbacks read sectionInfos for counts,
 * headers and CapacityCell contents, and the footer callbacks also read the stored response's
 * noticeMsg for the last section. The refresh indicator is ended when each request finishes and
 * cleared when the screen stops.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.margin_rate

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewAutomaticDimension
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.removeAll
import corelib.ios.setBackgroundColor
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.CollateralRatioAPI
import jp.co.cyvatro.sbikabu.api.mts.CollateralRatioResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.databinding.FragmentMarginRateBinding
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.CapacityCell
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.CapacityFooter
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.unrealized_profit_and_loss.SectionUPL
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

import unnamed.Formatter

/**
 * 委託保証金率の表示
 */
class MarginRateViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {

    // ================================
    // Class
    // ================================

    /**
     * セクション単位の情報
     *
     * @property section セクションのタイトル
     * @property data 表示データ
     */
    class SectionInfo(
        var section: String,
        var data: List<CellInfo>
    )

    /**
     * cell単位の情報
     *
     * @property title タイトル
     * @property content 内容
     */
    class CellInfo(
        title: String,
        content: String?,
        suffix: String?,
        color: UIColor = UIColor.white
    ) {

        var title: String = title
        /**
         * Content is formatted once, at construction, and the raw content and suffix are not kept
         * as properties, so only the formatted text reaches the cell.
         */
        var content: String = Formatter.number(content, suffix = suffix)
        /**
         * Stays white unless a colour is passed; among the rows built in setDataForView, only the
         * three built from the Flg/Flag fields pass one.
         */
        var contentColor: UIColor = color
    }

    // ================================
    // Property
    // ================================

    @BindView(R.id.table)
    lateinit var table: KabuTableView

    /**
     * Rebuilt from scratch on each response, and its order is the section order that every table
     * callback indexes into.
     */
    private val sectionInfos = mutableListOf<SectionInfo>()
    /**
     * Titles are looked up by record position, so the record at index i gets the i-th title; the
     * footer code treats the section at the last index of this list, not of sectionInfos, as the
     * last section.
     */
    private val sectionTitles = listOf(
        "\u5f53\u65e5\u57fa\u6e96(\u66f4\u65b0\uff1a\u30ea\u30a2\u30eb\u30bf\u30a4\u30e0)",
        "\u7fcc\u55b6\u696d\u65e5\u57fa\u6e96(\u66f4\u65b0\uff1a\u30ea\u30a2\u30eb\u30bf\u30a4\u30e0)",
        "\u5024\u6d17\u3044\u57fa\u6e96(\u66f4\u65b0\uff1a\u5915\u523b\u30fb\u671d)"
    )
    /**
     * Fraction passed to DeviceUtils.vminLength to get the fixed footer height, which every footer
     * uses except a last footer that has a notice message.
     */
    private val normalFooterHeightRatio = 0.01


    /**
     * Kept so the footer callbacks can read noticeMsg after the reload; while it is null, the last
     * footer shows no message and gets the fixed height.
     */
    var data: CollateralRatioResponse? = null

    // ================================
    // Life cycle
    // ================================

    override fun viewDidLoad() {

        super.viewDidLoad()

        (bind() as? FragmentMarginRateBinding)?.let {
            // Hands this controller to the data binding so that the layout's bindings can call
            // into it.
            it.controller = this
        }

        // tableview
        table.setup(this, this)
        table.allowsSelection = false
        // The cell class is registered here so that cellForRow can later get a CapacityCell from
        // registeredCell.
        table.registerCellClass(CapacityCell::class)

        // リフレッシュコントロールの設置
        table.addRefreshControl { apiStart() }
    }

    /**
     * A fresh request is made each time the screen starts, so returning to the screen refreshes
     * the figures.
     */
    override fun start() {

        super.start()

        // api開始
        apiStart()
    }

    override fun stop() {
        super.stop()

        // リフレッシュ停止
        table.clearRefreshingIndicator()
    }

    /**
     * 先頭までスクロール
     */
    fun setup() {
        table.scrollToTop()
    }

    /**
     * api開始
     */
    fun apiStart() {
        // The success handler rebuilds the sections, and onFinish ends the refresh indicator
        // started by a pull.
        CollateralRatioAPI().execute {
            setDataForView(it)
        }.onFinish {
            table.endRefreshing()
        }
    }

    /**
     * api結果のデータをセクションごとにまとめる
     */
    private fun setDataForView(result: CollateralRatioResponse) {

        // 元データ保持
        data = result

        // Clearing first stops sections from earlier fetches from piling up under the new ones.
        sectionInfos.removeAll()

        // Each record becomes one section of ten rows in a fixed order, and its title is taken
        // from sectionTitles at the record's index.
        result.records.forEachIndexed { index, record ->

            val section = mutableListOf<CellInfo>()

            // The first two rows pass a null suffix; the other eight pass AppConstants.yen.
            section.append(CellInfo(
                "\u59d4\u8a17\u4fdd\u8a3c\u91d1\u7387(A/B)\u00d7100",
                record.marginRequirements,
                null
            ))

            section.append(CellInfo(
                "\u53c2\u8003\u59d4\u8a17\u4fdd\u8a3c\u91d1\u7387\n((A+C)/B)\u00d7100",
                record.sankoMarginRequirements,
                null
            ))

            section.append(CellInfo(
                "\u59d4\u8a17\u4fdd\u8a3c\u91d1\u73fe\u91d1",
                record.collateralRatioCash,
                AppConstants.yen
            ))

            section.append(CellInfo(
                "\u4ee3\u7528\u6709\u4fa1\u8a3c\u5238\u8a55\u4fa1\u984d\u5408\u8a08",
                record.daiyouYuukaSyokenValuationPriceSum,
                AppConstants.yen
            ))

            // The colour comes from the record's flag through AppColors.upDownColor; rows built
            // without a colour argument keep the white default.
            section.append(CellInfo(
                "\u5efa\u7389\u8a55\u4fa1\u640d\u5408\u8a08",
                record.mikessaiPositionLossSum,
                AppConstants.yen,
                AppColors.upDownColor(record.mikessaiPositionLossSumFlg , activity)
            ))

            section.append(CellInfo(
                "\u6c7a\u6e08\u640d\u76ca\u5408\u8a08",
                record.kessaiLossSum,
                AppConstants.yen,
                AppColors.upDownColor(record.kessaiLossSumFlg , activity)
            ))

            section.append(CellInfo(
                "\u652f\u6255\u8af8\u7d4c\u8cbb\u7b49\u5408\u8a08",
                record.paymentSyokeihiSum,
                AppConstants.yen,
                AppColors.upDownColor(record.paymentSyokeihiSumFlag , activity)
            ))

            section.append(CellInfo(
                "\u5b9f\u8cea\u4fdd\u8a3c\u91d1(A)",
                record.realHosyokin,
                AppConstants.yen
            ))

            section.append(CellInfo(
                "\u5efa\u4ee3\u91d1\u5408\u8a08(B)",
                record.positionPriceSum,
                AppConstants.yen
            ))

            section.append(CellInfo(
                "SBI\u30cf\u30a4\u30d6\u30ea\u30c3\u30c9\u9810\u91d1\u6b8b\u9ad8(C)",
                record.sbiHybridDepositBalance,
                AppConstants.yen
            ))

            // The section's index in sectionInfos equals the record's index, which keeps header
            // titles and the footer's last-section test aligned.
            sectionInfos.append(SectionInfo(
                sectionTitles[index],
                section
            ))
        }

        // The reload comes only after every section has been built, so the table reads the
        // complete new list.
        table.reloadData()
    }

    // ================================
    // Listener
    // ================================

    /**
     * [閉じる]ボタン
     */
    @IBAction
    fun actionCloseButton(sender: View) {
        ViewService.getInstance().removeSubScreen()
    }

    // ================================
    // Delegate
    // ================================

    /**
     * section title
     */
    override fun viewForHeaderInSection(tableView: UITableView, section: Int): View? {
        // A new header view is created on every call and titled from sectionInfos.
        val sectionView = SectionUPL(activity)
        sectionView.titleSectionLabel.text = sectionInfos[section].section
        return sectionView
    }

    /**
     * section footer
     */
    override fun viewForFooterInSection(tableView: UITableView, section: Int): View? {

        // Only the footer of the last section by sectionTitles position shows noticeMsg and gets a
        // row colour; earlier footers are transparent spacers.
        val sectionView = CapacityFooter(activity)

        // 最終セクション以外は背景を透明にする
        if(section < sectionTitles.size - 1) {
            sectionView.setBackgroundColor(UIColor.clear)
        } else {
            // msgがある場合は表示
            sectionView.displayMessage.text = data?.noticeMsg

            val rowCount = sectionInfos[section].data.count()
            // Worked example: the last section has ten rows, 10 % 2 is 0, so oddRowNormal is
            // chosen; an odd row count would pick evenRowNormal.
            val colorResId = if(rowCount % 2 == 1){
                R.color.evenRowNormal
            }else {
                R.color.oddRowNormal
            }
            sectionView.setBackgroundColor(AppColors.get(colorResId, activity))
        }

        return sectionView

    }

    /**
     * セクションフッターの高さ
     */
    override fun heightForFooterInSection(tableView: UITableView, section: Int): Double {

        val height: Double

        // This uses the same last-section test as viewForFooterInSection, so the message shown
        // there gets an automatic height.
        if(section == sectionTitles.size - 1) {

            // 最終セクションでmsgがなければデフォルトの高さを入れる
            if(data?.noticeMsg == null) {
                // Also taken when no response has arrived yet, because data?.noticeMsg is then
                // null.
                height = DeviceUtils.vminLength(activity, normalFooterHeightRatio)
            }
            // msgがあれば自動
            else {
                // Only null is checked, so an empty but non-null message still gets the automatic
                // height.
                height = UITableViewAutomaticDimension
            }
        }
        // その他のセクションは常に一定の高さ
        else {
            height = DeviceUtils.vminLength(activity, normalFooterHeightRatio)
        }
        return height
    }

    /**
     * セクション数
     */
    override fun numberOfSection(tableView: UITableView): Int {
        // Zero before the first response, so no sections are shown until data arrives.
        return sectionInfos.size
    }

    /**
     * セクションに含まれるセルの数
     */
    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return sectionInfos[section].data.size
    }

    /**
     * セル
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View? {
        val sector = sectionInfos[indexPath.section].data

        // Only a KabuTableView can supply a registered CapacityCell; any other table view gets a
        // plain UITableViewCell with no data.
        return if(tableView is KabuTableView) {
            val cell = tableView.registeredCell(indexPath.row, CapacityCell::class)
            // The cell draws its title, content and colour from the CellInfo passed in
            // marginRateData.
            cell.marginRateData = sector[indexPath.row]

            cell

        } else {
            UITableViewCell(activity)
        }
    }

}
