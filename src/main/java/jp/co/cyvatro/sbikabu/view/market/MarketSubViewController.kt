/*
 * Contract that market sub-screens implement for setup, start and the header button.
 */
package jp.co.cyvatro.sbikabu.view.market

interface MarketSubViewController {
    fun setup()

    fun start()

    // ヘッダーの右側ボタンのactionに相当するメソッド
    fun onClickHeaderRightButton()
}
