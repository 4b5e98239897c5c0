/*
 * Binds the labels and guideline of a detail table row: a title, three column value labels, and a
 * constraint guideline. The one-argument constructor looks the views up inside the cell itself, so
 * it works only once the cell's layout is inflated.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class StockDetailTableViewCell_ViewBinding implements Unbinder {
  private StockDetailTableViewCell target;

  public StockDetailTableViewCell_ViewBinding(StockDetailTableViewCell target) {
    this(target, target);
  }

  public StockDetailTableViewCell_ViewBinding(StockDetailTableViewCell target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.column1ValueLabel = Utils.findRequiredViewAsType(source, R.id.column1_value_label, "field 'column1ValueLabel'", SmartLabel.class);
    target.column2ValueLabel = Utils.findRequiredViewAsType(source, R.id.column2_value_label, "field 'column2ValueLabel'", SmartLabel.class);
    target.column3ValueLabel = Utils.findRequiredViewAsType(source, R.id.column3_value_label, "field 'column3ValueLabel'", SmartLabel.class);
    // All five lookups are required, so a row layout missing any of these ids throws at
    // construction rather than leaving a null field.
    target.titleGuide = Utils.findRequiredViewAsType(source, R.id.title_guide, "field 'titleGuide'", Guideline.class);
  }

  @Override
  public void unbind() {
    StockDetailTableViewCell target = this.target;
    // Throws if unbind has already run, since that run set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.column1ValueLabel = null;
    target.column2ValueLabel = null;
    target.column3ValueLabel = null;
    target.titleGuide = null;
  }
}
