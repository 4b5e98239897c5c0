/*
 * Keeps a single selection over registered image views, each mapped to a value. Setting
 * selectedValue marks as selected exactly the views whose value equals it and clears all others.
 * Views can be looked up by value, and values by view.
 */
package corelib.ui

import androidx.appcompat.widget.AppCompatImageView

import corelib.ios.removeAll

class ImageViewGroup<T> {

    private val imageValueMap = mutableMapOf<AppCompatImageView, T>()

    var selectedValue: T? = null
        set(value) {
            field = value
            imageValueMap.forEach { (imageView, t) ->
                imageView.isSelected = (t == value)
            }
        }

    val values get() = imageValueMap.map { it.value }

    fun clear() {
        imageValueMap.removeAll()
    }

    fun register(image: AppCompatImageView, value: T) {
        imageValueMap[image] = value
    }

    fun select(image: AppCompatImageView?) {
        selectedValue = image?.let { value(it) }
    }

    fun value(image: AppCompatImageView): T? {
        return imageValueMap[image]
    }

    fun select(type: T) {
        selectedValue = type
    }

    fun get(value: T): AppCompatImageView? {
        // If several views share a value, the first one in map order is returned.
        return imageValueMap.filter { it.value == value }
            .keys
            .firstOrNull()
    }
}
