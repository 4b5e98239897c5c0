/*
 * Gives typed access to the seven views of the editable list cell: its container, a check box, a
 * pull-down button, two labels, a constraint barrier and a sort image. The inflate overloads build
 * the views from R.layout.cell_sec_list_edit, and the bind overloads wrap a hierarchy that is
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which make the ViewDataBinding calls.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

/**
 * Abstract: CellSecListEditBindingImpl finds the views and fills these fields through the
 * constructor.
 */
public abstract class CellSecListEditBinding extends ViewDataBinding {
  @NonNull
  public final SmartConstraintLayout cellContainer;

  @NonNull
  public final KabuCheckBox checkBox;

  @NonNull
  public final PulldownButton marketNameButton;

  @NonNull
  public final SmartLabel marketNameLabel;

  /**
   * A Barrier positions other views and shows no content of its own.
   */
  @NonNull
  public final Barrier marketView;

  @NonNull
  public final SmartLabel secNameLabel;

  @NonNull
  public final ImageView sortEdit;

  /**
   * Every field is final and is assigned once here. The parameter order is what the
   * implementation's constructor must match.
   */
  protected CellSecListEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartConstraintLayout cellContainer, KabuCheckBox checkBox, PulldownButton marketNameButton,
      SmartLabel marketNameLabel, Barrier marketView, SmartLabel secNameLabel, ImageView sortEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellContainer = cellContainer;
    this.checkBox = checkBox;
    this.marketNameButton = marketNameButton;
    this.marketNameLabel = marketNameLabel;
    this.marketView = marketView;
    this.secNameLabel = secNameLabel;
    this.sortEdit = sortEdit;
  }

  @NonNull
  public static CellSecListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSecListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<CellSecListEditBinding>inflateInternal(inflater, R.layout.cell_sec_list_edit, root, attachToRoot, component);
  }

  @NonNull
  public static CellSecListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSecListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<CellSecListEditBinding>inflateInternal(inflater, R.layout.cell_sec_list_edit, null, false, component);
  }

  public static CellSecListEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSecListEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to the specific type.
    return (CellSecListEditBinding)bind(component, view, R.layout.cell_sec_list_edit);
  }
}
