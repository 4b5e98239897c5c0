/*
 * Binds four views shared by order dialogs onto a controller: a title label, an order title label,
 * a top message label and a table view. Subclass bindings call this constructor before binding
 * their own views, and call this unbind after clearing theirs.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public class BaseOrderDialogViewController_ViewBinding implements Unbinder {
    /**
     * The only state this binding keeps; it becomes null once unbind has run.
     */
    private BaseOrderDialogViewController target;

    public BaseOrderDialogViewController_ViewBinding(
            BaseOrderDialogViewController target, View source) {
        this.target = target;

        // If the id is absent from source, the lookup throws an IllegalStateException that names
        // the quoted field, so a layout lacking any of these four views fails when the binding is
        // built.
        target.titleLabel = Utils.findRequiredViewAsType(source,
                R.id.title_label, "field 'titleLabel'",
                SmartLabel.class);
        target.orderTitleLabel = Utils.findRequiredViewAsType(source,
                R.id.order_title_label, "field 'orderTitleLabel'",
                GradientLabel.class);
        target.topMessageLabel = Utils.findRequiredViewAsType(source,
                R.id.top_message_label, "field 'topMessageLabel'",
                SmartLabel.class);
        target.tableView = Utils.findRequiredViewAsType(source,
                R.id.table_view, "field 'tableView'",
                KabuTableView.class);
    }

    @Override
    public void unbind() {
        BaseOrderDialogViewController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so any later unbind call stops at the check above.
        this.target = null;

        target.titleLabel = null;
        target.orderTitleLabel = null;
        target.topMessageLabel = null;
        target.tableView = null;
    }
}
