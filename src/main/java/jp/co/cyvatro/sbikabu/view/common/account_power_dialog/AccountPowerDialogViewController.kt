/*
 * Shows account capacity data in a dialog: a caution message above a table whose rows are
 * AccountPowerCell views. Once the view loads, the controller binds the layout and starts from an
 * empty CapacityData. Later calls to setDataForView fill in the message, reload the table and
 * scroll it back to the top. Closing, from either the close button or the dialog's own close
 * control, removes the sub screen through ViewService.
 */
package jp.co.cyvatro.sbikabu.view.common.account_power_dialog

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.FragmentAccountPowerDialogBinding
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.BaseCapacityCell
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.BaseCapacityViewController
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.CapacityData
import jp.co.cyvatro.sbikabu.view.common.DialogView
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

import kotlin.reflect.KClass

/**
 * 自己資金力ダイアログ
 */
class AccountPowerDialogViewController : BaseCapacityViewController() {
    override val cellClass: KClass<out BaseCapacityCell>
        get() = AccountPowerCell::class
    @BindView(R.id.dialog_view) lateinit var dialogView: DialogView
    /**
     * Every read calls showScreenIndicator, so reading this property shows the screen indicator.
     */
    override val indicator: View
        get() = ViewService.instance.showScreenIndicator()
    @BindView(R.id.display_message_label) lateinit var displayMessage: SmartLabel
    @BindView(R.id.table_view) lateinit var table: KabuTableView

    override val tableView: KabuTableView
        get() = table

    override fun viewDidLoad() {
        super.viewDidLoad()
        val binding: FragmentAccountPowerDialogBinding? = bind()
        binding?.controller = this

        // Runs after bind because clear goes through setDataForView, which writes to the bound
        // message label and table.
        clear()

        // Sends the dialog's own close control down the same path as the close button.
        dialogView.onClose = {
            actionCloseButton(dialogView.closeButton)
        }
    }

    @IBAction
    fun actionCloseButton(sender: View) {
        ViewService.instance.removeSubScreen()
    }

    /**
     * 画面への反映
     */
    override fun setDataForView(data: CapacityData) {
        // The superclass runs first, so reloadData sees whatever the base controller took from the
        // data.
        super.setDataForView(data)
        displayMessage.text = data.cautionMessage
        tableView.reloadData()
        tableView.scrollToTop()
    }

    /**
     * データ破棄
     */
    fun clear() {
        // Sends a default CapacityData through the normal display path so the table reloads empty.
        // The message is then set to null explicitly.
        setDataForView(CapacityData())
        displayMessage.text = null
    }
}
