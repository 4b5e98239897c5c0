/*
 * Shows one stock row that the user can register: a checkbox, the product name and code labels,
 * and a market pulldown button. Assigning `data` resets the views through `clear()` and then fills
 * them from the `CellInfo`. User actions are passed outward through the two nullable callbacks,
 * which stay silent while unset.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.stock_registration

import android.content.Context
import android.util.AttributeSet
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ui.SmartLabel
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.CellStockRegistrationBinding
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell
import jp.co.cyvatro.sbikabu.view.common.PulldownButton

class StockRegistrationCell : KabuTableViewCell {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // callbacks
    var checkboxDidChange: ((Boolean) -> Unit)? = null
    var didTapMarketButton: (() -> Unit)? = null

    // views
    @BindView(R.id.checkbox) lateinit var checkbox: KabuCheckBox
    @BindView(R.id.product_name_label) lateinit var productNameLabel: SmartLabel
    @BindView(R.id.product_code_label) lateinit var productCodeLabel: SmartLabel
    @BindView(R.id.market_button) lateinit var marketButton: PulldownButton

    // data
    var data: StockRegistrationViewController.CellInfo? by didSet(null) {
        clear()
        updateBackgroundColor()
        data?.let {
            checkbox.isChecked = it.isChecked
            productNameLabel.text = it.stockKey?.name
            productCodeLabel.text = it.stockKey?.code
            marketButton.title = it.displayMarketName
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The controller is set only when `bind` returns a binding; otherwise the layout has no
        // reference back to this cell.
        bind<CellStockRegistrationBinding>()?.controller = this
    }

    /**
     * Resets every bound view to its empty state after the superclass reset; the `data` setter
     * relies on this before filling values.
     */
    override fun clear() {
        super.clear()
        checkbox.isChecked = false
        productNameLabel.text = null
        productCodeLabel.text = null
        marketButton.title = null
    }

    // actions
    fun toggleCheckbox() {
        checkbox.isChecked = !checkbox.isChecked
        checkboxDidChange?.invoke(checkbox.isChecked)
    }

    /**
     * `sender` is ignored; the tap is only forwarded, and nothing happens while
     * `didTapMarketButton` is null.
     */
    @IBAction fun actionMarketButton(sender: Any) {
        didTapMarketButton?.invoke()
    }
}
