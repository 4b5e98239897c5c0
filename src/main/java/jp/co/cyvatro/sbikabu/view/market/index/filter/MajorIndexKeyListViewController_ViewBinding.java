/*
 * Attaches the DraggableRecyclerView found under table_view to a MajorIndexKeyListViewController
 * and detaches it in unbind.
 */
package jp.co.cyvatro.sbikabu.view.market.index.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.DraggableRecyclerView;

import jp.co.cyvatro.sbikabu.R;

public final class MajorIndexKeyListViewController_ViewBinding implements Unbinder {
    private MajorIndexKeyListViewController target;

    public MajorIndexKeyListViewController_ViewBinding(MajorIndexKeyListViewController majorIndexKeyListViewController, View source) {
        this.target = majorIndexKeyListViewController;
        // Although the field is named tableView, the lookup demands a DraggableRecyclerView, so a
        // layout supplying another view type under this id makes construction throw
        // IllegalStateException.
        majorIndexKeyListViewController.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", DraggableRecyclerView.class);
    }

    @Override
    public void unbind() {
        MajorIndexKeyListViewController majorIndexKeyListViewController = this.target;
        // A second unbind finds target already null and throws.
        if (majorIndexKeyListViewController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        majorIndexKeyListViewController.tableView = null;
    }
}
