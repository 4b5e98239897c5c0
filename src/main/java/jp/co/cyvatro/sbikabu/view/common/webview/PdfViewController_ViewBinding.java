/*
 * Binds a PdfViewController's PDF view and progress bar from a root view, and nulls both on unbind
 * so the controller stops holding them.
 */
package jp.co.cyvatro.sbikabu.view.common.webview;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import jp.co.cyvatro.sbikabu.R;

public final class PdfViewController_ViewBinding implements Unbinder {
  private PdfViewController target;

  /**
   * Both views must exist under source with the listed types, or construction throws
   * IllegalStateException.
   */
  public PdfViewController_ViewBinding(PdfViewController target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PdfViewController target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.indicatorView = null;
  }
}
