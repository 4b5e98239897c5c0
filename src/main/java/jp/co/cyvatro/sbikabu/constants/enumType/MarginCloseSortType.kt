/*
 * Defines the sort orders for closing margin positions, each with a StringEnum wire code and both
 * long and short Japanese labels.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class MarginCloseSortType(override val rawValue: String) : StringEnum {
    profitFirst("61"), // 評価損益(高値優先)
    lossFirst("51"), // 評価損益(低値優先)
    newestFirst("26"), // 建日(新しい順)
    oldestFirst("16"), // 建日(古い順)
    specify("0")
    ;

    val text: String
        get() {
            // specify is not matched by name here, so it gets the else branch's empty label;
            // shortText does the same.
            return when (this) {
                profitFirst -> "評価益順"
                lossFirst -> "評価損順"
                newestFirst -> "建日新しい順"
                oldestFirst -> "建日古い順"
                else -> ""
            }
        }

    val shortText: String
        get() {
            return when (this) {
                profitFirst -> "評価益"
                lossFirst -> "評価損"
                oldestFirst -> "建日(古)"
                newestFirst -> "建日(新)"
                else -> ""
            }
        }

    companion object {
        val values: List<MarginCloseSortType> get() {
            // Leaves out specify and gives the order profit, loss, newest, oldest.
            return listOf(profitFirst, lossFirst, newestFirst, oldestFirst)
        }

        val valuesForBoardSetting: List<MarginCloseSortType> get() {
            // Holds the same four entries as values, but oldestFirst comes before newestFirst.
            return listOf(profitFirst, lossFirst, oldestFirst, newestFirst)
        }
    }
}
