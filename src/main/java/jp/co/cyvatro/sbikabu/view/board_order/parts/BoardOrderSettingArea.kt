/*
 * A board-order settings panel: it lets the user pick a trade type, a sub-type (the deposit type
 * for cash, the margin trade type for margin) and a price mode, and it displays a quantity. Each
 * pick opens a selection dialog hosted by `owner`, writes the result into the shared
 * `BoardSetting` singleton, mirrors the title onto a pulldown button through a `didSet` property,
 * and reports the change to `delegate`. Assigning `boardOrderResponse` rebuilds margin-type
 * availability, reconciles the stored settings through `initSetting`, and may show a toast. The
 * constructors must inflate and bind the views before anything touches them, and the panel starts
 * disabled.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.IBDesignable
import corelib.ios.contains
import corelib.ui.SmartTextField
import corelib.ui.ToastPopup
import corelib.ui.UITextFieldDelegate
import corelib.util.check
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.BoardOrderMode
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.databinding.ViewBoardOrderSettingAreaBinding
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.PulldownButton
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogCell
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController

import unnamed.Formatter

@IBDesignable
class BoardOrderSettingArea : FrameLayout, UITextFieldDelegate {

    @BindView(R.id.select_trade_type_button)
    lateinit var selectTradeTypeButton: PulldownButton

    @BindView(R.id.select_each_type_button)
    lateinit var selectEachTypeButton: PulldownButton

    @BindView(R.id.select_price_mode_button)
    lateinit var selectPriceModeButton: PulldownButton

    @BindView(R.id.quantity_textfield)
    lateinit var quantityTextField: SmartTextField

    /**
     * Invoked when the quantity field is tapped, since the field itself refuses editing.
     */
    var onTextFieldBeginEditing: (() -> Unit)? = null

    /**
     * Each assignment pushes the value straight into its widget. Assigning these before
     * `ButterKnife.bind` would access `lateinit` views that are not yet initialised.
     */
    var quantity: String? by didSet(null) { quantityTextField.setText(quantity) }
    var selectedTradeTypeText: String? by didSet(null) { selectTradeTypeButton.setTitle(selectedTradeTypeText) }
    var selectedSubTradeTypeText: String? by didSet(null) { selectEachTypeButton.setTitle(selectedSubTradeTypeText) }
    var selectedMode: String? by didSet(null) { selectPriceModeButton.setTitle(selectedMode) }

    /**
     * Inflating and binding must come before any use of the bound views. The margin records start
     * with titles only, until a response supplies availability. A non-focusable edit text together
     * with `textFieldShouldBeginEditing` returning false keeps the soft keyboard from opening.
     * Setting `isEnabled` runs the overridden `setEnabled`, which needs the bound buttons.
     */
    constructor(context: Context) : super(context) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
                R.layout.view_board_order_setting_area, this, true) as ViewBoardOrderSettingAreaBinding
        binding.controller = this
        ButterKnife.bind(this)
        marginTradeTypeRecords = MarginTradeType.boardOrderSelectTypes.map {
            SelectionDialogCell.Info(it.text)
        }

        quantityTextField.delegate = this
        quantityTextField.editText.isFocusable = false
        isEnabled = false
    }

    /**
     * Identical to the single-argument constructor; all three constructors must be kept in step.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
                R.layout.view_board_order_setting_area, this, true) as ViewBoardOrderSettingAreaBinding
        binding.controller = this
        ButterKnife.bind(this)
        marginTradeTypeRecords = MarginTradeType.boardOrderSelectTypes.map {
            SelectionDialogCell.Info(it.text)
        }

        quantityTextField.delegate = this
        quantityTextField.editText.isFocusable = false
        isEnabled = false
    }

    /**
     * Identical to the single-argument constructor; all three constructors must be kept in step.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
                R.layout.view_board_order_setting_area, this, true) as ViewBoardOrderSettingAreaBinding
        binding.controller = this
        ButterKnife.bind(this)
        marginTradeTypeRecords = MarginTradeType.boardOrderSelectTypes.map {
            SelectionDialogCell.Info(it.text)
        }

        quantityTextField.delegate = this
        quantityTextField.editText.isFocusable = false
        isEnabled = false
    }

    /**
     * Shows the lot size, formatted with the stock unit, as the quantity placeholder. It then
     * rebuilds the margin records with availability taken from the response, so `initSetting` can
     * drop a stored margin type that is now disabled.
     */
    var boardOrderResponse: BoardOrderStockInfoResponse? by didSet(null) {
        quantityTextField.setPlaceholder(Formatter.number(boardOrderResponse?.lotSize, "", unit = AppConstants.stockUnit))

        marginTradeTypeRecords = MarginTradeType.boardOrderSelectTypes.map {
            SelectionDialogCell.Info(it.text, boardOrderResponse?.isEnabled(it).check)
        }

        initSetting()

        // The toast appears only right after the user switched away from a cash trade type, when
        // the response's `premiumShortSellingKbn` is "1" and the current type is margin.
        if (beforeTradeType?.isCash().check &&
                boardOrderResponse?.premiumShortSellingKbn == "1" &&
                boardSetting.tradeType.isMargin()) {
            ToastPopup.show(AppMessage.instance.get("I_0001"))
        }

        // Cleared so the toast fires once per trade-type switch, not on every later response.
        beforeTradeType = null
    }

    /**
     * Replaced in the constructors and on each response. `initSetting` reads it to validate
     * `boardSetting.marginTradeType`.
     */
    private var marginTradeTypeRecords: List<SelectionDialogCell.Info> = emptyList()
    /**
     * Rebuilt on every access. Non-margin accounts get only cash types enabled; margin accounts
     * get every type.
     */
    private val tradeTypeRecords: List<SelectionDialogCell.Info>
        get() = TradeType.boardOrderTypes.map {
            SelectionDialogCell.Info(it.text, SharedData.instance.isMarginAccount() || it.isCash())
        }
    /**
     * Because `&&` binds tighter than `||`, regular is always enabled, special only with a
     * specific account, and NISA types only with a NISA account.
     */
    private val cashDepositTypeRecords: List<SelectionDialogCell.Info>
        get() {
            val sharedData = SharedData.instance
            return DepositType.boardOrderDepositTypes.map {
                SelectionDialogCell.Info(it.text,
                        it == DepositType.regular ||
                                it == DepositType.special && sharedData.isSpecificAccount() ||
                                it.isNisa && sharedData.isNisaAccount)
            }
        }
    /**
     * All reads and writes go to the shared singleton, so changes made here outlive this view.
     */
    private val boardSetting: BoardSetting
        get() = BoardSetting.instance

    /**
     * `beforeTradeType` holds the trade type from before the last dialog pick and is read by the
     * `boardOrderResponse` setter. When `owner` is null, every dialog action does nothing.
     */
    var delegate: BoardOrderSelectAreaDelegate? = null
    var beforeTradeType: TradeType? = null
    var owner: BaseViewController? = null

    @IBAction
    fun actionSelectTradeType(sender: View) {
        // Inside `run`, `this` is the owner, which is why `delegate` is qualified with the view's
        // label.
        owner?.run {
            addDialog(SelectionDialogViewController::class) { controller ->
                controller.setupByInfo(list = tradeTypeRecords, current = boardSetting.tradeType.text) { title, index ->
                    selectedTradeTypeText = title
                    // `index` refers to `TradeType.boardOrderTypes`, the same list
                    // `tradeTypeRecords` is built from, so the two orders match.
                    val tradeType = TradeType.boardOrderTypes[index]

                    // Saved before the overwrite so that the next response can detect a switch
                    // from cash.
                    beforeTradeType = boardSetting.tradeType
                    boardSetting.tradeType = tradeType

                    this@BoardOrderSettingArea.delegate?.onChangeTradeType(tradeType)
                }
            }
        }
    }

    @IBAction
    fun actionSelectEachType(sender: View) {
        // Which dialog opens depends on the current trade type. A type that is neither cash nor
        // margin opens nothing.
        if (isSelectedCash) {
            actionSelectTradeTypeByCash()
        } else if (isSelectedMargin) {
            actionSelectTradeTypeByMargin()
        }
    }

    @IBAction
    fun actionSelectMode(sender: View) {
        val selectedType = boardSetting.mode.text

        owner?.run {
            addDialog(SelectionDialogViewController::class) { controller ->
                controller.setup(list = BoardOrderMode.boardOrderModeListText, current = selectedType) { title, index ->
                    val mode = BoardOrderMode.boardOrderModeList[index]
                    boardSetting.mode = mode
                    selectedMode = title
                    this@BoardOrderSettingArea.delegate?.onChangeBoardMode(mode)
                }
            }
        }
    }

    private fun actionSelectTradeTypeByMargin() {
        owner?.run {
            addDialog(SelectionDialogViewController::class) { controller ->
                controller.setupByInfo(list = marginTradeTypeRecords, current = boardSetting.marginTradeType?.text) { title, index ->
                    val tradeType = MarginTradeType.boardOrderSelectTypes[index]
                    // The delegate receives both the new and the previous margin type.
                    val beforeType = boardSetting.marginTradeType
                    boardSetting.marginTradeType = tradeType
                    this@BoardOrderSettingArea.delegate?.onChangeMarginTradeType(tradeType, beforeType)
                    selectedSubTradeTypeText = title
                }
            }
        }
    }

    private fun actionSelectTradeTypeByCash() {
        owner?.run {
            addDialog(SelectionDialogViewController::class) { controller ->
                controller.setupByInfo(list = cashDepositTypeRecords, current = boardSetting.depositType?.text) { title, index ->
                    val tradeType = DepositType.boardOrderDepositTypes[index]
                    boardSetting.depositType = tradeType
                    this@BoardOrderSettingArea.delegate?.onChangeDepositType(tradeType)
                    selectedSubTradeTypeText = title
                }
            }
        }
    }

    /**
     * Brings `BoardSetting` in line with the account and with current availability, then refreshes
     * all button titles. A margin trade type on a non-margin account falls back to cash.
     */
    fun initSetting() {
        if (boardSetting.tradeType.isMargin() && !SharedData.instance.isMarginAccount()) {
            boardSetting.tradeType = TradeType.cash
        }

        // When the stored margin type is not an enabled record, the first enabled type in
        // `boardOrderSelectTypes` order replaces it. For example, if the first type is disabled
        // and the second is enabled, the second is chosen. If no type is enabled, the value
        // becomes null.
        if (!marginTradeTypeRecords.contains {
            it.isEnabled && it.title == boardSetting.marginTradeType?.text
        }) {
            boardSetting.marginTradeType = MarginTradeType.boardOrderSelectTypes.firstOrNull {
                marginTradeTypeRecords.find { rec -> rec.title == it.text }?.isEnabled.check
            }
        }

        // Same repair for the deposit type, using `cashDepositTypeRecords`.
        if (!cashDepositTypeRecords.contains {
            it.isEnabled && it.title == boardSetting.depositType?.text
        }) {
            boardSetting.depositType = DepositType.boardOrderDepositTypes.firstOrNull {
                cashDepositTypeRecords.find { rec -> rec.title == it.text }?.isEnabled.check
            }
        }

        // The sub-type button shows the deposit type for cash and the margin type otherwise.
        selectedSubTradeTypeText = if (isSelectedCash) {
            boardSetting.depositType?.text
        } else {
            boardSetting.marginTradeType?.text
        }
        selectedTradeTypeText = boardSetting.tradeType.text
        selectedMode = boardSetting.mode.text
    }

    /**
     * Applies a margin type from code and notifies the delegate as a dialog pick would, but
     * without checking availability.
     */
    fun setMarginTradeType(marginTradeType: MarginTradeType) {
        boardSetting.apply {
            val before = this.marginTradeType
            this.marginTradeType = marginTradeType
            this@BoardOrderSettingArea.delegate?.onChangeMarginTradeType(marginTradeType, before)
        }
        selectedSubTradeTypeText = marginTradeType.text
    }

    override fun textFieldShouldBeginEditing(textField: SmartTextField): Boolean {
        // The callback runs before editing is refused, so the caller can supply its own way of
        // entering a quantity.
        onTextFieldBeginEditing?.invoke()
        // IME で入力させないように、ソフトキーボード抑制で NO にする
        return false
    }

    /**
     * Disables the panel, empties the quantity and re-derives the titles. The response and the
     * margin records are kept.
     */
    fun clear() {
        isEnabled = false
        quantity = null
        initSetting()
    }

    /**
     * Each child control copies the panel's enabled state after `super` has stored it. This runs
     * from the constructors, so the views must already be bound.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        selectTradeTypeButton.isEnabled = isEnabled
        selectEachTypeButton.isEnabled = isEnabled
        selectPriceModeButton.isEnabled = isEnabled
        quantityTextField.isEnabled = isEnabled
    }

    /**
     * Both flags are recomputed from the shared trade type on every access.
     */
    private val isSelectedCash: Boolean
        get() {
            return boardSetting.tradeType.isCash()
        }

    private val isSelectedMargin: Boolean
        get() {
            return boardSetting.tradeType.isMargin()
        }
}
