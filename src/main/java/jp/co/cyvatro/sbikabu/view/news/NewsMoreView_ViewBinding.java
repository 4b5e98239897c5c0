/*
 * Binds the single load-more image of a news "more" view, and clears it on unbind.
 */
package jp.co.cyvatro.sbikabu.view.news;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;

public final class NewsMoreView_ViewBinding implements Unbinder {
  private NewsMoreView target;

  /**
   * The view binds to its own children, acting as both the field holder and the lookup root.
   */
  public NewsMoreView_ViewBinding(NewsMoreView target) {
    this(target, target);
  }

  public NewsMoreView_ViewBinding(NewsMoreView target, View source) {
    this.target = target;

    target.loadMoreImageView = Utils.findRequiredViewAsType(source, R.id.loadmore_imageview, "field 'loadMoreImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsMoreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreImageView = null;
  }
}
