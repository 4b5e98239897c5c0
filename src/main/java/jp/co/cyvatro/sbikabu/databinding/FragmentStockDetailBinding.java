/*
 * Exposes the two views of the fragment_stock_detail layout, a SegmentButtons control and a
 * FrameLayout, as typed final fields, with no bindable variables. The static inflate and bind
 * helpers pass this layout's id and a binding component to ViewDataBinding and return the result
 * cast to this type. A subclass supplies the views through the constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;

public abstract class FragmentStockDetailBinding extends ViewDataBinding {
  @NonNull
  public final SegmentButtons mainSegment;

  @NonNull
  public final FrameLayout tableFrameView;

  /**
   * Both views are stored as given; the subclass matches them to parameters by position, not by
   * id.
   */
  protected FragmentStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentButtons mainSegment, FrameLayout tableFrameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSegment = mainSegment;
    this.tableFrameView = tableFrameView;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the view.
   */
  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating it again.
   */
  public static FragmentStockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockDetailBinding)bind(component, view, R.layout.fragment_stock_detail);
  }
}
