/*
 * Maps text views to values and keeps one selected value, marking each view selected when its
 * value equals that selection. Several views may share a value, so all of them light up together.
 */
package corelib.ui

import androidx.appcompat.widget.AppCompatTextView
import corelib.ios.removeAll

class TextViewGroup<T> {
    private val textViewValueMap = mutableMapOf<AppCompatTextView, T>()
    var selectedValue: T? = null
        set(value) {
            field = value
            for (entry in textViewValueMap) {
                entry.key.isSelected = (entry.value == value)
            }
        }

    fun clear() {
        textViewValueMap.removeAll()
    }

    fun register(textView: AppCompatTextView, value: T) {
        textViewValueMap[textView] = value
    }

    fun select(textView: AppCompatTextView?) {
        selectedValue = if (textView != null) textViewValueMap[textView] else null
    }

    fun value(textView: AppCompatTextView): T? =
        textViewValueMap[textView]

    fun select(type: T?) {
        selectedValue = type
    }

    /**
     * Reverse lookup scans the map and returns the first view whose value matches, or null.
     */
    operator fun get(value: T?) =
        textViewValueMap.filterValues { it == value }.map { it.key }.firstOrNull()

    val values: List<T>
        get() = textViewValueMap.map { it.value }
}
