/*
 * A header view for the theme investment order input screen: it inflates its layout, binds the
 * child rows with ButterKnife, and shows the account type, buying capacity, deposit type and theme
 * labels. setData clears the view, stores the bulk order response and refreshes every row from it.
 * When the user changes the account type, the capacity and deposit rows are recomputed and
 * onAccountTypeChanged is told whether a Jr. NISA account is selected. isJrNisaAccount is only
 * read when a row is updated, so set it before calling setData or the update methods. The tooltip
 * buttons show fixed messages next to the tapped button.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.isHidden
import corelib.ios.setBackgroundColor
import corelib.ui.ExternalLibraryToolTip
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.AccountType
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.model.ThemeInvestmentInfo
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.account_power_dialog.AccountPowerDialogViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.AccountTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.DepositTypeRowView

import unnamed.Formatter

class InvestmentInputHeader : SmartConstraintLayout {

    constructor(context: Context) : super(context) {
        // Binding must happen before clear() and the callback setup, because those touch lateinit
        // view fields that would otherwise throw UninitializedPropertyAccessException; the other
        // two constructors repeat this same order.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.header_investment_input, this as ViewGroup, true))
        clear()
        updateRowBackgroundColor()
        capacityRowView.onTap = {
            Tracking.orderInputBuyingPowerDetail.send()
            ViewService.instance.addSubScreen(AccountPowerDialogViewController::class)
        }
        // The capacity and deposit rows are refreshed before the callback runs, since both read
        // the accountType getter, which now returns the newly selected type.
        accountTypeRowView.onTypeChanged = { accountType ->
            updateCapacityRowView()
            updateDepositTypeRowView()
            onAccountTypeChanged?.invoke(accountType == AccountType.jrNisa)
        }
        purchaseCourseToolTip.setOnClickListener { actionPurchaseCourseButton(purchaseCourseToolTip) }
        shareNumberToolTip.setOnClickListener { actionShareNumberButton(shareNumberToolTip) }
        presentValueToolTip.setOnClickListener { actionPresentValueButton(presentValueToolTip) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.header_investment_input, this as ViewGroup, true))
        clear()
        updateRowBackgroundColor()
        capacityRowView.onTap = {
            Tracking.orderInputBuyingPowerDetail.send()
            ViewService.instance.addSubScreen(AccountPowerDialogViewController::class)
        }
        accountTypeRowView.onTypeChanged = { accountType ->
            updateCapacityRowView()
            updateDepositTypeRowView()
            onAccountTypeChanged?.invoke(accountType == AccountType.jrNisa)
        }
        purchaseCourseToolTip.setOnClickListener { actionPurchaseCourseButton(purchaseCourseToolTip) }
        shareNumberToolTip.setOnClickListener { actionShareNumberButton(shareNumberToolTip) }
        presentValueToolTip.setOnClickListener { actionPresentValueButton(presentValueToolTip) }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.header_investment_input, this as ViewGroup, true))
        clear()
        updateRowBackgroundColor()
        capacityRowView.onTap = {
            Tracking.orderInputBuyingPowerDetail.send()
            ViewService.instance.addSubScreen(AccountPowerDialogViewController::class)
        }
        accountTypeRowView.onTypeChanged = { accountType ->
            updateCapacityRowView()
            updateDepositTypeRowView()
            onAccountTypeChanged?.invoke(accountType == AccountType.jrNisa)
        }
        purchaseCourseToolTip.setOnClickListener { actionPurchaseCourseButton(purchaseCourseToolTip) }
        shareNumberToolTip.setOnClickListener { actionShareNumberButton(shareNumberToolTip) }
        presentValueToolTip.setOnClickListener { actionPresentValueButton(presentValueToolTip) }
    }

    @BindView(R.id.theme_name)
    lateinit var themeNameLabel: SmartLabel

    @BindView(R.id.theme_course_label)
    lateinit var themeCourseLabel: SmartLabel

    @BindView(R.id.account_type_row)
    lateinit var accountTypeRowView: AccountTypeRowView

    @BindView(R.id.capacity_row)
    lateinit var capacityRowView: CapacityRowView

    @BindView(R.id.deposit_type_row)
    lateinit var depositTypeRowView: DepositTypeRowView

    @BindView(R.id.tooltip_purchase_course)
    lateinit var purchaseCourseToolTip: SmartButton

    @BindView(R.id.tooltip_share_number)
    lateinit var shareNumberToolTip: SmartButton

    @BindView(R.id.tooltip_present_value)
    lateinit var presentValueToolTip: SmartButton

    val accountType: AccountType
        get() = accountTypeRowView.accountType

    /**
     * If the deposit row has no selection, this falls back to DepositType.regular, so callers
     * never get null.
     */
    val depositType: DepositType
        get() = depositTypeRowView.depositType ?: DepositType.regular

    var onAccountTypeChanged: ((isJrNisa: Boolean) -> Unit)? = null

    /**
     * Setting this does not redraw anything by itself; the account type, capacity and deposit type
     * updates read it only when they run.
     */
    var isJrNisaAccount: Boolean = false

    var data: SBulkOrderResponse? = null

    /**
     * The capacity row is emptied directly rather than recomputed, and data is reset to null, so a
     * later updateCapacityRowView shows null balances until setData supplies new data.
     */
    fun clear() {
        updateAccountTypeRowView()
        updateDepositTypeRowView()

        capacityRowView.clear()
        themeNameLabel.text = null
        themeCourseLabel.text = null
        data = null
    }

    fun setData(data: SBulkOrderResponse?, theme: ThemeInvestmentInfo?) {
        // clear() runs first because it sets data to null; the new response is assigned afterwards
        // so the row updates below read it.
        clear()

        this.data = data

        updateAccountTypeRowView()
        updateCapacityRowView()
        updateDepositTypeRowView()
        // Colors are reapplied after the row updates, since those updates may change which rows
        // are visible and therefore each row's stripe index.
        updateRowBackgroundColor()

        themeNameLabel.text = theme?.themeName
        // A null theme course shows as "0万円コース"; a course of 10 gives "10万円コース" on the first line
        // and the formatted buy amount in yen, inside full-width parentheses, on the second.
        themeCourseLabel.text = "${theme?.themeCourse ?: 0}万円コース\n（${Formatter.number(theme?.themeBuyAmount, AppConstants.yen)}）"
    }

    /**
     * This passes the total buying power and the Jr. NISA buying power from the stored response;
     * both are null when data is null.
     */
    fun updateCapacityRowView() {
        capacityRowView.updateForThemeInvestment(
                accountType = accountType,
                cashBalance = data?.buyingPowerTotal,
                jrnisaLimitBalance = data?.buyingPowerTotalJrnisaF,
                jrNisaAccount = isJrNisaAccount
        )
    }

    private fun updateAccountTypeRowView() {
        accountTypeRowView.updateForThemeInvestment(isJrNisaAccount)
    }

    private fun updateRowBackgroundColor() {
        // 非表示の項目を除いた、表示されているRowだけ色を設定する。
        listOf(
                accountTypeRowView,
                depositTypeRowView
        ).filterNot { it.isHidden }.forEachIndexed { i, row ->
            row.setBackgroundColor(AppColors.rowColor(AppColors.TableColorType.GRAY, i, context))
        }
    }

    private fun showTooltipWith(tooltipText: String, sender: Any?, alignment: Int) {
        // If the sender is not a View, there is no anchor and no tooltip is shown.
        val targetView = sender as? View

        targetView?.also {
            ExternalLibraryToolTip(context)
                    .text(tooltipText)
                    .textSize(13)
                    .targetView(targetView)
                    .width(DeviceUtils.vminLength(context, 0.54).toFloat(), alignment)
                    .show()
        }
    }

    @IBAction
    internal fun actionPurchaseCourseButton(sender: Any?) {
        val message = "選択コースを購入する際の目安額を表示しています。" +
                "テーマ推奨株数を変更した場合の購入額は、注文確認画面で概算金額をご確認ください。"

        showTooltipWith(message, sender, 3)
    }

    @IBAction
    internal fun actionShareNumberButton(sender: Any?) {
        val message = "株数は1株以上売買単位未満でご入力ください。\n" +
                "例）売買単位：100株の場合\n" +
                "入力可能数量は1株～99株まで"

        showTooltipWith(message, sender, 5)
    }

    @IBAction
    internal fun actionPresentValueButton(sender: Any?) {
        val message = "現在値は優先市場の直近の株価を表示しております。" +
                "購入時の約定単価ではありません。注文時間と約定のタイミング等は単元未満株（S株）取引ルールをご確認ください。"

        showTooltipWith(message, sender, 5)
    }

    /**
     * This is called from the account type callback, from clear() and from setData, so the deposit
     * options always follow the current account type and the Jr. NISA flag.
     */
    internal fun updateDepositTypeRowView() {
        depositTypeRowView.updateForThemeInvestment(accountType, isJrNisaAccount)
    }
}
