/*
 * Attaches three views of a MaintenanceViewController, looked up by id under a root view the
 * caller passes, and detaches them in unbind. The controller may use the fields only between these
 * two calls, as unbind leaves them null.
 */
package jp.co.cyvatro.sbikabu.view.terms_of_use.detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;

public final class MaintenanceViewController_ViewBinding implements Unbinder {
  private MaintenanceViewController target;

  public MaintenanceViewController_ViewBinding(MaintenanceViewController target, View source) {
    this.target = target;

    // The indicator is bound as the platform FrameLayout, so any FrameLayout subclass under this
    // id also passes the cast.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", FrameLayout.class);
    target.contentTextview = Utils.findRequiredViewAsType(source, R.id.content_text_view, "field 'contentTextview'", SmartTextView.class);
    target.subTitleLabel = Utils.findRequiredViewAsType(source, R.id.sub_title_label, "field 'subTitleLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    MaintenanceViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the reference is nulled, a later unbind throws instead of clearing the fields again.
    this.target = null;

    target.indicatorView = null;
    target.contentTextview = null;
    target.subTitleLabel = null;
  }
}
