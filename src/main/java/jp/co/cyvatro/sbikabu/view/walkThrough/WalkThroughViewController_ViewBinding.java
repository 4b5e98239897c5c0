/*
 * Binds the four views a WalkThroughViewController needs, a page container, a page control and two
 * gradient buttons, from one root view, and releases them on unbind. If an id is missing, the
 * constructor throws at that lookup, and fields assigned before it stay set.
 */
package jp.co.cyvatro.sbikabu.view.walkThrough;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIPageControl;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;

public final class WalkThroughViewController_ViewBinding implements Unbinder {
  private WalkThroughViewController target;

  public WalkThroughViewController_ViewBinding(WalkThroughViewController target, View source) {
    this.target = target;

    target.pageContainerView = Utils.findRequiredViewAsType(source, R.id.pageContainerView, "field 'pageContainerView'", FrameLayout.class);
    target.pageControl = Utils.findRequiredViewAsType(source, R.id.pageControl, "field 'pageControl'", UIPageControl.class);
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.skipButton, "field 'skipButton'", GradientButton.class);
    target.finishButton = Utils.findRequiredViewAsType(source, R.id.finishButton, "field 'finishButton'", GradientButton.class);
  }

  @Override public void unbind() {
    WalkThroughViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means any later unbind call throws, so the fields are
    // nulled at most once.
    this.target = null;

    target.pageContainerView = null;
    target.pageControl = null;
    target.skipButton = null;
    target.finishButton = null;
  }
}
