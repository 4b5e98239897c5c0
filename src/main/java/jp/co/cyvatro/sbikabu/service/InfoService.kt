/*
 * Picks and applies the info button's icon for a stock. It can first reset the button to the
 * normal image. When a stock key is given, it then runs InfoAPI asynchronously and switches to the
 * warning image if the response reports a trade warning. useNewDesign is fixed at construction and
 * selects both the image pair and how the image is applied: a decoded bitmap through setIconImage,
 * or a drawable through setBackgroundResource.
 */
package jp.co.cyvatro.sbikabu.service

import android.graphics.BitmapFactory

import corelib.ui.SmartButton

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.InfoAPI
import jp.co.cyvatro.sbikabu.api.mts.InfoResponse
import jp.co.cyvatro.sbikabu.model.StockKey

/**
 * 情報ボタンのアイコン切り替え
 */
class InfoService(useNewDesign: Boolean = false) {

    private val normalImage: Int
        private get() = if (useNewDesign) R.drawable.icon_info else R.drawable.icon_notice

    private val warningImage: Int
        private get() = if (useNewDesign) R.drawable.icon_info_red else R.drawable.icon_notice_alert

    private val useNewDesign: Boolean

    init {
        this.useNewDesign = useNewDesign
    }

    /**
     * reset 指定時は通常アイコンに戻し、銘柄指定時は注意情報を取得してアイコンを更新する
     */
    fun updateInfoButton(button: SmartButton, stockKey: StockKey?, reset: Boolean = true) {
        if (reset) {
            val res = MainActivity.getInstanceOrNull()?.getResources()
            // Decoding needs the activity's Resources, so if no MainActivity instance exists the
            // drawable is set as a background, even under the new design.
            if (useNewDesign && res != null) {
                button.setIconImage(BitmapFactory.decodeResource(res, normalImage))
            } else {
                button.setBackgroundResource(normalImage)
            }
        }

        if (stockKey != null) {
            val api = InfoAPI()
            api.productCode = stockKey.code
            api.productName = stockKey.name
            api.exchangeCode = stockKey.market
            // The reset icon stays visible until the response arrives, and then this callback
            // replaces it. Only a success callback is attached here, so a failed request leaves
            // the icon as the reset step set it.
            api.execute { response -> updateButton(button, response) }
        }
    }

    /**
     * 取引注意情報の有無でアイコンを切り替える
     */
    private fun updateButton(button: SmartButton, response: InfoResponse) {
        // The image is chosen from the response alone, so a response without a trade warning
        // always restores the normal icon.
        val icon = if (response.hasTradeWarning) warningImage else normalImage
        val res = MainActivity.getInstanceOrNull()?.getResources()
        if (useNewDesign) {
            button.setIconImage(BitmapFactory.decodeResource(res, icon))
        } else {
            button.setBackgroundResource(icon)
        }
    }
}
