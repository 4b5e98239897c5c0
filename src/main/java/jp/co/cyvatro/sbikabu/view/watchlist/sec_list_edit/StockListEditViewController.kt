/*
 * Drives a screen for editing the stocks of watch lists, one list per page of a juggling scroll
 * view, with paging arrows, a list name field and panels for selecting, moving and finishing. All
 * three pager controllers share the single watchListEdit and report back through callbacks that
 * call updateLayout. updateLayout derives which panel shows and what can be tapped from two
 * states: isMovingMode, and the current list's isChecking. viewDidLoad must run before setup,
 * because it wires the pages to the shared data. Cancel and complete both close the screen through
 * ViewService.removeSubScreen.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ios.count
import corelib.ios.isHidden
import corelib.ios.subviews
import corelib.ui.JugglingScrollViewDelegate
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.ui.SmartTextField
import corelib.ui.ToastPopup
import corelib.ui.UITextFieldDelegate
import corelib.util.AlertUtils
import corelib.util.ViewUtils
import corelib.util.removeNonShiftJis

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentStockListEditBinding
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.KabuJugglingScrollView
import jp.co.cyvatro.sbikabu.view.common.PulldownButton
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.watchlist.sec_add.WatchListSecSuggestPopoverViewController

import kotlin.reflect.KClass

/**
 * リスト編集画面(銘柄追加可能)Controller
 */
class StockListEditViewController : BaseViewController(), UITextFieldDelegate, JugglingScrollViewDelegate {

    @BindView(R.id.juggling_scroll_view)
    lateinit var jugglingScrollView: KabuJugglingScrollView

    @BindView(R.id.select_cancel_button)
    lateinit var selectCancelButton: SmartButton

    @BindView(R.id.checked_count_label)
    lateinit var checkedCountLabel: SmartLabel

    @BindView(R.id.registration_count_label)
    lateinit var registrationCountLabel: SmartLabel

    @BindView(R.id.list_name_text_tield)
    lateinit var listNameTextField: SmartTextField

    @BindView(R.id.add_new_stock_view)
    lateinit var addNewStockView: FrameLayout

    @BindView(R.id.move_control_view)
    lateinit var moveControlView: View

    @BindView(R.id.editing_control_view)
    lateinit var editingControlView: View

    @BindView(R.id.completion_control_view)
    lateinit var completionControlView: View

    @BindView(R.id.destination_watchList_pulldown)
    lateinit var destinationWatchListPulldown: PulldownButton

    @BindView(R.id.keep_in_original_list_check_box)
    lateinit var keepInOriginalListCheckBox: KabuCheckBox

    @BindView(R.id.cancel_button)
    lateinit var cancelButton: SmartButton

    @BindView(R.id.back_button)
    lateinit var moveBackButton: SmartButton

    @BindView(R.id.complete_button)
    lateinit var completeButton: SmartButton

    @BindView(R.id.move_button)
    lateinit var moveButton: GradientButton

    @BindView(R.id.prev_button)
    lateinit var prevButton: ImageButton

    @BindView(R.id.next_button)
    lateinit var nextButton: ImageButton

    /** 所持データ */
    internal var watchListEdit = WatchListEdit()

    /**
     * The scroll view receives these as its page list, and each one gets the same watchListEdit in
     * viewDidLoad, so an edit on any page changes the shared data.
     */
    val pageControllers = listOf(
            StockListEditPagerViewController(),
            StockListEditPagerViewController(),
            StockListEditPagerViewController())

    /**
     * updateLayout resets this to false whenever the current list is not checking, so leaving
     * selection also leaves moving.
     */
    private var isMovingMode: Boolean = false

    var onComplete: (() -> Unit)? = null

    /**
     * Read from the scroll view's page index on every access, so after a page change it names the
     * list now shown.
     */
    val currentData: EditingWatchListData
        get() = watchListEdit.watchListDataList[(jugglingScrollView.pageIndex)]

    val currentIndex: Int
        get() = jugglingScrollView.pageIndex

    /**
     * A null field counts as empty, and surrounding whitespace is dropped before isEdited compares
     * the name.
     */
    private val editingListName: String
        get() = (listNameTextField.text ?: "").trim()

