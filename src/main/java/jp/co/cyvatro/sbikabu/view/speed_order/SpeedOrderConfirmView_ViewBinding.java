/*
 * Binds the GradientView container plus the title and message labels of a SpeedOrderConfirmView
 * and nulls all three on unbind, so the view must not reach those fields once unbind has run.
 */
package jp.co.cyvatro.sbikabu.view.speed_order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public final class SpeedOrderConfirmView_ViewBinding implements Unbinder {
  private SpeedOrderConfirmView target;

  public SpeedOrderConfirmView_ViewBinding(SpeedOrderConfirmView target) {
    // Uses the confirm view as its own root, which requires it to be a View subclass.
    this(target, target);
  }

  public SpeedOrderConfirmView_ViewBinding(SpeedOrderConfirmView target, View view) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(view, R.id.container_view, "field 'containerView'", GradientView.class);
    target.titleLabel = Utils.findRequiredViewAsType(view, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.messageLabel = Utils.findRequiredViewAsType(view, R.id.message_label, "field 'messageLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the nulling below still reaches the
    // bound object.
    SpeedOrderConfirmView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.titleLabel = null;
    target.messageLabel = null;
  }
}
