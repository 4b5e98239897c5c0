/*
 * Typed binding for the tutorial layout. It exposes no views by field and carries only a bindable
 * controller. inflate builds the tree from R.layout.fragment_tutorial, and bind wraps a view
 * already inflated from it. Both use the default binding component unless one is given, and the
 * subclass handles the controller and its click wiring.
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

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.tutorial.TutorialViewController;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @Bindable
  protected TutorialViewController mController;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the implementation shown, this stores the controller, sets a dirty bit and requests a
   * rebind. Null leaves the button with no click listener.
   */
  public abstract void setController(@Nullable TutorialViewController controller);

  @Nullable
  public TutorialViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind for this layout id and narrows the result to this type.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
