/*
 * Declares the typed view fields and the bindable controller for the fido_auth_qrcode fragment
 * layout, plus static factories that inflate or bind that layout. Each factory passes
 * R.layout.fragment_fido_auth_qrcode to ViewDataBinding. ViewDataBinding then builds the concrete
 * binding, which fills these fields through the protected constructor. Callers next hand a
 * FidoAuthQRCodeViewController to setController so that the subclass can wire up click handling.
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

import corelib.ios.UIImageView;
import corelib.ui.BaseScrollView;
import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;
import corelib.ui.SmartRelativeLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthQRCodeViewController;

public abstract class FragmentFidoAuthQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final SmartButton btnClose;
    @NonNull
    public final SmartConstraintLayout layout;
    @NonNull
    public final SmartLabel cellLabel;
    @NonNull
    public final SmartImageView arrowRight;
    @NonNull
    public final SmartLinerLayout btnWebto;
    @NonNull
    public final SmartConstraintLayout constraintLayoutQr;
    @NonNull
    public final UIImageView ivQr;
    @NonNull
    public final SmartLabel labelCode;
    @NonNull
    public final SmartLabel labelCodeMsg;
    @NonNull
    public final SmartLabel labelFidoAppName;
    @NonNull
    public final SmartLabel labelFidoQrMessage;
    @NonNull
    public final SmartRelativeLayout rlHeader;
    @NonNull
    public final BaseScrollView scrollview;
    /**
     * Held here so getController can read it. The subclass writes it in setController and reports
     * it as bindable property 1.
     */
    @Bindable
    protected FidoAuthQRCodeViewController mController;

    /**
     * Parameters arrive in alphabetical order of field name, not layout order, so a subclass must
     * pass each view at its matching position. The local field count is forwarded to
     * ViewDataBinding for observable-field tracking.
     */
    protected FragmentFidoAuthQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartImageView arrowRight
        , SmartButton btnClose
        , SmartLinerLayout btnWebto
        , SmartLabel cellLabel
        , SmartConstraintLayout constraintLayoutQr
        , UIImageView ivQr
        , SmartLabel labelCode
        , SmartLabel labelCodeMsg
        , SmartLabel labelFidoAppName
        , SmartLabel labelFidoQrMessage
        , SmartConstraintLayout layout
        , SmartRelativeLayout rlHeader
        , BaseScrollView scrollview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.btnClose = btnClose;
        this.btnWebto = btnWebto;
        this.cellLabel = cellLabel;
        this.constraintLayoutQr = constraintLayoutQr;
        this.ivQr = ivQr;
        this.labelCode = labelCode;
        this.labelCodeMsg = labelCodeMsg;
        this.labelFidoAppName = labelFidoAppName;
        this.labelFidoQrMessage = labelFidoQrMessage;
        this.layout = layout;
        this.rlHeader = rlHeader;
        this.scrollview = scrollview;
    }
    /**
     * The subclass implements this and also marks the bindings dirty, so the listeners are
     * rebuilt.
     */
    public abstract void setController(@Nullable FidoAuthQRCodeViewController Controller);
    /**
     * Returns null until a controller has been set.
     */
    @Nullable
    public FidoAuthQRCodeViewController getController() {
        return mController;
    }
    @NonNull
    public static FragmentFidoAuthQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that lets the caller choose the binding component.
     */
    @NonNull
    @Deprecated
    public static FragmentFidoAuthQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFidoAuthQrcodeBinding>inflateInternal(inflater, R.layout.fragment_fido_auth_qrcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFidoAuthQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters are
        // applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFidoAuthQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFidoAuthQrcodeBinding>inflateInternal(inflater, R.layout.fragment_fido_auth_qrcode, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFidoAuthQrcodeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFidoAuthQrcodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being inflated from fragment_fido_auth_qrcode, whose binding
        // has this type.
        return (FragmentFidoAuthQrcodeBinding)bind(bindingComponent, view, R.layout.fragment_fido_auth_qrcode);
    }
}
