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

/**
 * Base binding for cell_suggest_popover. It exposes two labels and a separator and declares no
 * variables.
 */
public abstract class CellSuggestPopoverBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel keywordLabel;

  @NonNull
  public final SmartLabel productLabel;

  @NonNull
  public final View separator;

  /**
   * The views are assigned in parameter order and must match the fields they fill.
   */
  protected CellSuggestPopoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel keywordLabel, SmartLabel productLabel, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordLabel = keywordLabel;
    this.productLabel = productLabel;
    this.separator = separator;
  }

  @NonNull
  public static CellSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_suggest_popover, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the cell_suggest_popover layout id.
    return ViewDataBinding.<CellSuggestPopoverBinding>inflateInternal(inflater, R.layout.cell_suggest_popover, root, attachToRoot, component);
  }

  @NonNull
  public static CellSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_suggest_popover, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied and the view stays
    // unattached.
    return ViewDataBinding.<CellSuggestPopoverBinding>inflateInternal(inflater, R.layout.cell_suggest_popover, null, false, component);
  }

  public static CellSuggestPopoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellSuggestPopoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be inflated from cell_suggest_popover, because the result is cast to this
    // type.
    return (CellSuggestPopoverBinding)bind(component, view, R.layout.cell_suggest_popover);
  }
}
