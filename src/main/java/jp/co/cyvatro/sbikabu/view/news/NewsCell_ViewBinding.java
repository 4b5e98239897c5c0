/*
 * Binds a news row's date, time and title labels to the views in its layout, and nulls them again
 * in unbind.
 */
package jp.co.cyvatro.sbikabu.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class NewsCell_ViewBinding implements Unbinder {
  private NewsCell target;

  public NewsCell_ViewBinding(NewsCell target) {
    this(target, target);
  }

  public NewsCell_ViewBinding(NewsCell target, View source) {
    this.target = target;

    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", SmartLabel.class);
    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'timeLabel'", SmartLabel.class);
    // The title is looked up by news_title_label, the same id the news detail contents screen uses
    // for its title, so each of those layouts must define it for its lookup to succeed.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.news_title_label, "field 'titleLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    NewsCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLabel = null;
    target.timeLabel = null;
    target.titleLabel = null;
  }
}
