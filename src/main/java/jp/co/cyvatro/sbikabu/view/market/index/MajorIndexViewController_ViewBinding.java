/*
 * Binds the single KabuTableView of a MajorIndexViewController by id and clears it in unbind,
 * which may be called only once per binding instance.
 */
package jp.co.cyvatro.sbikabu.view.market.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class MajorIndexViewController_ViewBinding implements Unbinder {
    private MajorIndexViewController target;

    public MajorIndexViewController_ViewBinding(MajorIndexViewController majorIndexViewController, View source) {
        this.target = majorIndexViewController;
        majorIndexViewController.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    }

    @Override
    public void unbind() {
        MajorIndexViewController majorIndexViewController = this.target;
        if (majorIndexViewController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this the controller's tableView is null, so code touching it after unbind gets a
        // NullPointerException.
        this.target = null;
        majorIndexViewController.tableView = null;
    }
}
