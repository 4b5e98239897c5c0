/*
 * Defines an open table cell base whose rows are described by the nested Info value: a title,
 * optional content text, a content color that defaults to white, and an optional tap callback. A
 * controller assigns an Info to capacityData, and subclasses can override that property to render
 * it.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity

import android.content.Context
import android.util.AttributeSet

import corelib.ios.UIColor

import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

/**
 * Baseクラス「能力」
 **/
open class BaseCapacityCell : KabuTableViewCell {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    class Info {
        var contentColor: UIColor = UIColor.white
        var title: String
        var content : String?
        var onCellButtonTap: (() -> Unit)? = null

        // A title-only row gets an empty content string, keeps the white color and has no tap
        // callback.
        constructor(title: String) {
            this.title = title
            content = ""
        }

        constructor(
            title: String,
            content: String?,
            color: UIColor = UIColor.white,
            onCellButtonTap: (() -> Unit)? = null
        ) {
            this.title = title
            this.content = content
            contentColor = color
            this.onCellButtonTap = onCellButtonTap
        }
    }


    open var capacityData : Info? = null
}
