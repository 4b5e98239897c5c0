/*
 * Shows one news record as a table row with date, time and headline labels, tinting all three
 * labels by whether the item was read. setData always resets the cell through clear before filling
 * it, so a reused row never keeps text from its previous record.
 */
package jp.co.cyvatro.sbikabu.view.news

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.NewsResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class NewsCell : KabuTableViewCell {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.date_label)
    lateinit var dateLabel: SmartLabel

    @BindView(R.id.time_label)
    lateinit var timeLabel: SmartLabel

    @BindView(R.id.news_title_label)
    lateinit var titleLabel: SmartLabel

    /**
     * Runs the base reset first, then empties the three labels; setData depends on this to wipe
     * reused cells.
     */
    override fun clear() {
        super.clear()

        dateLabel.text = null
        timeLabel.text = null
        titleLabel.text = null
    }

    /**
     * A null record leaves all labels empty, but the read color is still applied below.
     */
    fun setData(record: NewsResponse.Record?, didRead: Boolean) {
        clear()
        updateBackgroundColor()

        if (record != null) {
            dateLabel.text = Formatter.nullValue(record.procDate, "--/--")
            timeLabel.text = Formatter.nullValue(record.takeTime, "--:--")
            // Strip the "@" from stock code tags such as "<@1234.T>"
            titleLabel.text = Formatter.nullValue(record.bcastText?.replace(Regex("(<@)([0-9]{4,5}\\.(T|NG|FU|SP)>)"), "<$2"))
        }

        // The color is chosen from the DID_READ entry by the didRead flag alone, not by anything
        // in the record.
        val color = AppColors.NewsCellColorType.DID_READ.backgroundColor(didRead)
        dateLabel.textColor = color
        timeLabel.textColor = color
        titleLabel.textColor = color
    }
}
