/*
 * Contract through which the account screen starts, reloads and resets each tab page.
 */
package jp.co.cyvatro.sbikabu.view.account_management

interface AccountManagementSubViewController {
    fun start()
    fun reload(isManualUpdate: Boolean)
    fun scrollToTop()
}
