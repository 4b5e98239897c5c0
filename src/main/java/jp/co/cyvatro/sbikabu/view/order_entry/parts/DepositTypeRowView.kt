/*
 * Shows one row of an order-entry form in which the user picks a deposit type from segment
 * buttons, or sees one fixed type as a text label when there is no choice. The order-entry
 * callbacks feed it in turn. initialize resets the row. setStockInfo and onAccountTypeChanged
 * build the candidate types for new orders from the login info and the pre-order response.
 * setDefaultValue picks the starting selection, or pins the original order's type on a re-order.
 * Every list of types goes through updateByDepositTypes, which chooses between segments and label
 * and stores fixedType. depositType then reads that stored value back whenever the segments are
 * hidden.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.append
import corelib.ios.count
import corelib.ios.isGone
import corelib.ios.isHidden
import corelib.ios.setGone
import corelib.ui.SegmentButtons
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.constants.enumType.AccountType
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

class DepositTypeRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    @BindView(R.id.segments)
    lateinit var segments: SegmentButtons

    @BindView(R.id.fixed_label)
    lateinit var fixedLabel: SmartLabel

    /**
     * Set only by updateByDepositTypes when it takes the no-choice path, so it is read only while
     * the segments are hidden.
     */
    var fixedType: DepositType? = null
    /**
     * Callers read the chosen type here. While segments are hidden it is the stored fixed type,
     * otherwise the enum value of the selected segment.
     */
    val depositType: DepositType?
        get() = if (segments.isHidden) fixedType else segments.selectedValue(DepositType::class)

    /* ****************************************
     * Construction
     **************************************** */
    constructor(context: Context) : super(context) {
        // Inflating into this view and binding must come first, since the lateinit views are used
        // by every later callback. All three constructors repeat this with a minimum height of 45
        // converted by DeviceUtils.toPx.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_deposit_type_row, this, true))
        minHeight = DeviceUtils.toPx(context, 45)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_deposit_type_row, this, true))
        minHeight = DeviceUtils.toPx(context, 45)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_deposit_type_row, this, true))
        minHeight = DeviceUtils.toPx(context, 45)
    }

    override fun onAttachedToWindow() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The inherited bottomMargin value is converted by DeviceUtils.toPx and written into
            // the layout params before the view is attached.
            it.bottomMargin = DeviceUtils.toPx(context, bottomMargin)
        }
        super.onAttachedToWindow()
    }

    /* ****************************************
     * Initialize
     **************************************** */
    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // Clears any fixed text from an earlier order so the label starts hidden and empty.
        fixedLabel.text = null
        fixedLabel.isGone = true

        // Corrections, cash sells and margin orders start with the segments hidden; later calls to
        // updateByDepositTypes may show them again.
        segments.isGone = orderTypeInfo.isCorrect || orderTypeInfo.isCashSell || orderTypeInfo.isMargin
        segments.setNames(",,")
    }

    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // Only a full PreOrderResponse carries the NISA flag needed below; any other response
        // leaves the row unchanged.
        val preOrderResponse = response as? PreOrderResponse ?: return

        /* if new-order, set deposit type segments. */
        if (!orderEntry.isNew) return
        val types = depositTypesForNewOrder(orderEntry, preOrderResponse)
        updateByDepositTypes(types.filterNotNull())
    }

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {

        // With no login info, nothing is selected and the row keeps its current state.
        val loginInfo = SharedData.instance.loginInfo ?: return

        val original = orderEntry.originalOrder

        if (original != null) {

            /* for re-order */
            val type = original.depositType
            // The list holds at most one type, so the row always takes the fixed-label path,
            // showing the original order's type name. If that type is null the list is empty:
            // fixedType becomes null, the label hides and the segments are shown again.
            updateByDepositTypes(listOf(type).filterNotNull(), original.depositTypeName)

        } else {

            /* for new-order */
            val type: DepositType? = orderEntry.cashPosition?.depositTypeBySellOrder
            // Preselects the deposit type of the position being sold, but only when it is among
            // the current segment values and the user is not on a Jr NISA account; otherwise the
            // first segment is chosen.
            if (!loginInfo.isJrNisaAccount && type != null && type in segments.getEnumValues(DepositType::class)) {
                segments.select(type)
            } else {
                segments.select(0)
            }
        }
    }

    override fun onAccountTypeChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        val preOrderResponse = response as? PreOrderResponse ?: return
        if (!orderEntry.isNew) return
        val types = depositTypesForNewOrder(orderEntry, preOrderResponse)
        updateByDepositTypes(types.filterNotNull())
        // The candidate list may have changed with the account type, so the selection is reset to
        // the first segment.
        segments.select(0)
    }

    /**
     * Uses the cash-buy rules with NISA treated as enabled, since no pre-order response is passed
     * in.
     */
    fun updateForThemeInvestment(accountType: AccountType, isJrNisaAccount: Boolean = SharedData.instance.isJrNisaAccount) {
        val types = depositTypesForCashBuy(accountType, isJrNisaAccount = isJrNisaAccount)
        updateByDepositTypes(types.filterNotNull())
        segments.select(0)
    }

    /**
     * Example: [special, regular] gives two visible segments in two columns and a hidden label.
     * [jrNisa] hides the segments and shows the text of jrNisa as the fixed label.
     */
    private fun updateByDepositTypes(depositTypes: List<DepositType>, depositTypeName: String? = null) {

        /* no segments needed when there is only one value. */
        segments.isGone = depositTypes.size < 2

        /* set fixed for re-order */
        fixedLabel.isGone = !segments.isGone

        if (segments.isHidden) {

            /* set first value = fixedType if has no choice. */
            fixedType = depositTypes.firstOrNull()
            fixedLabel.text = depositTypeName ?: fixedType?.text
            fixedLabel.isGone = fixedType == null
            segments.isGone = fixedType != null
            return
        }

        // Captured before the items are replaced so the user's earlier choice can be selected
        // again afterwards.
        val selected = depositType

        // One column per type, so every option sits in a single row.
        segments.columnSize = depositTypes.count
        segments.setEnumItems(depositTypes.map { SegmentButtons.SegmentInfo(it, it.text) })

        /* re-select selected values. */
        selected?.also {
            segments.select(it)
        }
    }

    override fun setupHeightConstraint(superView: View) {
    }

    /* ****************************************
     * Utility
     **************************************** */
    private fun depositTypesForNewOrder(orderEntry: OrderEntry, resp: PreOrderResponse): List<DepositType?> {

        // Without login info the list is empty, which leads to the fixed-label path with a null
        // type.
        val loginInfo = SharedData.instance.loginInfo ?: return emptyList()

        return when {
            // Cash buys take the NISA flag from the response. A cash sell offers only the held
            // position's type, which may be null and is removed by the caller's filterNotNull.
            orderEntry.isCashBuy -> depositTypesForCashBuy(orderEntry.accountType, resp.isNisaEnabled)

            orderEntry.isCashSell -> listOf(orderEntry.cashPosition?.depositTypeBySellOrder)

            else -> if (!orderEntry.tradeType.isMargin)
                // Non-margin actual trades offer special then regular with a specific account,
                // otherwise only unknown. Any other non-margin trade gets an empty list.
                if (orderEntry.tradeType.isActual) {
                    when {
                        loginInfo.isSpecificAccount -> listOf(DepositType.special, DepositType.regular)
                        else -> listOf(DepositType.unknown)
                    }
                } else {
                    emptyList()
                }
            else {
                // Margin trades never offer a choice: one type, special or unknown.
                when {
                    loginInfo.isSpecificAccount -> listOf(DepositType.special)
                    else -> listOf(DepositType.unknown)
                }
            }
        }
    }

    /**
     * @param isNisaEnabled from preOrderResponse if has
     **/
    private fun depositTypesForCashBuy(accountType: AccountType?, isNisaEnabled: Boolean = true, isJrNisaAccount: Boolean = SharedData.instance.isJrNisaAccount): List<DepositType> {
        var list = mutableListOf<DepositType>()
        // A missing login yields the still-empty list.
        val loginInfo = SharedData.instance.loginInfo ?: return list

        when {
            isJrNisaAccount -> {

                when {
                    /* Jr-NISA account */
                    accountType == AccountType.jrNisa -> {
                        when {
                            /* If JrNisa is 制限解除 -> there is no options. */
                            loginInfo.isJrNisaSeigenKaijo -> list = mutableListOf(DepositType.jrNisa)

                            else -> {
                                // Example: NISA enabled and isJrNisaSpecific set gives [jrNisa,
                                // specialJrNisa, regularJrNisa]. With NISA disabled and the flag
                                // unset, only [regularJrNisa] remains, a single fixed type.
                                list = if (isNisaEnabled) mutableListOf(DepositType.jrNisa) else mutableListOf()
                                list.addAll(when {
                                    /* if it has JrNisaSpecific account line */
                                    loginInfo.isJrNisaSpecific -> mutableListOf(DepositType.specialJrNisa)
                                    else -> mutableListOf()
                                })
                                list.append(DepositType.regularJrNisa)
                            }
                        }
                    }

                    /* 一般代用口座 */
                    else -> {
                        // On a Jr NISA login with a non-Jr-NISA account type, nisa comes first,
                        // before special and regular (or unknown).
                        list = when {
                            /* NisaAccount */
                            loginInfo.isNisaAccount && isNisaEnabled -> mutableListOf(DepositType.nisa)
                            else -> mutableListOf()
                        }
                        list.addAll(when {
                            loginInfo.isSpecificAccount -> mutableListOf(DepositType.special, DepositType.regular)
                            else -> mutableListOf(DepositType.unknown)
                        })
                    }
                }
            }

            else -> {
                // For other logins the order is reversed: special and regular (or unknown) come
                // first and nisa last. Since the first item becomes the default selection, this
                // order decides which type is preselected.
                list = when {
                    loginInfo.isSpecificAccount -> mutableListOf(DepositType.special, DepositType.regular)
                    else -> mutableListOf(DepositType.unknown)
                }
                list.addAll(when {
                    loginInfo.isNisaAccount && isNisaEnabled -> mutableListOf(DepositType.nisa)
                    else -> mutableListOf()
                })
            }
        }

        return list
    }
}
