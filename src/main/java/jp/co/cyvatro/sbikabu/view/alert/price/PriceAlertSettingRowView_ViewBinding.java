/*
 * Binds a price alert settings row to its layout. The row holds an on/off switch, four buttons
 * (copy, board input, delete, help), two segment controls, a market type view, three number
 * inputs, a reminder check box, a trigger label, three untyped container views and a list of three
 * mask views. The row can bind to its own view tree or to a given root. unbind nulls all seventeen
 * fields, including the mask list, so the row holds no views afterwards.
 */
package jp.co.cyvatro.sbikabu.view.alert.price;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;
import corelib.ui.SmartSwitch;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.NumberInputView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView;

public final class PriceAlertSettingRowView_ViewBinding implements Unbinder {
  private PriceAlertSettingRowView target;

  public PriceAlertSettingRowView_ViewBinding(PriceAlertSettingRowView target) {
    // Searches the row's own view tree, so every id below must sit inside the row.
    this(target, target);
  }

  public PriceAlertSettingRowView_ViewBinding(PriceAlertSettingRowView target, View source) {
    this.target = target;

    target.onOffSwitch = Utils.findRequiredViewAsType(source, R.id.on_off_switch, "field 'onOffSwitch'", SmartSwitch.class);
    target.copyButton = Utils.findRequiredViewAsType(source, R.id.copy_button, "field 'copyButton'", SmartButton.class);
    // targetInputContainer, numberInputViewContainer and marketContainerView are fetched without a
    // class check and kept as plain View fields.
    target.targetInputContainer = Utils.findRequiredView(source, R.id.target_input_container, "field 'targetInputContainer'");
    target.numberInputViewContainer = Utils.findRequiredView(source, R.id.number_input_view_container, "field 'numberInputViewContainer'");
    target.alertTypeSegment = Utils.findRequiredViewAsType(source, R.id.alert_type_segment, "field 'alertTypeSegment'", SegmentButtons.class);
    target.marketContainerView = Utils.findRequiredView(source, R.id.market_container_view, "field 'marketContainerView'");
    target.marketTypeView = Utils.findRequiredViewAsType(source, R.id.market_type_view, "field 'marketTypeView'", MarketTypeView.class);
    // The three number inputs share the NumberInputView class and differ only by id, so swapped
    // ids in the layout would not throw; the fields would just point at the wrong inputs.
    target.currentPriceInputView = Utils.findRequiredViewAsType(source, R.id.current_price_input_view, "field 'currentPriceInputView'", NumberInputView.class);
    target.changeInputView = Utils.findRequiredViewAsType(source, R.id.change_input_view, "field 'changeInputView'", NumberInputView.class);
    target.volumeInputView = Utils.findRequiredViewAsType(source, R.id.volume_input_view, "field 'volumeInputView'", NumberInputView.class);
    target.boardInputButton = Utils.findRequiredViewAsType(source, R.id.board_input_button, "field 'boardInputButton'", SmartButton.class);
    // alertTypeSegment and alertTriggerTypeSegment are both SegmentButtons, so here too only the
    // ids tell them apart.
    target.alertTriggerTypeSegment = Utils.findRequiredViewAsType(source, R.id.alert_trigger_type_segment, "field 'alertTriggerTypeSegment'", SegmentButtons.class);
    target.alertTriggerLabel = Utils.findRequiredViewAsType(source, R.id.alert_trigger_label, "field 'alertTriggerLabel'", SmartLabel.class);
    target.reminderCheckBox = Utils.findRequiredViewAsType(source, R.id.reminder_check_box, "field 'reminderCheckBox'", KabuCheckBox.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", SmartButton.class);
    // help_button is also looked up by the check cell binding. Lookups search only within source,
    // so the same id in separate layouts does not clash.
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", SmartButton.class);
    // All three mask lookups are required and never yield null, so the filtered list always holds
    // exactly three views, ordered 1, 2, 3. A missing id throws with the field name 'maskViews'.
    target.maskViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.mask_view_1, "field 'maskViews'"), 
        Utils.findRequiredView(source, R.id.mask_view_2, "field 'maskViews'"), 
        Utils.findRequiredView(source, R.id.mask_view_3, "field 'maskViews'"));
  }

  @Override
  public void unbind() {
    PriceAlertSettingRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw at the check above.
    this.target = null;

    target.onOffSwitch = null;
    target.copyButton = null;
    target.targetInputContainer = null;
    target.numberInputViewContainer = null;
    target.alertTypeSegment = null;
    target.marketContainerView = null;
    target.marketTypeView = null;
    target.currentPriceInputView = null;
    target.changeInputView = null;
    target.volumeInputView = null;
    target.boardInputButton = null;
    target.alertTriggerTypeSegment = null;
    target.alertTriggerLabel = null;
    target.reminderCheckBox = null;
    target.deleteButton = null;
    target.helpButton = null;
    // The row drops its reference to the mask list as a whole. The list itself is not emptied.
    target.maskViews = null;
  }
}
