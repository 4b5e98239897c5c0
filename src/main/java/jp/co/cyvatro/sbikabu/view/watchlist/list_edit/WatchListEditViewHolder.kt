/*
 * Row holder for editing one watch list name, with a name button and a text field behind it.
 * Tapping the button hides it and focuses the field. When editing ends, the text goes through
 * removeNonShiftJis and trim. Only a non-empty result that differs from the button title is
 * reported through onEditedListName; otherwise the old title is put back. The delete button only
 * forwards to onDeleteCell.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.list_edit

import android.view.View
import corelib.ios.IBAction
import corelib.ios.isHidden
import corelib.ui.DraggableListViewHolder
import corelib.ui.DraggableListener
import corelib.ui.SmartButton
import corelib.ui.SmartTextField
import corelib.ui.UITextFieldDelegate
import corelib.util.didSet
import corelib.util.removeNonShiftJis
import jp.co.cyvatro.sbikabu.R

class WatchListEditViewHolder(
        parentView: View, draggableListener: DraggableListener
) : DraggableListViewHolder(parentView, draggableListener), UITextFieldDelegate {

    var listNameButton: SmartButton = parentView.findViewById(R.id.list_name_button)
    var listDeleteButton: SmartButton = parentView.findViewById(R.id.list_delete_button)
    var listNameTextField: SmartTextField = parentView.findViewById(R.id.list_name_text_field)

    /**
     * Receives the cleaned name, and only when it is non-empty and differs from the current button
     * title.
     */
    var onEditedListName: ((String) -> Unit)? = null
    var onDeleteCell: (() -> Unit)? = null

    override fun clear() {
        super.clear()
        listNameTextField.setText(null)
        listNameButton.setTitle(null)
    }

    /**
     * Resets the row and then puts the same value on both widgets, so the button title becomes the
     * reference that later edits are compared against.
     */
    var name: String? by didSet(null) {
        clear()
        updateBackgroundColor()
        listNameTextField.setText(name)
        listNameButton.setTitle(name)
    }

    init {
        listNameTextField.setDelegate(this)
        updateListNameUI(false)
        listDeleteButton.setOnClickListener {
            actionDeleteButton(it)
        }
        listNameButton.setOnClickListener {
            actionListNameButton(it)
        }
    }

    private fun updateListNameUI(isEditing: Boolean) {
        // The button is hidden while editing so only the text field shows the name, and shown
        // again once editing ends.
        listNameButton.isHidden = isEditing
    }

    @IBAction
    fun actionListNameButton(sender: View) {
        updateListNameUI(true)
        listNameTextField.becomeFirstResponder()
    }

    @IBAction
    fun actionDeleteButton(sender: View) {
        onDeleteCell?.invoke()
    }

    override fun textFieldDidEndEditing(textField: SmartTextField) {
        updateListNameUI(false)

        // 変換 : ウォッチリスト名
        val name: String? = textField.text
                ?.removeNonShiftJis()
                ?.trim()
        // The cleaned value is written back so the check below reads it; for example, "  A  "
        // becomes "A".
        textField.setText(name)

        // 編集された場合は通知する
        val text = textField.text
        // A blank or unchanged result restores the button title into the field, so an emptied name
        // never reaches the callback.
        if (text != null && text.isNotEmpty() && text != listNameButton.title) {
            listNameButton.setTitle(text)
            onEditedListName?.invoke(text)
        } else {
            textField.setText(listNameButton.title)
        }
    }
}
