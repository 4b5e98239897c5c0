/*
 * Pairs each pulldown button design with the drawable PulldownButton uses as its background.
 */
package jp.co.cyvatro.sbikabu.view.common

import jp.co.cyvatro.sbikabu.R

/**
 * PulldownButton のデザイン
 */
enum class PulldownButtonDesign {
    old, new;

    val backgroundImage: Int
        get() = when (this) {
            old -> R.drawable.pulldown_old
            new -> R.drawable.pulldown_new
        }
}
