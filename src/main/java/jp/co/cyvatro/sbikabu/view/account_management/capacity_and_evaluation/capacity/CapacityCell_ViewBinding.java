/*
 * Uses ButterKnife to bind a CapacityCell's title and content labels, button frame and cell
 * button. The one-argument constructor searches the cell itself as the source, so the cell must
 * already contain these child views when it is bound. unbind nulls all four fields and releases
 * the cell, and a second call throws.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;

public final class CapacityCell_ViewBinding implements Unbinder {
  private CapacityCell target;

  @UiThread
  public CapacityCell_ViewBinding(CapacityCell target) {
    // Passing target as both arguments means the views are looked up inside the cell's own view
    // tree.
    this(target, target);
  }

  @UiThread
  public CapacityCell_ViewBinding(CapacityCell target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.contentLabel = Utils.findRequiredViewAsType(source, R.id.content_label, "field 'contentLabel'", SmartLabel.class);
    // Each lookup throws if its id is missing or the view has a different type, so these lines
    // fail on the first mismatch.
    target.buttonFrame = Utils.findRequiredViewAsType(source, R.id.button_frame, "field 'buttonFrame'", FrameLayout.class);
    target.cellButton = Utils.findRequiredViewAsType(source, R.id.cell_button, "field 'cellButton'", GradientButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapacityCell target = this.target;
    // A cleared target shows that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.contentLabel = null;
    target.buttonFrame = null;
    target.cellButton = null;
  }
}
