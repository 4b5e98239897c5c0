/*
 * A LinearLayout that applies a VminLayouter and, unless a subclass disables it, a
 * SmartBackgroundUpdater, both configured from XML attributes during construction. The layouter
 * runs on attach and is exposed as layoutHelper, and the background is updated once inflation
 * finishes. A user-interaction flag from attributes makes a touch listener consume touches
 * delivered to this layout itself when false.
 */
package corelib.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import corelib.util.SmartBackgroundUpdater
import corelib.util.SmartLayoutProvider
import corelib.util.VminLayouter

import jp.co.cyvatro.sbikabu.R

open class SmartLinerLayout : LinearLayout, SmartLayoutProvider {

    constructor(context: Context) : super(context) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setup(context, attrs)
    }

    open val isEnableBackgroundUpdater: Boolean = true

    /**
     * Children in index order; mapNotNull drops any null child.
     */
    val arrangedSubviews: List<View> get() = (0 until childCount).mapNotNull { getChildAt(it) }
    private lateinit var vminLayouter: VminLayouter
    private lateinit var backgroundUpdater: SmartBackgroundUpdater
    private var isUserInteractionEnabled: Boolean = true

    private fun setup(context: Context, attrs: AttributeSet? = null) {
        vminLayouter = VminLayouter(this)
        vminLayouter.setup(context, attrs)
        // The updater is created in every case but configured only when enabled.
        backgroundUpdater = SmartBackgroundUpdater(this)
        if (isEnableBackgroundUpdater) {
            backgroundUpdater.setup(context, attrs, this)
        }

        attrs?.let {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartLinerLayout)
            // Attribute index 4; interaction stays enabled when it is missing.
            isUserInteractionEnabled = a.getBoolean(4, true)
            a.recycle()
        }

        setOnTouchListener { _, _ ->
            // userInteractionEnabledがfalseであればイベント処理済とみなす
            return@setOnTouchListener !isUserInteractionEnabled
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isEnableBackgroundUpdater) {
            backgroundUpdater.updateBackground()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vminLayouter.layout(this)
    }

    override val layoutHelper: VminLayouter
        get() = vminLayouter
}
