/*
 * Binds the title label of a SelectionDialogCell and clears it on unbind. The cell is itself a
 * View, so the one-argument constructor searches the cell's own view tree.
 */
package jp.co.cyvatro.sbikabu.view.common.selection_dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class SelectionDialogCell_ViewBinding implements Unbinder {
  private SelectionDialogCell target;

  public SelectionDialogCell_ViewBinding(SelectionDialogCell target) {
    this(target, target);
  }

  public SelectionDialogCell_ViewBinding(SelectionDialogCell target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    SelectionDialogCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call throw above rather than repeat the
    // clearing.
    this.target = null;

    target.titleLabel = null;
  }
}
