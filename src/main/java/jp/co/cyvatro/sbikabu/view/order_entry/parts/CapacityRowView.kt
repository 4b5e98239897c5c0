/*
 * A tappable order-entry row that shows a title and a buying-power amount with a yen suffix. Each
 * constructor inflates the row layout, binds both labels, sets the minimum height, sends clicks to
 * onTap and then reads the optional title attribute. The order-entry flow calls initialize first
 * to clear the amount and show or hide the row, then setStockInfo or onAccountTypeChanged to fill
 * it from a pre-order response. Theme-investment screens call updateForThemeInvestment instead,
 * and all of these paths end in update.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ios.IBInspectable
import corelib.ios.setGone
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.getStringOrNull
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.AccountType
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol
import unnamed.Formatter

class CapacityRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    @IBInspectable
    var text: String? by didSet(null) {
        titleLabel.text = text
    }

    var onTap: (() -> Unit)? = null

    @BindView(R.id.capacity_label)
    lateinit var capacityLabel: SmartLabel

    @BindView(R.id.titleLabel)
    lateinit var titleLabel: SmartLabel

    constructor(context: Context) : super(context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_capacity_row, this, true))

        minHeight = DeviceUtils.toPx(context, 37)
        // A click does nothing until a caller assigns onTap.
        setOnClickListener { tapView(this) }
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_capacity_row, this, true))

        minHeight = DeviceUtils.toPx(context, 37)
        setOnClickListener { tapView(this) }
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_capacity_row, this, true))

        minHeight = DeviceUtils.toPx(context, 37)
        setOnClickListener { tapView(this) }
        setup(context, attrs)
    }

    fun setup(context: Context, attrs: AttributeSet? = null) {
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, R.styleable.CapacityRowView)
            // Index 0 of the CapacityRowView styleable is read as the title, and a missing
            // attribute sets it to null.
            text = arr.getStringOrNull(0)
            // The typed array must be recycled once the value is read.
            arr.recycle()
        }
    }

    internal fun tapView(recognizer: View) {
        onTap?.invoke()
    }

    override val isStripeBackgroundColor: Boolean get() {
        return false
    }

    override fun setupHeightConstraint(superView: View) {
    }

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        clear()
        titleLabel.text = "買付余力"
        // The row stays visible only when at least one of isCorrect, isCash or isActual is true;
        // otherwise setGone hides it.
        setGone(!(orderTypeInfo.isCorrect || orderTypeInfo.isCash || orderTypeInfo.isActual))
    }

    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        update(orderEntry.accountType, response.buyingPowerTotal, response.buyingPowerTotalJrnisaF)
    }

    override fun onAccountTypeChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        update(orderEntry.accountType, response.buyingPowerTotal, response.buyingPowerTotalJrnisaF)
    }

    fun updateForThemeInvestment(
        accountType: AccountType,
        cashBalance: String?,
        jrnisaLimitBalance: String?,
        jrNisaAccount: Boolean = SharedData.getInstance().isJrNisaAccount
    ) {
        update(accountType, cashBalance, jrnisaLimitBalance, jrNisaAccount)
    }

    fun clear() {
        capacityLabel.text = null
    }

    fun setCapacity(capacity: String?) {
        // Unlike update, this never picks the junior NISA figure and leaves the title as it is.
        capacityLabel.text = Formatter.number(capacity, suffix = AppConstants.yen)
    }

    private fun update(
        accountType: AccountType?,
        normalValue: String?,
        jrNisaValue: String?,
        isJrNisaAccount: Boolean = SharedData.getInstance().isJrNisaAccount
    ) {
        // Both conditions are needed. If the shared flag is true but the account type is another
        // type, or the type is jrNisa but the flag is false, the plain title and normalValue are
        // shown.
        val isJrNisa = isJrNisaAccount && (accountType == AccountType.jrNisa)
        titleLabel.text = if (isJrNisa) "ジュニアNISA\n買付余力" else "買付余力"
        capacityLabel.text = Formatter.number(if (isJrNisa) jrNisaValue else normalValue, suffix = AppConstants.yen)
    }
}
