/*
 * Binds a BoardOrderTooltip's GradientView background and its title, message and complete labels
 * to views in the tooltip or in a supplied view, and clears them in unbind().
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public final class BoardOrderTooltip_ViewBinding implements Unbinder {
  private BoardOrderTooltip target;

  public BoardOrderTooltip_ViewBinding(BoardOrderTooltip target) {
    this(target, target);
  }

  public BoardOrderTooltip_ViewBinding(BoardOrderTooltip target, View source) {
    this.target = target;

    target.dialogBgView = Utils.findRequiredViewAsType(source, R.id.dialog_bg_view, "field 'dialogBgView'", GradientView.class);
    // Other layouts also use title_label, but the search is confined to source's subtree, so only
    // the tooltip's own label matches.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.messageLabel = Utils.findRequiredViewAsType(source, R.id.message_label, "field 'messageLabel'", SmartLabel.class);
    target.completeLabel = Utils.findRequiredViewAsType(source, R.id.complete_label, "field 'completeLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    BoardOrderTooltip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes unbind() single-use; a repeat call throws at the check
    // above.
    this.target = null;

    target.dialogBgView = null;
    target.titleLabel = null;
    target.messageLabel = null;
    target.completeLabel = null;
  }
}
