/*
 * Exposes a gradient view and a title label from the cell_order_detail_title layout as typed
 * fields. The static inflate methods create the layout, and bind wraps an existing one. Both paths
 * go through ViewDataBinding, which builds the concrete subclass that fills these fields through
 * the protected constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public abstract class CellOrderDetailTitleBinding extends ViewDataBinding {

  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * gradientView must come before titleLabel, matching slots 1 and 2 as the subclass passes them.
   */
  protected CellOrderDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientView gradientView, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientView = gradientView;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CellOrderDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellOrderDetailTitleBinding>inflateInternal(inflater, R.layout.cell_order_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static CellOrderDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<CellOrderDetailTitleBinding>inflateInternal(inflater, R.layout.cell_order_detail_title, null, false, component);
  }

  public static CellOrderDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellOrderDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for cell_order_detail_title over the view. The cast fails
    // if the view came from another layout.
    return (CellOrderDetailTitleBinding)bind(component, view, R.layout.cell_order_detail_title);
  }
}
