/*
 * Binds the stock-list edit screen's views to its controller: the scroll view, list-name field,
 * paging buttons, count labels, move-destination pulldown and the buttons for the editing, moving
 * and completing controls. The constructor resolves every view by resource id and type with
 * ButterKnife's Utils and assigns it to the target. unbind() checks that it has not run before,
 * drops the target and nulls every field it set. The controller can use the fields only between
 * these two calls.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.KabuJugglingScrollView;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public final class StockListEditViewController_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); a null here marks the binding as already released.
   */
  private StockListEditViewController target;

  public StockListEditViewController_ViewBinding(StockListEditViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // source or the view has a different class.
    target.jugglingScrollView = Utils.findRequiredViewAsType(source, R.id.juggling_scroll_view, "field 'jugglingScrollView'", KabuJugglingScrollView.class);
    target.listNameTextField = Utils.findRequiredViewAsType(source, R.id.list_name_text_tield, "field 'listNameTextField'", SmartTextField.class);
    target.prevButton = Utils.findRequiredViewAsType(source, R.id.prev_button, "field 'prevButton'", ImageButton.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", ImageButton.class);
    target.addNewStockView = Utils.findRequiredViewAsType(source, R.id.add_new_stock_view, "field 'addNewStockView'", FrameLayout.class);
    target.completeButton = Utils.findRequiredViewAsType(source, R.id.complete_button, "field 'completeButton'", SmartButton.class);
    target.moveButton = Utils.findRequiredViewAsType(source, R.id.move_button, "field 'moveButton'", GradientButton.class);
    // The three control views are bound as plain View with no class check; they are grouping
    // containers rather than widgets with their own API.
    target.completionControlView = Utils.findRequiredView(source, R.id.completion_control_view, "field 'completionControlView'");
    target.editingControlView = Utils.findRequiredView(source, R.id.editing_control_view, "field 'editingControlView'");
    target.moveControlView = Utils.findRequiredView(source, R.id.move_control_view, "field 'moveControlView'");
    target.registrationCountLabel = Utils.findRequiredViewAsType(source, R.id.registration_count_label, "field 'registrationCountLabel'", SmartLabel.class);
    target.checkedCountLabel = Utils.findRequiredViewAsType(source, R.id.checked_count_label, "field 'checkedCountLabel'", SmartLabel.class);
    // The pulldown that picks the target watch list for a move; it is bound with the project's own
    // PulldownButton class.
    target.destinationWatchListPulldown = Utils.findRequiredViewAsType(source, R.id.destination_watchList_pulldown, "field 'destinationWatchListPulldown'", PulldownButton.class);
    target.keepInOriginalListCheckBox = Utils.findRequiredViewAsType(source, R.id.keep_in_original_list_check_box, "field 'keepInOriginalListCheckBox'", KabuCheckBox.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", SmartButton.class);
    target.selectCancelButton = Utils.findRequiredViewAsType(source, R.id.select_cancel_button, "field 'selectCancelButton'", SmartButton.class);
    // The field name and the id differ here: moveBackButton is looked up by R.id.back_button, so
    // renaming either side means updating this line.
    target.moveBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'moveBackButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    StockListEditViewController target = this.target;
    // A second unbind() throws here because the first one set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every one of the seventeen fields assigned in the constructor, in the same order; a
    // field added there needs a matching line here.
    target.jugglingScrollView = null;
    target.listNameTextField = null;
    target.prevButton = null;
    target.nextButton = null;
    target.addNewStockView = null;
    target.completeButton = null;
    target.moveButton = null;
    target.completionControlView = null;
    target.editingControlView = null;
    target.moveControlView = null;
    target.registrationCountLabel = null;
    target.checkedCountLabel = null;
    target.destinationWatchListPulldown = null;
    target.keepInOriginalListCheckBox = null;
    target.cancelButton = null;
    target.selectCancelButton = null;
    target.moveBackButton = null;
  }
}
