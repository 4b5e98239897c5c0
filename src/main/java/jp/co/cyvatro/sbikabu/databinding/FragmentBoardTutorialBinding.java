/*
 * Declares the view fields and the controller slot for the board tutorial fragment layout, plus
 * static factories that inflate or bind that layout through the data binding library. The
 * implementing subclass fills the fields from the inflated view tree and supplies setController;
 * getController returns the last controller stored.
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

import jp.co.cyvatro.sbikabu.view.tutorial.BoardTutorialViewController;

public abstract class FragmentBoardTutorialBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor and annotated non-null, so callers may use
     * them without checks.
     */
    @NonNull
    public final corelib.ui.SmartLabel topMessageLabel;
    @NonNull
    public final android.widget.ImageView tutorialImageView;
    @Bindable
    protected BoardTutorialViewController mController;

    protected FragmentBoardTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , corelib.ui.SmartLabel topMessageLabel, android.widget.ImageView tutorialImageView
        ) {
        // _localFieldCount sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.topMessageLabel = topMessageLabel;
        this.tutorialImageView = tutorialImageView;
    }
    public abstract void setController(@Nullable BoardTutorialViewController controller);
    @Nullable
    public BoardTutorialViewController getController() {
        return mController;
    }

    @NonNull
    public static FragmentBoardTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads fill in the default binding component and delegate to the deprecated
        // variants, which take it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBoardTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBoardTutorialBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_board_tutorial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBoardTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBoardTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentBoardTutorialBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_board_tutorial, null, false, bindingComponent);
    }
    public static FragmentBoardTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBoardTutorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for a view that is already
        // inflated.
        return (FragmentBoardTutorialBinding)bind(bindingComponent, view, jp.co.cyvatro.sbikabu.R.layout.fragment_board_tutorial);
    }
}
