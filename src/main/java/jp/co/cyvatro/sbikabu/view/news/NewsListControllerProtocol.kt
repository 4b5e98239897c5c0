/*
 * Declares the contract a news list controller meets: a root view plus lifecycle, reload and
 * refresh-indicator calls.
 */
package jp.co.cyvatro.sbikabu.view.news

import android.view.ViewGroup

interface NewsListControllerProtocol {
    val view: ViewGroup

    fun setup()
    fun start()
    fun reload(isManualUpdate: Boolean)
    fun clearRefreshingIndicator()
}
