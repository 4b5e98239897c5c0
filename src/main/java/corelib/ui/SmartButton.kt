/*
 * An Android button built on UIButton that adds inspectable background, icon, font and
 * press-repeat behaviour. Background properties (corners, border, per-state colours) are copied
 * into a SmartBackgroundUpdater and repainted only while attached; onFinishInflate does the first
 * paint. An optional bitmap icon gets its destination rectangle from a scale string, an aspect
 * ratio and insets, and onDraw draws it. The button is its own touch listener: ACTION_DOWN fires
 * OnTouchDownListener at once and starts a self-rescheduling main-looper Handler message that
 * repeats the call while the button is held. While pressed, onDraw tints the icon and background
 * with a shared PorterDuff filter.
 */
package corelib.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

import corelib.ios.IBInspectable
import corelib.ios.IntEnumDefault
import corelib.ios.UIButton
import corelib.ios.UIColor
import corelib.ios.components
import corelib.ios.hasPrefix
import corelib.util.SmartBackgroundUpdater
import corelib.util.SmartLayoutProvider
import corelib.util.VminLayouter
import corelib.util.didSet
import corelib.util.didSetWithOld
import corelib.util.getFloatOrNull
import corelib.util.getStringOrNull

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

open class SmartButton : UIButton, View.OnTouchListener, SmartLayoutProvider {
    /**
     * Chooses which of the two shared companion filters tints the pressed button; find matches the
     * XML int against rawValue and returns null for unknown values, which setup turns into WHITE.
     */
    enum class ColorFilterType : IntEnumDefault {
        WHITE,
        BLACK;

        val colorFilter: ColorFilter get() {
            return when (this) {
                WHITE -> whiteColorFilter
                BLACK -> blackColorFilter
            }
        }

        companion object {
            fun find(byValue: Int): ColorFilterType? {
                return values().firstOrNull { it.rawValue == byValue }
            }
        }
    }

    /**
     * Called on the main thread at ACTION_DOWN and again on each repeat tick once a long press has
     * started.
     */
    fun interface OnTouchDownListener {
        fun onTouchDown(view: View)
    }

    /**
     * The view dimension that the icon scale multiplies; the other icon dimension comes from
     * iconAspectRatio.
     */
    enum class IconBaseSide {
        HEIGHT, WIDTH
    }

    private val vminLayouter = VminLayouter(this)

    protected var backgroundUpdater = SmartBackgroundUpdater(this)

    /**
     * Like the background properties below, the value goes into backgroundUpdater at once but is
     * repainted only when attached and changed; values set earlier are painted by
     * onFinishInflate's updateBackground.
     */
    var cornerType: SmartBackgroundUpdater.CornerType by didSetWithOld(SmartBackgroundUpdater.CornerType.ALL_CORNERS) { old ->
        backgroundUpdater.cornerType = cornerType

        if (ViewCompat.isAttachedToWindow(this) && (old != cornerType)) {
            updateBackground()
        }
    }

    /**
     * The JvmName on the setter keeps the generated JVM setter from clashing with the explicit
     * setCornerRadius near the end of the class; the other assign* names do the same for their
     * set* functions.
     */
    @IBInspectable
    @set:JvmName("assignCornerRadius")
    var cornerRadius: Float by didSetWithOld(0f) { old ->
        backgroundUpdater.cornerRadius = cornerRadius

        if (ViewCompat.isAttachedToWindow(this) && (old != cornerRadius)) {

            updateBackground()
        }
    }

    @IBInspectable
    var borderColor: UIColor? by didSetWithOld(AppColors.get(android.R.color.transparent, context) ) { old ->
        backgroundUpdater.borderColor = borderColor

        if (ViewCompat.isAttachedToWindow(this) && (old != borderColor)) {
            updateBackground()
        }
    }

    @IBInspectable
    var borderWidth: Double by didSetWithOld(0.0) { old ->
        backgroundUpdater.borderWidth = borderWidth

        if (ViewCompat.isAttachedToWindow(this) && (old != borderWidth)) {
            updateBackground()
        }
    }

