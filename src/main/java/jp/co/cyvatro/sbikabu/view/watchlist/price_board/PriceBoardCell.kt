/*
 * Shows one watchlist record in a price board cell. Assigning data runs clear and then, for a
 * non-null record, writes formatted values into each bound view, picks the arrow image, and sets
 * the text and background colors from the record's change percentage. The views are lateinit
 * fields bound by resource id, so binding must happen before data is first assigned.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.price_board

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView

import corelib.ios.UICollectionViewCell
import corelib.ios.UIColor
import corelib.ios.UIImageView
import corelib.ios.setBackgroundColor
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.WatchlistResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppImages

import unnamed.Formatter

/**
 * The three constructors only pass their arguments to the base cell, so the cell can be created
 * from code or from a layout.
 */
class PriceBoardCell : UICollectionViewCell {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Every assignment resets the cell and fills it from the new record
    var data: WatchlistResponse.Record? by didSet(initialValue = null) {
        // Clearing first means a null assignment leaves a blank cell instead of the previous
        // record's values.
        clear()

        data?.let {
            // A full-width space is given as the default, so a missing update time still puts
            // non-empty text in the label.
            timeLabel.text = Formatter.nullValue(it.updateTime, defaultValue = "\u3000")

            val productCode = Formatter.nullValue(it.productCode)
            val marketType = Formatter.nullValue(it.marketType?.textWithPriorityMarketChar)
            // Each part goes through nullValue separately, and the two are always joined with one
            // space.
            productAndExchangeLabel.text = "$productCode $marketType"

            exchangeNameLabel.text = Formatter.nullValue(it.stockName)

            prctck1FImage.image = AppImages.upDownArrow(it.upDownArrow)

            priceLabel.text = Formatter.price(it.currentPrice)

            val priceChange = Formatter.priceChange(it.priceChange)
            val changePercentage = Formatter.changePercentage(it.changePercentage)
            changeLabel.text = priceChange
            changePercentageLabel.text = changePercentage

            priceLabel.setTextColor(AppColors.price(it.getFChangePercentage()))
            // The change and percentage labels copy the color just set on priceLabel, so all three
            // show one color; the price color must be set before these lines.
            changeLabel.setTextColor(priceLabel.textColor)
            changePercentageLabel.setTextColor(priceLabel.textColor)
            // The background uses the same change percentage as the text colors.
            contentView.setBackgroundColor(AppColors.background(it.getFChangePercentage()))

            highLabel.text = Formatter.number(it.high1)
            lowLabel.text = Formatter.number(it.low1)
            openLabel.text = Formatter.number(it.openPrc)
            closeLabel.text = Formatter.number(it.hstClose)
            volumeLabel.text = Formatter.number(it.volume)
            vwapLabel.text = Formatter.number(it.getTruncatedVwap())
        }
    }

    /**
     * Reading any of these fields before view binding throws, because lateinit properties have no
     * default value.
     */
    @BindView(R.id.contentView) lateinit var contentView: View

    @BindView(R.id.prctck1FImage) lateinit var prctck1FImage: UIImageView

    @BindView(R.id.trdprc1Label) lateinit var priceLabel: SmartLabel
    @BindView(R.id.netchng1Label) lateinit var changeLabel: SmartLabel
    @BindView(R.id.pctchngLabel) lateinit var changePercentageLabel: SmartLabel

    @BindView(R.id.highLabel) lateinit var highLabel: SmartLabel
    @BindView(R.id.lowLabel) lateinit var lowLabel: SmartLabel
    @BindView(R.id.openLabel) lateinit var openLabel: SmartLabel
    @BindView(R.id.closeLabel) lateinit var closeLabel: SmartLabel
    @BindView(R.id.volumeLabel) lateinit var volumeLabel: SmartLabel
    @BindView(R.id.vwapLabel) lateinit var vwapLabel: SmartLabel

    @BindView(R.id.productAndExchangeLabel) lateinit var productAndExchangeLabel: SmartLabel
    @BindView(R.id.exchangeNameLabel) lateinit var exchangeNameLabel: SmartLabel
    @BindView(R.id.trdtim1Label) lateinit var timeLabel: SmartLabel

    /**
     * Makes the background transparent, removes the arrow image and nulls the text of every label;
     * the data setter calls it before filling the cell.
     */
    fun clear() {
        contentView.setBackgroundColor(UIColor.clear.intValue)

        timeLabel.text = null
        productAndExchangeLabel.text = null
        exchangeNameLabel.text = null

        prctck1FImage.image = null

        priceLabel.text = null
        changeLabel.text = null
        changePercentageLabel.text = null

        highLabel.text = null
        lowLabel.text = null
        openLabel.text = null
        closeLabel.text = null
        volumeLabel.text = null
        vwapLabel.text = null
    }
}
