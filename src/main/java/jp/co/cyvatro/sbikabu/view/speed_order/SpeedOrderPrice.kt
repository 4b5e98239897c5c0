package jp.co.cyvatro.sbikabu.view.speed_order

/**
 * スピード注文の価格設定
 * @property slippage スリッページ
 * @property bidPrice Bid価格
 * @property askPrice Ask価格
 */
data class SpeedOrderPrice(
    val slippage: Int,
    val bidPrice: String?,
    val askPrice: String?
)
