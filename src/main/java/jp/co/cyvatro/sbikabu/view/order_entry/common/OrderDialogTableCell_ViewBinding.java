/*
 * Binds a table cell's title and value labels and clears them on unbind. The one-argument
 * constructor searches inside the cell itself, so the cell must already contain both labels.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class OrderDialogTableCell_ViewBinding implements Unbinder {
    private OrderDialogTableCell target;

    public OrderDialogTableCell_ViewBinding(OrderDialogTableCell target) {
        // Passing target twice makes the cell both the object whose fields are set and the view
        // tree searched for the ids.
        this(target, target);
    }

    public OrderDialogTableCell_ViewBinding(OrderDialogTableCell target, View source) {
        this.target = target;

        target.titleLabel = Utils.findRequiredViewAsType(source,
                R.id.title_label, "field 'titleLabel'",
                SmartLabel.class);
        target.valueLabel = Utils.findRequiredViewAsType(source,
                R.id.value_label, "field 'valueLabel'",
                SmartLabel.class);
    }

    @Override
    public void unbind() {
        OrderDialogTableCell target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleLabel = null;
        target.valueLabel = null;
    }
}
