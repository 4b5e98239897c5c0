/*
 * Fills the single image view field of a WalkThroughContentsViewController from a root view and
 * clears it on unbind.
 */
package jp.co.cyvatro.sbikabu.view.walkThrough;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIImageView;

import jp.co.cyvatro.sbikabu.R;

public final class WalkThroughContentsViewController_ViewBinding implements Unbinder {
  private WalkThroughContentsViewController target;

  public WalkThroughContentsViewController_ViewBinding(WalkThroughContentsViewController target,
      View source) {
    this.target = target;

    // Throws if the root has no view with this id or the view is not a UIImageView; the quoted
    // text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", UIImageView.class);
  }

  @Override public void unbind() {
    WalkThroughContentsViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
