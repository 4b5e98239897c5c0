/*
 * Turns the cell_stock_registration layout into a binding with a nullable StockRegistrationCell
 * controller. Its final fields expose the checkbox, the right guideline, the market pulldown
 * button, the code and name labels and three separator views. The controller lives in the
 * @Bindable field mController, which getController reads and which a subclass sets through its
 * implementation of the abstract setController. The factories follow the usual chain: overloads
 * without a component add DataBindingUtil.getDefaultComponent(), and the deprecated forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;
import jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationCell;

/**
 * Typed references to the views of R.layout.cell_stock_registration, plus the controller variable
 * whose actionMarketButton the market button calls. The concrete binding supplies setController.
 */
public abstract class CellStockRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final KabuCheckBox checkbox;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final PulldownButton marketButton;

  @NonNull
  public final SmartLabel productCodeLabel;

  @NonNull
  public final SmartLabel productNameLabel;

  @NonNull
  public final View separatorView1;

  @NonNull
  public final View separatorView2;

  @NonNull
  public final View separatorView3;

  /**
   * Null until a controller is set; getController returns it without any fallback.
   */
  @Bindable
  protected StockRegistrationCell mController;

  /**
   * A subclass must pass the views in exactly this order; the three separators share the type
   * View, so swapping them would compile and silently bind the wrong views.
   */
  protected CellStockRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, KabuCheckBox checkbox, Guideline guideRight, PulldownButton marketButton, SmartLabel productCodeLabel, SmartLabel productNameLabel, View separatorView1, View separatorView2, View separatorView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.guideRight = guideRight;
    this.marketButton = marketButton;
    this.productCodeLabel = productCodeLabel;
    this.productNameLabel = productNameLabel;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
  }

  /**
   * getController only sees what an implementation stores in mController.
   */
  public abstract void setController(@Nullable StockRegistrationCell Controller);

  @Nullable
  public StockRegistrationCell getController() {
    return mController;
  }

  @NonNull
  public static CellStockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only the prospective parent unless attachToRoot is true.
    return ViewDataBinding.<CellStockRegistrationBinding>inflateInternal(inflater, R.layout.cell_stock_registration, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStockRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<CellStockRegistrationBinding>inflateInternal(inflater, R.layout.cell_stock_registration, null, false, component);
  }

  public static CellStockRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStockRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind built a binding for this layout id.
    return (CellStockRegistrationBinding)bind(component, view, R.layout.cell_stock_registration);
  }
}
