/*
 * Binds a CashPositionViewController's header and table area: a PulldownButton, four SmartLabels,
 * a help SmartImageView, a FrameLayout for the table, a ProgressBar indicator and two ordered
 * lists of header views. Every view is looked up by id in the source and cast, and binding throws
 * on the first missing or mistyped one. unbind nulls all ten fields and can run once per binding.
 */
package jp.co.cyvatro.sbikabu.view.account_management.cash_position;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public final class CashPositionViewController_ViewBinding implements Unbinder {
  private CashPositionViewController target;

  public CashPositionViewController_ViewBinding(CashPositionViewController target, View source) {
    this.target = target;

    target.pulldownButton = Utils.findRequiredViewAsType(source, R.id.pull_down_button, "field 'pulldownButton'", PulldownButton.class);
    target.recordCountLabel = Utils.findRequiredViewAsType(source, R.id.record_count_label, "field 'recordCountLabel'", SmartLabel.class);
    // The id is spelled upl_sum_Label with a capital L and must match the layout exactly.
    target.uplSumLabel = Utils.findRequiredViewAsType(source, R.id.upl_sum_Label, "field 'uplSumLabel'", SmartLabel.class);
    target.uplSumPercentageLabel = Utils.findRequiredViewAsType(source, R.id.upl_sum_percentage_label, "field 'uplSumPercentageLabel'", SmartLabel.class);
    target.priceHelpIcon = Utils.findRequiredViewAsType(source, R.id.price_help_icon, "field 'priceHelpIcon'", SmartImageView.class);
    target.variableHeaderLabel = Utils.findRequiredViewAsType(source, R.id.variable_header_label, "field 'variableHeaderLabel'", SmartLabel.class);
    target.tableFrameView = Utils.findRequiredViewAsType(source, R.id.table_frame_view, "field 'tableFrameView'", FrameLayout.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", ProgressBar.class);
    // The first header group is four title labels followed by separator_right_1, five views in
    // this order. findRequiredView throws instead of returning null, so the list keeps all of
    // them.
    target.headerRightViews1 = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.position_title_label, "field 'headerRightViews1'"),
        Utils.findRequiredView(source, R.id.unactualy_quantity_title_label, "field 'headerRightViews1'"),
        Utils.findRequiredView(source, R.id.valuation_price_title_label, "field 'headerRightViews1'"),
        Utils.findRequiredView(source, R.id.valuation_price_change_title_label, "field 'headerRightViews1'"),
        Utils.findRequiredView(source, R.id.separator_right_1, "field 'headerRightViews1'"));
    // The second group has six views: four title labels, separator_right_2 and help_area. Code
    // that indexes these two lists cannot assume they are the same size.
    target.headerRightViews2 = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.present_value_title_label, "field 'headerRightViews2'"),
        Utils.findRequiredView(source, R.id.price_title_label, "field 'headerRightViews2'"),
        Utils.findRequiredView(source, R.id.upl_title_label, "field 'headerRightViews2'"),
        Utils.findRequiredView(source, R.id.upl_percentage_title_label, "field 'headerRightViews2'"),
        Utils.findRequiredView(source, R.id.separator_right_2, "field 'headerRightViews2'"),
        Utils.findRequiredView(source, R.id.help_area, "field 'headerRightViews2'"));
  }

  @Override
  public void unbind() {
    CashPositionViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    // Fields are cleared in the order they were bound, which drops the controller's references to
    // these views.
    target.pulldownButton = null;
    target.recordCountLabel = null;
    target.uplSumLabel = null;
    target.uplSumPercentageLabel = null;
    target.priceHelpIcon = null;
    target.variableHeaderLabel = null;
    target.tableFrameView = null;
    target.indicatorView = null;
    target.headerRightViews1 = null;
    target.headerRightViews2 = null;
  }
}
