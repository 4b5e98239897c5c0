/*
 * Receives each KabuSlider progress change as a mapped float value.
 */
package jp.co.cyvatro.sbikabu.view.common

interface KabuSliderDelegate {
    fun onSliderValueChanged(value: Float, slider: KabuSlider)
}
