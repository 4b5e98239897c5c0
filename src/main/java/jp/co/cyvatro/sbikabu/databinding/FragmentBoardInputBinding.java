/*
 * Holds direct references to the views of the fragment_board_input layout and to the
 * BoardInputViewController variable that the layout binds to. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with that layout id. What they return is the
 * concrete subclass, which fills these fields from the inflated view tree. Callers set the
 * controller through setController, which the subclass implements, and getController only reads
 * the stored field.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.order_entry.common.BoardInputViewController;

public abstract class FragmentBoardInputBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view tree the subclass maps.
   * Because the fields are final, each one refers to the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final Guideline centerLeft1;

  @NonNull
  public final Guideline centerLeft2;

  @NonNull
  public final Guideline centerRight1;

  @NonNull
  public final Guideline centerRight2;

  @NonNull
  public final SmartLabel closeLabel;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartLabel highLabel;

  @NonNull
  public final SmartLabel impAskLabel;

  @NonNull
  public final SmartLabel impBidLabel;

  @NonNull
  public final FrameLayout indicatorView;

  @NonNull
  public final SmartLabel lowLabel;

  @NonNull
  public final SmartLabel openLabel;

  @NonNull
  public final View separatorLeft1;

  @NonNull
  public final View separatorLeft2;

  @NonNull
  public final View separatorRight1;

  @NonNull
  public final View separatorRight2;

  @NonNull
  public final LinearLayout stockBoardRow1;

  @NonNull
  public final LinearLayout stockBoardRow2;

  @NonNull
  public final ConstraintLayout stockBoardRow3;

  @NonNull
  public final SmartFrameLayout stockBoardRow4;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final SmartLabel turnOverLabel;

  @NonNull
  public final SmartLabel volumeLabel;

  @Bindable
  protected BoardInputViewController mController;

  protected FragmentBoardInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerLeft1, Guideline centerLeft2, Guideline centerRight1, Guideline centerRight2,
      SmartLabel closeLabel, HeaderView headerView, SmartLabel highLabel, SmartLabel impAskLabel,
      SmartLabel impBidLabel, FrameLayout indicatorView, SmartLabel lowLabel, SmartLabel openLabel,
      View separatorLeft1, View separatorLeft2, View separatorRight1, View separatorRight2,
      LinearLayout stockBoardRow1, LinearLayout stockBoardRow2, ConstraintLayout stockBoardRow3,
      SmartFrameLayout stockBoardRow4, KabuTableView tableView, SmartLabel turnOverLabel,
      SmartLabel volumeLabel) {
    // The superclass is initialised before any view field is assigned; _localFieldCount is the
    // number of observable fields it tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLeft1 = centerLeft1;
    this.centerLeft2 = centerLeft2;
    this.centerRight1 = centerRight1;
    this.centerRight2 = centerRight2;
    this.closeLabel = closeLabel;
    this.headerView = headerView;
    this.highLabel = highLabel;
    this.impAskLabel = impAskLabel;
    this.impBidLabel = impBidLabel;
    this.indicatorView = indicatorView;
    this.lowLabel = lowLabel;
    this.openLabel = openLabel;
    this.separatorLeft1 = separatorLeft1;
    this.separatorLeft2 = separatorLeft2;
    this.separatorRight1 = separatorRight1;
    this.separatorRight2 = separatorRight2;
    this.stockBoardRow1 = stockBoardRow1;
    this.stockBoardRow2 = stockBoardRow2;
    this.stockBoardRow3 = stockBoardRow3;
    this.stockBoardRow4 = stockBoardRow4;
    this.tableView = tableView;
    this.turnOverLabel = turnOverLabel;
    this.volumeLabel = volumeLabel;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, which attaches or
   * clears the click listeners; passing null leaves those views with no click listener.
   */
  public abstract void setController(@Nullable BoardInputViewController controller);

  @Nullable
  public BoardInputViewController getController() {
    // Returns whatever setController last stored, or null if it was never called.
    return mController;
  }

  @NonNull
  public static FragmentBoardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component; when
    // attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_board_input and builds the binding class tied to
    // that layout, and the type parameter casts the result to this type.
    return ViewDataBinding.<FragmentBoardInputBinding>inflateInternal(inflater, R.layout.fragment_board_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardInputBinding>inflateInternal(inflater, R.layout.fragment_board_input, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_board_input; the cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static FragmentBoardInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBoardInputBinding)bind(component, view, R.layout.fragment_board_input);
  }
}
