/*
 * Binds eight views of a RankingConditionViewController by id under a source view: two
 * SmartConstraintLayout sections, a pair of ScrollViews, a pair of UIStackViews, a SmartCheckBox
 * and a SmartImageView. The constructor assigns them in order and unbind nulls each one. A binding
 * instance supports one unbind only.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIStackView;
import corelib.ui.SmartCheckBox;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartImageView;

import jp.co.cyvatro.sbikabu.R;

public final class RankingConditionViewController_ViewBinding implements Unbinder {
    private RankingConditionViewController target;

    public RankingConditionViewController_ViewBinding(RankingConditionViewController rankingConditionViewController, View source) {
        this.target = rankingConditionViewController;
        rankingConditionViewController.exchangeScrollHeaderView = Utils.findRequiredViewAsType(source, R.id.exchange_scroll_header_layout, "field 'exchangeScrollHeaderView'", SmartConstraintLayout.class);
        // Left and right sides each need a ScrollView and a UIStackView id; all four are required,
        // so a layout missing either side fails construction with IllegalStateException.
        rankingConditionViewController.leftScrollView = Utils.findRequiredViewAsType(source, R.id.left_scroll_view, "field 'leftScrollView'", ScrollView.class);
        rankingConditionViewController.rightScrollView = Utils.findRequiredViewAsType(source, R.id.right_scroll_view, "field 'rightScrollView'", ScrollView.class);
        rankingConditionViewController.leftStackView = Utils.findRequiredViewAsType(source, R.id.left_stack_view, "field 'leftStackView'", UIStackView.class);
        rankingConditionViewController.rightStackView = Utils.findRequiredViewAsType(source, R.id.right_stack_view, "field 'rightStackView'", UIStackView.class);
        // The low-stock container and its checkbox are separate lookups, so each needs its own id
        // in the layout.
        rankingConditionViewController.exchangeRemoveLowStockView = Utils.findRequiredViewAsType(source, R.id.exchange_remove_low_stock_layout, "field 'exchangeRemoveLowStockView'", SmartConstraintLayout.class);
        rankingConditionViewController.removeLowStockCheckBox = Utils.findRequiredViewAsType(source, R.id.remove_low_stock_checkbox, "field 'removeLowStockCheckBox'", SmartCheckBox.class);
        // helpButton is typed as SmartImageView, so a view of any other class under help_button
        // fails the type check and throws IllegalStateException.
        rankingConditionViewController.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", SmartImageView.class);
    }

    @Override
    public void unbind() {
        RankingConditionViewController rankingConditionViewController = this.target;
        if (rankingConditionViewController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns a repeated unbind into an exception rather than a silent
        // second pass.
        this.target = null;
        rankingConditionViewController.exchangeScrollHeaderView = null;
        rankingConditionViewController.leftScrollView = null;
        rankingConditionViewController.rightScrollView = null;
        rankingConditionViewController.leftStackView = null;
        rankingConditionViewController.rightStackView = null;
        rankingConditionViewController.exchangeRemoveLowStockView = null;
        rankingConditionViewController.removeLowStockCheckBox = null;
        rankingConditionViewController.helpButton = null;
    }
}
