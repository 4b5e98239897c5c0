/*
 * Holds optional size, margin and padding values for one View, given in raw pixels or in vmin and
 * vh units, and writes them onto the view's layout params and padding. Every property setter
 * stores a changed value and at once calls layout on the constructor's view, so changes are pushed
 * as they happen; setting an equal value does nothing. setup fills the vmin and vh properties from
 * a styled attribute set, and each assignment there goes through the same setter and relayout.
 * layout converts unit values through DeviceUtils and truncates them to whole pixels. Sides left
 * null fall back to the view's current margins and padding.
 */
package corelib.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import jp.co.cyvatro.sbikabu.R

/**
 * The view given here is the one each setter relays out. It is a var, so replacing it points later
 * setter calls at the new view, while values already applied stay on the old one.
 */
class VminLayouter(var view: View) {

  /**
   * Uniform pixel margin: when non-null it outranks every other margin property on all four sides,
   * including the per-side pixel values.
   */
  var pxMargin: Int? = null
    set(value) {
      // Equality guard: assigning the same value again, null to null included, skips the relayout;
      // every setter below repeats this pattern.
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }
  /**
   * Per-side pixel margins apply only when pxMargin, marginVmin and marginVh are all null, as the
   * margin getters check the uniform values first.
   */
  var pxLeftMargin: Int? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }
  var pxTopMargin: Int? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var pxBottomMargin: Int? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }
  var pxRightMargin: Int? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }
  /**
   * Uniform vmin margin, checked after pxMargin but before marginVh and before every per-side
   * value.
   */
  var marginVmin: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var leftMarginVmin: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var topMarginVmin: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var rightMarginVmin: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var bottomMarginVmin: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }
  var marginVh: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var leftMarginVh: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var topMarginVh: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var rightMarginVh: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var bottomMarginVh: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  /**
   * Padding has no pixel variant: uniform paddingVmin outranks paddingVh, which outranks the
   * per-side vmin and then the per-side vh values.
   */
  var paddingVmin: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var leftPaddingVmin: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var topPaddingVmin: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var rightPaddingVmin: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var bottomPaddingVmin: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }
  var paddingVh: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var leftPaddingVh: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var topPaddingVh: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var rightPaddingVh: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  var bottomPaddingVh: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  /**
   * Applied last in layout, so a non-null pixel height overwrites any vmin or vh height.
   */
  var pxHeight: Int? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }
  var vminHeight: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }
  /**
   * Written after vminHeight and before pxHeight in layout, so it overrides the former and yields
   * to the latter.
   */
  var vhHeight: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  /**
   * Width has no pixel variant, and a non-null vhWidth overwrites vminWidth because layout writes
   * it afterwards.
   */
  var vminWidth: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }
  var vhWidth: Float? = null
    set(value) {
      if (field == value) {
        return
      }
      field = value
      layout(view)
    }

  /**
   * Passed as the fallback argument to getFloatOrNull for every attribute read in setup.
   */
  private var DEFAULT_VALUE: Float = 0f

  /**
   * Reads only the vmin and vh attributes and leaves the pixel properties as they are; with null
   * attrs nothing happens. On an attached view, each assignment whose value changes relays out the
   * view, up to 24 times in one call.
   */
  fun setup(context: Context, attrs: AttributeSet? = null) {
    attrs?.let {
      val array = context.obtainStyledAttributes(it, R.styleable.View)
      vminHeight = array.getFloatOrNull(8, DEFAULT_VALUE)
      vhHeight = array.getFloatOrNull(7, DEFAULT_VALUE)

      vminWidth = array.getFloatOrNull(30, DEFAULT_VALUE)
      vhWidth = array.getFloatOrNull(29, DEFAULT_VALUE)

      marginVmin = array.getFloatOrNull(18, DEFAULT_VALUE)
      leftMarginVmin = array.getFloatOrNull(12, DEFAULT_VALUE)
      topMarginVmin = array.getFloatOrNull(16, DEFAULT_VALUE)
      rightMarginVmin =
        array.getFloatOrNull(14, DEFAULT_VALUE)
      bottomMarginVmin =
        array.getFloatOrNull(10, DEFAULT_VALUE)
      marginVh = array.getFloatOrNull(17, DEFAULT_VALUE)
      leftMarginVh = array.getFloatOrNull(11, DEFAULT_VALUE)
      topMarginVh = array.getFloatOrNull(15, DEFAULT_VALUE)
      rightMarginVh = array.getFloatOrNull(13, DEFAULT_VALUE)
      bottomMarginVh = array.getFloatOrNull(9, DEFAULT_VALUE)

      paddingVmin = array.getFloatOrNull(28, DEFAULT_VALUE)
      leftPaddingVmin =
        array.getFloatOrNull(22, DEFAULT_VALUE)
      topPaddingVmin = array.getFloatOrNull(26, DEFAULT_VALUE)
      rightPaddingVmin =
        array.getFloatOrNull(24, DEFAULT_VALUE)
      bottomPaddingVmin =
        array.getFloatOrNull(20, DEFAULT_VALUE)
      paddingVh = array.getFloatOrNull(27, DEFAULT_VALUE)
      leftPaddingVh = array.getFloatOrNull(21, DEFAULT_VALUE)
      topPaddingVh = array.getFloatOrNull(25, DEFAULT_VALUE)
      rightPaddingVh = array.getFloatOrNull(23, DEFAULT_VALUE)
      bottomPaddingVh = array.getFloatOrNull(19, DEFAULT_VALUE)
      // Recycling hands the TypedArray back once the last read is done; no read from array may
      // follow this line.
      array.recycle()
    }
  }

  /**
   * Can be called directly with any view, and it then applies this layouter's stored values to
   * that view rather than to the constructor's one.
   */
  fun layout(view: View) {
    // Unattached views are skipped and nothing is applied, so values set before attach take effect
    // only when layout runs again once the view is attached.
    if (!ViewCompat.isAttachedToWindow(view)) {
      return
    }

    // Height is written in three steps and later steps overwrite earlier ones: vminHeight=10 with
    // pxHeight=200 ends at height 200. Converted lengths are truncated by toInt, so 37.8 becomes
    // 37.
    vminHeight?.let { vmin ->
      view.layoutParams.height = DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    vhHeight?.let { vh ->
      view.layoutParams.height = DeviceUtils.vhLength(view.context, vh).toInt()
    }
    pxHeight?.let { px ->
      view.layoutParams.height = px
    }

    vminWidth?.let { vmin ->
      view.layoutParams.width = DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    vhWidth?.let { vh ->
      view.layoutParams.width = DeviceUtils.vhLength(view.context, vh).toInt()
    }

    // Margins are written only when the params are MarginLayoutParams; otherwise every margin
    // property is ignored.
    val params = view.layoutParams
    if (params != null && params is ViewGroup.MarginLayoutParams) {
      params.setMargins(
        getLeftMargin(view, params),
        getTopMargin(view, params),
        getRightMargin(view, params),
        getBottomMargin(view, params)
      )
      // Reassigning the params goes through View.setLayoutParams, which requests a new layout pass
      // with the updated margins.
      view.layoutParams = params
    }

    // Padding is always rewritten, and sides with no configured value get their current padding
    // back, so they stay as they were.
    view.setPadding(
      getLeftPadding(view),
      getTopPadding(view),
      getRightPadding(view),
      getBottomPadding(view)
    )
  }

  /**
   * Returns the first non-null source in this order: pxMargin, marginVmin, marginVh, pxLeftMargin,
   * leftMarginVmin, leftMarginVh, then the current left margin. Unlike height in layout, the first
   * match wins here, so marginVmin=2 with leftMarginVmin=5 yields the length for 2 vmin. The other
   * three margin getters follow the same order for their own side.
   */
  private fun getLeftMargin(view: View, params: ViewGroup.MarginLayoutParams): Int {
    pxMargin?.let { return it }

    marginVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    marginVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }

    pxLeftMargin?.let { return it }

    leftMarginVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    leftMarginVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    // With nothing configured, the existing margin is kept, so repeated layout calls don't reset
    // it.
    return params.leftMargin
  }

  private fun getTopMargin(view: View, params: ViewGroup.MarginLayoutParams): Int {
    pxMargin?.let { return it }

    marginVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    marginVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }

    pxTopMargin?.let { return it }

    topMarginVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    topMarginVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    return params.topMargin
  }

  private fun getRightMargin(view: View, params: ViewGroup.MarginLayoutParams): Int {
    pxMargin?.let { return it }

    marginVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    marginVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }

    pxRightMargin?.let { return it }

    rightMarginVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    rightMarginVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    return params.rightMargin
  }

  private fun getBottomMargin(view: View, params: ViewGroup.MarginLayoutParams): Int {
    pxMargin?.let { return it }

    marginVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    marginVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }

    pxBottomMargin?.let { return it }

    bottomMarginVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    bottomMarginVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    return params.bottomMargin
  }

  /**
   * Uses the same first-match order as the margins but without the pixel steps: paddingVmin,
   * paddingVh, leftPaddingVmin, leftPaddingVh, then the current left padding. The other three
   * padding getters mirror this for their own side.
   */
  private fun getLeftPadding(view: View): Int {
    paddingVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    paddingVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    leftPaddingVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    leftPaddingVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    return view.paddingLeft
  }

  private fun getTopPadding(view: View): Int {
    paddingVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    paddingVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    topPaddingVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    topPaddingVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    return view.paddingTop
  }

  private fun getRightPadding(view: View): Int {
    paddingVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    paddingVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    rightPaddingVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    rightPaddingVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    return view.paddingRight
  }

  private fun getBottomPadding(view: View): Int {
    paddingVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    paddingVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    bottomPaddingVmin?.let { vmin ->
      return DeviceUtils.vminLength(view.context, vmin).toInt()
    }
    bottomPaddingVh?.let { vh ->
      return DeviceUtils.vhLength(view.context, vh).toInt()
    }
    // The fallback reads the view's current bottom padding, which includes any value set by an
    // earlier layout pass.
    return view.paddingBottom
  }
}
