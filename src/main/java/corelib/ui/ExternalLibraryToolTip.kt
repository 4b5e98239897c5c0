/*
 * Builds a SimpleTooltip through chained setters, each of which stores a value and returns the
 * same instance. show reads these values once and creates a modal tooltip with an arrow below the
 * anchor. A single companion field, shared by all instances, tracks the tooltip on screen. hide
 * and the static dismiss both close that tooltip, and its dismiss listener runs onComplete before
 * clearing the field.
 */
package corelib.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import jp.co.cyvatro.sbikabu.R

/**
 * ツールチップ作成クラス
 */
class ExternalLibraryToolTip(
  private val context: Context) {

  /**
   * Properties
   */
  private var size: Int? = null
  private var alignment: Int? = null
  private var text: String? = null
  private var anchor: View? = null
  var onComplete: (() -> Unit)? = null
  private var width: Float? = null

  /**
   * text
   * */
  fun text(text: String): ExternalLibraryToolTip {
    this.text = text
    return this
  }

  /**
   * textSize
   * */
  fun textSize(size: Int): ExternalLibraryToolTip {
    this.size = size
    return this
  }

  /**
   * targetView
   * */
  fun targetView(anchor: View): ExternalLibraryToolTip {
    this.anchor = anchor
    return this
  }

  fun width(width: Float, alignment: Int): ExternalLibraryToolTip {
    this.width = width
    this.alignment = alignment
    return this
  }

  /**
   * Show Tooltip
   */
  fun show() {
    // Without a target view, show does nothing and onComplete is never called.
    if (anchor != null) {
      val builder = SimpleTooltip.Builder(context)
          .anchorView(anchor)
          .text(text ?: "")
          .gravity(Gravity.BOTTOM)
          .dismissOnOutsideTouch(true)
          .dismissOnInsideTouch(true)
          .focusable(true)
          .modal(true)
      // This replaces whatever the shared field held, and an earlier tooltip is not dismissed
      // here. The maximum width falls back to 300 when width was never called.
      displayingToolTip = builder
          .maxWidth(width ?: 300.0f)
          .showArrow(true)
          .arrowWidth(30.0f)
          .arrowHeight(45.0f)
          .margin(0.0f)
          .arrowColor(ContextCompat.getColor(context, R.color.white)).contentView(
              LayoutInflater.from(context).inflate(
                  R.layout.tooltip_customview, null),
              R.id.tvTooltipContent)
          // - OPTIONAL LISTENER
          .onDismissListener(object : SimpleTooltip.OnDismissListener {
            // Runs onComplete, then clears the shared reference unless a newer tooltip holds it.
            override fun onDismiss(tooltip: SimpleTooltip) {
              onComplete?.invoke()
              if (displayingToolTip === tooltip) displayingToolTip = null
            }
          }).build().apply { show() }
    }
  }

  /**
   * Closes the tooltip tracked by the companion, which may have been shown by another instance.
   */
  fun hide() {
    displayingToolTip?.dismiss()
  }

  companion object {
    /**
     * 現在画面に表示されているToolTipを格納する
     * */
    private var displayingToolTip: SimpleTooltip? = null

    /**
     * Hide Tooltip
     */
    fun dismiss() {
      displayingToolTip?.dismiss()
    }
  }
}
