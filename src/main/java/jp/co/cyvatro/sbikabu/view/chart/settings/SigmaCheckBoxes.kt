/*
 * Groups three check boxes inflated from one layout and reports their combined state. Each box's
 * own change event goes to the private onChange, which ignores which box changed and passes all
 * three current states to the public onChange callback. set() pushes states the other way.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ui.SmartLinerLayout
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox

class SigmaCheckBoxes : SmartLinerLayout {

  /**
   * ButterKnife.bind fills these in every constructor, and reading a lateinit field before that
   * throws.
   */
  @BindView(R.id.check_box1) lateinit var checkBox1: KabuCheckBox
  @BindView(R.id.check_box2) lateinit var checkBox2: KabuCheckBox
  @BindView(R.id.check_box3) lateinit var checkBox3: KabuCheckBox

  constructor(context: Context) : super(context) {
    // With attachToRoot true, inflate adds the layout under this view and returns this view, so
    // ButterKnife binds against the inflated children.
    ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_sigma_check_boxes, this as ViewGroup, true))
    // this::onChange resolves to the private one-argument function, not to the nullable property
    // of the same name.
    checkBox1.onChange = this::onChange
    checkBox2.onChange = this::onChange
    checkBox3.onChange = this::onChange
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_sigma_check_boxes, this as ViewGroup, true))
    checkBox1.onChange = this::onChange
    checkBox2.onChange = this::onChange
    checkBox3.onChange = this::onChange
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_sigma_check_boxes, this as ViewGroup, true))
    checkBox1.onChange = this::onChange
    checkBox2.onChange = this::onChange
    checkBox3.onChange = this::onChange
  }

  var onChange: ((check1: Boolean, check2: Boolean, check3: Boolean) -> Unit)? = null

  fun set(check1: Boolean, check2: Boolean, check3: Boolean) {
    checkBox1.isChecked = check1
    checkBox2.isChecked = check2
    checkBox3.isChecked = check3
  }

  /**
   * For example, unchecking box 2 while boxes 1 and 3 stay checked sends (true, false, true);
   * nothing is sent while the callback is null.
   */
  private fun onChange(checked: Boolean) {
    onChange?.invoke(checkBox1.isChecked, checkBox2.isChecked, checkBox3.isChecked)
  }
}
