/*
 * A dialog container that inflates its own layout, binds the child views, and exposes properties
 * whose setters restyle the title, header, arrow and margins at once. Each constructor inflates
 * and binds, routes close-button clicks to onClose, then runs setup. Setup copies XML attributes
 * into the properties, which fires their didSet blocks. After XML inflation, the last child is
 * moved into mainView, so dialog content can be declared inside the tag.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBInspectable
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartFrameLayout
import corelib.ui.SmartImageView
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.getStringOrNull

import jp.co.cyvatro.sbikabu.R

class DialogView : SmartConstraintLayout {

    @BindView(R.id.main_view)
    lateinit var mainView: SmartFrameLayout
    @BindView(R.id.dialg_header_view)
    lateinit var headerView: FrameLayout
    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel
    @BindView(R.id.arrow_view)
    lateinit var arrowView: SmartImageView
    @BindView(R.id.arrow_guide_view)
    lateinit var arrowGuideView: SmartFrameLayout
    @BindView(R.id.close_button)
    lateinit var closeButton: GradientButton

    /**
     * Any earlier header content is removed first; setting null just leaves headerView empty.
     */
    var headerContentsView: View? by didSet(null) {
        val new = headerContentsView
        headerView.removeAllViews()
        if (new != null) {
            new.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            headerView.addView(new)
        }
    }

    /**
     * The pixel value is truncated to Int for the guide's left margin, and the guide is
     * re-constrained to match.
     */
    var arrowX: Double? by didSet(null) {
        arrowGuideView.layoutHelper?.pxLeftMargin = arrowX?.toInt()
        updateArrowConstraint()
    }

    @IBInspectable
    var isBaloon: Boolean by didSet(false) {
        updateLayoutConstraints()
    }

    @IBInspectable
    var isEnableTitle: Boolean by didSet(true) {
        titleLabel.setHidden(!isEnableTitle)
        // Disabling also clears the text, and enabling does not bring it back, so dialogTitle has
        // to be set again.
        titleLabel.text = if (isEnableTitle) titleLabel.text else null
    }

    @IBInspectable
    var isEnableHeader: Boolean by didSet(true) {
        // The header flag overwrites isEnableTitle, so a separately chosen title setting is lost
        // whenever this changes.
        isEnableTitle = isEnableHeader
        updateHeaderConstraint()
    }

    @IBInspectable
    var dialogTitle: String? by didSet<String?>("") {
        titleLabel.text = dialogTitle
    }

    @IBInspectable
    var titleTextSize: Double by didSet(18.0) {
        titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize.toFloat())
    }

    @IBInspectable
    var isTitleBold: Boolean by didSet(true) {
        titleLabel.isBold = isTitleBold
    }

    var onClose: (() -> Unit)? = null

    /**
     * Binding must come before setup, because the didSet blocks it triggers use the bound views.
     */
    constructor(context: Context) : super(context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.dialog_view, this, true))

        closeButton.setOnClickListener { onClose?.invoke() }
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.dialog_view, this, true))

        closeButton.setOnClickListener { onClose?.invoke() }
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.dialog_view, this, true))

        closeButton.setOnClickListener { onClose?.invoke() }
        setup(context, attrs)
    }

    private fun setup(context: Context, attrs: AttributeSet? = null) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.DialogView)
            isBaloon = a.getBoolean(1, false)
            isEnableTitle = a.getBoolean(3, true)
            // Read after isEnableTitle, so the header attribute decides the final title
            // visibility.
            isEnableHeader = a.getBoolean(2, true)
            dialogTitle = a.getStringOrNull(0) ?: ""
            val density = context.resources.displayMetrics.density
            // getDimension returns pixels, and dividing by density gives dp for COMPLEX_UNIT_DIP.
            // For example, 36px at density 2 gives 18.0, and the default 18f * density gives 18.0
            // too.
            titleTextSize = (a.getDimension(5, 18f * density) / density).toDouble()
            isTitleBold = a.getBoolean(4, true)
            a.recycle()
        }

        // Runs even without attributes, so a null arrowX still leaves the guide pinned to the
        // parent's right.
        updateArrowConstraint()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        adjustContents()
    }

    private fun adjustContents() {
        // 最後の子ビューがmainViewでなければmainViewの中に移す
        val contents = getChildAt(childCount - 1)
        // Moves only the last child, and only when that child is not already mainView.
        if (contents != mainView) {
            removeView(contents)
            contents.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            mainView.addView(contents)
        }
    }

    internal fun updateLayoutConstraints() {
        arrowView.setGone(!isBaloon)
        // Balloon mode uses 6dp side margins and a close-button weight of 7, otherwise 2dp and 5.
        mainView.layoutHelper?.pxLeftMargin = DeviceUtils.toPx(context, if(isBaloon) 6 else 2)
        mainView.layoutHelper?.pxRightMargin = DeviceUtils.toPx(context, if(isBaloon) 6 else 2)
        (closeButton.layoutParams as? LinearLayout.LayoutParams)?.weight = if(isBaloon)7f else 5f
    }

    internal fun updateHeaderConstraint() {
        headerView.setGone(!isEnableHeader)
        // Without a header, mainView gets a 10dp top margin instead.
        val margin = if (isEnableHeader) 0 else DeviceUtils.toPx(context, 10)
        mainView.layoutHelper?.pxTopMargin = margin
    }

    internal fun updateArrowConstraint() {
        val cs = ConstraintSet()
        // Cloning the current constraints keeps everything else intact. Only the guide's right
        // edge changes, and applyTo writes the result back.
        cs.clone(this)
        cs.clear(R.id.arrow_guide_view, ConstraintSet.RIGHT)
        if (arrowX == null) {
            cs.connect(R.id.arrow_guide_view, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        }
        cs.applyTo(this)
    }
}
