/*
 * Drives the account type row of the order entry form. It shows either selectable segment buttons
 * or a fixed label, and hides the whole row when neither is visible. `initialize` hides everything
 * and clears `fixedType`. `setDefaultValue` then reveals one part, based on the login info and the
 * order entry. Segment picks and changes to `fixedType` both go to `onTypeChanged`. `accountType`
 * reads whichever part is showing and falls back to sougou.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.isGone
import corelib.ui.SegmentButtons
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSetWithOld

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.AccountType
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

class AccountTypeRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    @BindView(R.id.fixed_label)
    lateinit var fixedLabel: SmartLabel

    @BindView(R.id.segments)
    lateinit var segments: SegmentButtons

    var onTypeChanged: ((AccountType) -> Unit)? = null

    // A fixed type shows the label instead of the segments and reports a changed value.
    var fixedType: AccountType? by didSetWithOld(AccountType.sougou) { old ->
        fixedLabel.text = fixedType?.text
        fixedLabel.isGone = false
        segments.isGone = true
        // A callback fires only for a non-null new value that differs from the old one. Because
        // the initial value is sougou, a first assignment of sougou stays silent, while null to
        // jrNisa fires.
        fixedType?.let {
            if (old != it) {
                onTypeChanged?.invoke(it)
            }
        }
    }
        private set

    constructor(context: Context) : super(context) {
        ButterKnife.bind(
            LayoutInflater.from(context).inflate(R.layout.view_order_parts_account_type_row, this, true)
        )
        // The 45 is converted to pixels through `DeviceUtils`, so the row keeps the same minimum
        // size across densities.
        minHeight = DeviceUtils.toPx(context, 45)
        segments.setEnumValues(AccountType.values())
        // Each segment pick is forwarded as the enum value itself; the second lambda argument is
        // ignored.
        segments.onSelected(AccountType::class) { type, _ ->
            onTypeChanged?.invoke(type)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(
            LayoutInflater.from(context).inflate(R.layout.view_order_parts_account_type_row, this, true)
        )
        minHeight = DeviceUtils.toPx(context, 45)
        segments.setEnumValues(AccountType.values())
        segments.onSelected(AccountType::class) { type, _ ->
            onTypeChanged?.invoke(type)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(
            LayoutInflater.from(context).inflate(R.layout.view_order_parts_account_type_row, this, true)
        )
        minHeight = DeviceUtils.toPx(context, 45)
        segments.setEnumValues(AccountType.values())
        segments.onSelected(AccountType::class) { type, _ ->
            onTypeChanged?.invoke(type)
        }
    }

    override fun onAttachedToWindow() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // This reads the view's own `bottomMargin` each time, not the layout params' value.
            // Repeated attaches therefore write the same pixel result.
            bottomMargin = DeviceUtils.toPx(context, this@AccountTypeRowView.bottomMargin)
        }
        super.onAttachedToWindow()
    }

    /**
     * Left empty, so the row adds no height constraint; its height comes from `minHeight` and its
     * content.
     */
    override fun setupHeightConstraint(superView: View) {}

    val accountType: AccountType get() {
        return if (!segments.isGone) {
            // With the segments shown but nothing selected, this yields sougou.
            segments.selectedValue(AccountType::class) ?: AccountType.sougou
        } else if (segments.isGone) {
            fixedType ?: AccountType.sougou
        } else {
            AccountType.sougou
        }
    }

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        this.isGone = true
        // Setting null runs the setter, which shows the label. The label must therefore be hidden
        // after this line, not before.
        fixedType = null
        fixedLabel.isGone = true
        segments.isGone = true
    }

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // Without login info the row stays as `initialize` left it: hidden.
        val loginInfo = SharedData.instance.loginInfo ?: return

        if (orderEntry.isNew) {
            if (orderEntry.isCashBuy && loginInfo.isJrNisaAccount) {
                segments.isGone = false
                segments.setEnumValues(AccountType.values())
                // A new cash buy by a jrNisa account shows every account type, with jrNisa
                // preselected.
                segments.select(AccountType.jrNisa, true)
            } else if (orderEntry.isCashSell && (loginInfo.isJrNisaAccount || orderEntry.isJrNisaPosition)) {
                // If the position or its deposit type is absent, this assigns null. That still
                // shows the label, but with no text and no callback.
                fixedType = orderEntry.cashPosition?.depositTypeBySellOrder?.accountType
            }
        } else {
            if (orderEntry.isCash) {
                val depositType = orderEntry.originalOrder?.depositType
                if (depositType?.isJrNisa == true || loginInfo.isJrNisaAccount) {
                    fixedType = orderEntry.originalOrder?.depositType?.accountType
                }
            }
        }

        // The row is visible when at least one of its two parts is visible.
        this.isGone = fixedLabel.isGone && segments.isGone
    }

    fun updateForThemeInvestment(isJrNisaAccount: Boolean = SharedData.instance.isJrNisaAccount) {
        // Only the selection and the row's visibility change here; the segments' own visibility is
        // left as it was.
        segments.select(if (isJrNisaAccount) AccountType.jrNisa else AccountType.sougou, true)
        fixedLabel.isGone = true
        this.isGone = !isJrNisaAccount
    }
}
