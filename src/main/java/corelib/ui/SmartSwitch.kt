/*
 * A SwitchCompat that reports checked changes through an optional Kotlin callback. Each
 * constructor installs a listener that forwards to onSwitchChanged, setOn changes the checked
 * state, and isOn reads it straight from the widget.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

@Suppress("MemberVisibilityCanPrivate", "unused")
open class SmartSwitch : SwitchCompat {

    /**
     * Property initializers run before this body, so currentOn starts false and then takes the
     * inflated checked state.
     */
    constructor(context: Context) : super(context) {
        setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                onSwitchChanged?.invoke(isChecked)
            }
        })
        currentOn = isChecked
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                onSwitchChanged?.invoke(isChecked)
            }
        })
        currentOn = isChecked
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                onSwitchChanged?.invoke(isChecked)
            }
        })
        currentOn = isChecked
    }

    private var currentOn: Boolean = false
    val isOn: Boolean
        get() = isChecked

    fun setOn(value: Boolean) {
        currentOn = value
        setOn(value, false)
    }

    /**
     * Setting isChecked goes through the listener installed by the constructor, so onSwitchChanged
     * also fires for changes made in code.
     */
    fun setOn(on: Boolean, animated: Boolean) {
        isChecked = on
    }

    /**
     * The renamed setter keeps it from clashing on the JVM with setOnSwitchChanged below, which
     * takes the same function type.
     */
    @set:JvmName("assignOnSwitchChanged")
    var onSwitchChanged: ((isOn: Boolean) -> Unit)? = null

    fun setOnSwitchChanged(action: ((isOn: Boolean) -> Unit)?) {
        onSwitchChanged = action
    }
}
