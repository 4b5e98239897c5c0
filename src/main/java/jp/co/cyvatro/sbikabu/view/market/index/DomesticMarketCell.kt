/*
 * Renders one domestic market record into a table cell's labels: market name, trade date and time,
 * capitalization, change, rise, fall and unchanged counts, volume, trading value, and previous-day
 * figures. Assigning data clears every label, refreshes the background, then fills the labels from
 * the record; null leaves them blank. selectedHeaderIndex switches which of two right-side panels
 * is visible. The labels are lateinit and bound through BindView, so they must be bound before
 * either setter runs or the access throws.
 */
package jp.co.cyvatro.sbikabu.view.market.index

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import butterknife.BindView

import corelib.ios.hidden
import corelib.ui.SmartLabel
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.DomesticMarketResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell
import jp.co.cyvatro.sbikabu.view.market.domestic_market.DomesticMarketViewController.HeaderIndex

import unnamed.Formatter

class DomesticMarketCell : KabuTableViewCell {

    @BindView(R.id.market_name_label)
    lateinit var marketNameLabel: SmartLabel
    @BindView(R.id.trade_date_label)
    lateinit var tradeDateLabel: SmartLabel
    @BindView(R.id.trade_time_label)
    lateinit var tradeTimeLabel: SmartLabel
    @BindView(R.id.capitalization_label)
    lateinit var capitalizationLabel: SmartLabel
    @BindView(R.id.change_label)
    lateinit var changeLabel: SmartLabel
    @BindView(R.id.change_percentage_label)
    lateinit var changePercentageLabel: SmartLabel

    @BindView(R.id.right_view_first)
    lateinit var rightViewFirst: LinearLayout
    @BindView(R.id.rise_label)
    lateinit var riseLabel: SmartLabel
    @BindView(R.id.fall_label)
    lateinit var fallLabel: SmartLabel
    @BindView(R.id.unchanged_label)
    lateinit var unchangedLabel: SmartLabel
    @BindView(R.id.total_label)
    lateinit var totalLabel: SmartLabel
    @BindView(R.id.volume_label)
    lateinit var volumeLabel: SmartLabel

    @BindView(R.id.right_view_second)
    lateinit var rightViewSecond: LinearLayout
    @BindView(R.id.previous_volume_label)
    lateinit var previousVolumeLabel: SmartLabel
    @BindView(R.id.previous_date_label)
    lateinit var previousDateLabel: SmartLabel
    @BindView(R.id.trading_value_label)
    lateinit var tradingValueLabel: SmartLabel
    @BindView(R.id.previous_trading_value_vabel)
    lateinit var previousTradingValueLabel: SmartLabel
    @BindView(R.id.previous_trading_date_label)
    lateinit var previousTradingDateLabel: SmartLabel

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Blanks the text of all sixteen bound labels. Text colours and panel visibility are left as
     * they are.
     */
    public override fun clear() {
        marketNameLabel.text = null
        tradeDateLabel.text = null
        tradeTimeLabel.text = null
        capitalizationLabel.text = null
        changeLabel.text = null
        changePercentageLabel.text = null

        riseLabel.text = null
        fallLabel.text = null
        unchangedLabel.text = null
        totalLabel.text = null
        volumeLabel.text = null

        previousVolumeLabel.text = null
        previousDateLabel.text = null
        tradingValueLabel.text = null
        previousTradingValueLabel.text = null
        previousTradingDateLabel.text = null
    }

    /**
     * Labels are cleared before filling, so a field the new record lacks is not left showing a
     * value from an earlier record.
     */
    var data: DomesticMarketResponse.Record? = null
        set(value) {
            field = value
            clear()
            updateBackgroundColor()

            value?.let { info ->
                marketNameLabel.text = info.marketName
                // The first five characters become the date and characters 5 to 10 become the
                // time. A non-null string shorter than eleven characters makes substring throw;
                // null shows Formatter's null value instead.
                tradeDateLabel.text = Formatter.nullValue(info.tradeDatetim?.substring(0, 5))
                tradeTimeLabel.text = Formatter.nullValue(info.tradeDatetim?.substring(5, 11))

                // getCapitalizationValues returns value and unit as a pair, so the unit shown
                // comes from the record.
                val (capitalizationValue, capitalizationUnit) = info.getCapitalizationValues()
                capitalizationLabel.text = Formatter.number(value = capitalizationValue, unit = capitalizationUnit)

                val (changeValue, changePercentage) = info.getChangeValues()
                // The change always carries the billion-yen unit, whatever the record holds. The
                // percentage is wrapped in parentheses without a unit.
                changeLabel.text = Formatter.number(value = changeValue, unit = AppConstants.billion + AppConstants.yen)
                changePercentageLabel.text = "(${Formatter.number(value = changePercentage)})"

                // Each getter yields a count and a suffix, which makeValueAndPercent joins.
                riseLabel.text = makeValueAndPercent(info.getRiseValues())
                fallLabel.text = makeValueAndPercent(info.getFallValues())
                unchangedLabel.text = makeValueAndPercent(info.getUnchangeValues())
                totalLabel.text = Formatter.number(value = info.issuestotal)
                volumeLabel.text = Formatter.number(value = info.trdprc1F, unit = info.trdprcUnit1Name)

                val (previousVolumeValue, previousVolumeUnit, previousDate) = info.getPreviousValues()
                previousVolumeLabel.text = Formatter.number(value = previousVolumeValue, unit = previousVolumeUnit)
                // A null previous date shows two empty marks joined by a slash inside parentheses.
                previousDateLabel.text = Formatter.nullValue(value = previousDate, default_ = "(${Formatter.emptyMark}/${Formatter.emptyMark})")

                tradingValueLabel.text = Formatter.number(value = info.trdprc2F, unit = info.trdprcUnit2Name)

                val (previousTradingValue, previousTradingUnit, previousTradingDate) = info.getPreviousTradingValues()
                previousTradingValueLabel.text = Formatter.number(value = previousTradingValue, unit = previousTradingUnit)
                previousTradingDateLabel.text = Formatter.nullValue(value = previousTradingDate, default_ = "(${Formatter.emptyMark}/${Formatter.emptyMark})")

                // 前日比
                changeLabel.setTextColor(AppColors.upDownColor(info.tradeColorFlag, context))
                // Both change labels take their colour from the same tradeColorFlag. Colour is set
                // only when a record is present, and clear does not reset it.
                changePercentageLabel.setTextColor(AppColors.upDownColor(info.tradeColorFlag, context))
            }
        }

    var selectedHeaderIndex: HeaderIndex = HeaderIndex.HEADER_1
        set(value) {
            field = value
            // HEADER_1 shows the first panel and hides the second, and HEADER_2 does the reverse.
            // A value that is neither would leave both panels visible.
            rightViewFirst.hidden = selectedHeaderIndex == HeaderIndex.HEADER_2
            rightViewSecond.hidden = selectedHeaderIndex == HeaderIndex.HEADER_1
        }

    /**
     * When the first element counts as empty, it returns the placeholder empty mark followed by an
     * empty mark in parentheses. Otherwise it returns the formatted number with the second element
     * appended unformatted.
     */
    private fun makeValueAndPercent(values: Pair<String?, String>): String {
        return if (values.first.isEmpty()) {
            "${Formatter.emptyMark}(${Formatter.emptyMark})"
        } else {
            "${Formatter.number(value = values.first)}${values.second}"
        }
    }

}