    /**
     * Paging needs all five conditions: not moving, current list not checking, the shared data
     * allowing it, no focus in the name field, and dialogCount of zero.
     */
    val isPagingEnabled: Boolean get() = with(isMovingMode || currentData.isChecking || !watchListEdit.isPagingEnabled) {
        !this && !listNameTextField.editText.hasFocus() && dialogCount == 0
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Gives the generated binding this controller so the layout can reach it.
        bind<FragmentStockListEditBinding>()?.controller = this

        jugglingScrollView.pagingDelegate = this
        jugglingScrollView.pageList = pageControllers
        listNameTextField.delegate = this

        // The callbacks refresh layout on status changes and drop focus from the name field when a
        // selection view opens, so paging is recomputed. The first received data enables the
        // complete button, which clear() disabled.
        pageControllers.forEach { pageController ->
            pageController.watchListEdit = watchListEdit
            pageController.onStatusChanged = { this.updateLayout() }
            pageController.onShowSelectionView = {
                listNameTextField.resignFirstResponder()
                updatePagingEnabled()
            }
            pageController.onReceiveData = { completeButton.isEnabled = true }
        }
    }

    /**
     * listIndex chooses both the list loaded and the first page shown. clear runs first so the
     * check box and complete button start reset.
     */
    fun setup(listIndex: Int) {
        clear()
        watchListEdit.setup(listIndex) { updateLayout() }
        setupPage(listIndex)
        // Moving is offered only when there is at least one destination list for the current page.
        moveButton.isEnabled = watchListEdit.getDestinationList(currentIndex).count > 0
        updateLayout()
    }

    private fun setupPage(pageIndex: Int) {
        // maxIndex is the last valid index of the loaded lists.
        jugglingScrollView.maxIndex = watchListEdit.watchListDataList.count - 1
        jugglingScrollView.pageIndex = pageIndex
    }

    @IBAction
    fun actionPrevButton(sender: Any) {
        jugglingScrollView.scrollToLeftPage()
    }

    @IBAction
    fun actionNextButton(sender: Any) {
        jugglingScrollView.scrollToRightPage()
    }

    @IBAction
    fun actionAddNewStockButton(sender: View) {
        Tracking.listAdd01.send()
        addDialog(WatchListSecSuggestPopoverViewController::class) { viewController ->
            viewController.setup(ViewUtils.centerBottomPoint(addNewStockView).y)
            // insert reports success as a Boolean, and only a successful insert refreshes the
            // layout.
            viewController.onAddCell = { currentData.insert(it).also { if (it) updateLayout() } }
        }
        // Recomputes paging now that the suggestion dialog has been requested.
        updatePagingEnabled()
    }

    @IBAction
    fun actionSelectCancelButton(sender: View) {
        updateAllCheckBox(false)
    }

    @IBAction
    fun actionDeleteButton(sender: View) {
        currentData.deleteCheckedStockKeys()
        updateLayout()
    }

    @IBAction
    fun actionMoveButton(sender: View) {
        isMovingMode = true
        watchListEdit.updateDestinationWatchListIndex(currentIndex)
        updateLayout()
    }

    @IBAction
    fun actionMoveTargetButton(sender: View) {
        // The dialog lists destinations without the current list, so positions shift at
        // currentIndex. With currentIndex 1, a stored destination of 2 is shown as 1. Picking 1
        // stores 2 and picking 0 stores 0. A null destination is treated as 0.
        addDialog(SelectionDialogViewController::class) {
            it.setup(title = "",
                    list = watchListEdit.getDestinationListNameList(currentIndex),
                    selectedIndex = (watchListEdit.destinationWatchListIndex ?: 0)
                            .let { if (currentIndex < it) it - 1 else it }) { _, index ->
                watchListEdit.destinationWatchListIndex = if (currentIndex <= index) index + 1 else index
                updateLayout()
            }
        }
    }

    @IBAction
    fun actionMoveBackButton(sender: View) {
        isMovingMode = false
        updateLayout()
    }

    @IBAction
    fun actionMoveExecuteButton(sender: View) {
        // Moving mode ends only in the completion callback, once the move has been carried out.
        watchListEdit.moveExecute(currentIndex, keepInOriginalListCheckBox.isChecked) {
            isMovingMode = false
            updateLayout()
        }
    }

    @IBAction
    fun actionCancelButton(sender: View) {
        // Asks for confirmation only when data has arrived (complete enabled) and something was
        // edited. "はい" shows a toast and closes; "いいえ" keeps the screen open.
        if (completeButton.isEnabled && watchListEdit.isEdited(editingListName)) AlertUtils.show("",
                AppMessage.instance.get("I_0020"), "はい", {
                    ToastPopup.show(AppMessage.instance.get("I_0021"))
                    ViewService.instance.removeSubScreen()
                }, "いいえ")
        else ViewService.instance.removeSubScreen()
    }

    @IBAction
    fun actionCompleteButton(sender: View) {
        // onComplete runs before the screen is removed, and only once execute calls back.
        watchListEdit.execute {
            onComplete?.invoke()
            ViewService.instance.removeSubScreen()
        }
    }

