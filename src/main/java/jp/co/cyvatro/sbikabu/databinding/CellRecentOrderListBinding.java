/*
 * Declares the typed binding for the recent-order list cell layout. Labels, separator views,
 * guidelines and a RecentOrderListCell are exposed as public final fields. The constructor takes
 * all twenty-seven views by position after the local field count and copies each into the field of
 * the same name. Instances come from the inflate overloads, which inflate
 * R.layout.cell_recent_order_list, or from the bind overloads, which wrap an already inflated
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.order_inquiry.recent.RecentOrderListCell;

public abstract class CellRecentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel accountInfomationLabel;

  @NonNull
  public final SmartLabel commissionTypeLabel;

  @NonNull
  public final SmartLabel execStatusLabel;

  /**
   * Guidelines position other views in the ConstraintLayout but draw nothing themselves.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final SmartLabel inputDateLabel;

  /**
   * leftView is a Guideline, not a drawn view, like guideCenter and the four rightView guidelines
   * further down.
   */
  @NonNull
  public final Guideline leftView;

  @NonNull
  public final SmartLabel limitPriceLabel;

  @NonNull
  public final SmartLabel orderQuantityLabel;

  @NonNull
  public final SmartLabel orderStatusLabel;

  @NonNull
  public final SmartLabel orderTermLabel;

  @NonNull
  public final SmartLabel orderTypeLabel;

  @NonNull
  public final SmartLabel priceMethodLabel;

  /**
   * The four right separators and separatorLeft are typed as plain View, so only View members are
   * reachable on them without a cast.
   */
  @NonNull
  public final View rightFirstSeparator;

  @NonNull
  public final View rightFourthSeparator;

  @NonNull
  public final View rightSecondSeparator;

  @NonNull
  public final View rightThirdSeparator;

  /**
   * Four guidelines in two numbered pairs, rightViewFirst1/2 and rightViewSecond1/2, each filled
   * from its own constructor argument.
   */
  @NonNull
  public final Guideline rightViewFirst1;

  @NonNull
  public final Guideline rightViewFirst2;

  @NonNull
  public final Guideline rightViewSecond1;

  @NonNull
  public final Guideline rightViewSecond2;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final SmartLabel stockNameLabel;

  /**
   * The one field typed as RecentOrderListCell, so callers reach that class's members through it
   * without casting.
   */
  @NonNull
  public final RecentOrderListCell tableHeader;

  @NonNull
  public final SmartLabel tradeDateLabel;

  @NonNull
  public final SmartLabel transactionLabel;

  @NonNull
  public final SmartLabel unactualQuantityLabel;

  /**
   * A separate field from unactualQuantityLabel with its own constructor argument; the names
   * differ by one letter, so check which one a caller refers to.
   */
  @NonNull
  public final SmartLabel unactualyQuantityLabel;

  /**
   * Views are matched by position in alphabetical field order. Fifteen SmartLabels, six Guidelines
   * and five plain Views share types, so a reordered argument list would still compile but fill
   * the wrong fields.
   */
  protected CellRecentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel accountInfomationLabel, SmartLabel commissionTypeLabel,
      SmartLabel execStatusLabel, Guideline guideCenter, SmartLabel inputDateLabel,
      Guideline leftView, SmartLabel limitPriceLabel, SmartLabel orderQuantityLabel,
      SmartLabel orderStatusLabel, SmartLabel orderTermLabel, SmartLabel orderTypeLabel,
      SmartLabel priceMethodLabel, View rightFirstSeparator, View rightFourthSeparator,
      View rightSecondSeparator, View rightThirdSeparator, Guideline rightViewFirst1,
      Guideline rightViewFirst2, Guideline rightViewSecond1, Guideline rightViewSecond2,
      View separatorLeft, SmartLabel stockNameLabel, RecentOrderListCell tableHeader,
      SmartLabel tradeDateLabel, SmartLabel transactionLabel, SmartLabel unactualQuantityLabel,
      SmartLabel unactualyQuantityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfomationLabel = accountInfomationLabel;
    this.commissionTypeLabel = commissionTypeLabel;
    this.execStatusLabel = execStatusLabel;
    this.guideCenter = guideCenter;
    this.inputDateLabel = inputDateLabel;
    this.leftView = leftView;
    this.limitPriceLabel = limitPriceLabel;
    this.orderQuantityLabel = orderQuantityLabel;
    this.orderStatusLabel = orderStatusLabel;
    this.orderTermLabel = orderTermLabel;
    this.orderTypeLabel = orderTypeLabel;
    this.priceMethodLabel = priceMethodLabel;
    this.rightFirstSeparator = rightFirstSeparator;
    this.rightFourthSeparator = rightFourthSeparator;
    this.rightSecondSeparator = rightSecondSeparator;
    this.rightThirdSeparator = rightThirdSeparator;
    this.rightViewFirst1 = rightViewFirst1;
    this.rightViewFirst2 = rightViewFirst2;
    this.rightViewSecond1 = rightViewSecond1;
    this.rightViewSecond2 = rightViewSecond2;
    this.separatorLeft = separatorLeft;
    this.stockNameLabel = stockNameLabel;
    this.tableHeader = tableHeader;
    this.tradeDateLabel = tradeDateLabel;
    this.transactionLabel = transactionLabel;
    this.unactualQuantityLabel = unactualQuantityLabel;
    this.unactualyQuantityLabel = unactualyQuantityLabel;
  }

  @NonNull
  public static CellRecentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for the three-argument overload too; attachToRoot true adds the cell to
   * root, false only takes layout params from root.
   */
  @NonNull
  @Deprecated
  public static CellRecentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellRecentOrderListBinding>inflateInternal(inflater, R.layout.cell_recent_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellRecentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is unattached and carries no parent layout params until
   * it is added to one.
   */
  @NonNull
  @Deprecated
  public static CellRecentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellRecentOrderListBinding>inflateInternal(inflater, R.layout.cell_recent_order_list, null, false, component);
  }

  public static CellRecentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using the fixed recent-order layout id, then casts the result to this
   * type; the view should come from that layout.
   */
  @Deprecated
  public static CellRecentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellRecentOrderListBinding)bind(component, view, R.layout.cell_recent_order_list);
  }
}
