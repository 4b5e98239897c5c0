/*
 * Declares typed fields for the eight views of the cell_news layout, three of which are
 * Guidelines, plus the static inflate and bind entry points for that layout. Overloads without a
 * component forward DataBindingUtil's default component. The others hand the layout ID to
 * ViewDataBinding, which creates the concrete binding and fills the final fields once through the
 * protected constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  /**
   * cellCenter, rightGuide and timeLeft are Guidelines; they have no content to set and serve only
   * as constraint anchors.
   */
  @NonNull
  public final Guideline cellCenter;

  @NonNull
  public final SmartLabel dateLabel;

  @NonNull
  public final SmartLabel newsTitleLabel;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final View separator;

  @NonNull
  public final SmartLabel timeLabel;

  @NonNull
  public final Guideline timeLeft;

  /**
   * Parameter order is alphabetical by field name and must match the order in which the concrete
   * class passes its slots.
   */
  protected CellNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, Guideline cellCenter, SmartLabel dateLabel, SmartLabel newsTitleLabel,
      Guideline rightGuide, View separator, SmartLabel timeLabel, Guideline timeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cellCenter = cellCenter;
    this.dateLabel = dateLabel;
    this.newsTitleLabel = newsTitleLabel;
    this.rightGuide = rightGuide;
    this.separator = separator;
    this.timeLabel = timeLabel;
    this.timeLeft = timeLeft;
  }

  @NonNull
  public static CellNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return ViewDataBinding.<CellNewsBinding>inflateInternal(inflater, R.layout.cell_news, root, attachToRoot, component);
  }

  @NonNull
  public static CellNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<CellNewsBinding>inflateInternal(inflater, R.layout.cell_news, null, false, component);
  }

  public static CellNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of cell_news.
    return (CellNewsBinding)bind(component, view, R.layout.cell_news);
  }
}
