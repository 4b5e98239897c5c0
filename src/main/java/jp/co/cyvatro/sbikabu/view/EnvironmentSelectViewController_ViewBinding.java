/*
 * Connects an EnvironmentSelectViewController to nine pull-down buttons in a given source view by
 * means of ButterKnife. The constructor finds each button by resource id, checks that it is a
 * PulldownButton and writes it into the matching field of the controller. unbind nulls those nine
 * fields and drops the controller reference, so the binder can be cleared only once. The lookups
 * must run after the source view holds these ids, because a missing view stops construction.
 */
package jp.co.cyvatro.sbikabu.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public final class EnvironmentSelectViewController_ViewBinding implements Unbinder {
  private EnvironmentSelectViewController target;

  @UiThread
  public EnvironmentSelectViewController_ViewBinding(EnvironmentSelectViewController target,
      View source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a PulldownButton, and
    // puts the quoted field description in the message.
    target.appConfigPulldown = Utils.findRequiredViewAsType(source, R.id.app_config_pull_down, "field 'appConfigPulldown'", PulldownButton.class);
    target.mtsPulldown = Utils.findRequiredViewAsType(source, R.id.mts_pull_down, "field 'mtsPulldown'", PulldownButton.class);
    target.kairosPulldown = Utils.findRequiredViewAsType(source, R.id.kairos_pull_down, "field 'kairosPulldown'", PulldownButton.class);
    target.izanagiPulldown = Utils.findRequiredViewAsType(source, R.id.izanagi_pull_down, "field 'izanagiPulldown'", PulldownButton.class);
    target.themeSelectPulldown = Utils.findRequiredViewAsType(source, R.id.theme_pull_down, "field 'themeSelectPulldown'", PulldownButton.class);
    target.ifisPulldown = Utils.findRequiredViewAsType(source, R.id.ifis_pull_down, "field 'ifisPulldown'", PulldownButton.class);
    target.incentivePulldown = Utils.findRequiredViewAsType(source, R.id.incentive_pull_down, "field 'incentivePulldown'", PulldownButton.class);
    target.themePerformancePulldown = Utils.findRequiredViewAsType(source, R.id.theme_performance_pull_down, "field 'themePerformancePulldown'", PulldownButton.class);
    target.chartfolioPulldown = Utils.findRequiredViewAsType(source, R.id.chartfolio_pull_down, "field 'chartfolioPulldown'", PulldownButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvironmentSelectViewController target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the controller release its references to the views.
    target.appConfigPulldown = null;
    target.mtsPulldown = null;
    target.kairosPulldown = null;
    target.izanagiPulldown = null;
    target.themeSelectPulldown = null;
    target.ifisPulldown = null;
    target.incentivePulldown = null;
    target.themePerformancePulldown = null;
    target.chartfolioPulldown = null;
  }
}
