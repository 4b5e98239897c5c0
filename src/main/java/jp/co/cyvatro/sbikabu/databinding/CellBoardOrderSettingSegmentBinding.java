/*
 * Gives typed access to the two views of the cell_board_order_setting_segment layout, a
 * SegmentButtons control and a SmartLabel title, both set once at construction. Instances come
 * either from inflating that layout or from binding an existing view. The overloads without a
 * component supply DataBindingUtil's default one, and every path ends in a ViewDataBinding helper
 * keyed by the same layout id.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellBoardOrderSettingSegmentBinding extends ViewDataBinding {
  @NonNull
  public final SegmentButtons orderSegment;

  @NonNull
  public final SmartLabel segmentTitle;

  /**
   * Parameters follow alphabetical field order, orderSegment before segmentTitle, and subclasses
   * must keep that order.
   */
  protected CellBoardOrderSettingSegmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentButtons orderSegment, SmartLabel segmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderSegment = orderSegment;
    this.segmentTitle = segmentTitle;
  }

  @NonNull
  public static CellBoardOrderSettingSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params for the inflated view. attachToRoot decides whether
    // the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderSettingSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBoardOrderSettingSegmentBinding>inflateInternal(inflater, R.layout.cell_board_order_setting_segment, root, attachToRoot, component);
  }

  @NonNull
  public static CellBoardOrderSettingSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderSettingSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its XML layout params are
    // not resolved.
    return ViewDataBinding.<CellBoardOrderSettingSegmentBinding>inflateInternal(inflater, R.layout.cell_board_order_setting_segment, null, false, component);
  }

  public static CellBoardOrderSettingSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBoardOrderSettingSegmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast narrows the result to this type.
    return (CellBoardOrderSettingSegmentBinding)bind(component, view, R.layout.cell_board_order_setting_segment);
  }
}