    /**
     * Unlike the background properties, this applies whether or not the view is attached, because
     * updateFont only changes the typeface.
     */
    @IBInspectable
    @set:JvmName("assignBold")
    var isBold: Boolean by didSetWithOld(false) { old ->
        // 書体を切り替える
        if (old != isBold) {
            updateFont()
        }
    }

    @IBInspectable
    private var underline: Boolean by didSetWithOld(false) { old ->
        // アンダーラインをつけるかどうか
        if (old != underline) {
            updateUnderline()
        }
    }

    @IBInspectable
    var selectedBackgroundColor: UIColor? by didSetWithOld(null) { old ->
        backgroundUpdater.selectedBackgroundColor = selectedBackgroundColor

        if (ViewCompat.isAttachedToWindow(this) && (old != selectedBackgroundColor)) {
            updateBackground()
        }
    }

    @IBInspectable
    @set:JvmName("assignDisabledBackgroundColor")
    var disabledBackgroundColor: UIColor? by didSetWithOld(null) { old ->
        backgroundUpdater.disabledBackgroundColor = disabledBackgroundColor

        if (ViewCompat.isAttachedToWindow(this) && (old != disabledBackgroundColor)) {
            updateBackground()
        }
    }

    /**
     * This uses didSet with no old value, so every assignment while attached repaints, even when
     * the colour is unchanged.
     */
    @IBInspectable
    var highlightedBackgroundColor: UIColor? by didSet(null) {
        backgroundUpdater.highlightedBackgroundColor = highlightedBackgroundColor

        if (ViewCompat.isAttachedToWindow(this)) {
            updateBackground()
        }
    }

    // ボタンを押しっぱなしにしたら繰り返し押下イベントを発行するかどうか
    var enableRepeat = true

    // ここが true の時にボタンが押されているとタッチ用表現（白く光るアレ）が表示される
    // ただしimageやtextが被せられた場合の挙動は未定
    @IBInspectable
    var showsTouchWhenHighlighted = true

    @IBInspectable
    var colorFilterType = ColorFilterType.WHITE

    @set:JvmName("assignDefaultBackgroundColor")
    var defaultBackgroundColor: UIColor? by didSetWithOld(null) { old ->
        backgroundUpdater.defaultBackgroundColor = defaultBackgroundColor

        if (ViewCompat.isAttachedToWindow(this) && (old != defaultBackgroundColor)) {
            updateBackground()
        }
    }

    /**
     * Message code for repeat ticks; _interval is the tick period in milliseconds (70), and
     * longPressDelay is the number of ticks counted before repeats begin.
     */
    internal val longPressFire = 0x10000001
    private val defaultInterval = 70
    private var _interval = defaultInterval
    private val longPressDelay = 10

