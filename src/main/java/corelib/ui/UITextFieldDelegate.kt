/*
 * Optional editing callbacks for a SmartTextField; each method has a default body, and both
 * Boolean queries default to false.
 */
package corelib.ui

interface UITextFieldDelegate {
    fun textFieldDidBeginEditing(textField: SmartTextField) {}

    fun textFieldDidEndEditing(textField: SmartTextField) {}

    fun textFieldShouldBeginEditing(textField: SmartTextField): Boolean {
        return false
    }

    fun textFieldShouldReturn(textField: SmartTextField): Boolean {
        return false
    }
}
