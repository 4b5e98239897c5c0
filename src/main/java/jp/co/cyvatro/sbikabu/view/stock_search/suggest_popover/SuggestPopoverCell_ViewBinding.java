/*
 * Attaches a SuggestPopoverCell's two labels and its separator view, found by id inside the cell
 * itself or inside a given source view. Unbind detaches them and fails if called twice.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class SuggestPopoverCell_ViewBinding implements Unbinder {
  private SuggestPopoverCell target;

  public SuggestPopoverCell_ViewBinding(SuggestPopoverCell target) {
    this(target, target);
  }

  public SuggestPopoverCell_ViewBinding(SuggestPopoverCell target, View source) {
    this.target = target;

    target.productLabel = Utils.findRequiredViewAsType(source, R.id.product_label, "field 'productLabel'", SmartLabel.class);
    target.keywordLabel = Utils.findRequiredViewAsType(source, R.id.keyword_label, "field 'keywordLabel'", SmartLabel.class);
    // The separator is fetched as a plain View with no cast, so any view class under
    // R.id.separator satisfies this binding.
    target.borderLineView = Utils.findRequiredView(source, R.id.separator, "field 'borderLineView'");
  }

  @Override
  public void unbind() {
    SuggestPopoverCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productLabel = null;
    target.keywordLabel = null;
    target.borderLineView = null;
  }
}