    /**
     * Closing a dialog can change dialogCount, so paging is recomputed here.
     */
    override fun removeDialog(target: KClass<out BaseViewController>?, byBackKey: Boolean) {
        super.removeDialog(target, byBackKey)
        updatePagingEnabled()
    }

    private fun clear() {
        // Resets the per-session controls and reloads every page's table before new data is
        // loaded.
        keepInOriginalListCheckBox.isChecked = false
        completeButton.isEnabled = false
        pageControllers.forEach { it.reloadTable() }
    }

    private fun updateAllCheckBox(checked: Boolean) {
        currentData.updateAllCheckBox(checked)
        updateLayout()
    }

    /**
     * Only a page that is a StockListEditPagerViewController gets refreshed; any other frame is
     * skipped.
     */
    private fun updateCurrentViewController() {
        (jugglingScrollView.currentFrameController as? StockListEditPagerViewController)?.updateLayout()
    }

    fun updateLayout() {
        if (!currentData.isChecking) {
            isMovingMode = false
        }
        // The editing panel shows while checking or moving, and the completion panel shows exactly
        // when it is hidden. For example, checking without moving shows editing only; moving shows
        // both move and editing.
        moveControlView.isHidden = !isMovingMode
        editingControlView.isHidden = !currentData.isChecking && !isMovingMode
        completionControlView.isHidden = !editingControlView.isHidden

        checkedCountLabel.text = (currentData.checkedCount.toString() + AppConstants.countUnit)
        registrationCountLabel.text = currentData.count.toString() + "/" + AppConstants.watchListIssueRegistMaxCount

        destinationWatchListPulldown.setTitle(watchListEdit.destinationListName)
        listNameTextField.isEnabled = !isMovingMode
        addNewStockView.isEnabled = !currentData.isChecking
        // Children are drawn at 0.3 alpha and made unclickable while checking, since disabling the
        // frame alone leaves them tappable.
        addNewStockView.subviews.forEach {
            it.alpha = if (addNewStockView.isEnabled) 1f else 0.3f
            it.isClickable = addNewStockView.isEnabled
        }

        updatePagingEnabled()
        updateCurrentViewController()
    }

    private fun updateListName() {
        listNameTextField.text = currentData.listName
    }

    private fun updatePagingEnabled() {
        jugglingScrollView.isScrollEnabled = isPagingEnabled
        updatePagingIcon()
    }

    private fun updatePagingIcon() {
        // The arrows are hidden when the data forbids paging at all, and only dimmed and disabled
        // when paging is blocked for the moment.
        prevButton.isHidden = !watchListEdit.isPagingEnabled
        nextButton.isHidden = !watchListEdit.isPagingEnabled
        prevButton.isEnabled = isPagingEnabled
        nextButton.isEnabled = isPagingEnabled

        // White marks usable arrows and dark gray blocked ones, tinted over the icon with
        // SRC_ATOP.
        val colorStateList = (if (isPagingEnabled) UIColor.white else UIColor.darkGray).intValue
        prevButton.colorFilter = PorterDuffColorFilter(colorStateList, PorterDuff.Mode.SRC_ATOP)
        nextButton.colorFilter = PorterDuffColorFilter(colorStateList, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Back unwinds one level: moving returns to selection, checking clears the selection,
     * otherwise the cancel flow runs. Returns true in every case.
     */
    override fun goBack(): Boolean {
        when {
            isMovingMode -> actionMoveBackButton(moveBackButton)
            currentData.isChecking -> actionSelectCancelButton(selectCancelButton)
            else -> actionCancelButton(cancelButton)
        }
        return true
    }

    override fun textFieldDidBeginEditing(textField: SmartTextField) {
        updatePagingEnabled()
    }

    override fun textFieldDidEndEditing(textField: SmartTextField) {
        // Characters outside Shift_JIS are removed and the text is trimmed. An empty result shows
        // an error and restores the list's stored name; anything else becomes the new name.
        textField.text = textField.text?.removeNonShiftJis()?.trim()
        if (textField.text.isNullOrEmpty()) {
            ToastPopup.show(AppMessage.instance.get("E_0028"), ToastPopup.DisplayType.ERROR)
            textField.text = currentData.listName
        } else currentData.listName = textField.text
        updatePagingEnabled()
    }

    /**
     * After a page change, both the panels and the name field are refreshed from the newly current
     * list.
     */
    override fun pageDidSet(pageIndex: Int) {
        updateLayout()
        updateListName()
    }
}
