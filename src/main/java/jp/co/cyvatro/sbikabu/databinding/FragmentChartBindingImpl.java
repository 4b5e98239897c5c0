/*
 * Concrete binding for fragment_chart that locates its views, connects seven clickable buttons to
 * a ChartViewController, and tracks pending work in a bit mask. The constructor has mapBindings
 * fill a 36-slot array. Slot 0 is the root and slots 1 to 7 are the buttons that carry binding
 * tags; slots 8 to 35 are views found by id through sViewsWithIds. The constructor then hands
 * these to the superclass and calls invalidateAll. setController and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, if either bit is set, attaches one cached listener stub per controller action to the
 * buttons. Each stub forwards its click to one controller method.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public class FragmentChartBindingImpl extends FragmentChartBinding {

  /**
   * No included layouts carry bindings here, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each plain view id to its slot in the bindings array. Numbering starts at 8 because
    // slots 0 to 7 hold the root and the tagged buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.landscape_header, 8);
    sViewsWithIds.put(R.id.header_code_label, 9);
    sViewsWithIds.put(R.id.header_name_label, 10);
    sViewsWithIds.put(R.id.header_market_label, 11);
    sViewsWithIds.put(R.id.price_area, 12);
    sViewsWithIds.put(R.id.header_high_label, 13);
    sViewsWithIds.put(R.id.header_low_label, 14);
    sViewsWithIds.put(R.id.header_open_label, 15);
    sViewsWithIds.put(R.id.header_close_label, 16);
    sViewsWithIds.put(R.id.header_volume_label, 17);
    sViewsWithIds.put(R.id.header_time_label, 18);
    sViewsWithIds.put(R.id.header_price_info, 19);
    sViewsWithIds.put(R.id.control_area, 20);
    sViewsWithIds.put(R.id.zoom_button, 21);
    sViewsWithIds.put(R.id.record_info_area, 22);
    sViewsWithIds.put(R.id.high_title, 23);
    sViewsWithIds.put(R.id.high_value, 24);
    sViewsWithIds.put(R.id.close_title, 25);
    sViewsWithIds.put(R.id.low_value, 26);
    sViewsWithIds.put(R.id.open_title, 27);
    sViewsWithIds.put(R.id.open_value, 28);
    sViewsWithIds.put(R.id.low_title, 29);
    sViewsWithIds.put(R.id.close_value, 30);
    sViewsWithIds.put(R.id.chart_frame, 31);
    sViewsWithIds.put(R.id.setting_menu_container, 32);
    sViewsWithIds.put(R.id.quarter_chart_container, 33);
    sViewsWithIds.put(R.id.line_menu_container, 34);
    sViewsWithIds.put(R.id.indicator, 35);
  }
  // views
  @NonNull
  private final corelib.ui.SmartConstraintLayout mboundView0;
  // variables
  private FragmentChartBindingImpl.OnClickListenerImpl mControllerActionSplitButtonAndroidViewViewOnClickListener;
  /**
   * Each listener stub is created on the first binding pass that has a non-null controller and is
   * reused afterwards. Later passes only point it at the current controller.
   */
  private FragmentChartBindingImpl.OnClickListenerImpl1 mControllerActionLandscapeCloseAndroidViewViewOnClickListener;
  private FragmentChartBindingImpl.OnClickListenerImpl2 mControllerActionVolumeGraphAndroidViewViewOnClickListener;
  private FragmentChartBindingImpl.OnClickListenerImpl3 mControllerActionAshiPulldownAndroidViewViewOnClickListener;
  private FragmentChartBindingImpl.OnClickListenerImpl4 mControllerActionDrawingButtonAndroidViewViewOnClickListener;
  private FragmentChartBindingImpl.OnClickListenerImpl5 mControllerActionRotationButtonAndroidViewViewOnClickListener;

  /**
   * mapBindings walks the view tree under root and returns an array of 36 views indexed by slot,
   * which the private constructor unpacks.
   */
  public FragmentChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  /**
   * The array index of each argument must match the slot numbers above, for example closeButton is
   * slot 1, ashiPulldownButton slot 2 and zoomButton slot 21. A wrong index would cast a different
   * view into the field.
   */
  private FragmentChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PulldownButton) bindings[2]
        , (ChartScrollFrame) bindings[31]
        , (corelib.ui.SmartButton) bindings[1]
        , (corelib.ui.SmartLabel) bindings[25]
        , (corelib.ui.SmartLabel) bindings[30]
        , (corelib.ui.SmartConstraintLayout) bindings[20]
        , (corelib.ui.SmartButton) bindings[5]
        , (corelib.ui.SmartLabel) bindings[16]
        , (corelib.ui.SmartLabel) bindings[9]
        , (corelib.ui.SmartLabel) bindings[13]
        , (corelib.ui.SmartLabel) bindings[14]
        , (corelib.ui.SmartLabel) bindings[11]
        , (corelib.ui.SmartLabel) bindings[10]
        , (corelib.ui.SmartLabel) bindings[15]
        , (PriceInfoView) bindings[19]
        , (corelib.ui.SmartLabel) bindings[18]
        , (corelib.ui.SmartLabel) bindings[17]
        , (corelib.ui.SmartLabel) bindings[23]
        , (corelib.ui.SmartLabel) bindings[24]
        , (ProgressBar) bindings[35]
        , (corelib.ui.SmartButton) bindings[7]
        , (corelib.ui.SmartConstraintLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[34]
        , (corelib.ui.SmartLabel) bindings[29]
        , (corelib.ui.SmartLabel) bindings[26]
        , (corelib.ui.SmartLabel) bindings[27]
        , (corelib.ui.SmartLabel) bindings[28]
        , (corelib.ui.SmartLinerLayout) bindings[12]
        , (corelib.ui.SmartFrameLayout) bindings[33]
        , (corelib.ui.SmartLinerLayout) bindings[22]
        , (corelib.ui.SmartButton) bindings[6]
        , (android.widget.FrameLayout) bindings[32]
        , (corelib.ui.SmartButton) bindings[4]
        , (corelib.ui.SmartButton) bindings[3]
        , (corelib.ui.SmartButton) bindings[21]
        );
    // Clears the binding tags that mapBindings used to find these views, so the views' tags are
    // free once binding is set up.
    this.ashiPulldownButton.setTag(null);
    this.closeButton.setTag(null);
    this.drawingButton.setTag(null);
    this.landscapeCloseButton.setTag(null);
    this.mboundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rotationButton.setTag(null);
    this.splitButton.setTag(null);
    this.volumeGraphButton.setTag(null);
    // Stores this binding on the root, so ViewDataBinding.bind on the same view can find it again.
    setRootTag(root);
    // The field initializer's all-ones mask is replaced here by 0x2, and the first binding pass is
    // queued. Until that pass runs, the buttons have no click handlers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. It overwrites any pending bits instead of adding to
        // them, and 0x2 on its own already passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means executeBindings still has work to do. This uses the same lock that guards
    // setting and clearing the bits.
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
    // 1 is the id of the "controller" variable
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.chart.ChartViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is set before bit 0x1 is marked, so the next pass reads the new value.
   * notifyPropertyChanged(1) informs callbacks registered for the controller property.
   * requestRebind schedules executeBindings instead of running it at once, so several calls before
   * the pass lead to a single rebind.
   */
  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.chart.ChartViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (local field count 0), so there is never a field change to
   * react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the bits and clears them under the lock. A setController made during
    // this pass then sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the controller once, so all stubs in this pass bind to the same instance.
    jp.co.cyvatro.sbikabu.view.chart.ChartViewController controller = mController;
    FragmentChartBindingImpl.OnClickListenerImpl controllerActionSplitButtonAndroidViewViewOnClickListener = null;
    FragmentChartBindingImpl.OnClickListenerImpl1 controllerActionLandscapeCloseAndroidViewViewOnClickListener = null;
    FragmentChartBindingImpl.OnClickListenerImpl2 controllerActionVolumeGraphAndroidViewViewOnClickListener = null;
    FragmentChartBindingImpl.OnClickListenerImpl3 controllerActionAshiPulldownAndroidViewViewOnClickListener = null;
    FragmentChartBindingImpl.OnClickListenerImpl4 controllerActionDrawingButtonAndroidViewViewOnClickListener = null;
    FragmentChartBindingImpl.OnClickListenerImpl5 controllerActionRotationButtonAndroidViewViewOnClickListener = null;

    // When the controller is null the stubs are left untouched and the locals stay null, so the
    // block below removes every handler. Example: setController(null) sets 0x1, 0x1 & 0x3 is
    // nonzero, and each button gets setOnClickListener(null).
    if ((dirtyFlags & 0x3L) != 0
        && (controller) != null) {
      // read controller::actionSplitButton
      if (mControllerActionSplitButtonAndroidViewViewOnClickListener == null) {
                  mControllerActionSplitButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
      }
      // With a non-null controller, setValue returns the stub itself, so the local holds the
      // shared cached instance.
      controllerActionSplitButtonAndroidViewViewOnClickListener = mControllerActionSplitButtonAndroidViewViewOnClickListener.setValue(controller);
      // read controller::actionLandscapeClose
      if (mControllerActionLandscapeCloseAndroidViewViewOnClickListener == null) {
                  mControllerActionLandscapeCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
      }
      controllerActionLandscapeCloseAndroidViewViewOnClickListener = mControllerActionLandscapeCloseAndroidViewViewOnClickListener.setValue(controller);
      // read controller::actionVolumeGraph
      if (mControllerActionVolumeGraphAndroidViewViewOnClickListener == null) {
                  mControllerActionVolumeGraphAndroidViewViewOnClickListener = new OnClickListenerImpl2();
      }
      controllerActionVolumeGraphAndroidViewViewOnClickListener = mControllerActionVolumeGraphAndroidViewViewOnClickListener.setValue(controller);
      // read controller::actionAshiPulldown
      if (mControllerActionAshiPulldownAndroidViewViewOnClickListener == null) {
                  mControllerActionAshiPulldownAndroidViewViewOnClickListener = new OnClickListenerImpl3();
      }
      controllerActionAshiPulldownAndroidViewViewOnClickListener = mControllerActionAshiPulldownAndroidViewViewOnClickListener.setValue(controller);
      // read controller::actionDrawingButton
      if (mControllerActionDrawingButtonAndroidViewViewOnClickListener == null) {
                  mControllerActionDrawingButtonAndroidViewViewOnClickListener = new OnClickListenerImpl4();
      }
      controllerActionDrawingButtonAndroidViewViewOnClickListener = mControllerActionDrawingButtonAndroidViewViewOnClickListener.setValue(controller);
      // read controller::actionRotationButton
      if (mControllerActionRotationButtonAndroidViewViewOnClickListener == null) {
                  mControllerActionRotationButtonAndroidViewViewOnClickListener = new OnClickListenerImpl5();
      }
      controllerActionRotationButtonAndroidViewViewOnClickListener = mControllerActionRotationButtonAndroidViewViewOnClickListener.setValue(controller);
    }
    // Runs when either bit is set, that is after setController or after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ashiPulldownButton.setOnClickListener(controllerActionAshiPulldownAndroidViewViewOnClickListener);
      // closeButton and landscapeCloseButton receive the same stub, so both call
      // actionLandscapeClose.
      this.closeButton.setOnClickListener(controllerActionLandscapeCloseAndroidViewViewOnClickListener);
      this.drawingButton.setOnClickListener(controllerActionDrawingButtonAndroidViewViewOnClickListener);
      this.landscapeCloseButton.setOnClickListener(controllerActionLandscapeCloseAndroidViewViewOnClickListener);
      this.rotationButton.setOnClickListener(controllerActionRotationButtonAndroidViewViewOnClickListener);
      this.splitButton.setOnClickListener(controllerActionSplitButtonAndroidViewViewOnClickListener);
      this.volumeGraphButton.setOnClickListener(controllerActionVolumeGraphAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Controller this stub forwards to. It stays set even after the controller becomes null, but
     * in that case the stub is not attached to any view.
     */
    private jp.co.cyvatro.sbikabu.view.chart.ChartViewController value;
    /**
     * Returns null for a null controller, so setOnClickListener receives null and the view is left
     * without a handler.
     */
    public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.chart.ChartViewController value) {
      this.value = value;
      return value == null ? null : this;
    }
    /**
     * Passes the clicked view on to the controller. value is non-null here, because the stub is
     * only attached after setValue has received a non-null controller.
     */
    @Override
    public void onClick(android.view.View arg0) {
      value.actionSplitButton(arg0); 
    }
  }
  /**
   * Follows the same pattern and forwards to actionLandscapeClose. This single instance serves
   * both close buttons.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.ChartViewController value;
    public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.chart.ChartViewController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.actionLandscapeClose(arg0); 
    }
  }
  /**
   * Forwards clicks from volumeGraphButton to actionVolumeGraph.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.ChartViewController value;
    public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.chart.ChartViewController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.actionVolumeGraph(arg0); 
    }
  }
  /**
   * Forwards clicks from ashiPulldownButton to actionAshiPulldown.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.ChartViewController value;
    public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.chart.ChartViewController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.actionAshiPulldown(arg0); 
    }
  }
  /**
   * Forwards clicks from drawingButton to actionDrawingButton.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.ChartViewController value;
    public OnClickListenerImpl4 setValue(jp.co.cyvatro.sbikabu.view.chart.ChartViewController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.actionDrawingButton(arg0); 
    }
  }
  /**
   * Forwards clicks from rotationButton to actionRotationButton.
   */
  public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.ChartViewController value;
    public OnClickListenerImpl5 setValue(jp.co.cyvatro.sbikabu.view.chart.ChartViewController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.actionRotationButton(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
