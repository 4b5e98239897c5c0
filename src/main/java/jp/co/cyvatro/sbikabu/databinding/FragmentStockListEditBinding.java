/*
 * Base binding for the fragment_stock_list_edit layout. It exposes the layout's buttons, labels,
 * container layouts, pulldown, check box, text field and scroll view as final fields, and holds a
 * bindable StockListEditViewController. A concrete subclass supplies the views through the
 * protected constructor and implements setController. The static inflate overloads build a new
 * view tree from the layout resource, and bind wraps an existing one. Overloads without a
 * component delegate using DataBindingUtil's default component.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.KabuJugglingScrollView;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;
import jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController;

public abstract class FragmentStockListEditBinding extends ViewDataBinding {
  /**
   * Every public view field is marked non-null and assigned exactly once, in the constructor.
   */
  @NonNull
  public final FrameLayout addNewStockView;

  @NonNull
  public final GradientButton backButton;

  @NonNull
  public final GradientButton cancelButton;

  @NonNull
  public final SmartLabel checkedCountLabel;

  @NonNull
  public final SmartLabel checkedCountTitleLabel;

  @NonNull
  public final GradientButton completeButton;

  @NonNull
  public final LinearLayout completionControlView;

  @NonNull
  public final GradientButton deleteButton;

  @NonNull
  public final LinearLayout deleteLabelArea;

  @NonNull
  public final SmartLabel destinationListTitleLabel;

  @NonNull
  public final PulldownButton destinationWatchListPulldown;

  @NonNull
  public final ConstraintLayout editingControlView;

  @NonNull
  public final SmartLabel isLeaveStockLabel;

  @NonNull
  public final KabuJugglingScrollView jugglingScrollView;

  @NonNull
  public final KabuCheckBox keepInOriginalListCheckBox;

  @NonNull
  public final SmartTextField listNameTextTield;

  @NonNull
  public final GradientButton moveButton;

  @NonNull
  public final ConstraintLayout moveControlView;

  @NonNull
  public final GradientButton moveExecButton;

  @NonNull
  public final LinearLayout moveLabelArea;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final SmartLabel registrationCountLabel;

  @NonNull
  public final GradientButton selectCancelButton;

  /**
   * The controller is written by the subclass's setController and read through getController. It
   * stays null until set.
   */
  @Bindable
  protected StockListEditViewController mController;

  /**
   * Parameters map to fields by position. Many adjacent parameters share a type, such as the
   * several GradientButtons and SmartLabels, so passing views out of order would still compile but
   * wire the wrong view into a field.
   */
  protected FragmentStockListEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addNewStockView, GradientButton backButton, GradientButton cancelButton,
      SmartLabel checkedCountLabel, SmartLabel checkedCountTitleLabel, GradientButton completeButton,
      LinearLayout completionControlView, GradientButton deleteButton, LinearLayout deleteLabelArea,
      SmartLabel destinationListTitleLabel, PulldownButton destinationWatchListPulldown,
      ConstraintLayout editingControlView, SmartLabel isLeaveStockLabel,
      KabuJugglingScrollView jugglingScrollView, KabuCheckBox keepInOriginalListCheckBox,
      SmartTextField listNameTextTield, GradientButton moveButton, ConstraintLayout moveControlView,
      GradientButton moveExecButton, LinearLayout moveLabelArea, ImageButton nextButton,
      ImageButton prevButton, SmartLabel registrationCountLabel, GradientButton selectCancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewStockView = addNewStockView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.checkedCountLabel = checkedCountLabel;
    this.checkedCountTitleLabel = checkedCountTitleLabel;
    this.completeButton = completeButton;
    this.completionControlView = completionControlView;
    this.deleteButton = deleteButton;
    this.deleteLabelArea = deleteLabelArea;
    this.destinationListTitleLabel = destinationListTitleLabel;
    this.destinationWatchListPulldown = destinationWatchListPulldown;
    this.editingControlView = editingControlView;
    this.isLeaveStockLabel = isLeaveStockLabel;
    this.jugglingScrollView = jugglingScrollView;
    this.keepInOriginalListCheckBox = keepInOriginalListCheckBox;
    this.listNameTextTield = listNameTextTield;
    this.moveButton = moveButton;
    this.moveControlView = moveControlView;
    this.moveExecButton = moveExecButton;
    this.moveLabelArea = moveLabelArea;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.registrationCountLabel = registrationCountLabel;
    this.selectCancelButton = selectCancelButton;
  }

  /**
   * The implementation must store the controller and schedule a rebind. This class defines no
   * binding logic of its own.
   */
  public abstract void setController(@Nullable StockListEditViewController Controller);

  @Nullable
  public StockListEditViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentStockListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // new binding.
    return ViewDataBinding.<FragmentStockListEditBinding>inflateInternal(inflater, R.layout.fragment_stock_list_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockListEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the returned root is left detached for the
    // caller to place.
    return ViewDataBinding.<FragmentStockListEditBinding>inflateInternal(inflater, R.layout.fragment_stock_list_edit, null, false, component);
  }

  public static FragmentStockListEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockListEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view against this layout's resource ID and casts it to
    // this type.
    return (FragmentStockListEditBinding)bind(component, view, R.layout.fragment_stock_list_edit);
  }
}
