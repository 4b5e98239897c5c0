/*
 * Gives typed access to the views of the fragment_important_notice layout and to its controller
 * variable. The static inflate and bind methods turn that layout, or a view already inflated from
 * it, into an instance of a concrete subclass, which fills the three label fields and implements
 * setController. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one, so every path ends in inflateInternal or bind with the same layout
 * id.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.important_notice.ImportantNoticeViewController;

public abstract class FragmentImportantNoticeBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel importantTitle;

  @NonNull
  public final SmartLabel messageLabel;

  @NonNull
  public final SmartLabel noticeCountLabel;

  /**
   * Holds the controller last passed to setController. It stays null until one is set, and
   * getController reads it back without causing a rebind.
   */
  @Bindable
  protected ImportantNoticeViewController mController;

  protected FragmentImportantNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel importantTitle, SmartLabel messageLabel, SmartLabel noticeCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importantTitle = importantTitle;
    this.messageLabel = messageLabel;
    this.noticeCountLabel = noticeCountLabel;
  }

  /**
   * Implemented by the subclass, which stores the controller, marks it dirty and requests a rebind
   * so the button click handlers follow the new value.
   */
  public abstract void setController(@Nullable ImportantNoticeViewController controller);

  @Nullable
  public ImportantNoticeViewController getController() {
    return mController;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters; with true the inflated
   * layout is also added to the root.
   */
  @NonNull
  public static FragmentImportantNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportantNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; it is handed to the base class along with the fixed
    // layout id.
    return ViewDataBinding.<FragmentImportantNoticeBinding>inflateInternal(inflater, R.layout.fragment_important_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImportantNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportantNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated views get no layout parameters from a parent and
    // are not attached to anything.
    return ViewDataBinding.<FragmentImportantNoticeBinding>inflateInternal(inflater, R.layout.fragment_important_notice, null, false, component);
  }

  @NonNull
  public static FragmentImportantNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportantNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (FragmentImportantNoticeBinding)bind(component, view, R.layout.fragment_important_notice);
  }
}
