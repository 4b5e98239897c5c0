/*
 * Wires QuarterlyViewController's segments, webviewFrameView and indicatorView fields to views
 * under the given root, and unbind sets them back to null.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.quarterly;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;

public final class QuarterlyViewController_ViewBinding implements Unbinder {
  private QuarterlyViewController target;

  public QuarterlyViewController_ViewBinding(QuarterlyViewController target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without main_segment, web_frame_view or indicator_view
    // makes construction fail rather than leave a null field.
    target.segments = Utils.findRequiredViewAsType(source, R.id.main_segment, "field 'segments'", SegmentButtons.class);
    target.webviewFrameView = Utils.findRequiredViewAsType(source, R.id.web_frame_view, "field 'webviewFrameView'", FrameLayout.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    QuarterlyViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the binding holds no reference to the controller.
    this.target = null;

    target.segments = null;
    target.webviewFrameView = null;
    target.indicatorView = null;
  }
}
