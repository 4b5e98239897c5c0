/*
 * Typed binding for the fragment_pdf layout, exposing its close button, footer, header, progress
 * indicator and PDFView together with a bindable PdfViewController. A subclass supplies
 * setController and wires the close button to the controller. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * non-deprecated ones use DataBindingUtil's default component.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController;

public abstract class FragmentPdfBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton closeButton;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ProgressBar indicatorView;

  @NonNull
  public final PDFView pdfView;

  /**
   * Set only through the subclass's setController. getController returns null until then.
   */
  @Bindable
  protected PdfViewController mController;

  /**
   * The subclass passes the views in this parameter order from its bindings array, so changing the
   * order would require matching changes in that subclass's casts.
   */
  protected FragmentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton closeButton, LinearLayout footerView, HeaderView headerView,
      ProgressBar indicatorView, PDFView pdfView) {
    // _localFieldCount is the number of observable objects the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.footerView = footerView;
    this.headerView = headerView;
    this.indicatorView = indicatorView;
    this.pdfView = pdfView;
  }

  public abstract void setController(@Nullable PdfViewController controller);

  @Nullable
  public PdfViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted. attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that the library creates for fragment_pdf.
    return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated tree is returned detached.
    return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, null, false, component);
  }

  public static FragmentPdfBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_pdf.
    return (FragmentPdfBinding)bind(component, view, R.layout.fragment_pdf);
  }
}
