/*
 * Typed view holder for the view_sigma_check_boxes layout: three KabuCheckBox fields, two labels,
 * two horizontal guidelines and the SmartConstraintLayout content view. No binding variables are
 * declared, so checkbox state and label text are set by whichever code holds the binding. Every
 * static factory delegates to ViewDataBinding with R.layout.view_sigma_check_boxes, and the
 * shorter forms use the default component.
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

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public abstract class ViewSigmaCheckBoxesBinding extends ViewDataBinding {
  @NonNull
  public final KabuCheckBox checkBox1;

  @NonNull
  public final KabuCheckBox checkBox2;

  @NonNull
  public final KabuCheckBox checkBox3;

  /**
   * The subclass fills this from slot 0, the layout root, so it is the same view as the binding's
   * root.
   */
  @NonNull
  public final SmartConstraintLayout contentView;

  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideHorizontal2;

  @NonNull
  public final SmartLabel label1;

  @NonNull
  public final SmartLabel label2;

  /**
   * Parameters are in alphabetical order by field name (check boxes, content view, guidelines,
   * labels), and the subclass's slot mapping follows this order.
   */
  protected ViewSigmaCheckBoxesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KabuCheckBox checkBox1, KabuCheckBox checkBox2, KabuCheckBox checkBox3,
      SmartConstraintLayout contentView, Guideline guideHorizontal1, Guideline guideHorizontal2,
      SmartLabel label1, SmartLabel label2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.contentView = contentView;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideHorizontal2 = guideHorizontal2;
    this.label1 = label1;
    this.label2 = label2;
  }

  @NonNull
  public static ViewSigmaCheckBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root, and the binding covers those added
    // views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSigmaCheckBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant with an explicit component; the shorter overload passes the default one.
    return ViewDataBinding.<ViewSigmaCheckBoxesBinding>inflateInternal(inflater, R.layout.view_sigma_check_boxes, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSigmaCheckBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSigmaCheckBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSigmaCheckBoxesBinding>inflateInternal(inflater, R.layout.view_sigma_check_boxes, null, false, component);
  }

  @NonNull
  public static ViewSigmaCheckBoxesBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSigmaCheckBoxesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of view_sigma_check_boxes.
    return (ViewSigmaCheckBoxesBinding)ViewDataBinding.<ViewSigmaCheckBoxesBinding>bind(component, view, R.layout.view_sigma_check_boxes);
  }
}
