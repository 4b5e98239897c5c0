/*
 * Connects a SuggestPopoverViewController to three views found by id under a root view passed in.
 * Unbind sets the same three fields back to null and rejects a repeat call.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartFrameLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class SuggestPopoverViewController_ViewBinding implements Unbinder {
  private SuggestPopoverViewController target;

  /**
   * All lookups run in this constructor, in order; a missing id aborts it partway and leaves the
   * fields assigned before it already set.
   */
  public SuggestPopoverViewController_ViewBinding(SuggestPopoverViewController target, View source) {
    this.target = target;

    target.dialogView = Utils.findRequiredViewAsType(source, R.id.suggest_dialog_view, "field 'dialogView'", DialogView.class);
    target.suggestTableView = Utils.findRequiredViewAsType(source, R.id.suggest_table_view, "field 'suggestTableView'", KabuTableView.class);
    // The field is typed as SmartFrameLayout, so the layout view with this id must be that class
    // or a subclass, or binding throws.
    target.centerGuideView = Utils.findRequiredViewAsType(source, R.id.center_guide_view, "field 'centerGuideView'", SmartFrameLayout.class);
  }

  @Override
  public void unbind() {
    SuggestPopoverViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.suggestTableView = null;
    target.centerGuideView = null;
  }
}
