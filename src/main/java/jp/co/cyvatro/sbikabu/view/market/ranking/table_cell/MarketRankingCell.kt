/*
 * Displays one market ranking record as a table cell: rank number, product and exchange names, and
 * up to four trade values, laid out according to a RankingTypeConfig. set first resets every view
 * through clear, then returns early if either argument is null, leaving a blank cell with the rank
 * label and first trade container showing. Otherwise it picks either a one-value container (with
 * optional tick arrow and stop-level mark) or a two-value container. It colors the right-hand
 * values by the record's trade color flag when the config allows, and the toggle methods, shared
 * by clear and set, hide views through setGone.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking.table_cell

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView

import corelib.ios.UIColor
import corelib.ios.UIImageView
import corelib.ios.setGone
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.MarketRankingResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppImages
import jp.co.cyvatro.sbikabu.model.RankingTypeConfig
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class MarketRankingCell : KabuTableViewCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.rank_number_label)
    lateinit var rankNoLabel: SmartLabel

    @BindView(R.id.product_name_label)
    lateinit var productNameLabel: SmartLabel

    @BindView(R.id.exchange_name_label)
    lateinit var exchangeNameLabel: SmartLabel

    @BindView(R.id.first_trade_container_layout)
    lateinit var firstTradeContainerView: SmartConstraintLayout

    @BindView(R.id.first_trade_value1_label)
    lateinit var firstTradeValue1Label: SmartLabel

    @BindView(R.id.tick_image_view)
    lateinit var tickImageView: UIImageView

    @BindView(R.id.stop_level_label)
    lateinit var stopLevelLabel: SmartLabel

    @BindView(R.id.second_trade_container_layout)
    lateinit var secondTradeContainerView: View

    @BindView(R.id.second_trade_value1_label)
    lateinit var secondTradeValue1Label: SmartLabel

    @BindView(R.id.trade_value2_label)
    lateinit var tradeValue2Label: SmartLabel

    @BindView(R.id.trade_value3_label)
    lateinit var tradeValue3Label: SmartLabel

    @BindView(R.id.trade_value4_label)
    lateinit var tradeValue4Label: SmartLabel

    /**
     * Empties every label and the tick image and restores the default layout: rank label visible
     * with the product name at 40% width, first trade container shown. Text colors and the
     * visibility of tick, stop level and value 4 are not reset here; set reassigns them from the
     * config.
     */
    override fun clear() {
        super.clear()
        rankNoLabel.text = null
        productNameLabel.text = null
        exchangeNameLabel.text = null
        firstTradeValue1Label.text = null
        tickImageView.image = null
        stopLevelLabel.text = null
        secondTradeValue1Label.text = null
        tradeValue2Label.text = null
        tradeValue3Label.text = null
        tradeValue4Label.text = null

        toggleRankNoLabel(true)
        toggleTradeContainerView(true)
    }

    /**
     * Hiding the rank label widens the product name column from 40% to 47% of its constraint
     * width; the existing layout params object is modified in place.
     */
    fun toggleRankNoLabel(show: Boolean) {
        rankNoLabel.setGone(!show)
        //商品名欄の横幅設定
        if (show) {
            val params = productNameLabel.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = 0.4f
        } else {
            val params = productNameLabel.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = 0.47f
        }
    }


    /**
     * Exactly one of the two trade containers is visible at a time: true shows the first and hides
     * the second, false the reverse.
     */
    fun toggleTradeContainerView(showFirstView: Boolean) {
        firstTradeContainerView.setGone(!showFirstView)
        secondTradeContainerView.setGone(showFirstView)
    }

    fun toggleTickImageView(show: Boolean) {
        tickImageView.setGone(!show)
    }

    fun toggleStopLevelLabel(show: Boolean) {
        stopLevelLabel.setGone(!show)
    }


    fun set(data: MarketRankingResponse.Record?, rankingTypeConfig: RankingTypeConfig?) {
        clear()
        updateBackgroundColor()
        data ?: return
        rankingTypeConfig ?: return
        val tradeColorFlag = data.tradeColorFlag
        val upDownColor = AppColors.upDownColor(tradeColorFlag, context)
        val rankNo = data.rankNo
        // A null or empty rank string leaves the label blank; a string such as "007" becomes 7 and
        // is shown as "7", while a non-numeric string makes toInt throw NumberFormatException.
        val rankNoInt =
                if (rankNo != null && rankNo.length > 0) {
                    rankNo.toInt()
                } else {
                    null
                }
        if (rankNoInt != null) {
            rankNoLabel.text = rankNoInt.toString()
        }
        // Only the RANKING list type shows the rank number; every other type hides it and widens
        // the product name.
        toggleRankNoLabel(rankingTypeConfig.rankingListType == RankingTypeConfig.RankingListType.RANKING)
        productNameLabel.text = data.productName
        exchangeNameLabel.text = Formatter.nullValue(data.exchangeNameF)
        // A center-down text means the two-field trade layout is used
        val isTradeValueTwoField = rankingTypeConfig.centerDownText != null
        toggleTradeContainerView(!isTradeValueTwoField)
        toggleTickImageView(rankingTypeConfig.showTick)
        toggleStopLevelLabel(rankingTypeConfig.showStopLevel)
        // Tick and stop-level visibility were already set from the config above, regardless of
        // which layout is chosen.
        if (!isTradeValueTwoField) {
            firstTradeValue1Label.text = Formatter.number(data.tradeFieldValue1)
            //Tick
            if (rankingTypeConfig.showTick) {
                tickImageView.image = AppImages.upDownArrow(data.prctck1F)
            }
            //ストップ高安表示
            if (rankingTypeConfig.showStopLevel && listOf("H", "L").contains(data.tradeTone)) {
                stopLevelLabel.text = data.tradeTone
            }
        } else {
            // The two-field layout fills values 1 and 2 in the second container; tick and stop
            // level are never filled here.
            secondTradeValue1Label.text = Formatter.number(data.tradeFieldValue1)
            tradeValue2Label.text = Formatter.number(data.tradeFieldValue2)
        }
        // Values 3 and 4 are filled in both layouts, and both take their color from
        // rightUpCanChangeColor, falling back to white.
        tradeValue3Label.text = Formatter.number(data.tradeFieldValue3)
        tradeValue3Label.setTextColor(if (rankingTypeConfig.rightUpCanChangeColor) upDownColor else UIColor.white)
        // When showRightDownText is false, value 4 is both emptied and hidden.
        tradeValue4Label.text = if (rankingTypeConfig.showRightDownText) Formatter.number(data.tradeFieldValue4) else null
        tradeValue4Label.setTextColor(if (rankingTypeConfig.rightUpCanChangeColor) upDownColor else UIColor.white)
        tradeValue4Label.setGone(!rankingTypeConfig.showRightDownText)
    }

}
