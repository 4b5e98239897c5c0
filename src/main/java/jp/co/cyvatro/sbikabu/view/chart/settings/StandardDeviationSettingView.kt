/*
 * Provides the standard-deviation sub chart settings with one period slider. The slider's callback
 * writes only the span into the inherited param, and reflectParameters refills the slider from a
 * given param.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

/**標準偏差のチャート設定を本Viewで提供する.
 **/
class StandardDeviationSettingView : BaseTechnicalSettingView {

  var slider1: TechnicalParameterSlider? = null

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  override val chartItem: ChartItem get() = SubChartItem.STANDARD_DEVIATION

  override fun setup() {
    super.setup()

    // This slider gets false as its fourth argument and its callback drops the on flag, so the
    // span is the only value stored.
    slider1 = addSlider("期間", 1, 255, false) { _, span ->
      param.standardDeviationSpan = span
    }

    addMargin()
    addMargin()
  }

  override fun reflectParameters(param: ChartTechnicalParam) {
    super.reflectParameters(param)

    slider1?.set(param.standardDeviationSpan)
  }

}
