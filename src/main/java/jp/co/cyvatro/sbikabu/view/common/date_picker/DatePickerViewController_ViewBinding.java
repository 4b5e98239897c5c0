/*
 * Wires the three date labels of a DatePickerViewController to views found under a layout, and
 * later clears them. The constructor looks up and assigns each label, and unbind undoes this once
 * and drops the held target.
 */
package jp.co.cyvatro.sbikabu.view.common.date_picker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class DatePickerViewController_ViewBinding implements Unbinder {
  private DatePickerViewController target;

  public DatePickerViewController_ViewBinding(DatePickerViewController target, View source) {
    this.target = target;

    target.yearLabel = Utils.findRequiredViewAsType(source, R.id.year_label, "field 'yearLabel'", SmartLabel.class);
    target.monthLabel = Utils.findRequiredViewAsType(source, R.id.month_label, "field 'monthLabel'", SmartLabel.class);
    target.dayLabel = Utils.findRequiredViewAsType(source, R.id.day_label, "field 'dayLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    DatePickerViewController target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearLabel = null;
    target.monthLabel = null;
    target.dayLabel = null;
  }
}
