/*
 * Table cell for the watch list selection popover that shows one list name. Assigning listName
 * clears the label, refreshes the background and then sets the new text.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.list_select

import android.content.Context
import android.util.AttributeSet
import butterknife.BindView
import corelib.ui.SmartLabel
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class WatchListPopoverCell : KabuTableViewCell {

    @BindView(R.id.list_name_label)
    lateinit var listNameLabel: SmartLabel

    var listName: String? by didSet(null) {
        clear()
        updateBackgroundColor()
        listNameLabel.setText(listName)
    }

    override fun clear() {
        listNameLabel.text = null
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) :
            super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle)
}
