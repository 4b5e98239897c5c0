/*
 * Holds the data for one order detail row. OrderDetailCell reads it for normal rows, and
 * OrderDetailTitleCell reads it for title rows.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail

import corelib.ios.UIColor

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

class OrderDetailCellInfo(
        var title: String, var value: String?,
        var textColor: UIColor = AppColors.get(R.color.stay, MainActivity.instance),
        var isSingleLine: Boolean = true,
        var titleTextSize: Float = 15f,
        var rowType: RowType = RowType.normal) {


    var gradientType: AppColors.GradientType? = null


    /**
     * Builds a heading row with an empty title. The value is the heading text, and gradientType
     * picks its background.
     */
    constructor(value: String?, gradientType: AppColors.GradientType) : this("", value, rowType = RowType.title) {
        this.gradientType = gradientType
    }
}
