/*
 * A settings row that shows the current CorporateNoticeTiming and lets the user choose another
 * from a selection dialog. Each constructor inflates and binds the layout, then routes taps on the
 * cell button to actionCellButton. timing is the row's only state, and every assignment to it
 * updates the label, whether it comes from code or from the dialog callback. setEnabled switches
 * an overlay view and the button together.
 */
package jp.co.cyvatro.sbikabu.view.alert.corporate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.IBDesignable
import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ios.setHidden
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.CorporateNoticeTiming
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController

@IBDesignable
class CorporateAlertSettingTimingCell
: SmartConstraintLayout {


    constructor(context: Context) : super(context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.cell_corporate_alert_setting_timing, this, true))
        setBackgroundColor(UIColor(0x363633))

        cellButton.setOnClickListener { actionCellButton(cellButton) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.cell_corporate_alert_setting_timing, this, true))
        setBackgroundColor(UIColor(0x363633))

        cellButton.setOnClickListener { actionCellButton(cellButton) }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.cell_corporate_alert_setting_timing, this, true))
        setBackgroundColor(UIColor(0x363633))

        cellButton.setOnClickListener { actionCellButton(cellButton) }
    }




    @BindView(R.id.timing_label) lateinit var timingLabel: SmartLabel
    @BindView(R.id.cell_button) lateinit var cellButton: SmartButton
    @BindView(R.id.disable_skin_view) lateinit var disableSkinView: View


    // Starts at before5BusinessDay, and each assignment copies the value's text into timingLabel.
    var timing: CorporateNoticeTiming by didSet(CorporateNoticeTiming.before5BusinessDay) {
        timingLabel.text = timing.text
    }




    ///////////////////////////////////////////////////////////////
    // アクション
    //==============================================================

    @IBAction
    internal fun actionCellButton(sender: View) {

        // Captured before the dialog opens, so the preselected row reflects the value at the
        // moment of the tap.
        val oldTiming = timing

        // With no foreground controller, the safe call skips the dialog and timing is left as it
        // was.
        ViewService.getInstance().foregroundController?.addDialog(SelectionDialogViewController::class) {vc ->

            val itemList = CorporateNoticeTiming.values.map { v -> v.text }
            // The items are built from values in order, so selectedIndex maps straight back into
            // values; picking row 0, for example, sets timing to values[0] and shows its text.
            vc.setup("配信基準日", itemList, oldTiming.index) { _, selectedIndex ->
                timing = CorporateNoticeTiming.values[selectedIndex]
            }
        }
    }


    ///////////////////////////////////////////////////////////////
    // パブリックメソッド
    //==============================================================

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // isEnabled is read after super has stored the new state, so the overlay is shown only
        // while the row is disabled.
        disableSkinView.setHidden(isEnabled)
        // The button is disabled along with the row, so a tap on a disabled row does not open the
        // dialog.
        cellButton.isEnabled = isEnabled
    }
}
