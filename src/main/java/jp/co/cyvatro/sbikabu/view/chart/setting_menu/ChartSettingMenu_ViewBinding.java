/*
 * Connects a ChartSettingMenu to the table view with id table_view and disconnects it again.
 * Construction looks the view up in a source tree and stores it in listTableView. unbind clears
 * that field and the held menu, after which the binding cannot be reused.
 */
package jp.co.cyvatro.sbikabu.view.chart.setting_menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class ChartSettingMenu_ViewBinding implements Unbinder {
  private ChartSettingMenu target;

  public ChartSettingMenu_ViewBinding(ChartSettingMenu target) {
    // Searches the menu's own view hierarchy, so its children must exist before this runs.
    this(target, target);
  }

  public ChartSettingMenu_ViewBinding(ChartSettingMenu target, View source) {
    this.target = target;

    // Throws if table_view is absent or is not a KabuTableView, and names listTableView in the
    // message.
    target.listTableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'listTableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    ChartSettingMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTableView = null;
  }
}
