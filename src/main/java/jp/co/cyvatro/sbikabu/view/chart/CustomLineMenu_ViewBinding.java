/*
 * Connects the custom line menu to its eight buttons: line tools, magnet mode and delete. Each
 * button is found by id under a source view and checked to be the button type. unbind nulls them
 * once; a repeated call throws.
 */
package jp.co.cyvatro.sbikabu.view.chart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;

public final class CustomLineMenu_ViewBinding implements Unbinder {
  private CustomLineMenu target;

  /**
   * The menu binds its own children. Calling this with the menu itself is possible only because
   * the menu is a View, and then every id must lie within the menu's subtree.
   */
  public CustomLineMenu_ViewBinding(CustomLineMenu target) {
    this(target, target);
  }

  public CustomLineMenu_ViewBinding(CustomLineMenu target, View source) {
    this.target = target;

    // Field names need not match ids; for example, fibonacchiButton takes the view with id
    // fibonacchi_line_button.
    target.trendLineButton = Utils.findRequiredViewAsType(source, R.id.trend_line_button, "field 'trendLineButton'", SmartButton.class);
    target.parallelLineButton = Utils.findRequiredViewAsType(source, R.id.parallel_line_button, "field 'parallelLineButton'", SmartButton.class);
    target.verticalLineButton = Utils.findRequiredViewAsType(source, R.id.vertical_line_button, "field 'verticalLineButton'", SmartButton.class);
    target.horizontalLineButton = Utils.findRequiredViewAsType(source, R.id.horizontal_line_button, "field 'horizontalLineButton'", SmartButton.class);
    target.trisectionLineButton = Utils.findRequiredViewAsType(source, R.id.trisection_line_button, "field 'trisectionLineButton'", SmartButton.class);
    target.fibonacchiButton = Utils.findRequiredViewAsType(source, R.id.fibonacchi_line_button, "field 'fibonacchiButton'", SmartButton.class);
    target.magnetModeButton = Utils.findRequiredViewAsType(source, R.id.magnet_mode_button, "field 'magnetModeButton'", SmartButton.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    CustomLineMenu target = this.target;
    // The thrown state exception signals that unbind was already called on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trendLineButton = null;
    target.parallelLineButton = null;
    target.verticalLineButton = null;
    target.horizontalLineButton = null;
    target.trisectionLineButton = null;
    target.fibonacchiButton = null;
    target.magnetModeButton = null;
    target.deleteButton = null;
  }
}
