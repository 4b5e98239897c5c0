/*
 * Binds a RankingViewController's ranking type pulldown, condition button, table header layout
 * with four labels and the table frame, locating each by id under a source view, and nulls all
 * eight fields in unbind. Each binding instance supports a single unbind.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public final class RankingViewController_ViewBinding implements Unbinder {
    private RankingViewController target;

    public RankingViewController_ViewBinding(RankingViewController rankingViewController, View source) {
        this.target = rankingViewController;
        // rankingTypeButton must be a PulldownButton and rankingConditionButton a GradientButton;
        // a different view type under either id makes construction throw IllegalStateException,
        // with the quoted field name in the message.
        rankingViewController.rankingTypeButton = Utils.findRequiredViewAsType(source, R.id.ranking_type_button, "field 'rankingTypeButton'", PulldownButton.class);
        rankingViewController.rankingConditionButton = Utils.findRequiredViewAsType(source, R.id.ranking_condition_button, "field 'rankingConditionButton'", GradientButton.class);
        rankingViewController.tableHeaderView = Utils.findRequiredViewAsType(source, R.id.table_header_layout, "field 'tableHeaderView'", SmartConstraintLayout.class);
        // The four header labels are independent lookups on distinct ids, so dropping any one from
        // the layout makes this constructor fail after the earlier fields have already been
        // assigned.
        rankingViewController.tableHeaderCenterUpLabel = Utils.findRequiredViewAsType(source, R.id.table_header_center_up_label, "field 'tableHeaderCenterUpLabel'", SmartLabel.class);
        rankingViewController.tableHeaderCenterDownLabel = Utils.findRequiredViewAsType(source, R.id.table_header_center_down_label, "field 'tableHeaderCenterDownLabel'", SmartLabel.class);
        rankingViewController.tableHeaderRightUpLabel = Utils.findRequiredViewAsType(source, R.id.table_header_right_up_label, "field 'tableHeaderRightUpLabel'", SmartLabel.class);
        rankingViewController.tableHeaderRightDownLabel = Utils.findRequiredViewAsType(source, R.id.table_header_right_down_label, "field 'tableHeaderRightDownLabel'", SmartLabel.class);
        // tableFrameView is bound as a SmartConstraintLayout like tableHeaderView, so both ids
        // must resolve to that type.
        rankingViewController.tableFrameView = Utils.findRequiredViewAsType(source, R.id.table_frame_view, "field 'tableFrameView'", SmartConstraintLayout.class);
    }

    @Override
    public void unbind() {
        RankingViewController rankingViewController = this.target;
        if (rankingViewController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is set to null before the fields, so a second unbind throws IllegalStateException
        // instead of repeating the clears.
        this.target = null;
        rankingViewController.rankingTypeButton = null;
        rankingViewController.rankingConditionButton = null;
        rankingViewController.tableHeaderView = null;
        rankingViewController.tableHeaderCenterUpLabel = null;
        rankingViewController.tableHeaderCenterDownLabel = null;
        rankingViewController.tableHeaderRightUpLabel = null;
        rankingViewController.tableHeaderRightDownLabel = null;
        rankingViewController.tableFrameView = null;
    }
}
