/*
 * Connects the order setting area's three pulldown buttons to click actions on a controller.
 * setController stores the controller, sets dirty bit 0x1, notifies property id 1 and requests a
 * rebind. executeBindings takes a locked snapshot of the flags and clears them. If the controller
 * bit or the invalidate bit 0x2 was set, it retargets three cached listener objects at the
 * controller and installs them on the buttons. The quantity text field is only located by id and
 * gets no bound attribute.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class ViewBoardOrderSettingAreaBindingImpl extends ViewBoardOrderSettingAreaBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the text field is found by id. The buttons fill slots 1 to 3 without entries here, so
    // mapBindings finds them through their binding tags. Adding slot 0 for the root gives the 5
    // slots requested below.
    sViewsWithIds.put(R.id.quantity_textfield, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mControllerActionSelectModeAndroidViewViewOnClickListener;
  /**
   * Listener objects are created on the first bind that has a controller and are reused after
   * that. A later controller only changes their target through setValue.
   */
  private OnClickListenerImpl1 mControllerActionSelectEachTypeAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mControllerActionSelectTradeTypeAndroidViewViewOnClickListener;

  public ViewBoardOrderSettingAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewBoardOrderSettingAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the layout: selectTradeTypeButton is slot 1, selectEachTypeButton
    // slot 2 and selectPriceModeButton slot 3.
    super(bindingComponent, root, 0
      , (corelib.ui.SmartTextField) bindings[4]
      , (jp.co.cyvatro.sbikabu.view.common.PulldownButton) bindings[2]
      , (jp.co.cyvatro.sbikabu.view.common.PulldownButton) bindings[3]
      , (jp.co.cyvatro.sbikabu.view.common.PulldownButton) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags that mapBindings used to locate the buttons.
    this.selectEachTypeButton.setTag(null);
    this.selectPriceModeButton.setTag(null);
    this.selectTradeTypeButton.setTag(null);
    setRootTag(root);
    // Schedules a first bind even if setController is never called. In that case the buttons
    // receive null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, replacing the initial all-ones value. 0x2 alone still passes
        // the 0x3 test in executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea controller) {
    this.mController = controller;
    synchronized(this) {
      // Bit 0x1 records the controller change. OR keeps any pending invalidate bit 0x2.
      mDirtyFlags |= 0x1L;
    }
    // Id 1 is the same id setVariable accepts. Property observers hear of the change before the
    // rebind is requested.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One read of the field, so all three listeners below are built from the same controller.
    jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea controller = mController;
    android.view.View.OnClickListener controllerActionSelectTradeTypeAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener controllerActionSelectModeAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener controllerActionSelectEachTypeAndroidViewViewOnClickListener = null;

    // Worked example: after setController the flags are 0x1, and 0x1 & 0x3 = 0x1, so this branch
    // runs. A rebind with nothing new sees flags 0, and no listener is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null controller the three locals stay null. The block below then removes any
        // earlier listeners from the buttons.
        if (controller != null) {
            // read controller::actionSelectMode
            controllerActionSelectModeAndroidViewViewOnClickListener = (((mControllerActionSelectModeAndroidViewViewOnClickListener == null) ? (mControllerActionSelectModeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionSelectModeAndroidViewViewOnClickListener).setValue(controller));
            // read controller::actionSelectEachType
            controllerActionSelectEachTypeAndroidViewViewOnClickListener = (((mControllerActionSelectEachTypeAndroidViewViewOnClickListener == null) ? (mControllerActionSelectEachTypeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionSelectEachTypeAndroidViewViewOnClickListener).setValue(controller));
            // read controller::actionSelectTradeType
            controllerActionSelectTradeTypeAndroidViewViewOnClickListener = (((mControllerActionSelectTradeTypeAndroidViewViewOnClickListener == null) ? (mControllerActionSelectTradeTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionSelectTradeTypeAndroidViewViewOnClickListener).setValue(controller));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.selectEachTypeButton.setOnClickListener(controllerActionSelectEachTypeAndroidViewViewOnClickListener);
        // The price mode button gets the controller's actionSelectMode handler.
        this.selectPriceModeButton.setOnClickListener(controllerActionSelectModeAndroidViewViewOnClickListener);
        this.selectTradeTypeButton.setOnClickListener(controllerActionSelectTradeTypeAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea value;
    public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea value) {
      this.value = value;
      // Returning null for a null target lets a caller install no listener instead of one that
      // would dereference null in onClick.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // When installed by executeBindings, value is non-null, because setValue is only reached
      // there with a non-null controller.
      this.value.actionSelectMode(view); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea value;
    public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Installed on selectEachTypeButton. Its target follows the same non-null rule as
      // OnClickListenerImpl.
      this.value.actionSelectEachType(view); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea value;
    public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Installed on selectTradeTypeButton. Its target is set only through setValue in
      // executeBindings.
      this.value.actionSelectTradeType(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): null
    flag mapping end*/
}
