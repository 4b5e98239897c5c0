/*
 * Displays one alert setting as a table row: a code-and-name label, an alert info label, and
 * either a delete button or an arrow depending on edit mode. The cell does not delete anything
 * itself; a delete tap is only reported through onDeleteCell, which the owner must assign.
 */
package jp.co.cyvatro.sbikabu.view.alert.stock

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIImageView
import corelib.ios.setGone
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.CellStockAlertListBinding
import jp.co.cyvatro.sbikabu.model.AlertSetting
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class StockAlertListCell : KabuTableViewCell {

    @BindView(R.id.stock_info_label)
    lateinit var stockInfoLabel: SmartLabel

    @BindView(R.id.notification_info_label)
    lateinit var notificationInfoLabel: SmartLabel

    @BindView(R.id.delete_button)
    lateinit var deleteButton: SmartButton

    @BindView(R.id.arrow_image_view)
    lateinit var arrowImageView: UIImageView

    /**
     * 削除ボタンを押したときに実行される処理
     */
    var onDeleteCell: (() -> Unit)? = null

    /**
     * Labels are cleared first so that assigning null leaves both blank instead of keeping the
     * previous row's text. The background is refreshed on every assignment, including null.
     */
    var data: AlertSetting? by didSet(null) {
        clear()
        updateBackgroundColor()

        data?.let {
            stockInfoLabel.setText(it.codeAndName)
            notificationInfoLabel.setText(it.alertInfoText)
        }
    }

    /**
     * Exactly one of the two views shows: true shows the delete button and hides the arrow, false
     * does the reverse.
     */
    var isEditing: Boolean by didSet(false) {
        deleteButton.setGone(!isEditing)
        arrowImageView.setGone(isEditing)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Registers this cell as the binding's controller so the layout can reach it. The safe cast
     * skips this when bind returns null.
     */
    override fun onViewCreated() {
        super.onViewCreated()

        (bind() as CellStockAlertListBinding?)?.controller = this
    }

    override fun clear() {
        stockInfoLabel.setText(null)
        notificationInfoLabel.setText(null)
    }

    @IBAction
    fun actionDeleteButton(sender: Any) {
        onDeleteCell?.invoke()
    }
}
