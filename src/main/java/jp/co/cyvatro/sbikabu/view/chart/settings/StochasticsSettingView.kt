/*
 * Provides the stochastics sub chart settings as three rows for %K, %D and Slow%D. Each row's
 * callback writes its on flag and span into the inherited param when that slider changes.
 * reflectParameters copies a given param back into the rows, and the rows exist only after setup()
 * runs.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

/**ストキャスティクスのチャート設定を本Viewで提供する.
 **/
class StochasticsSettingView : BaseTechnicalSettingView {

  private var kSlider: TechnicalParameterSlider? = null
  private var dSlider: TechnicalParameterSlider? = null
  var slowDSlider: TechnicalParameterSlider? = null

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  override val chartItem: ChartItem get() = SubChartItem.STOCHASTICS

  override fun setup() {
    super.setup()

    // All three rows here pass 1 and 150 to addSlider, where the moving-average panel passes 1 and
    // 255.
    kSlider = addSlider("%K", 1, 150) { on, span ->
      param.stochastKOn = on
      param.stochastKSpan = span
    }

    dSlider = addSlider("%D", 1, 150) { on, span ->
      param.stochastDOn = on
      param.stochastDSpan = span
    }

    slowDSlider = addSlider("Slow%D", 1, 150) { on, span ->
      param.stochastSDOn = on
      param.stochastSDSpan = span
    }
  }

  /**
   * The argument shadows the inherited param, so the rows show the passed values; any slider that
   * is still null is skipped.
   */
  override fun reflectParameters(param: ChartTechnicalParam) {
    super.reflectParameters(param)

    kSlider?.set(param.stochastKSpan, param.stochastKOn)
    dSlider?.set(param.stochastDSpan, param.stochastDOn)
    slowDSlider?.set(param.stochastSDSpan, param.stochastSDOn)
  }

}
