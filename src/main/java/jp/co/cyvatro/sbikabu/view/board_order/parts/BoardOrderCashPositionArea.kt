/*
 * Shows a cash position's quantity and unit acquisition price as two labels in a vertically
 * centered row. Each constructor inflates the layout into this view, binds the labels, blanks them
 * and centers its children vertically. Assigning data writes both labels from the response, using
 * the stock format for position and the yen format for acqPrice. clear only blanks the labels and
 * leaves data unchanged.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.IssueCashPositionResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants

import unnamed.Formatter

class BoardOrderCashPositionArea : LinearLayout {

    constructor(context: Context) : super(context) {
        // Binding has to come before clear, because clear writes to lateinit labels that throw if
        // they are read before they are bound.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_board_order_cash_position_area, this, true))
        clear()

        this.gravity = Gravity.CENTER_VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_board_order_cash_position_area, this, true))
        clear()

        this.gravity = Gravity.CENTER_VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_board_order_cash_position_area, this, true))
        clear()

        this.gravity = Gravity.CENTER_VERTICAL
    }

    @BindView(R.id.position_quantity_label)
    lateinit var positionQuantityLabel: SmartLabel

    @BindView(R.id.position_unit_price_label)
    lateinit var positionUnitPriceLabel: SmartLabel

    fun clear() {
        positionQuantityLabel.text = null
        positionUnitPriceLabel.text = null
    }

    /**
     * Every assignment reformats both labels from the new value, so they always reflect the latest
     * response.
     */
    var data: IssueCashPositionResponse? by didSet(null) {
        this.positionQuantityLabel.text = Formatter.number(data?.position, style = AppConstants.stock)
        this.positionUnitPriceLabel.text = Formatter.number(data?.acqPrice, style = AppConstants.yen)
    }
}
