/*
 * Fills thirteen view fields of a HeaderView from the child views found under a source view, and
 * clears them again on unbind. Each lookup goes through findRequiredViewAsType, so a missing ID or
 * a view of another class stops construction with an exception that names the field from the
 * quoted description. The dummy fields are bound the same way as the others and must also exist in
 * the layout.
 */
package jp.co.cyvatro.sbikabu.view.common;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIImageView;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class HeaderView_ViewBinding implements Unbinder {
  private HeaderView target;

  /**
   * Source is the target itself, so the IDs must belong to the header's own layout.
   */
  public HeaderView_ViewBinding(HeaderView target) {
    this(target, target);
  }

  public HeaderView_ViewBinding(HeaderView target, View source) {
    this.target = target;

    // Each assignment is independent of the others, but the first failing lookup aborts the rest
    // and leaves the earlier fields set.
    target.titleButton = Utils.findRequiredViewAsType(source, R.id.title_button, "field 'titleButton'", SmartButton.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.leftView = Utils.findRequiredViewAsType(source, R.id.left_view, "field 'leftView'", FrameLayout.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.header_left_button, "field 'leftButton'", GradientButton.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.header_right_button, "field 'rightButton'", SmartButton.class);
    target.emergencyButton = Utils.findRequiredViewAsType(source, R.id.header_emergency_button, "field 'emergencyButton'", SmartButton.class);
    target.centerArrow = Utils.findRequiredViewAsType(source, R.id.center_arrow, "field 'centerArrow'", UIImageView.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", SmartButton.class);
    target.dummyLeftView = Utils.findRequiredViewAsType(source, R.id.dummy_left_view, "field 'dummyLeftView'", FrameLayout.class);
    target.dummyLeftButton = Utils.findRequiredViewAsType(source, R.id.dummy_left_button, "field 'dummyLeftButton'", GradientButton.class);
    target.dummyEmergencyButton = Utils.findRequiredViewAsType(source, R.id.dummy_emergency_button, "field 'dummyEmergencyButton'", SmartButton.class);
    target.dummyRightButton = Utils.findRequiredViewAsType(source, R.id.dummy_right_button, "field 'dummyRightButton'", SmartButton.class);
    target.dummyHelpButton = Utils.findRequiredViewAsType(source, R.id.dummy_help_button, "field 'dummyHelpButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    HeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before nulling the fields makes any later unbind throw at the check
    // above.
    this.target = null;

    target.titleButton = null;
    target.titleLabel = null;
    target.leftView = null;
    target.leftButton = null;
    target.rightButton = null;
    target.emergencyButton = null;
    target.centerArrow = null;
    target.helpButton = null;
    target.dummyLeftView = null;
    target.dummyLeftButton = null;
    target.dummyEmergencyButton = null;
    target.dummyRightButton = null;
    target.dummyHelpButton = null;
  }
}
