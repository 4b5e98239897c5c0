/*
 * Binds a DomesticMarketViewController to a KabuTableView and two LinearLayouts, found by id under
 * the given source view, and releases them in unbind. Construction and unbind form a one-time
 * pair, so a second unbind throws.
 */
package jp.co.cyvatro.sbikabu.view.market.domestic_market;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class DomesticMarketViewController_ViewBinding implements Unbinder {
    private DomesticMarketViewController target;

    public DomesticMarketViewController_ViewBinding(DomesticMarketViewController domesticMarketViewController, View source) {
        this.target = domesticMarketViewController;
        domesticMarketViewController.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
        // Both header layouts use right_view_first and right_view_second, the same ids
        // DomesticMarketCell binds, so each lookup relies on only searching the source passed
        // here.
        domesticMarketViewController.headerRightView1 = Utils.findRequiredViewAsType(source, R.id.right_view_first, "field 'headerRightView1'", LinearLayout.class);
        domesticMarketViewController.headerRightView2 = Utils.findRequiredViewAsType(source, R.id.right_view_second, "field 'headerRightView2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DomesticMarketViewController domesticMarketViewController = this.target;
        if (domesticMarketViewController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind hit the exception above.
        this.target = null;
        domesticMarketViewController.tableView = null;
        domesticMarketViewController.headerRightView1 = null;
        domesticMarketViewController.headerRightView2 = null;
    }
}