    /**
     * Bound to the main looper, so onTimerExpired runs on the same thread as onTouch and the state
     * flags need no locking; other message codes are ignored.
     */
    private val timerHandler = object: Handler(Looper.getMainLooper())  {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // タイマー発動
                longPressFire -> { onTimerExpired() }
            }
        }
    }

    //.w:100 や .h:50 のような指定の "w" や "h" の部分
    internal var _iconBaseSide = IconBaseSide.HEIGHT

    //.w:0.5 みたいに0.5の部分
    internal var _iconScale = 1.0

    /**
     * Built once and reused on every draw; bitmap filtering smooths the scaled icon, and onDraw
     * rewrites its colorFilter each time.
     */
    private val iconPaint : Paint by lazy {
            val p = Paint(Paint.ANTI_ALIAS_FLAG)
            p.isFilterBitmap = true
            p
    }

    // ボタンに描画するアイコン
    @IBInspectable
    @set:JvmName("assignIconImage")
    var iconImage: Bitmap? by didSetWithOld(null) { old ->
        if (old != iconImage) {
            updateIconRect(true)
            invalidate()
        }
    }

    // アイコンを貼り付ける場所を指定する文字列
    @IBInspectable
    var iconScale: String? by didSetWithOld(null) { old ->
        if (old == iconScale) {
            return@didSetWithOld
        }

        iconScale?.let { iconScaleString ->
            // 文字列の幅指定なのか高さ指定なのかをパース
            _iconBaseSide = if (iconScaleString.hasPrefix("w")) {
                IconBaseSide.WIDTH
            } else {
                IconBaseSide.HEIGHT
            }

            // : を区切り文字だとみなし、 "w:0.5" なら 0.5 の部分を抽出
            val components = iconScaleString.components(":")
            _iconScale = components.last().toDouble()

            updateIconRect(true)
        }
    }

    // アイコンの縦横のアスペクト比
    @IBInspectable
    var iconAspectRatio: Double = 1.0

    /**
     * Ticks counted since the current press; once it exceeds longPressDelay, ticks fire the
     * listener and onTouch starts consuming ACTION_MOVE.
     */
    private var downFrameCount = 0
    @IBInspectable
    var iconTopInset = 0.0
    @IBInspectable
    var iconBottomInset = 0.0
    @IBInspectable
    var iconLeftInset = 0.0
    @IBInspectable
    var iconRightInset = 0.0
    /**
     * Absolute uptimeMillis of the next tick, advanced in fixed steps so ticks don't drift with
     * handler latency.
     */
    private var nextTime = 0L
    /**
     * True from ACTION_DOWN until UP, CANCEL or disabling; onDraw uses it to show the highlight.
     */
    private var isTouchEvent = false
    @set:JvmName("assignOnTouchDownListener")
    var onTouchDownListener: OnTouchDownListener? = null
    /**
     * timerActive means the press is held; timerSending means a tick message is queued, so
     * startTimer never queues a second one.
     */
    private var timerActive = false
    private var timerSending = false

    /**
     * Recorded by setBackground when a ColorDrawable is set; setup uses it as the fallback default
     * background colour.
     */
    private var standardBackgroundColor: UIColor? = null

    private val smartFontManager: SmartFontManager get() = SmartFontManager
    /**
     * True only after SmartFontManager.setup has classed the device as a tablet.
     */
    private val adjustsFontSizeForDevice : Boolean get() {
        return smartFontManager.adjustsFontSizeForDevice
    }

    /**
     * Font scaling runs before setup, so a text size applied by the super constructor is
     * multiplied. With no attrs, enableRepeat stays true and the click listener below is never
     * installed.
     */
    constructor(context: Context) : super(context) {
        updateFontSizeForDevice()
        setup(context)

        if (!enableRepeat) {
            setOnClickListener {
                isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed({
                    isEnabled = true
                }, 500)
            }
        }
    }
    /**
     * When repeatable is false in XML, each click disables the button for 500 ms so rapid clicks
     * are dropped; a later setOnClickListener replaces this listener.
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        updateFontSizeForDevice()
        setup(context, attrs)

        if (!enableRepeat) {
            setOnClickListener {
                isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed({
                    isEnabled = true
                }, 500)
            }
        }
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        updateFontSizeForDevice()
        setup(context, attrs)

        if (!enableRepeat) {
            setOnClickListener {
                isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed({
                    isEnabled = true
                }, 500)
            }
        }
    }

    var iconSrc: Rect? = null
    var iconDst: Rect? = null

    companion object {
        /**
         * SRC_ATOP paints the colour only over pixels that are already drawn, so transparent areas
         * stay clear. Each filter is created on its first pressed draw from MainActivity.instance
         * and shared by every button.
         */
        val whiteColorFilter : ColorFilter by lazy { PorterDuffColorFilter(ContextCompat.getColor(MainActivity.instance as Context, R.color.buttonHighlightFilterWhite), PorterDuff.Mode.SRC_ATOP) }
        val blackColorFilter : ColorFilter by lazy { PorterDuffColorFilter(ContextCompat.getColor(MainActivity.instance as Context, R.color.buttonHighlightFilterBlack), PorterDuff.Mode.SRC_ATOP) }
    }

    /**
     * The property assignments here run their setters, which copy values into backgroundUpdater;
     * the view is not attached yet, so nothing repaints here.
     */
    private fun setup(context : Context, attrs: AttributeSet? = null) {
        vminLayouter.setup(context, attrs)
        backgroundUpdater.setup(context, attrs, this)

        var paddingLeft = 0
        var paddingTop = 0
        var paddingRight = 0
        var paddingBottom = 0

        attrs?.let { attr ->
            val typedArray = context.obtainStyledAttributes(attr, R.styleable.SmartButton)

            // Without backgroundCustom, this falls back to the colour recorded by setBackground,
            // or 0.
            defaultBackgroundColor = UIColor(typedArray.getColor(R.styleable.SmartButton_backgroundCustom, standardBackgroundColor?.intValue ?: 0))

            if (typedArray.hasValue(R.styleable.SmartButton_pressedColor)) {
                selectedBackgroundColor = UIColor(typedArray.getColor(R.styleable.SmartButton_pressedColor, 0))
            }
            if (typedArray.hasValue(R.styleable.SmartButton_disabledColor)) {
                disabledBackgroundColor = UIColor(typedArray.getColor(R.styleable.SmartButton_disabledColor, 0))
            }
            if (typedArray.hasValue(R.styleable.SmartButton_highlightedColor)) {
                highlightedBackgroundColor = UIColor(typedArray.getColor(R.styleable.SmartButton_highlightedColor, 0))
            }

            underline = typedArray.getBoolean(R.styleable.SmartButton_underline, false)
            if (typedArray.hasValue(R.styleable.SmartButton_icon1)) {
                iconImage = BitmapFactory.decodeResource(resources, typedArray.getResourceId(R.styleable.SmartButton_icon1, -1))
            }
            showsTouchWhenHighlighted = typedArray.getBoolean(R.styleable.SmartButton_showsTouchWhenHighlighted, true)
            // A missing or unknown value reads as -1, find returns null, and WHITE is used.
            this.colorFilterType = ColorFilterType.find(typedArray.getInt(R.styleable.SmartButton_colorFilterType, -1)) ?: ColorFilterType.WHITE

            // Parsing iconScale here does not place the icon yet because width and height are
            // still 0; onSizeChanged computes the rectangle later.
            iconScale = typedArray.getStringOrNull(R.styleable.SmartButton_iconScale)
            iconTopInset = typedArray.getFloatOrNull(R.styleable.SmartButton_inset_top, 0.0f)?.toDouble() ?: 0.0
            iconBottomInset = typedArray.getFloatOrNull(R.styleable.SmartButton_inset_bottom, 0.0f)?.toDouble() ?: 0.0
            iconLeftInset = typedArray.getFloatOrNull(R.styleable.SmartButton_inset_left, 0.0f)?.toDouble() ?: 0.0
            iconRightInset = typedArray.getFloatOrNull(R.styleable.SmartButton_inset_right, 0.0f)?.toDouble() ?: 0.0
            iconAspectRatio = typedArray.getFloatOrNull(R.styleable.SmartButton_iconAspectRatio, 1.0f)?.toDouble() ?: 1.0

            setAdjustsFontSizeForWidth(typedArray.getBoolean(R.styleable.SmartButton_adjustsFontSizeForWidth, false))

            enableRepeat =  typedArray.getBoolean(R.styleable.SmartButton_repeatable, true)

            // Padding is read by hand, and missing values become 0. setPadding runs even without
            // attrs, so a button created in code starts with zero padding.
            paddingLeft = typedArray.getDimensionPixelSize(R.styleable.SmartButton_android_paddingLeft, 0)
            paddingTop = typedArray.getDimensionPixelSize(R.styleable.SmartButton_android_paddingTop, 0)
            paddingRight = typedArray.getDimensionPixelSize(R.styleable.SmartButton_android_paddingRight, 0)
            paddingBottom = typedArray.getDimensionPixelSize(R.styleable.SmartButton_android_paddingBottom, 0)

            typedArray.recycle()
        }

        backgroundUpdater.defaultBackgroundColor = defaultBackgroundColor
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        // This is called explicitly because the underline setter skips when the value stays false,
        // and the anti-alias paint flag must still be set.
        updateUnderline()

        setOnTouchListener(this)
    }

    /**
     * This is the first background paint for inflated buttons, since the setters skip repainting
     * while detached.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        updateBackground()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        vminLayouter.layout(this)

        updateIconRect(true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        updateIconRect(true)
    }

    /**
     * Dims to half alpha when disabled, but only if there is a background and no dedicated
     * disabled colour.
     */
    open fun updateAlpha(enabled: Boolean) {
        if ((background != null) && (backgroundUpdater.disabledBackgroundColor == null)) {
            alpha = if (enabled) 1.0f else 0.5f
        }
    }

    /**
     * Example: 20 px × 1.5 = 30 px on a tablet. This calls super.setTextSize because the overrides
     * below call this method and would multiply the size again.
     */
    private fun updateFontSizeForDevice() {
        if (adjustsFontSizeForDevice) {
            // 端末ごとの倍率をフォントサイズにかける
            val scaledFontSize = textSize * smartFontManager.fontSizeMagnification
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledFontSize)
            setRawTextSizePx(scaledFontSize)
        }
    }

    open fun updateBackground() = backgroundUpdater.updateBackground()

    internal fun updateFont() {
        setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }

    internal fun updateUnderline() {
        // Replaces the whole flag set, so any other paint flag is cleared.
        paintFlags = if (underline) (Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG) else Paint.ANTI_ALIAS_FLAG
    }

    ///////////////////////////////
    // これ以降タッチイベントにまつわるどうたらこうたらメッソド群
    ///////////////////////////////

    internal fun onTimerExpired() {
        // Trace: each tick while held adds one to downFrameCount; ticks 1–11 raise it from 0 to
        // 11, and from tick 12 (about 840 ms after the press) the listener fires every 70 ms.
        // After UP, the queued tick only clears timerSending and stops the chain.
        timerSending = false
        if (timerActive && isEnabled && enableRepeat) {
            if (downFrameCount > longPressDelay) {
                touchDownAction()
            } else {
                downFrameCount += 1
            }
            val chainClockTime = SystemClock.uptimeMillis()

            // This skips missed ticks. Example: with nextTime 1070 and now 1200, it advances to
            // 1140 and then 1210, and schedules 1210.
            do {
                nextTime += _interval
            } while (nextTime <= chainClockTime)
            startTimer(nextTime)
        }
    }

    /**
     * If a tick is already queued (for example a new press right after a release), it is not
     * replaced; that queued tick continues the chain.
     */
    private fun startTimer(nextTime: Long) {
        if (timerSending.not()) {
            val m = timerHandler.obtainMessage(longPressFire)
            timerHandler.sendMessageAtTime(m, nextTime)
            timerSending = true
        }
    }

    private fun touchDownAction() {
        onTouchDownListener?.onTouchDown(this)
    }

    /**
     * DOWN resets the count, schedules the first tick one interval ahead and fires the listener
     * immediately; UP and CANCEL only stop rescheduling.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v == this) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downFrameCount = 0
                    timerActive = true
                    nextTime = SystemClock.uptimeMillis() + _interval
                    startTimer(nextTime)
                    isTouchEvent = true
                    touchDownAction()
                }

                MotionEvent.ACTION_UP -> {
                    timerActive = false
                    isTouchEvent = false
                }

                MotionEvent.ACTION_CANCEL -> {
                    timerActive = false
                    isTouchEvent = false
                }
            }
        }
        // 長押しの"間" の処理の場合、ここに入る
        invalidate()
        // Returns true only for ACTION_MOVE after repeats have started, so those moves skip the
        // button's own onTouchEvent; every other event passes through.
        return (v == this) && (event.action == MotionEvent.ACTION_MOVE) && (downFrameCount > longPressDelay)
    }

    override val layoutHelper: VminLayouter
        get() = vminLayouter

    /**
     * Every explicit size is multiplied on tablets, so setting 20 px gives 30 px. Passing the
     * current textSize back scales it again.
     */
    override fun setTextSize(size: Float) {
        super.setTextSize(size)

        setRawTextSizePx(textSize)
        updateFontSizeForDevice()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)

        setRawTextSizePx(textSize)
        updateFontSizeForDevice()
    }

    /**
     * Disabling also clears the pressed highlight; onTimerExpired checks isEnabled, so no repeats
     * fire while the button is disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        updateAlpha(enabled)

        if (!enabled) {
            isTouchEvent = false
            invalidate()
        }
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        if (background is ColorDrawable) {
            standardBackgroundColor = UIColor(background.color)
        }
    }
    /**
     * The highlight is shown only while touched, outside the layout editor, and when
     * showsTouchWhenHighlighted is true.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val isHighLight = if (isTouchEvent && (isInEditMode.not()) && showsTouchWhenHighlighted) true else false

        iconImage?.let { icon ->
            updateIconRect()
            // The rectangle is computed only if it is still missing; later changes to the aspect
            // ratio or insets take effect at the next forced update (size change, attach, or icon
            // or scale change).
            iconPaint.colorFilter = if (isHighLight) colorFilterType.colorFilter else null
            iconDst?.let { dst ->
                canvas.drawBitmap(icon, iconSrc, dst, iconPaint)
            }
        }

        // The same filter tints the background drawable and is cleared again when the button is
        // not highlighted.
        background.colorFilter = if (isHighLight)  colorFilterType.colorFilter else null

    }

    /**
     * アイコンを再計算する
     *
     * @param forceUpdate 画像やinsetが変更されて強制的に再計算が必要か
     */
    internal fun updateIconRect(forceUpdate : Boolean = false) {
        // Trace for a 200×100 view, HEIGHT, scale 0.5, aspect 1, no insets: icon 50×50, start
        // (75,25), end (125,75). Nothing is computed until both sides are nonzero.
        iconImage?.let { icon ->

            // 強制再計算もしくはsrcとdstが未設定の場合はupdateする必要あり
            if (((iconSrc == null || iconDst == null) || forceUpdate) && (((width != 0) && (height != 0)))) {
                val iconW: Double
                val iconH: Double

                if (_iconBaseSide == IconBaseSide.WIDTH) {
                    iconW = width * _iconScale
                    iconH = iconW * iconAspectRatio
                }
                else {
                    iconH = height * _iconScale
                    iconW = iconH * iconAspectRatio
                }

                // Insets are fractions of the view size: iconTopInset 0.1 on a 100-high view gives
                // heightDiff 10, moving the rectangle to y 35–85.
                val heightDiff = ((iconTopInset - iconBottomInset) * height).toInt()
                val widthDiff = ((iconLeftInset - iconRightInset) * width).toInt()

                val startX = ((width / 2) - (iconW / 2) + widthDiff).toInt()
                val startY = ((height / 2) - (iconH / 2) + heightDiff).toInt()
                // The end is mirrored from the start around the centre and then shifted by the
                // same diff, so the icon keeps its size when moved.
                val endX = width - startX + widthDiff * 2
                val endY = height - startY + heightDiff * 2

                iconSrc = Rect(0, 0, icon.width, icon.height)
                iconDst = Rect(startX, startY, endX, endY)
            }
        }
    }

    // Setter forms of the properties above, as the screens call them
    fun setCornerRadius(value: Float) {
        cornerRadius = value
    }

    fun setDisabledBackgroundColor(value: UIColor?) {
        disabledBackgroundColor = value
    }

    fun setDefaultBackgroundColor(value: UIColor?) {
        defaultBackgroundColor = value
    }

    fun setBold(bold: Boolean) {
        isBold = bold
    }

    fun setIconImage(value: Bitmap?) {
        iconImage = value
    }

    fun setOnTouchDownListener(listener: OnTouchDownListener?) {
        onTouchDownListener = listener
    }
}

/**
 * Lets data-binding layouts set android:onTouchDown to a listener or lambda.
 */
@BindingAdapter("android:onTouchDown")
fun SmartButton.onTouchDown(listener: SmartButton.OnTouchDownListener) {
    setOnTouchDownListener(listener)
}
