/*
 * Builds a header bar: it inflates its layout, binds the child views with ButterKnife, and exposes
 * properties whose didSet observers push each new value into those children. Each constructor
 * binds the views, applies the current hidden flags and routes clicks to action methods, which
 * call optional callback properties. The constructors that take attributes then call
 * setupHeaderView, which assigns the XML values to the properties so their observers run. Each
 * button has a dummy twin that becomes INVISIBLE, not GONE, when the real one shows, so it holds
 * matching space without drawing. Emergency button visibility combines shared emergency state with
 * isShowEmergencyButton.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.IBInspectable
import corelib.ios.StringEnumDefault
import corelib.ios.UIButton
import corelib.ios.UIImageView
import corelib.ios.backgroundColor
import corelib.ios.isGone
import corelib.ios.removeFromSuperview
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.getBooleanOrNull
import corelib.util.getStringOrNull

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.emergency_notice.EmergencyNoticeViewController

class HeaderView : SmartConstraintLayout {
    constructor(context: Context) : super(context) {
        // The lateinit children only exist after this bind, so it must come before any line that
        // reads them.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_header, this, true))

        backgroundColor = AppColors.get(R.color.headerBgColor, context)

        // The flags still hold their default of true here, so every real button starts gone, and
        // the dummy twins keep their layout state until a setter runs.
        rightButton.isGone = rightButtonHidden
        rightButton.setOnClickListener {
            actionRightButton(rightButton)
        }
        leftButton.isGone = leftButtonHidden
        leftButton.setOnClickListener {
            actionLeftButton(leftButton)
        }
        titleButton.isGone = centerArrowHidden
        titleButton.setOnClickListener {
            actionTitleButton(titleButton)
        }
        emergencyButton.isGone = emergencyButtonHidden
        emergencyButton.setOnClickListener {
            actionEmergencyButton(emergencyButton)
        }
        helpButton.isGone = helpButtonHidden
        helpButton.setOnClickListener {
            actionHelpButton(helpButton)
        }

        // No attrs are passed, so setupHeaderView returns at once and a header built in code keeps
        // the defaults until its properties are set.
        setupHeaderView(context)
    }

    /**
     * Same body as the other two constructors, so a change to setup must be made in all three.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_header, this, true))

        backgroundColor = AppColors.get(R.color.headerBgColor, context)

        rightButton.isGone = rightButtonHidden
        rightButton.setOnClickListener {
            actionRightButton(rightButton)
        }
        leftButton.isGone = leftButtonHidden
        leftButton.setOnClickListener {
            actionLeftButton(leftButton)
        }
        titleButton.isGone = centerArrowHidden
        titleButton.setOnClickListener {
            actionTitleButton(titleButton)
        }
        emergencyButton.isGone = emergencyButtonHidden
        emergencyButton.setOnClickListener {
            actionEmergencyButton(emergencyButton)
        }
        helpButton.isGone = helpButtonHidden
        helpButton.setOnClickListener {
            actionHelpButton(helpButton)
        }

        setupHeaderView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_header, this, true))

        backgroundColor = AppColors.get(R.color.headerBgColor, context)

        rightButton.isGone = rightButtonHidden
        rightButton.setOnClickListener {
            actionRightButton(rightButton)
        }
        leftButton.isGone = leftButtonHidden
        leftButton.setOnClickListener {
            actionLeftButton(leftButton)
        }
        titleButton.isGone = centerArrowHidden
        titleButton.setOnClickListener {
            actionTitleButton(titleButton)
        }
        emergencyButton.isGone = emergencyButtonHidden
        emergencyButton.setOnClickListener {
            actionEmergencyButton(emergencyButton)
        }
        helpButton.isGone = helpButtonHidden
        helpButton.setOnClickListener {
            actionHelpButton(helpButton)
        }

        setupHeaderView(context, attrs)
    }

    @BindView(R.id.header_left_button)
    lateinit var leftButton: GradientButton

    @BindView(R.id.dummy_left_button)
    lateinit var dummyLeftButton: GradientButton

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    @BindView(R.id.header_right_button)
    lateinit var rightButton: SmartButton

    @BindView(R.id.dummy_right_button)
    lateinit var dummyRightButton: SmartButton

    @BindView(R.id.title_button)
    lateinit var titleButton: SmartButton

    @BindView(R.id.header_emergency_button)
    lateinit var emergencyButton: SmartButton

    @BindView(R.id.dummy_emergency_button)
    lateinit var dummyEmergencyButton: SmartButton

    @BindView(R.id.help_button)
    lateinit var helpButton: SmartButton

    @BindView(R.id.dummy_help_button)
    lateinit var dummyHelpButton: SmartButton

    @BindView(R.id.center_arrow)
    lateinit var centerArrow: UIImageView

    @BindView(R.id.left_view)
    lateinit var leftView: FrameLayout

    @BindView(R.id.dummy_left_view)
    lateinit var dummyLeftView: FrameLayout

    @IBInspectable
    var buttonType: String by didSet(ButtonType.NORMAL.rawValue) {
        ButtonType.values().firstOrNull { it.rawValue == buttonType }?.run {
            setup(leftButton, leftButtonTitle)
        }
        ButtonType.values().firstOrNull { it.rawValue == buttonType }?.run {
            setup(dummyLeftButton, leftButtonTitle)
        }
    }

    enum class ButtonType : StringEnumDefault {
        NORMAL,

        DEAL;

        /**
         * A blank title gives an icon-only back button, and any other title gives text with no
         * icon. DEAL also adds the deal gradient and rounded corners. For example, NORMAL with
         * title "" gives the back icon, left-aligned, filling the header height.
         */
        fun setup(button: GradientButton, title: String) {
            if (title.isBlank()) {
                button.iconImage = BitmapFactory.decodeResource(MainActivity.instanceOrNull?.resources, R.drawable.icon_back)
                button.title = ""
                button.iconLeftInset = -0.3
                button.iconScale = "h:0.41"
            } else {
                button.iconImage = null
                button.title = title
            }
            
            if (this == DEAL) {
                button.gradientType = AppColors.GradientType.DEAL
                button.cornerRadius = 6F
                button.updateBackground()
            }

            // New layout params replace whatever the button had: width wraps its content, height
            // wraps for DEAL and fills the parent otherwise, with an 8 dp left margin.
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                if (this == DEAL) FrameLayout.LayoutParams.WRAP_CONTENT else FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(DeviceUtils.toPx(button.context, 8), 0, 0, 0)
                gravity = Gravity.CENTER_VERTICAL
            }.run {
                // this@ButtonType is needed because inside run, plain this is the LayoutParams.
                button.gravity =
                    if (this@ButtonType == DEAL) Gravity.CENTER else Gravity.CENTER_VERTICAL or Gravity.LEFT
                button.layoutParams = this
            }
        }
    }


    @IBInspectable
    var title: String? by didSet<String?>("") {
        titleLabel.text = title
    }

    @IBInspectable
    var rightButtonHidden: Boolean by didSet(true) {
        rightButton.isGone = rightButtonHidden
        // Hidden gives GONE and shown gives INVISIBLE, so the dummy takes up the right button's
        // space only while the real one is visible.
        dummyRightButton.visibility = if (rightButtonHidden) View.GONE else View.INVISIBLE
    }

    @IBInspectable
    var leftButtonHidden: Boolean by didSet(true) {
        leftButton.isGone = leftButtonHidden
        dummyLeftButton.visibility = if (leftButtonHidden) View.GONE else View.INVISIBLE
    }

    @IBInspectable
    var leftButtonTitle: String by didSet("") {
        ButtonType.values().firstOrNull { it.rawValue == buttonType }?.run {
            setup(leftButton, leftButtonTitle)
        }
        ButtonType.values().firstOrNull { it.rawValue == buttonType }?.run {
            setup(dummyLeftButton, leftButtonTitle)
        }
    }

    @IBInspectable
    var centerArrowHidden: Boolean by didSet(true) {
        centerArrow.isGone = centerArrowHidden
        titleButton.isGone = centerArrowHidden
    }

    /**
     * Not read from XML. Setting it recomputes emergencyButtonHidden, so a value of true still
     * hides the button when SharedData has no emergency info.
     */
    var isShowEmergencyButton: Boolean by didSet(true) {
        updateEmergencyButton()
    }

    @IBInspectable
    var emergencyButtonHidden: Boolean by didSet(true) {
        emergencyButton.isGone = emergencyButtonHidden
        dummyEmergencyButton.visibility = if (emergencyButtonHidden) View.GONE else View.INVISIBLE
    }

    @IBInspectable
    var helpButtonHidden: Boolean by didSet(true) {
        helpButton.isGone = helpButtonHidden
        dummyHelpButton.visibility = if (helpButtonHidden) View.GONE else View.INVISIBLE
        
        // ヘルプがなくなった場合、 title の配置を調整する
        titleLabel.layoutParams.apply {
            // Without help the title fills the width; with help it wraps its text so it leaves
            // room for the help button.
            width = if (helpButtonHidden) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }.run {
            titleLabel.layoutParams = this
        }
    }

    private fun setupHeaderView(context: Context, attrs: AttributeSet? = null) {
        // Only the attribute constructors pass attrs.
        attrs ?: return

        // 添字は R.styleable.HeaderView の属性の並び順
        context.obtainStyledAttributes(attrs, R.styleable.HeaderView).apply {
            // buttonType is assigned before leftButtonTitle, so the left-button setup run by the
            // title observer already uses the XML type. Each boolean falls back to the property's
            // current value when the attribute is absent.
            buttonType = getStringOrNull(0) ?: ButtonType.NORMAL.rawValue
            title = getString(7)
            rightButtonHidden = getBooleanOrNull(6, rightButtonHidden) ?: rightButtonHidden
            leftButtonHidden = getBooleanOrNull(4, leftButtonHidden) ?: leftButtonHidden
            leftButtonTitle = getStringOrNull(5) ?: ""
            centerArrowHidden = getBooleanOrNull(1, centerArrowHidden) ?: centerArrowHidden
            emergencyButtonHidden = getBooleanOrNull(2, emergencyButtonHidden) ?: emergencyButtonHidden
            helpButtonHidden = getBooleanOrNull(3, helpButtonHidden) ?: helpButtonHidden
        }.recycle()
    }

    // ヘッダの右側のボタン押下時に呼ばれるハンドラ
    var rightButtonTapped: (() -> Unit)? = null

    @IBAction
    internal fun actionRightButton(button: UIButton) {
        rightButtonTapped?.invoke()
    }

    // ヘッダの左側のボタン押下時に呼ばれるハンドラ
    var leftButtonTapped: (() -> Unit)? = null

    @IBAction
    internal fun actionLeftButton(button: UIButton) {
        leftButtonTapped?.invoke()
    }


    // タイトルのボタン押下時に呼ばれるハンドラ
    var titleButtonTapped: (() -> Unit)? = null

    @IBAction
    internal fun actionTitleButton(button: UIButton) {
        titleButtonTapped?.invoke()
    }

    /**
     * Stores nothing itself; it reads and writes the title button's enabled state directly.
     */
    var titleButtonEnabled: Boolean
        get() = titleButton.isEnabled
        set(value) {
            titleButton.isEnabled = value
        }

    fun updateEmergencyButton() {
        // Hides the button unless both conditions hold. SharedData is only read here, so this must
        // be called again after emergency info changes for the header to reflect it.
        emergencyButtonHidden =
                !(SharedData.instance.hasEmergencyInfo && isShowEmergencyButton)
    }
    
    @IBAction
    internal fun actionEmergencyButton(button: View) {
        // Sends the tracking event before opening the notice sub-screen. Unlike the other buttons
        // there is no callback, so hosts cannot replace this behaviour.
        Tracking.infoMsg.send()
        ViewService.instance.addSubScreen(EmergencyNoticeViewController::class)
    }


    // ヘッダのヘルプボタン押下時に呼ばれるハンドラ
    var helpButtonTapped: (() -> Unit)? = null

    @IBAction
    internal fun actionHelpButton(sender: UIButton) {
        helpButtonTapped?.invoke()
    }

    fun setLeftView(view: View) {
        // Detaches the view from any current parent first, since a view with a parent cannot be
        // added to leftView.
        view.removeFromSuperview()

        // Gravity and the 8 dp margin apply only when the view already has FrameLayout params;
        // other params are left as they are.
        val params = (view.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = Gravity.CENTER_VERTICAL
        }

        params?.setMargins(DeviceUtils.toPx(context, 8), 0, 0, 0)

        // If the view had no params, addView generates defaults and sets them on it, so the placeholder
        // below always receives params.
        leftView.addView(view)

        val placeholder = View(context).apply {
            layoutParams = view.layoutParams
        }
        // The placeholder carries the real view's layout params into the dummy area, as the dummy
        // buttons do for their buttons.
        dummyLeftView.addView(placeholder)
    }
}
