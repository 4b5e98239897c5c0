/*
 * Uses ButterKnife to bind an AccountManagementViewController's pager view and segment buttons
 * from the given source view, checking the type of each. unbind nulls both fields and the held
 * target, and a second call throws.
 */
package jp.co.cyvatro.sbikabu.view.account_management;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView;

public final class AccountManagementViewController_ViewBinding implements Unbinder {
  private AccountManagementViewController target;

  @UiThread
  public AccountManagementViewController_ViewBinding(AccountManagementViewController target,
      View source) {
    this.target = target;

    // Both lookups are required, so a layout that lacks either id makes this constructor throw.
    target.pagerView = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'pagerView'", KabuLoopPagerView.class);
    target.segments = Utils.findRequiredViewAsType(source, R.id.main_segment, "field 'segments'", SegmentButtons.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagementViewController target = this.target;
    // Repeating unbind after the target has been cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerView = null;
    target.segments = null;
  }
}
