package corelib.ui

import androidx.databinding.BindingAdapter

/**
 * Lets layouts bind android:onTouchDown to the button's touch-down listener.
 */
@BindingAdapter("android:onTouchDown")
fun SmartButton.onTouchDown(listener: SmartButton.OnTouchDownListener) {
    setOnTouchDownListener(listener)
}
