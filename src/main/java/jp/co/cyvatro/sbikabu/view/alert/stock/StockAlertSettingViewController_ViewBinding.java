/*
 * Binds the setting screen's segment buttons, loop pager, container layout, complete button and
 * cancel button onto a StockAlertSettingViewController, and nulls those fields again in unbind.
 * Binding needs an explicit source view, and unbind may run only once per binding.
 */
package jp.co.cyvatro.sbikabu.view.alert.stock;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView;

public final class StockAlertSettingViewController_ViewBinding implements Unbinder {
  private StockAlertSettingViewController target;

  /**
   * The two ConstraintLayout-free lookups here still require exact classes: container_view must be
   * a LinearLayout and complete_button a GradientButton, or the lookup throws.
   */
  public StockAlertSettingViewController_ViewBinding(StockAlertSettingViewController target,
      View source) {
    this.target = target;

    target.segmentedButton = Utils.findRequiredViewAsType(source, R.id.segmented_button, "field 'segmentedButton'", SegmentButtons.class);
    target.pagerView = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'pagerView'", KabuLoopPagerView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", LinearLayout.class);
    target.completeButton = Utils.findRequiredViewAsType(source, R.id.complete_button, "field 'completeButton'", GradientButton.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    StockAlertSettingViewController target = this.target;
    // Once target is cleared, this binding cannot be reused; a fresh binding must be constructed
    // to attach the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentedButton = null;
    target.pagerView = null;
    target.containerView = null;
    target.completeButton = null;
    target.cancelButton = null;
  }
}
