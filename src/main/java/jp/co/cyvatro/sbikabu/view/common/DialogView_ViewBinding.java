/*
 * Connects a DialogView's child views to its fields and later releases them. The constructor looks
 * up each child by ID inside source and casts it to the field's type, and unbind nulls those same
 * fields. Construction must come after the layout holding these IDs is in place, and unbind may be
 * called only once per binding.
 */
package jp.co.cyvatro.sbikabu.view.common;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class DialogView_ViewBinding implements Unbinder {
  private DialogView target;

  /**
   * Uses the view itself as the search root, so its own children must supply every ID.
   */
  public DialogView_ViewBinding(DialogView target) {
    this(target, target);
  }

  public DialogView_ViewBinding(DialogView target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.dialg_header_view, "field 'headerView'", FrameLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", SmartFrameLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", GradientButton.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'arrowView'", SmartImageView.class);
    target.arrowGuideView = Utils.findRequiredViewAsType(source, R.id.arrow_guide_view, "field 'arrowGuideView'", SmartFrameLayout.class);
  }

  @Override
  public void unbind() {
    DialogView target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.mainView = null;
    target.titleLabel = null;
    target.closeButton = null;
    target.arrowView = null;
    target.arrowGuideView = null;
  }
}
