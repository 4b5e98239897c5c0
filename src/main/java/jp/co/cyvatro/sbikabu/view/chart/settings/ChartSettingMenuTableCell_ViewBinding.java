/*
 * Connects a ChartSettingMenuTableCell to its title label and gradient view, and releases them on
 * unbind. Both lookups run in the constructor against one source view. unbind nulls the cell
 * reference first and then both fields, so a repeat call is rejected.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public final class ChartSettingMenuTableCell_ViewBinding implements Unbinder {
  private ChartSettingMenuTableCell target;

  public ChartSettingMenuTableCell_ViewBinding(ChartSettingMenuTableCell target) {
    this(target, target);
  }

  public ChartSettingMenuTableCell_ViewBinding(ChartSettingMenuTableCell target, View source) {
    this.target = target;

    // The library call throws when the id is missing or the view has another class. The quoted
    // field name only appears in that error text.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", SmartLabel.class);
    // If this lookup fails, titleLabel stays assigned because it was set just before.
    target.gradientView = Utils.findRequiredViewAsType(source, R.id.gradientView, "field 'gradientView'", GradientView.class);
  }

  @Override
  public void unbind() {
    ChartSettingMenuTableCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.gradientView = null;
  }
}
