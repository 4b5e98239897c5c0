/*
 * Edits the order and display flags of the major-index summary setting on a draggable list. Each
 * start() reloads the list from AppSetting and hands it to the adapter. Ticking a checkbox writes
 * isDisplay straight onto that row's item, and each drag move reloads the table. OK writes
 * currentDisplayList back to AppSetting, then calls onComplete and closes the sub-screen; Cancel
 * only closes it. Until confirmed, a tutorial tooltip is shown on appear, and the back key cannot
 * dismiss it.
 */
package jp.co.cyvatro.sbikabu.view.market.index.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import corelib.ios.CGRect
import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ios.backgroundColor
import corelib.ios.frame
import corelib.ios.superview
import corelib.ui.DraggableListAdapter
import corelib.ui.DraggableListener
import corelib.ui.DraggableRecyclerView
import corelib.ui.ToolTip
import corelib.util.DeviceUtils
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentMajorIndexKeyListBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.MajorIndexInfo
import jp.co.cyvatro.sbikabu.model.TutorialSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.tutorial.TutorialViewController
import kotlin.reflect.KClass

class MajorIndexKeyListViewController : BaseViewController() {

    /**
     * This is called only from the OK action, after the setting is saved, so a listener already
     * sees the new list.
     */
    var onComplete: (() -> Unit)? = null
    @BindView(R.id.table_view) lateinit var tableView: DraggableRecyclerView

    // TableViewAdapter
    private var adapter: MajorIndexKeyListAdapter? = null
    /**
     * It is replaced from AppSetting on every start() and becomes the value saved by the OK
     * action.
     */
    private var currentDisplayList = mutableListOf<MajorIndexInfo>()

    /**
     * This is the width of the tooltip target strip along the right edge, sized from toPx for
     * 38.0.
     */
    private val dragButtonWidth = DeviceUtils.toPx(context, 38.0)
    private val tutorialViewController: TutorialViewController = TutorialViewController()

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentMajorIndexKeyListBinding>()?.controller = this
        setupView()
    }

    override fun viewDidAppear(animated: Boolean) {
        super.viewDidAppear(animated)

        // ヘルプ
        showTutorial()
    }

    // 表示毎の更新
    override fun start() {
        super.start()

        // 表示情報更新
        currentDisplayList = AppSetting.instance.indexSummarySetting
        tableView.scrollToTop()
        adapter?.list = currentDisplayList
        tableView.reloadData()
    }

    // 画面の設定
    private fun setupView() {
        // テーブルセットアップ
        setupTableView()
    }

    // テーブルの設定
    private fun setupTableView() {
        // The adapter starts with an empty list and gets the real one in start(); the table view
        // itself serves as its drag listener.
        adapter = MajorIndexKeyListAdapter(mutableListOf(), tableView)
        tableView.adapter = adapter
        tableView.backgroundColor = UIColor.black

        // 移動時は再Load
        tableView.itemOnMoved = { _, _ -> tableView.reloadData() }
    }

    @IBAction
    fun actionCancelButton(sender: View) {
        // Nothing is written to AppSetting here.
        ViewService.instance.removeSubScreen()
    }

    @IBAction
    fun actionOkButton(sender: View) {
        // 保存
        AppSetting.instance.indexSummarySetting = currentDisplayList

        onComplete?.invoke()

        ViewService.instance.removeSubScreen()
    }

    // ヘルプイメージ表示
    private fun showTutorial() {
        // The superview check stops a second tutorial from being added when viewDidAppear runs
        // again while one is still shown.
        if (!TutorialSetting.instance.isMajorIndexEditConfirmed && tutorialViewController.view.superview == null) {
            headerView?.frame?.let {
                // For example, with a view width of 1080 and dragButtonWidth of 114, the target
                // starts at x 966, just below the header's bottom edge.
                val rect = CGRect(view.frame.width - dragButtonWidth, it.maxY, dragButtonWidth, DeviceUtils.toPx(context, 40.0))
                addDialog(tutorialViewController, false) { vc ->
                    vc.setup(view, rect, AppMessage.instance["I_0016"], ToolTip.Alignment.right) {
                        // Once the tooltip's closing callback runs, the flag is set and the
                        // tutorial is not shown again.
                        TutorialSetting.instance.isMajorIndexEditConfirmed = true
                    }
                }
            }
        }
    }

    override fun removeDialog(target: KClass<out BaseViewController>?, byBackKey: Boolean) {
        // While the tutorial is in front, the back key is ignored; any other removal goes through
        // to the base class.
        if (byBackKey && foregroundDialog is TutorialViewController) {
            return
        }
        super.removeDialog(target, byBackKey)
    }

    // MajorIndexKeyListAdapter
    class MajorIndexKeyListAdapter(list: List<MajorIndexInfo>, draggableListener: DraggableListener) : DraggableListAdapter<MajorIndexInfo, MajorIndexKeyListViewHolder>(MajorIndexKeyListViewHolder::class, R.layout.cell_major_index_key_list, list, draggableListener) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            if (holder is MajorIndexKeyListViewHolder) {
                holder.data = list[position]
                // The lambda captures position at bind time, which is why the table is reloaded
                // after every move.
                holder.checkboxDidChange = { isDisplay ->
                    list[position].isDisplay = isDisplay
                }
            }
        }
    }
}
