/*
 * Fills a table title cell's gradient view and title label, taken either from the cell's own view
 * tree or from a given source view. Unbind clears both fields and may be called only once.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public final class OrderDialogTableTitleCell_ViewBinding implements Unbinder {
    private OrderDialogTableTitleCell target;

    public OrderDialogTableTitleCell_ViewBinding(OrderDialogTableTitleCell target) {
        // The cell is its own source, so gradient_view and title_label must both be found inside
        // the cell.
        this(target, target);
    }

    public OrderDialogTableTitleCell_ViewBinding(OrderDialogTableTitleCell target, View source) {
        this.target = target;

        // Throws an IllegalStateException naming gradientView if the id is missing or the view
        // found is not a GradientView.
        target.gradientView = Utils.findRequiredViewAsType(source,
                R.id.gradient_view, "field 'gradientView'",
                GradientView.class);
        target.titleLabel = Utils.findRequiredViewAsType(source,
                R.id.title_label, "field 'titleLabel'",
                SmartLabel.class);
    }

    @Override
    public void unbind() {
        OrderDialogTableTitleCell target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the reference first makes a repeated unbind fail at the check above, rather than
        // clearing the fields twice.
        this.target = null;

        target.gradientView = null;
        target.titleLabel = null;
    }
}
