/*
 * Binds the search-suggestion popover controller's views, including two table views, a text field
 * and an arrow image, from the inflated source view. It works like the other bindings in this
 * package: the constructor fills each field by id and type, and unbind() clears the target and
 * then nulls the same fields. Views are required, so a layout without one of these ids makes
 * construction throw.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.sec_add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class WatchListSecSuggestPopoverViewController_ViewBinding implements Unbinder {
  private WatchListSecSuggestPopoverViewController target;

  public WatchListSecSuggestPopoverViewController_ViewBinding(WatchListSecSuggestPopoverViewController target,
      View source) {
    this.target = target;

    // Each lookup also checks the view's class, so a layout that uses another widget type for one
    // of these ids fails here rather than later in the controller.
    target.textField = Utils.findRequiredViewAsType(source, R.id.text_field, "field 'textField'", SmartTextField.class);
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", SmartLinerLayout.class);
    target.suggestTableView = Utils.findRequiredViewAsType(source, R.id.suggest_table_view, "field 'suggestTableView'", KabuTableView.class);
    target.searchResultTableView = Utils.findRequiredViewAsType(source, R.id.search_result_tableView, "field 'searchResultTableView'", KabuTableView.class);
    target.tableTitleLabel = Utils.findRequiredViewAsType(source, R.id.table_title_label, "field 'tableTitleLabel'", SmartLabel.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'arrowView'", SmartImageView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", SmartConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WatchListSecSuggestPopoverViewController target = this.target;
    // Fails on a second call because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This order matches the constructor; a field added there also needs a matching null here.
    target.textField = null;
    target.dialogView = null;
    target.suggestTableView = null;
    target.searchResultTableView = null;
    target.tableTitleLabel = null;
    target.arrowView = null;
    target.containerView = null;
  }
}
