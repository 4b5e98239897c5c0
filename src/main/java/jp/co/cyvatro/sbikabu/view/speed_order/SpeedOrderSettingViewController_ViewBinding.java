/*
 * Binds the thirteen views of a SpeedOrderSettingViewController from a root view the caller passes
 * in: a PulldownButton, four SlideSwitch fields, a KabuSlider with its interval label and down and
 * up buttons, a ConstraintLayout row, and agree, complete and close buttons. Every field is filled
 * in the constructor before the controller may use it, and unbind nulls them all in the same
 * order, after which calling unbind again throws.
 */
package jp.co.cyvatro.sbikabu.view.speed_order;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.SlideSwitch;
import jp.co.cyvatro.sbikabu.view.common.KabuSlider;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public final class SpeedOrderSettingViewController_ViewBinding implements Unbinder {
  private SpeedOrderSettingViewController target;

  /**
   * Needs the root view explicitly; with no single-argument constructor, the controller itself is
   * never used as the search root.
   */
  public SpeedOrderSettingViewController_ViewBinding(SpeedOrderSettingViewController target,
      View view) {
    this.target = target;

    target.ashiPulldown = Utils.findRequiredViewAsType(view, R.id.ashi_pulldown, "field 'ashiPulldown'", PulldownButton.class);
    target.autoRefreshSwitch = Utils.findRequiredViewAsType(view, R.id.auto_refresh_switch, "field 'autoRefreshSwitch'", SlideSwitch.class);
    target.autoRefreshIntervalLabel = Utils.findRequiredViewAsType(view, R.id.auto_refresh_interval_label, "field 'autoRefreshIntervalLabel'", SmartLabel.class);
    target.autoRefreshSlider = Utils.findRequiredViewAsType(view, R.id.auto_refresh_slider, "field 'autoRefreshSlider'", KabuSlider.class);
    target.oneTapSwitch = Utils.findRequiredViewAsType(view, R.id.one_tap_switch, "field 'oneTapSwitch'", SlideSwitch.class);
    target.orderConditionSwitch = Utils.findRequiredViewAsType(view, R.id.order_condition_switch, "field 'orderConditionSwitch'", SlideSwitch.class);
    target.marginCloseSortTypeSwitch = Utils.findRequiredViewAsType(view, R.id.margin_close_sort_type_switch, "field 'marginCloseSortTypeSwitch'", SlideSwitch.class);
    // The row container is bound as a ConstraintLayout; if margin_close_sort_type_row is inflated
    // as another layout class, the type check throws.
    target.marginCloseSortTypeRow = Utils.findRequiredViewAsType(view, R.id.margin_close_sort_type_row, "field 'marginCloseSortTypeRow'", ConstraintLayout.class);
    target.agreeButton = Utils.findRequiredViewAsType(view, R.id.agree_button, "field 'agreeButton'", SmartButton.class);
    target.completeButton = Utils.findRequiredViewAsType(view, R.id.complete_button, "field 'completeButton'", SmartButton.class);
    // The down and up buttons are required SmartButton views bound next to the slider; a layout
    // lacking either id cannot be bound at all.
    target.autoRefreshDownButton = Utils.findRequiredViewAsType(view, R.id.auto_refresh_down_button, "field 'autoRefreshDownButton'", SmartButton.class);
    target.autoRefreshUpButton = Utils.findRequiredViewAsType(view, R.id.auto_refresh_up_button, "field 'autoRefreshUpButton'", SmartButton.class);
    target.closeButton = Utils.findRequiredViewAsType(view, R.id.close_button, "field 'closeButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    SpeedOrderSettingViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails before touching any of the thirteen
    // fields.
    this.target = null;

    target.ashiPulldown = null;
    target.autoRefreshSwitch = null;
    target.autoRefreshIntervalLabel = null;
    target.autoRefreshSlider = null;
    target.oneTapSwitch = null;
    target.orderConditionSwitch = null;
    target.marginCloseSortTypeSwitch = null;
    target.marginCloseSortTypeRow = null;
    target.agreeButton = null;
    target.completeButton = null;
    target.autoRefreshDownButton = null;
    target.autoRefreshUpButton = null;
    target.closeButton = null;
  }
}
