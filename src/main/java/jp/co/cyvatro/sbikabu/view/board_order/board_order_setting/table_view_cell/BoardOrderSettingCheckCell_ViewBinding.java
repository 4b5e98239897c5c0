/*
 * Links a BoardOrderSettingCheckCell's check box and title label to views found either inside the
 * cell itself or inside a given view, and unbind() drops both references.
 */
package jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class BoardOrderSettingCheckCell_ViewBinding implements Unbinder {
  private BoardOrderSettingCheckCell target;

  public BoardOrderSettingCheckCell_ViewBinding(BoardOrderSettingCheckCell target) {
    // Because target is passed as its own source, the cell is a View, and both ids are searched in
    // its own subtree.
    this(target, target);
  }

  public BoardOrderSettingCheckCell_ViewBinding(BoardOrderSettingCheckCell target, View source) {
    this.target = target;

    target.checkButton = Utils.findRequiredViewAsType(source, R.id.check_button, "field 'checkButton'", KabuCheckBox.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    BoardOrderSettingCheckCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkButton = null;
    target.titleLabel = null;
  }
}
