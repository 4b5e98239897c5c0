/*
 * Shows the price from before a correction in a label inside a vertical linear layout. Assigning
 * text pushes the value to the label through didSet. clear assigns null through the same setter,
 * so the label is emptied too.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ui.SmartLabel
import corelib.ui.SmartLinerLayout
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell

/**
 * 訂正前の価格を表示
 */
class PreChangePriceView : SmartLinerLayout {

    @BindView(R.id.text_label)
    lateinit var textLabel: SmartLabel

    /**
     * Every assignment, null included, is pushed to the label; textLabel is bound in each
     * constructor before any outside assignment can happen.
     */
    // 売買区分（価格行から渡される）
    var buySell: BuySell? = null

    var text: String? by didSet(null) {
        textLabel.text = text
    }

    /**
     * Each constructor inflates the layout and binds textLabel before setting the orientation and
     * calling setup, so the text setter can reach the label once construction ends.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_order_parts_pre_change_price, this, true).also(ButterKnife::bind)
        orientation = VERTICAL
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_order_parts_pre_change_price, this, true).also(ButterKnife::bind)
        orientation = VERTICAL
        setup(context, attrs)
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_order_parts_pre_change_price, this, true).also(ButterKnife::bind)
        orientation = VERTICAL
        // No attributes are available here, so setup receives its null default.
        setup(context)
    }

    /**
     * Empty; every constructor calls it last, passing the attributes when it has them.
     */
    private fun setup(context: Context, attrs: AttributeSet? = null) {

    }

    /**
     * Goes through the text setter rather than the label, so both the stored text and the shown
     * text become null.
     */
    fun clear() {
        text = null
    }
}
