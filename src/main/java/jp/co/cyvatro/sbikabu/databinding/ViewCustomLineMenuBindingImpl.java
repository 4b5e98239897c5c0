/*
 * Concrete binding for the custom line menu: it finds the layout's views, then routes their clicks
 * to three methods of the CustomLineMenu controller. setController sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under a lock, reuses or creates
 * one cached listener per controller method, and installs them on the buttons. Seven buttons share
 * the actionItemButton listener. The magnet-mode and all-delete buttons each get their own
 * listener, and the arrow view receives none.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartImageView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.CustomLineMenu;

public class ViewCustomLineMenuBindingImpl extends ViewCustomLineMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // arrow_view is looked up by its resource id into slot 10. The remaining slots 0 to 9 are
    // filled by mapBindings through its own lookup, consistent with the constructor clearing tags
    // only on those views.
    sViewsWithIds.put(R.id.arrow_view, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // variables
  @Nullable
  private OnClickListenerImpl mControllerActionItemButtonAndroidViewViewOnClickListener;

  /**
   * Listener caches, created lazily in executeBindings and reused on every later pass; setValue
   * repoints them at the current controller rather than allocating new ones.
   */
  @Nullable
  private OnClickListenerImpl1 mControllerActionMagnetModeAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl2 mControllerActionAllDeleteAndroidViewViewOnClickListener;

  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root and fills an array of 11 slots, numbered 0 to 10, one for each view
   * this binding keeps.
   */
  public ViewCustomLineMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewCustomLineMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the layout, not the field order: trendLineButton is slot 1,
    // verticalLineButton slot 2, horizontalLineButton slot 3 and allDeleteButton slot 9, so these
    // indexes must match the layout.
    super(bindingComponent, root, 0
        , (SmartButton) bindings[9]
        , (SmartImageView) bindings[10]
        , (SmartButton) bindings[8]
        , (SmartButton) bindings[6]
        , (SmartButton) bindings[3]
        , (SmartButton) bindings[7]
        , (SmartButton) bindings[4]
        , (SmartButton) bindings[1]
        , (SmartButton) bindings[5]
        , (SmartButton) bindings[2]
        );
    // Clears the tag on each view found by mapBindings once it has been located, so later code
    // sees a null tag on these views.
    this.allDeleteButton.setTag(null);
    this.deleteButton.setTag(null);
    this.fibonacchiLineButton.setTag(null);
    this.horizontalLineButton.setTag(null);
    this.magnetModeButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.parallelLineButton.setTag(null);
    this.trendLineButton.setTag(null);
    this.trisectionLineButton.setTag(null);
    this.verticalLineButton.setTag(null);
    // Stores this binding on the root so a later bind(view) for the same root can find it.
    setRootTag(root);
    // Forces a first pass even if setController is never called; in that case every click listener
    // is set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. It lies within the 0x3 mask tested in executeBindings, so
        // a full invalidation rewires every button just as a controller change (bit 0x1) does.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 1 is accepted; any other id returns false, telling the caller the variable
    // does not belong to this layout.
    boolean variableSet = true;
    // 1 is the id of the "controller" variable
    if (1 == variableId) {
      // The cast throws ClassCastException if the object is not a CustomLineMenu.
      setController((jp.co.cyvatro.sbikabu.view.chart.CustomLineMenu) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.chart.CustomLineMenu Controller) {
    // The field is written outside the lock; only the dirty bit is guarded, and executeBindings
    // reads mController after it has taken the bits.
    this.mController = Controller;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners on this binding of variable 1. requestRebind then
    // schedules executeBindings rather than running it at once.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observable fields are tracked and
    // this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags to zero under the lock means a setController call made during this pass
    // sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.chart.CustomLineMenu controller = mController;
    OnClickListenerImpl controllerActionItemButtonAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 controllerActionMagnetModeAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 controllerActionAllDeleteAndroidViewViewOnClickListener = null;

    // Example: if setController(menu) runs before the first pass, the flags are 0x2 | 0x1 = 0x3,
    // the test passes and the listeners are bound; with flags 0, nothing is rebound.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null controller the three locals stay null, so the buttons below lose their
        // listeners.
        if (controller != null) {
            // read controller::actionItemButton
            controllerActionItemButtonAndroidViewViewOnClickListener = (((mControllerActionItemButtonAndroidViewViewOnClickListener == null) ? (mControllerActionItemButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionItemButtonAndroidViewViewOnClickListener).setValue(controller));
            // read controller::actionMagnetMode
            controllerActionMagnetModeAndroidViewViewOnClickListener = (((mControllerActionMagnetModeAndroidViewViewOnClickListener == null) ? (mControllerActionMagnetModeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionMagnetModeAndroidViewViewOnClickListener).setValue(controller));
            // read controller::actionAllDelete
            controllerActionAllDeleteAndroidViewViewOnClickListener = (((mControllerActionAllDeleteAndroidViewViewOnClickListener == null) ? (mControllerActionAllDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionAllDeleteAndroidViewViewOnClickListener).setValue(controller));
        }
    }
    // Every button is reset whenever either bit is dirty, since all of them depend on the one
    // controller variable.
    if ((dirtyFlags & 0x3L) != 0) {
        this.allDeleteButton.setOnClickListener(controllerActionAllDeleteAndroidViewViewOnClickListener);
        this.deleteButton.setOnClickListener(controllerActionItemButtonAndroidViewViewOnClickListener);
        this.fibonacchiLineButton.setOnClickListener(controllerActionItemButtonAndroidViewViewOnClickListener);
        this.horizontalLineButton.setOnClickListener(controllerActionItemButtonAndroidViewViewOnClickListener);
        this.magnetModeButton.setOnClickListener(controllerActionMagnetModeAndroidViewViewOnClickListener);
        this.parallelLineButton.setOnClickListener(controllerActionItemButtonAndroidViewViewOnClickListener);
        this.trendLineButton.setOnClickListener(controllerActionItemButtonAndroidViewViewOnClickListener);
        this.trisectionLineButton.setOnClickListener(controllerActionItemButtonAndroidViewViewOnClickListener);
        this.verticalLineButton.setOnClickListener(controllerActionItemButtonAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.CustomLineMenu value;
    /**
     * Returns null for a null controller, so the caller installs no listener rather than one that
     * would dereference null on click.
     */
    public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.chart.CustomLineMenu value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Passes the clicked view through; seven buttons share this listener, and the view is what
      // differs between them.
      this.value.actionItemButton(arg0);
    }
  }
  /**
   * Same pattern, dispatching to actionMagnetMode; only magnetModeButton uses it.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.CustomLineMenu value;
    public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.chart.CustomLineMenu value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.actionMagnetMode(arg0);
    }
  }
  /**
   * Same pattern, dispatching to actionAllDelete; only allDeleteButton uses it.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.CustomLineMenu value;
    public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.chart.CustomLineMenu value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.actionAllDelete(arg0);
    }
  }
}
