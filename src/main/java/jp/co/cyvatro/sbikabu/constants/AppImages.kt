/*
 * Maps an up or down arrow character to its drawable resource ID.
 */
package jp.co.cyvatro.sbikabu.constants

import jp.co.cyvatro.sbikabu.R

/**
 * 画像定数
 */
object AppImages {
    private var upArrow = R.drawable.arrow_up
    private var downArrow = R.drawable.arrow_down

    /**
     * 矢印記号に対応する画像リソースを返す
     */
    fun upDownArrow(mark: String?): Int? {
        // Any other string, or null, gives null, so callers must handle a missing image.
        return when (mark) {
            "↑" -> upArrow
            "↓" -> downArrow
            else -> null
        }
    }
}
