/*
 * Shows one side of the speed-order book: a title, current price, order price, quantity and tone
 * mark, laid over a button whose tap is forwarded to onTap. Each constructor inflates the layout
 * into this view, binds the child views, blanks the labels, wires the click and then reads the
 * optional buySellType XML attribute. The property observers write straight into the bound labels,
 * so binding has to finish before any of these properties is assigned. buySell picks the button
 * background and the title, and setEnabled toggles a mask over the whole view.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.IBInspectable
import corelib.ios.isHidden
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.didSet
import corelib.util.getStringOrNull

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.model.ToneMark

class SpeedOrderBidAskButton: SmartConstraintLayout {
    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel
    @BindView(R.id.current_price_label)
    lateinit var currentPriceLabel: SmartLabel
    @BindView(R.id.order_price_label)
    lateinit var orderPriceLabel: SmartLabel
    @BindView(R.id.quantity_label)
    lateinit var quantityLabel: SmartLabel
    @BindView(R.id.tone_label)
    lateinit var toneLabel: SmartLabel
    @BindView(R.id.order_price_title_label)
    lateinit var orderPriceTitleLabel: SmartLabel
    @BindView(R.id.button)
    lateinit var button: SmartButton
    @BindView(R.id.disable_mask)
    lateinit var disableMask: View

    var onTap: (() -> Unit)? = null

    /**
     * The tone label shows the text that ToneMark builds from this code, and a null code is passed
     * to ToneMark as it is.
     */
    var toneCode: String? by didSet(null) { toneLabel.text = ToneMark(toneCode).text }
    /**
     * The order price title and value are hidden or shown together, and the default true leaves
     * both shown.
     */
    var showOrderPrice: Boolean by didSet(true) {
        orderPriceTitleLabel.isHidden = !showOrderPrice
        orderPriceLabel.isHidden = !showOrderPrice
    }
    /**
     * The value is read back from the label's text rather than kept in a separate field, and the
     * same holds for quantity and orderPrice.
     */
    var price: String?
        get() = currentPriceLabel.text.toString()
        set(value) { currentPriceLabel.text = value }
    var quantity: String?
        get() = quantityLabel.text.toString()
        set(value) { quantityLabel.text = value }
    var orderPrice: String?
        get() = orderPriceLabel.text.toString()
        set(value) { orderPriceLabel.text = value }

    /**
     * Buy uses the ask selector and sell uses the bid selector, matching the titles: a buy is
     * shown against the sell quotes.
     */
    var buySell: BuySell by didSet(BuySell.buy) {
        when (buySell) {
            BuySell.buy -> {
                button.setBackgroundResource(R.drawable.selector_speed_order_ask)
                titleLabel.text = "買い(売気配)"
            }
            BuySell.sell -> {
                button.setBackgroundResource(R.drawable.selector_speed_order_bid)
                titleLabel.text = "売り(買気配)"
            }
        }
    }

    /**
     * The mask shows whenever the view is disabled, and touch handling follows the same flag.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        disableMask.isHidden = isEnabled
        isUserInteractionEnabled = isEnabled
    }


    constructor(context: Context) : super(context) {
        // Binding has to come before clear() and the listener, because both use the lateinit views
        // and would throw if they were not yet bound.
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.view_speed_order_bid_ask_button, this, true))
        clear()
        button.setOnClickListener { actionButtonTap(it) }
        setupSpeedOrderBidAskButton(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.view_speed_order_bid_ask_button, this, true))
        clear()
        button.setOnClickListener { actionButtonTap(it) }
        setupSpeedOrderBidAskButton(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.view_speed_order_bid_ask_button, this, true))
        clear()
        button.setOnClickListener { actionButtonTap(it) }
        setupSpeedOrderBidAskButton(context, attrs)
    }

    /**
     * Only the XML constructors pass attrs. Index 0 of the styleable is read as a string, and
     * buy's raw value is used when that attribute is absent.
     */
    private fun setupSpeedOrderBidAskButton(context: Context, attrs: AttributeSet? = null) {
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SpeedOrderBidAskButton)
            buySellType = styledAttributes.getStringOrNull(0) ?: BuySell.buy.rawValue
            styledAttributes.recycle()
        }
    }

    /**
     * An unmatched string, such as a misspelled XML value, falls back to buy instead of failing.
     */
    @IBInspectable
    var buySellType: String
        get() = buySell.rawValue
        set(value) { buySell = BuySell.values().find{ it.rawValue == value } ?: BuySell.buy }

    @IBAction
    fun actionButtonTap(sender: View) {
        onTap?.invoke()
    }

    /**
     * Only the four value labels are blanked; the title, buySell and the visibility of the order
     * price are left unchanged.
     */
    fun clear() {
        toneLabel.text = null
        currentPriceLabel.text = null
        orderPriceLabel.text = null
        quantityLabel.text = null
    }
}
