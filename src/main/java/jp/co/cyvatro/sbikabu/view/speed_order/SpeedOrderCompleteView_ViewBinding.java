/*
 * Binds the GradientView container and the message label of a SpeedOrderCompleteView, found under
 * the view itself or a given root, and resets both to null on unbind.
 */
package jp.co.cyvatro.sbikabu.view.speed_order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public final class SpeedOrderCompleteView_ViewBinding implements Unbinder {
  private SpeedOrderCompleteView target;

  public SpeedOrderCompleteView_ViewBinding(SpeedOrderCompleteView target) {
    this(target, target);
  }

  public SpeedOrderCompleteView_ViewBinding(SpeedOrderCompleteView target, View view) {
    this.target = target;

    // containerView must be a GradientView; a view of another type under container_view makes the
    // constructor throw rather than store a wrong cast.
    target.containerView = Utils.findRequiredViewAsType(view, R.id.container_view, "field 'containerView'", GradientView.class);
    target.messageLabel = Utils.findRequiredViewAsType(view, R.id.message_label, "field 'messageLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    SpeedOrderCompleteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.messageLabel = null;
  }
}
