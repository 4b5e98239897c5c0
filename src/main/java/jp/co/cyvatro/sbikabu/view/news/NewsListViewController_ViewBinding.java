/*
 * Attaches the news list screen's KabuTableView and its FrameLayout indicator to the layout, and
 * clears both on unbind.
 */
package jp.co.cyvatro.sbikabu.view.news;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

/**
 * Unlike the other bindings here, this class is not final, so it can be extended.
 */
public class NewsListViewController_ViewBinding implements Unbinder {
  private NewsListViewController target;

  public NewsListViewController_ViewBinding(NewsListViewController target, View source) {
    this.target = target;

    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewsListViewController target = this.target;
    // A second call throws, because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
    target.indicatorView = null;
  }
}
