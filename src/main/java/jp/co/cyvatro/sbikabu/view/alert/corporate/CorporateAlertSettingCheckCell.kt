/*
 * A settings row that inflates a layout holding a title label, a help button and a check box,
 * binds them with ButterKnife and exposes their state. Each constructor inflates and binds first,
 * because the listener wiring and the title setter both touch lateinit view fields that would
 * throw if still unbound. Check box changes are forwarded to the optional onCheckedChanged
 * callback. Help taps show a tooltip built from helpText. isChecked reads the check box and writes
 * through isCheckedByCode.
 */
package jp.co.cyvatro.sbikabu.view.alert.corporate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.IBDesignable
import corelib.ios.IBInspectable
import corelib.ios.UIButton
import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ui.ExternalLibraryToolTip
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.getStringOrNull

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox

@IBDesignable
class CorporateAlertSettingCheckCell
: SmartConstraintLayout {


    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot true returns this cell as the root, so ButterKnife binds the
        // annotated fields of this cell.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.cell_corporate_alert_setting_check, this, true))
        setBackgroundColor(UIColor(0x363633))

        // onCheckedChanged is read only when the box changes, so a callback assigned after
        // construction is still used; while it is null the change is dropped.
        checkBox.onChange = { onCheckedChanged?.invoke(it) }

        helpButton.setOnClickListener { actionHelpButton(helpButton) }

        // With no attributes, setup does nothing, so title keeps its initial empty value.
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.cell_corporate_alert_setting_check, this, true))
        setBackgroundColor(UIColor(0x363633))

        checkBox.onChange = { onCheckedChanged?.invoke(it) }

        helpButton.setOnClickListener { actionHelpButton(helpButton) }

        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.cell_corporate_alert_setting_check, this, true))
        setBackgroundColor(UIColor(0x363633))

        checkBox.onChange = { onCheckedChanged?.invoke(it) }

        helpButton.setOnClickListener { actionHelpButton(helpButton) }

        setup(context, attrs)
    }




    private fun setup(context: Context, attrs: AttributeSet? = null) {
        if (attrs != null) {
            // The title setter runs even when the attribute is absent, falling back to "", so the
            // label text is always overwritten here.
            val a = context.obtainStyledAttributes(attrs, R.styleable.CorporateAlertSettingCheckCell)
            // index 0: title attribute
            title = a.getStringOrNull(0) ?: ""
            // The TypedArray is recycled only after the title has been read from it.
            a.recycle()
        }
    }




    ///////////////////////////////////////////////////////////////
    // プロパティ
    //==============================================================

    @BindView(R.id.title_label) lateinit var titleLabel: SmartLabel
    @BindView(R.id.help_button) lateinit var helpButton: SmartButton
    @BindView(R.id.check_box) lateinit var checkBox: KabuCheckBox


    // didSet pushes each assigned value into titleLabel, so this must not be set before the
    // constructor has bound the views.
    @IBInspectable
    var title: String by didSet("") {
        titleLabel.text = title
    }

    // Read only when a tooltip is built, so a change applies from the next help tap on.
    var helpText: String = ""




    ///////////////////////////////////////////////////////////////
    // アクション
    //==============================================================

    var onCheckedChanged: ((checked: Boolean) -> Unit)? = null


    @IBAction
    fun actionHelpButton(sender: UIButton) {
        // A new tooltip is built on each tap, anchored to the tapped button; its width is 0.8 of
        // the smaller screen side, e.g. 864 on a 1080×1920 screen.
        ExternalLibraryToolTip(context)
                .text(helpText)
                .textSize(13)
                .targetView(sender)
                .width(DeviceUtils.vminLength(context, 0.8).toFloat(), 80)
                .show()
    }


    ///////////////////////////////////////////////////////////////
    // パブリックメソッド
    //==============================================================

     var isChecked: Boolean
        get() = checkBox.isChecked
        set(checked) {
            // Writes go through isCheckedByCode, while reads come from isChecked.
            checkBox.isCheckedByCode = checked
        }
}
