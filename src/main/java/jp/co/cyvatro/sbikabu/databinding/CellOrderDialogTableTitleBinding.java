/*
 * Exposes the order-dialog table title layout as a typed binding that holds its gradient view and
 * title label. The constructor only stores the two views it is handed. Instances come from the
 * static inflate overloads, which inflate R.layout.cell_order_dialog_table_title, or from the bind
 * overloads, which wrap a view already inflated from that layout. Overloads without a component
 * delegate with DataBindingUtil.getDefaultComponent().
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

public abstract class CellOrderDialogTableTitleBinding extends ViewDataBinding {
  /**
   * Public final references let callers work on these views directly; both are set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * The subclass supplies gradientView and titleLabel by position after the local field count, and
   * they are stored unchanged.
   */
  protected CellOrderDialogTableTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientView gradientView, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientView = gradientView;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CellOrderDialogTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that does the inflation; with a non-null root and attachToRoot false the view
   * gets root's layout params but stays unattached.
   */
  @NonNull
  @Deprecated
  public static CellOrderDialogTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellOrderDialogTableTitleBinding>inflateInternal(inflater, R.layout.cell_order_dialog_table_title, root, attachToRoot, component);
  }

  @NonNull
  public static CellOrderDialogTableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderDialogTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellOrderDialogTableTitleBinding>inflateInternal(inflater, R.layout.cell_order_dialog_table_title, null, false, component);
  }

  public static CellOrderDialogTableTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id handed to ViewDataBinding.bind is fixed, so the view passed in is expected to
   * come from the title layout before the result is cast.
   */
  @Deprecated
  public static CellOrderDialogTableTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellOrderDialogTableTitleBinding)bind(component, view, R.layout.cell_order_dialog_table_title);
  }
}
