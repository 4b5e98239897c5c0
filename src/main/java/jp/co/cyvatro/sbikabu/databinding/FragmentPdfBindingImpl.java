/*
 * Concrete binding for fragment_pdf that routes clicks on the close button to
 * PdfViewController.actionCloseButton. The constructor fills a six-slot view array through
 * mapBindings, passes the typed views up, then invalidates so the first pass runs. setController
 * sets dirty bit 0x1, notifies property 1 and requests a rebind. executeBindings then reattaches a
 * single reused listener that wraps the current controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentPdfBindingImpl extends FragmentPdfBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 1 (the close button) and slot 0 (the root) are
        // absent, so mapBindings fills them through their binding tags.
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.pdf_view, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
        sViewsWithIds.put(R.id.footer_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;

    public FragmentPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            );
        // The close button's binding tag was only needed to find it during mapping.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 and drops any pending 0x1. The 0x3 mask in executeBindings
                // still matches, so the listener is reattached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller, the same id notified in setController. Other ids return false.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 marks the controller as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Data-binding observers of property 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the setters' lock, so a concurrent
            // setController sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController controller = mController;
        android.view.View.OnClickListener controllerActionCloseButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null controller leaves the listener variable null, which removes the close
                // button's handler below.
                if (controller != null) {
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = (((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setController(c) gives flags 0x1, the listener wraps c, and tapping close
            // calls c.actionCloseButton. After setController(null) the button gets a null
            // listener.
            this.closeButton.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each setValue call. The same listener object stays attached while its target
         * changes.
         */
        private jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController value) {
            this.value = value;
            // A null controller yields null so that no listener is installed. Otherwise this
            // instance is returned.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue is only called with a non-null controller
            // before this listener is attached.
            this.value.actionCloseButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
