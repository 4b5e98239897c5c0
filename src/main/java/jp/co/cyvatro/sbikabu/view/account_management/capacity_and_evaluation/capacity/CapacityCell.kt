/*
 * A list cell shows a title and a colored content value taken from capacityData, marginRateData or
 * uplData, and may show a button below them. Each of the three setters first calls clear() and
 * updateBackgroundColor(), then fills the labels from the new value. Only capacityData can show
 * the button, and only when it carries an onCellButtonTap callback. A tap runs that callback
 * through actionCellButton.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.setGone
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.margin_rate.MarginRateViewController
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.unrealized_profit_and_loss.UPLViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton

class CapacityCell : BaseCapacityCell {
  @BindView(R.id.title_label)
  lateinit var titleLabel: SmartLabel
  @BindView(R.id.content_label)
  lateinit var contentLabel: SmartLabel
  @BindView(R.id.button_frame)
  lateinit var buttonFrame: FrameLayout
  @BindView(R.id.cell_button)
  lateinit var cellButton: GradientButton

  override var capacityData: BaseCapacityCell.Info? by didSet(null) {
    clear()
    updateBackgroundColor()
    capacityData?.let {
      titleLabel.text = it.title
      contentLabel.text = it.content
      contentLabel.setTextColor(it.contentColor)
      // The button frame shows only when a tap callback exists, so a null callback keeps it gone.
      isButtonAreaHidden = (it.onCellButtonTap == null)
    }
  }

  var marginRateData: MarginRateViewController.CellInfo? by didSet(null) {
    clear()
    updateBackgroundColor()
    marginRateData?.let {
      titleLabel.text = it.title
      contentLabel.text = it.content
      contentLabel.setTextColor(it.contentColor)
    }
  }

  var uplData: UPLViewController.CellInfo? by didSet(null) {
    clear()
    updateBackgroundColor()
    uplData?.let {
      titleLabel.text = it.title
      contentLabel.text = it.content
      contentLabel.setTextColor(it.contentColor)
    }
  }

  /**
   * Starts as true, so the button stays hidden until a capacityData value with a callback arrives.
   */
  var isButtonAreaHidden: Boolean by didSet(true) {
    buttonFrame.setGone(isButtonAreaHidden)
  }

  override fun onViewCreated() {
    super.onViewCreated()
    // Taps go through actionCellButton, which reads capacityData when the tap happens, so it
    // always uses the current value.
    cellButton.setOnClickListener { actionCellButton(it) }
  }

  //////////////////////////////////////////////////

  override fun clear() {
    // Runs before each data assignment, so text and a shown button from an earlier value never
    // carry over.
    titleLabel.text = null
    contentLabel.text = null
    isButtonAreaHidden = true
  }

  @IBAction
  fun actionCellButton(sender: View) {
    // With a null capacityData or a null callback, a tap does nothing.
    capacityData?.run {
      onCellButtonTap?.invoke()
    }
  }

  ////////////////////////////////////////////////////////////

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
