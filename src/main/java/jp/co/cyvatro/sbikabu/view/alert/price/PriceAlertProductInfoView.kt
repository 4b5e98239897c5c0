/*
 * Combines an embedded PriceInfoView with seven price labels and keeps those labels in step with
 * whatever data the embedded view receives. Each constructor inflates the layout into itself,
 * binds the views, blanks everything through clear(), and then routes the embedded view's two
 * response callbacks to private handlers. Quote responses fill every label, while index records
 * fill four labels and mark the other three as empty. Callers can hide the bottom row and observe
 * updates through two observed properties.
 */
package jp.co.cyvatro.sbikabu.view.alert.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBDesignable
import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ios.setGone
import corelib.ui.SmartLabel
import corelib.util.didSet
import corelib.util.removeDotZero

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView

import unnamed.Formatter

@IBDesignable
open class PriceAlertProductInfoView : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL

        val root = LayoutInflater.from(getContext()).inflate(R.layout.view_price_alert_product_info, this, true)
        // With attachToRoot set to true, inflate returns this view, so binding fills this view's
        // fields. Binding must come before clear(), because reading an unbound lateinit field
        // throws.
        ButterKnife.bind(root)

        // Clearing before the callbacks are attached means no handler runs against labels that
        // still hold stale layout text.
        clear()
        priceInfoView.setBackgroundColor(UIColor.clear)
        priceInfoView.onReceivedKairosRealQuoteResponse = { response ->
            onReceivedKairosRealQuoteResponse(response)
        }
        priceInfoView.onReceivedMajorIndexResponse = { record ->
            onReceivedMajorIndexResponse(record)
        }
    }

    /**
     * Runs the same steps as the one-argument constructor. This is the path used when the view is
     * inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL

        val root = LayoutInflater.from(getContext()).inflate(R.layout.view_price_alert_product_info, this, true)
        ButterKnife.bind(root)

        clear()
        priceInfoView.setBackgroundColor(UIColor.clear)
        priceInfoView.onReceivedKairosRealQuoteResponse = { response ->
            onReceivedKairosRealQuoteResponse(response)
        }
        priceInfoView.onReceivedMajorIndexResponse = { record ->
            onReceivedMajorIndexResponse(record)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL

        val root = LayoutInflater.from(getContext()).inflate(R.layout.view_price_alert_product_info, this, true)
        ButterKnife.bind(root)

        clear()
        priceInfoView.setBackgroundColor(UIColor.clear)
        priceInfoView.onReceivedKairosRealQuoteResponse = { response ->
            onReceivedKairosRealQuoteResponse(response)
        }
        priceInfoView.onReceivedMajorIndexResponse = { record ->
            onReceivedMajorIndexResponse(record)
        }
    }

    private fun onReceivedKairosRealQuoteResponse(data: KairosRealQuoteResponse) {
        // Only the first feed record is used. If the feed data is null or empty, the labels keep
        // whatever they held before, either blank after clear() or an earlier quote.
        data.feedData?.firstOrNull()?.let {
            highLabel.text = Formatter.price(it.highPrice)
            lowLabel.text = Formatter.price(it.lowPrice)
            openLabel.text = Formatter.price(it.openPrice)
            closeLabel.text = Formatter.price(it.lastClosingPrice)
            yearlyHighLabel.text = Formatter.price(it.ytdHighPrice)
            yearlyLowLabel.text = Formatter.price(it.ytdLowPrice)
            // Volume is optional, so removeDotZero runs only when a value is present. Either way
            // the result passes through nullZeroValue before number formatting.
            volumeLabel.text = Formatter.number(Formatter.nullZeroValue(it.volume?.removeDotZero()))
        }
    }

    private fun onReceivedMajorIndexResponse(data: MajorIndexResponse.Record) {
        highLabel.text = Formatter.price(data.highPrice)
        lowLabel.text = Formatter.price(data.lowPrice)
        openLabel.text = Formatter.price(data.openPrice)
        // An index record has no last closing price, so its previous price fills the close label
        // instead.
        closeLabel.text = Formatter.price(data.previousPrice)
        // These three labels show the empty mark rather than null, which keeps an index with no
        // data apart from the blank, cleared state.
        yearlyHighLabel.text = Formatter.emptyMark
        yearlyLowLabel.text = Formatter.emptyMark
        volumeLabel.text = Formatter.emptyMark
    }

    /**
     * Leaves the labels with null text, unlike the index handler, and also resets the embedded
     * view.
     */
    fun clear() {
        priceInfoView.clear()
        highLabel.text = null
        lowLabel.text = null
        openLabel.text = null
        closeLabel.text = null
        yearlyHighLabel.text = null
        yearlyLowLabel.text = null
        volumeLabel.text = null
    }

    @field:[BindView(R.id.price_info_view)]
    lateinit var priceInfoView: PriceInfoView

    @field:[BindView(R.id.high_label)]
    lateinit var highLabel: SmartLabel
    @field:[BindView(R.id.low_label)]
    lateinit var lowLabel: SmartLabel
    @field:[BindView(R.id.open_label)]
    lateinit var openLabel: SmartLabel
    @field:[BindView(R.id.close_label)]
    lateinit var closeLabel: SmartLabel
    @field:[BindView(R.id.yearly_high_label)]
    lateinit var yearlyHighLabel: SmartLabel
    @field:[BindView(R.id.yearly_low_label)]
    lateinit var yearlyLowLabel: SmartLabel
    @field:[BindView(R.id.volume_label)]
    lateinit var volumeLabel: SmartLabel

    @field:[BindView(R.id.bottom_row)]
    lateinit var bottomRow: View

    /**
     * Each assignment runs this block, which hides the bottom row when the value is false and
     * shows it when true.
     */
    var showBottomRow: Boolean by didSet(true) {
        bottomRow.setGone(showBottomRow.not())
    }

    /**
     * The installed lambda reads onUpdate each time it is called, so reassigning onUpdate takes
     * effect at once. Setting it to null leaves a forwarder that does nothing.
     */
    var onUpdate: ((PriceInfoView) -> Unit)? by didSet<((PriceInfoView) -> Unit)?>(null) {
        priceInfoView.onUpdate = { view ->
            onUpdate?.invoke(view)
        }
    }
}
