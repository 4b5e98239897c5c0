/*
 * Displays one major-index record in a table cell. Assigning data clears every label and image and
 * refreshes the background, then fills the name, price, time, change and change rate from the
 * record. It also sets an up/down arrow and one shared up/down colour. A flag icon appears only
 * for FX-rate records, looked up as a drawable named from the index code. Setting data to null
 * leaves the cell cleared.
 */
package jp.co.cyvatro.sbikabu.view.market.index

import android.content.Context
import android.util.AttributeSet
import android.view.View
import butterknife.BindView
import corelib.ios.isHidden
import corelib.ui.SmartLabel
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppImages
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell
import unnamed.Formatter
import android.widget.ImageView

/**
 * 主要指標cell
 */
class MajorIndexCell : KabuTableViewCell {

    @BindView(R.id.flag_image) lateinit var fxIconImageView: ImageView
    @BindView(R.id.name_label) lateinit var nameLabel: SmartLabel
    @BindView(R.id.price_label) lateinit var priceLabel: SmartLabel
    @BindView(R.id.up_down_image_view) lateinit var upDownImageView: ImageView
    @BindView(R.id.time_label) lateinit var timeLabel: SmartLabel
    @BindView(R.id.change_label) lateinit var changeLabel: SmartLabel
    @BindView(R.id.change_percentage_label) lateinit var changePercentageLabel: SmartLabel

    var data: MajorIndexResponse.Record? = null
        set(value) {
            // The field is stored before clear() runs, so on a reused cell no values from the
            // previous record survive.
            field = value

            clear()
            updateBackgroundColor()

            field?.let {

                // 為替の場合は国旗アイコンは表示
                fxIconImageView.visibility = if (it.category == MajorIndexResponse.Category.FX_RATE) View.VISIBLE else View.GONE

                // 国旗アイコン
                it.indexCode?.let {
                    // This depends on the visibility set just above, so a flag drawable is looked
                    // up only for FX_RATE rows.
                    if (!fxIconImageView.isHidden) {
                        // The drawable name is "flag" followed by the index code; for example, a
                        // code of USD looks up a drawable named flagUSD in this app's package.
                        fxIconImageView.setImageResource(resources.getIdentifier("flag$it", "drawable", context.packageName))
                    }
                }

                // 指数名
                nameLabel.text = it.indexName

                // 指数終値、値上がり/値下がり
                priceLabel.text = Formatter.number(it.currentPrice)

                // 時刻
                timeLabel.text = Formatter.nullValue(it.tradeDateTime)

                // 値上がり
                changeLabel.text = Formatter.signedNumber(it.change)

                // 値上がり率
                changePercentageLabel.text = Formatter.nullValue(it.changePercentage)

                // 値上がり、値下がり矢印
                AppImages.upDownArrow(it.upDownMark)?.let { upDownImageView.setImageResource(it) }
                // 値上がり、値下がりの色
                val color = AppColors.upDownColor(it.tradeColorFlag, context)
                // The price, change and change-rate labels all get the same colour from
                // tradeColorFlag, while the name and time labels keep their own colour.
                priceLabel.setTextColor(color)
                changeLabel.setTextColor(color)
                changePercentageLabel.setTextColor(color)
            }
        }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * Only the text and images are reset here; the flag's visibility and the label text colours
     * stay as the last record left them.
     */
    override fun clear() {
        fxIconImageView.setImageResource(android.R.color.transparent)
        nameLabel.text = null
        priceLabel.text = null
        timeLabel.text = null
        changeLabel.text = null
        changePercentageLabel.text = null
        upDownImageView.setImageResource(android.R.color.transparent)
    }
}
