/*
 * Finds the label and image view of a BoardTutorialViewController inside a given root view and
 * stores them in the controller's fields. Unbind later sets those fields back to null, so the
 * controller no longer holds the views.
 */
package jp.co.cyvatro.sbikabu.view.tutorial;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class BoardTutorialViewController_ViewBinding implements Unbinder {
  private BoardTutorialViewController target;

  public BoardTutorialViewController_ViewBinding(BoardTutorialViewController target, View source) {
    this.target = target;

    target.topMessageLabel = Utils.findRequiredViewAsType(source, R.id.top_message_label, "field 'topMessageLabel'", SmartLabel.class);
    target.tutorialImageView = Utils.findRequiredViewAsType(source, R.id.tutorial_image_view, "field 'tutorialImageView'", ImageView.class);
  }

  @Override public void unbind() {
    BoardTutorialViewController target = this.target;
    // A second unbind finds the target already cleared and fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topMessageLabel = null;
    target.tutorialImageView = null;
  }
}
