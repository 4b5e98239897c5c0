/*
 * Binds the one table view of a TermsOfUseViewController from a root view the caller supplies.
 * Unbind clears it and throws if the binding was already cleared.
 */
package jp.co.cyvatro.sbikabu.view.terms_of_use;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class TermsOfUseViewController_ViewBinding implements Unbinder {
  private TermsOfUseViewController target;

  public TermsOfUseViewController_ViewBinding(TermsOfUseViewController target, View source) {
    this.target = target;

    // The id is terms_of_use_table_view, not table_view, so the layout must carry this exact id.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.terms_of_use_table_view, "field 'tableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    TermsOfUseViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
  }
}
