/*
 * Binds a MarginPositionViewController to its pull-down button, summary labels, table frame,
 * progress bar and two groups of table header views, then releases them in unbind. The header
 * groups headerRightViews1 and headerRightViews2 each hold five views in a fixed order, and each
 * ends with a separator. Every lookup is required, so a layout missing any id fails when the
 * binding is constructed.
 */
package jp.co.cyvatro.sbikabu.view.account_management.margin_position;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public final class MarginPositionViewController_ViewBinding implements Unbinder {
    private MarginPositionViewController target;

    public MarginPositionViewController_ViewBinding(MarginPositionViewController target, View source) {
        this.target = target;

        target.pulldownButton = Utils.findRequiredViewAsType(source, R.id.pull_down_button, "field 'pulldownButton'", PulldownButton.class);
        target.recordCountLabel = Utils.findRequiredViewAsType(source, R.id.record_count_label, "field 'recordCountLabel'", SmartLabel.class);
        target.uplSumPercentageLabel = Utils.findRequiredViewAsType(source, R.id.upl_sum_percentage_label, "field 'uplSumPercentageLabel'", SmartLabel.class);
        // The id here is upl_sum_Label with a capital L, and indicatorView below uses a camel-case
        // id. The layout ids must match these spellings exactly.
        target.uplSumLabel = Utils.findRequiredViewAsType(source, R.id.upl_sum_Label, "field 'uplSumLabel'", SmartLabel.class);
        target.tableHeaderChangeableLabel = Utils.findRequiredViewAsType(source, R.id.table_header_changeable_label, "field 'tableHeaderChangeableLabel'", SmartLabel.class);
        target.tableFrameView = Utils.findRequiredViewAsType(source, R.id.table_frame_view, "field 'tableFrameView'", FrameLayout.class);
        target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", ProgressBar.class);
        // Unlike the other fields, these are lists of plain views. findRequiredView throws if any
        // id is missing, so each list holds all five views, ending with separator_right_1 or
        // separator_right_2.
        target.headerRightViews1 = Utils.listFilteringNull(
          Utils.findRequiredView(source, R.id.position_title_label, "field 'headerRightViews1'"),
          Utils.findRequiredView(source, R.id.unactualy_quantity_title_label, "field 'headerRightViews1'"),
          Utils.findRequiredView(source, R.id.valuation_price_title_label, "field 'headerRightViews1'"),
          Utils.findRequiredView(source, R.id.valuation_price_change_title_label, "field 'headerRightViews1'"),
          Utils.findRequiredView(source, R.id.separator_right_1, "field 'headerRightViews1'")
        );
        target.headerRightViews2 = Utils.listFilteringNull(
          Utils.findRequiredView(source, R.id.present_value_title_label, "field 'headerRightViews2'"),
          Utils.findRequiredView(source, R.id.price_title_label, "field 'headerRightViews2'"),
          Utils.findRequiredView(source, R.id.upl_title_label, "field 'headerRightViews2'"),
          Utils.findRequiredView(source, R.id.upl_percentage_title_label, "field 'headerRightViews2'"),
          Utils.findRequiredView(source, R.id.separator_right_2, "field 'headerRightViews2'")
        );
    }

    @Override
    public void unbind() {
        // Nulling this.target first means a second unbind throws IllegalStateException. The fields
        // are then cleared so that the controller keeps no view references.
        MarginPositionViewController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pulldownButton = null;
        target.recordCountLabel = null;
        target.uplSumPercentageLabel = null;
        target.uplSumLabel = null;
        target.tableHeaderChangeableLabel = null;
        target.tableFrameView = null;
        target.indicatorView = null;
        target.headerRightViews1 = null;
        target.headerRightViews2 = null;
    }
}
