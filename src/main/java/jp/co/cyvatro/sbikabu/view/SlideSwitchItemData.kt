package jp.co.cyvatro.sbikabu.view

/**
 * スライドスイッチに表示するデータ
 */
data class SlideSwitchItemData(override val id: String, override val title:String):SlideSwitchItem {
}
