/*
 * Implements the ranking-condition binding by wiring the controller's close, apply and help
 * actions to the matching buttons. The constructor resolves the layout's views into an array,
 * hands them to the superclass and schedules a first binding. setController and invalidateAll set
 * bits in mDirtyFlags under this object's lock. executeBindings later takes and clears those bits
 * and, if either bit is set, reattaches the click listeners. Each button's listener is a small
 * reusable object holding the current controller; it is created on first use and refilled on each
 * rebind.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.market.ranking.RankingConditionViewController;

public class FragmentRankingConditionBindingImpl extends FragmentRankingConditionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots in the bindings array: slots 4 to 17 are views found by id. Slot
   * 0 is the root, and slots 1 to 3 are the three buttons, which are found through their binding
   * tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header_view_ranking_condition, 4);
    sViewsWithIds.put(R.id.title_label, 5);
    sViewsWithIds.put(R.id.main_view, 6);
    sViewsWithIds.put(R.id.exchange_scroll_header_layout, 7);
    sViewsWithIds.put(R.id.left_header_label, 8);
    sViewsWithIds.put(R.id.right_header_label, 9);
    sViewsWithIds.put(R.id.left_scroll_view, 10);
    sViewsWithIds.put(R.id.left_stack_view, 11);
    sViewsWithIds.put(R.id.right_scroll_view, 12);
    sViewsWithIds.put(R.id.right_stack_view, 13);
    sViewsWithIds.put(R.id.exchange_remove_low_stock_layout, 14);
    sViewsWithIds.put(R.id.remove_low_stock_checkbox, 15);
    sViewsWithIds.put(R.id.remove_low_stock_label, 16);
    sViewsWithIds.put(R.id.footer_view, 17);
  }

  // views
  @NonNull
  private final SmartConstraintLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
  /**
   * One cached listener per button, kept across rebinds so that a new controller only replaces the
   * value held inside it.
   */
  @Nullable
  private OnClickListenerImpl1 mControllerActionApplyButtonAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mControllerActionHelpButtonAndroidViewViewOnClickListener;

  public FragmentRankingConditionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the size of the bindings array, one slot for each index from 0 to 17 read by the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentRankingConditionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields, so onFieldChange never has a field to report. Each slot is cast
    // to the type the superclass expects, for example slot 3 to the apply button and slot 1 to the
    // help button.
    super(bindingComponent, root, 0
        , (GradientButton) bindings[3]
        , (GradientButton) bindings[2]
        , (corelib.ui.SmartConstraintLayout) bindings[14]
        , (corelib.ui.SmartConstraintLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (corelib.ui.SmartImageView) bindings[1]
        , (corelib.ui.SmartLabel) bindings[8]
        , (corelib.ui.BaseScrollView) bindings[10]
        , (corelib.ios.UIStackView) bindings[11]
        , (corelib.ui.SmartConstraintLayout) bindings[6]
        , (jp.co.cyvatro.sbikabu.view.common.KabuCheckBox) bindings[15]
        , (corelib.ui.SmartLabel) bindings[16]
        , (corelib.ui.SmartLabel) bindings[9]
        , (corelib.ui.BaseScrollView) bindings[12]
        , (corelib.ios.UIStackView) bindings[13]
        , (corelib.ui.SmartLabel) bindings[5]
        );
    // Clears the tags that were used to locate these views, so no binding tag is left on them.
    this.applyButton.setTag(null);
    this.closeButton.setTag(null);
    this.helpButton.setTag(null);
    this.mboundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it; invalidateAll
    // then schedules the first executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind and bit 0x1 a controller change. Assigning 0x2 drops any
        // earlier bits, which is harmless because executeBindings treats both bits alike.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable this binding accepts; any other id leaves everything unchanged and
    // returns false.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.market.ranking.RankingConditionViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(@Nullable RankingConditionViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // OR-ing keeps a pending full rebind: flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers that id 1, the same id setVariable accepts for the controller,
    // has changed, before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setController during binding sets a fresh bit
      // and gets its own later pass. For example, construction leaves 0x2 and a following
      // setController makes it 0x3. Here 0x3 is read, mDirtyFlags drops to 0, and 0x3 & 0x3 is
      // nonzero, so the listeners are rebuilt.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.market.ranking.RankingConditionViewController controller = mController;
    OnClickListenerImpl androidViewViewOnClickListener = null;
    OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
    OnClickListenerImpl2 androidViewViewOnClickListener2 = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null controller all three listeners stay null, so each button below ends up
            // with no click listener.
            if (controller != null) {
                // read controller::actionCloseButton
                androidViewViewOnClickListener = (((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller));
                // read controller::actionApplyButton
                androidViewViewOnClickListener1 = (((mControllerActionApplyButtonAndroidViewViewOnClickListener == null) ? (mControllerActionApplyButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionApplyButtonAndroidViewViewOnClickListener).setValue(controller));
                // read controller::actionHelpButton
                androidViewViewOnClickListener2 = (((mControllerActionHelpButtonAndroidViewViewOnClickListener == null) ? (mControllerActionHelpButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionHelpButtonAndroidViewViewOnClickListener).setValue(controller));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // These calls run whenever either bit is set, so switching to a null controller removes
        // the listeners left by an earlier one.
        this.applyButton.setOnClickListener(androidViewViewOnClickListener1);
        this.closeButton.setOnClickListener(androidViewViewOnClickListener);
        this.helpButton.setOnClickListener(androidViewViewOnClickListener2);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.market.ranking.RankingConditionViewController value;
        /**
         * Stores the controller and returns this listener, or returns null when the controller is
         * null so the button gets no listener. The same rule holds for the other two stubs.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.market.ranking.RankingConditionViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's close action. The value is always
            // non-null here, because a listener is only attached after setValue received a
            // controller.
            this.value.actionCloseButton(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.market.ranking.RankingConditionViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.market.ranking.RankingConditionViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's apply action.
            this.value.actionApplyButton(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.market.ranking.RankingConditionViewController value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.market.ranking.RankingConditionViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's help action.
            this.value.actionHelpButton(arg0);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
