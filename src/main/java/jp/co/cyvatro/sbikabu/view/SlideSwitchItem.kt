/*
 * Describes items by a read-only string id and display title.
 */
package jp.co.cyvatro.sbikabu.view

/**
 * スライドスイッチに表示するデータを表すインターフェイス
 */
interface SlideSwitchItem {
    val id:String
    val title:String
}
