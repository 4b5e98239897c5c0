/*
 * Binds a TermsOfUseDetailViewController's indicator frame and content text view by id from a
 * given root view. Unbind clears both and throws IllegalStateException if they were already
 * cleared.
 */
package jp.co.cyvatro.sbikabu.view.terms_of_use.detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;

public final class TermsOfUseDetailViewController_ViewBinding implements Unbinder {
  private TermsOfUseDetailViewController target;

  public TermsOfUseDetailViewController_ViewBinding(TermsOfUseDetailViewController target, View source) {
    this.target = target;

    // The maintenance binding looks up these same two ids with the same classes, so a layout
    // serving either controller needs both.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", FrameLayout.class);
    target.contentTextview = Utils.findRequiredViewAsType(source, R.id.content_text_view, "field 'contentTextview'", SmartTextView.class);
  }

  @Override
  public void unbind() {
    TermsOfUseDetailViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.contentTextview = null;
  }
}
