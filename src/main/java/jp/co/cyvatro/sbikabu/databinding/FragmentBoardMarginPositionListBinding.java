/*
 * Holds direct references to the views of the fragment_board_margin_position_list layout and to
 * the BoardMarginPositionListViewController variable that the layout binds to. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id, which
 * returns the concrete subclass that fills these fields. The controller is set through the
 * subclass's setController and read back with getController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionListViewController;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;

public abstract class FragmentBoardMarginPositionListBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped view tree and is final, so
   * it refers to the same view for the whole life of the binding.
   */
  @NonNull
  public final SegmentButtons boardOrderSegment;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartLabel recordCountLabel;

  @NonNull
  public final SmartLabel recordCountTitle;

  @NonNull
  public final FrameLayout tableFrameView;

  @NonNull
  public final SmartLabel tableHeaderChangeableLabel;

  @NonNull
  public final SmartLinerLayout totalView;

  @NonNull
  public final SmartLabel uplSumLabel;

  @NonNull
  public final SmartLabel uplSumPercentageLabel;

  @NonNull
  public final SmartLabel uplSumTitle;

  @Bindable
  protected BoardMarginPositionListViewController mController;

  protected FragmentBoardMarginPositionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentButtons boardOrderSegment, HeaderView headerView,
      SmartLabel recordCountLabel, SmartLabel recordCountTitle, FrameLayout tableFrameView,
      SmartLabel tableHeaderChangeableLabel, SmartLinerLayout totalView, SmartLabel uplSumLabel,
      SmartLabel uplSumPercentageLabel, SmartLabel uplSumTitle) {
    // The superclass is initialised first, and the subclass passes 0 observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardOrderSegment = boardOrderSegment;
    this.headerView = headerView;
    this.recordCountLabel = recordCountLabel;
    this.recordCountTitle = recordCountTitle;
    this.tableFrameView = tableFrameView;
    this.tableHeaderChangeableLabel = tableHeaderChangeableLabel;
    this.totalView = totalView;
    this.uplSumLabel = uplSumLabel;
    this.uplSumPercentageLabel = uplSumPercentageLabel;
    this.uplSumTitle = uplSumTitle;
  }

  /**
   * The implementation stores the controller, marks it dirty and requests a rebind; a null
   * controller leaves the close button with no click listener.
   */
  public abstract void setController(@Nullable BoardMarginPositionListViewController controller);

  @Nullable
  public BoardMarginPositionListViewController getController() {
    // Returns the controller last stored by setController, or null if it was never called.
    return mController;
  }

  @NonNull
  public static FragmentBoardMarginPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardMarginPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_board_margin_position_list and returns the
    // binding class tied to that layout.
    return ViewDataBinding.<FragmentBoardMarginPositionListBinding>inflateInternal(inflater, R.layout.fragment_board_margin_position_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardMarginPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardMarginPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardMarginPositionListBinding>inflateInternal(inflater, R.layout.fragment_board_margin_position_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the two-argument form assumes the
   * view came from fragment_board_margin_position_list.
   */
  public static FragmentBoardMarginPositionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardMarginPositionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBoardMarginPositionListBinding)bind(component, view, R.layout.fragment_board_margin_position_list);
  }
}
