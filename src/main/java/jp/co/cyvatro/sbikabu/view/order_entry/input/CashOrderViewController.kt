/*
 * Builds the cash order entry form as a stack of row views, hooks their callbacks and keeps the
 * order button and the rows in step with the isSKabu toggle and a rule-agreement checkbox.
 * createForm adds the rows, setupPartsClosure attaches handlers on top of the base ones, and
 * initializeParts fixes the deposit type from selectedCashPosition. Refreshes after a toggle or an
 * account type change only run once preOrderResponse exists.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.input

import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionProtocol
import jp.co.cyvatro.sbikabu.constants.enumType.AccountType
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.order_entry.parts.AccountTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.DepositTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OmitConfirmRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderBottomView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderMethodRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.QuantityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.SKabuRuleRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.TradingPasswordRowView

class CashOrderViewController() : BaseOrderEntryViewController() {

    private var sKabuRuleRowView: SKabuRuleRowView? = null
    /**
     * Read by the cashPosition override and by initializeParts, so it has to be set before
     * initializeParts runs for the deposit type to be fixed from it.
     */
    var selectedCashPosition: CashPositionProtocol? = null

    override val cashPosition: CashPositionProtocol?
        get() = selectedCashPosition

    /**
     * Rows are stacked in call order, and addPartsView hands back each view, which is stored in
     * the fields the other methods reach with safe calls.
     */
    override fun createForm() {
        capacityRowView = addPartsView(CapacityRowView(context))
        accountTypeRowView = addPartsView(AccountTypeRowView(context))
        depositTypeRowView = addPartsView(DepositTypeRowView(context))
        orderMethodRowView = addPartsView(OrderMethodRowView(context))
        quantityRowView = addPartsView(QuantityRowView(context))
        addNormalOrderParts()
        addOcoOrderParts()
        addIfdOrderParts()
        addIfdocoOrderParts()
        tradingPasswordRowView = addPartsView(TradingPasswordRowView(context))
        omitConfirmRowView = addPartsView(OmitConfirmRowView(context))
        sKabuRuleRowView = addPartsView(SKabuRuleRowView(context))
        orderBottomView = addPartsView(OrderBottomView(context))
    }

    override fun setupPartsClosure() {
        super.setupPartsClosure()
        capacityRowView?.onTap = {
            onClickCapacityRow()
        }
        accountTypeRowView?.onTypeChanged = {
            onChangeAccountType(it)
        }
        sKabuRuleRowView?.onCheckedChanged = {
            onChangeSKabuCheck()
        }
    }

    override fun initializeParts() {
        super.initializeParts()
        // A null position leaves fixedType null.
        depositTypeRowView?.fixedType = selectedCashPosition?.depositTypeBySellOrder
    }

    override fun actionSKabuValueChanged(isOn: Boolean) {
        super.actionSKabuValueChanged(isOn)
        // Switching on also selects the primary market when it is not already selected.
        if (isOn && !isPrimaryMarket.check) {
            selectPrimaryMarket()
        }
        // Without a pre-order response the rows, button, colours and layout are left untouched.
        preOrderResponse?.also { response ->
            partsViews.forEach { it.onSKabuValueChanged(this, response) }
            updateOrderButton()
            updatePartsBackgroundColor()
            stackView.layoutView()
        }
    }

    private fun onChangeAccountType(accountType: AccountType) {
        // Each row re-evaluates itself against the current response; the chosen type itself is not
        // passed on.
        preOrderResponse?.also { response ->
            partsViews.forEach { it.onAccountTypeChanged(this, response) }
        }
    }

    private fun onChangeSKabuCheck() {
        updateOrderButton()
    }

    override fun updateOrderButton() {
        super.updateOrderButton()
        // When the rule row or its answer is null, the base result stands. With isSKabu on and the
        // rule unchecked the button is disabled even if a pre-order response exists; with it off,
        // enabled simply equals hasPreOrderResponse.
        sKabuRuleRowView?.isRuleAgreed()?.let {
            orderButton.isEnabled = if (isSKabu.check) it else hasPreOrderResponse
        }
    }

    override val inputTracking: Tracking
        get() =
            if (isNew) {
                if (buySell.isBuy) {
                    Tracking.cashBuyInput
                } else {
                    Tracking.cashSellInput
                }
            } else {
                super.inputTracking
            }

}
