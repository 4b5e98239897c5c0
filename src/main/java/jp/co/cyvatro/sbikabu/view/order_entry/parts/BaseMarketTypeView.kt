/*
 * Shows a stock order's market type either as a segmented choice or as a single fixed label, and
 * reports the chosen market through callbacks. `setResponseData` turns a response into a list of
 * market types, picks the primary market, and then either fills the segments or sets `fixedType`.
 * The `fixedType` setter decides which of the label and the segments is visible. `marketType`
 * reads from whichever of the two is showing. `clear` restores the empty state, and the
 * initializer calls it once the layout is bound.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ios.IBDesignable
import corelib.ios.StringEnum
import corelib.ios.append
import corelib.ios.compactMap
import corelib.ios.count
import corelib.ios.isHidden
import corelib.ios.joined
import corelib.ios.setGone
import corelib.ui.SegmentButtons
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.didSetWithOld
import corelib.util.isEmpty
import corelib.util.split
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.SharedData

/**
 * [BaseMarketTypeView] は市場区分を表示するViewです。
 */
@IBDesignable open class BaseMarketTypeView : SmartConstraintLayout {

    // Properties
    open val layoutId: Int get() = R.layout.view_order_parts_market_type

    /**
     * 市場区分タップ時のコールバック
     */
    var onChanged: ((MarketType) -> Unit)? = null

    /**
     * 初期化時のコールバック
     */
    var onInitialized: ((MarketType) -> Unit)? = null

    /**
     * 表記上の主要な市場区分(SOR/PTS以外)  実際にselectedの要素ではない点に注意
     */
    var primaryMarketType: MarketType? = null

    // データセット後にsegmentのどこを選択していようと強制的に設定してくる値
    var fixedType: MarketType? by didSetWithOld(null) { old ->
        fixedLabel.text = makeMarketText(fixedType)
        fixedLabel.setGone(fixedType == null)
        // The segments and the label are never both visible, because the segments are hidden
        // exactly when the label is shown.
        segments.setGone(this.fixedLabel.isHidden == false)
        val newType = fixedType
        // The callback fires only when a non-null type is set and it differs from the previous
        // value, so clearing or setting the same type again stays silent.
        if (newType != null && newType != old) {
            onChanged?.invoke(newType)
        }
    }
    // 優先市場を示す記号付きのテキストを表示するかどうか
    var showPriorityMarketChar = true

    // region IBOutlet ============================================================================
    @BindView(R.id.fixed_label)
    lateinit var fixedLabel: SmartLabel
    @BindView(R.id.segments)
    lateinit var segments: SegmentButtons
    // endregion

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The layout must be inflated and bound before `clear()`, since `clear()` reads the
        // lateinit `fixedLabel` and `segments` through the `fixedType` setter.
        ButterKnife.bind(LayoutInflater.from(context).inflate(layoutId, this, true))
        clear()
        // Taps on a segment pass their `MarketType` straight to `onChanged`.
        segments.onSelected(MarketType::class) { value, _ -> onChanged?.invoke(value) }
    }

    // region Public Method =======================================================================
    /**
     * セグメントに設定されている市場区分の一覧
     */
    fun getMarketTypes(): List<MarketType> {
        // Drops null entries, so the result holds only the segment values that are real market
        // types.
        return segments.getOrderedEnumValues(MarketType::class).compactMap<MarketType?, MarketType> { it }
    }

    /**
     * SOR 向けの初期設定ユーザーか
     */
    fun isSORDefault(): Boolean {
        // When there is no login info, the user counts as SOR-default.
        return SharedData.getInstance().loginInfo?.isSORDefault ?: true
    }

    /**
     * 現在選択中の市場区分
     */
    val marketType: MarketType?
        get() {
            // Hidden segments mean a single market is shown in the fixed label, so that value is
            // the current one.
            return if (segments.isHidden == true)
                fixedType
            else
                segments.selectedValue(MarketType::class)
        }

    /**
     * 表記上の主要市場が選択されているかどうか
     */
    val isPrimaryMarket: Boolean
        get() = primaryMarketType != null
                && marketType != null
                && primaryMarketType == marketType

    /**
     * リージョン銘柄の市場かどうか
     */
    val isRegionMarket: Boolean
        get() {
            // With no primary market, the view is never treated as a region market.
            val market = primaryMarketType ?: return false
            return !market.isGeneral
        }

    /**
     * 主要市場が選択された状態にする
     */
    fun selectPrimary() {
        val pm = primaryMarketType ?: return
        segments.select(pm, true)
    }

    /**
     * 市場区分を選択状態にする
     */
    fun setMarketType(marketType: MarketType, needCallback: Boolean = true) {
        segments.select(marketType, needCallback)
    }

    /**
     * 実際の市場区分の状態を設定する
     */
    fun setResponseData(marketList: String?, marketType: MarketType?) {
        // marketTypeList has priority over marketType
        val types = arrayListOf<MarketType?>()
        // A non-empty code list wins, and the single `marketType` is used only when the list is
        // empty or null.
        if (!marketList.isEmpty) {
            // The list is read as 3-character codes, so a 9-character string gives three entries.
            // A code that matches no MarketType is kept as null, and it is left out of the
            // segments.
            marketList?.split(3)?.forEach {
                val t = MarketType.values().firstOrNull { value -> (value as StringEnum).rawValue == it }
                types.append(t)
            }
        } else {
            types.append(marketType)
        }

        val mTypes = types.filterNotNull()
        // The first matched type other than SOR or PTS becomes the primary. For example, the list
        // [sor, X, pts] makes X primary, and a list holding only sor and pts leaves it null.
        primaryMarketType = mTypes.firstOrNull() { it != MarketType.sor && it != MarketType.pts }

        // select segment or set fixed label
        if (1 < types.count) {
            // The `1 < types.count` check counts unmatched codes too, while the columns count only
            // matched types.
            if (segments.columnSize != mTypes.count) {
                segments.columnSize = mTypes.count
            }
            segments.setEnumValues(mTypes)
            // Segment names are passed as one comma-joined string, in the same order as the enum
            // values.
            segments.setNames(mTypes.mapNotNull { makeMarketText(it) }.joined(","))
            fixedType = null
        } else {
            // With one entry or none, the fixed label shows that entry, and a null entry hides the
            // label.
            fixedType = types.firstOrNull()
            segments.resetSelect()
        }
    }

    // endregion

    /// 市場区分の表示テキストを作成する
    internal fun makeMarketText(marketType: MarketType?): String {
        // Null gives an empty string in both modes.
        return if (showPriorityMarketChar)
            marketType?.textWithPriorityMarketChar ?: ""
        else
            marketType?.text ?: ""
    }

    /// set defaults
    fun clear() {
        // Resetting `fixedType` to null fires no callback.
        fixedType = null
        segments.clear()
        segments.setGone(true)
    }
}
