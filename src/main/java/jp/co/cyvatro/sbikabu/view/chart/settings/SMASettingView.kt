/*
 * Provides the moving-average chart settings as three rows, each pairing an on flag with a span.
 * setup() creates the sliders, and each slider's callback writes its line's flag and span into the
 * inherited param when the slider changes. reflectParameters later copies stored values back into
 * the rows, so it only has effect after setup() has run.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

/** 平均線のチャート設定を本Viewで提供する.**/
class SMASettingView : BaseTechnicalSettingView {

  private var slider1: TechnicalParameterSlider? = null
  private var slider2: TechnicalParameterSlider? = null
  private var slider3: TechnicalParameterSlider? = null

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  /**
   * Ties this panel to the SMA entry of the main chart.
   */
  override val chartItem: ChartItem get() = MainChartItem.SMA

  override fun setup() {
    super.setup()

    slider1 = addSlider("短期線", 1, 255) { on, span ->
      param.sma1On = on
      param.sma1Span = span
    }

    slider2 = addSlider("中期線", 1, 255) { on, span ->
      param.sma2On = on
      param.sma2Span = span
    }

    slider3 = addSlider("長期線", 1, 255) { on, span ->
      param.sma3On = on
      param.sma3Span = span
    }
  }

  /**
   * Inside this method param is the argument, which shadows the inherited property; any slider
   * still null because setup() has not run is skipped.
   */
  override fun reflectParameters(param: ChartTechnicalParam) {
    super.reflectParameters(param)
    slider1?.set(param.sma1Span, param.sma1On)
    slider2?.set(param.sma2Span, param.sma2On)
    slider3?.set(param.sma3Span, param.sma3On)
  }
}
