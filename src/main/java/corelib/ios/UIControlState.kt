/*
 * Maps each of four control states to an Android drawable state set, where a negated attribute
 * means that state must be absent; for example, DISABLED matches any view that is not enabled.
 */
package corelib.ios

enum class UIControlState {
    NORMAL,
    HIGHLIGHTED,
    DISABLED,
    SELECTED
    ;

    val states: IntArray
        get() = when(this) {
            NORMAL -> intArrayOf(-android.R.attr.state_selected, android.R.attr.state_enabled)
            HIGHLIGHTED -> intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
            DISABLED -> intArrayOf(-android.R.attr.state_enabled)
            SELECTED -> intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled)
            else -> intArrayOf(android.R.attr.state_enabled)
        }
}
