/*
 * Availability states for a position, each with a one-character rawValue and a display label that
 * begins with a space.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class PositionStatus(override val rawValue: String) : StringEnum {

    room(rawValue = "1"),
    slightly(rawValue = "2"),
    notAccepted(rawValue = "3"),
    stopAccepted19(rawValue = "4"),
    stopAccepted(rawValue = "5"),
    excluded(rawValue = "-"),
    ;

    val text: String
        get() = when (this) {
            room -> " ◎(余裕あり)"
            slightly -> " △(残りわずか)"
            notAccepted -> " ×(受付不可)"
            stopAccepted19 -> " 受付停止中（19時頃受付再開）"
            stopAccepted -> " ×(受付停止中)"
            excluded -> " 一般/日計り売建対象外銘柄"
        }

    /**
     * False for stopAccepted19, stopAccepted and excluded. True for room, slightly and
     * notAccepted.
     */
    val isShowHyperFee: Boolean
        get() = !(this == stopAccepted19 || this == stopAccepted || this == excluded)
}
