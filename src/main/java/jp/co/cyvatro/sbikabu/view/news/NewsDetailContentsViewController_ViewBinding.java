/*
 * Binds the news detail page's time and title labels, its body text view and its close button, and
 * releases them on unbind.
 */
package jp.co.cyvatro.sbikabu.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;
import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;

public final class NewsDetailContentsViewController_ViewBinding implements Unbinder {
  private NewsDetailContentsViewController target;

  /**
   * Callers pass the root view of the page, because this binding has no form that uses the
   * controller itself as the lookup root.
   */
  public NewsDetailContentsViewController_ViewBinding(NewsDetailContentsViewController target,
      View source) {
    this.target = target;

    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'timeLabel'", SmartLabel.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.news_title_label, "field 'titleLabel'", SmartLabel.class);
    // The body is read from news_content_label and must be a SmartTextView, not a SmartLabel, or
    // the typed lookup throws.
    target.textView = Utils.findRequiredViewAsType(source, R.id.news_content_label, "field 'textView'", SmartTextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    NewsDetailContentsViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLabel = null;
    target.titleLabel = null;
    target.textView = null;
    target.closeButton = null;
  }
}
