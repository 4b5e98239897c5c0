/*
 * Declares the view handles and the controller variable for the stock search layout. Nineteen
 * views with ids are held as final fields, each set once by the protected constructor. They cover
 * a header, a search area with text field, button and guideline, several labels, two separators,
 * two icons, and two KabuTableViews each paired with a LinearLayout. A StockSearchViewController
 * is the bindable variable; it is stored in mController and exposed through getController, while
 * setController is abstract. Static inflate and bind overloads create the binding from
 * R.layout.fragment_stock_search, and the component-less forms delegate to
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ios.UIImageView;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController;

public abstract class FragmentStockSearchBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView chartfolioNewIcon;

  @NonNull
  public final SmartLabel codeLabel;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartLabel historyContents;

  @NonNull
  public final KabuTableView historyTableView;

  @NonNull
  public final LinearLayout historyTableViewGroup;

  @NonNull
  public final SmartLabel keywordLabel;

  @NonNull
  public final SmartLabel marketLabel;

  @NonNull
  public final UIImageView screeningNewIcon;

  @NonNull
  public final SmartConstraintLayout searchArea;

  /**
   * A ConstraintLayout Guideline positions neighbouring views but draws nothing itself.
   */
  @NonNull
  public final Guideline searchBoxRight;

  @NonNull
  public final GradientButton searchButton;

  @NonNull
  public final SmartLabel searchContents;

  @NonNull
  public final KabuTableView searchTableView;

  @NonNull
  public final LinearLayout searchTableViewGroup;

  @NonNull
  public final SmartTextField searchTextField;

  @NonNull
  public final SmartConstraintLayout searchTitle;

  @NonNull
  public final View secondSeparator;

  /**
   * Stays null until a controller is bound, and getController returns it unchanged.
   */
  @Bindable
  protected StockSearchViewController mController;

  /**
   * Arguments are ordered alphabetically by field name, not by layout position, so a subclass
   * passing views positionally must follow this order.
   */
  protected FragmentStockSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView chartfolioNewIcon, SmartLabel codeLabel, View firstSeparator,
      HeaderView headerView, SmartLabel historyContents, KabuTableView historyTableView,
      LinearLayout historyTableViewGroup, SmartLabel keywordLabel, SmartLabel marketLabel,
      UIImageView screeningNewIcon, SmartConstraintLayout searchArea, Guideline searchBoxRight,
      GradientButton searchButton, SmartLabel searchContents, KabuTableView searchTableView,
      LinearLayout searchTableViewGroup, SmartTextField searchTextField,
      SmartConstraintLayout searchTitle, View secondSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartfolioNewIcon = chartfolioNewIcon;
    this.codeLabel = codeLabel;
    this.firstSeparator = firstSeparator;
    this.headerView = headerView;
    this.historyContents = historyContents;
    this.historyTableView = historyTableView;
    this.historyTableViewGroup = historyTableViewGroup;
    this.keywordLabel = keywordLabel;
    this.marketLabel = marketLabel;
    this.screeningNewIcon = screeningNewIcon;
    this.searchArea = searchArea;
    this.searchBoxRight = searchBoxRight;
    this.searchButton = searchButton;
    this.searchContents = searchContents;
    this.searchTableView = searchTableView;
    this.searchTableViewGroup = searchTableViewGroup;
    this.searchTextField = searchTextField;
    this.searchTitle = searchTitle;
    this.secondSeparator = secondSeparator;
  }

  /**
   * Subclasses decide how assigning the controller schedules a rebind; this class only holds the
   * field.
   */
  public abstract void setController(@Nullable StockSearchViewController controller);

  @Nullable
  public StockSearchViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout. root supplies layout parameters, and it also receives the view
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentStockSearchBinding>inflateInternal(inflater, R.layout.fragment_stock_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentStockSearchBinding>inflateInternal(inflater, R.layout.fragment_stock_search, null, false, component);
  }

  public static FragmentStockSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast relies on the layout id
    // matching.
    return (FragmentStockSearchBinding)bind(component, view, R.layout.fragment_stock_search);
  }
}
