/*
 * Deposit categories keyed by one-character codes, with display labels and lookups. Margin labels
 * and both lookups read the specific-account flag on SharedData.instance at call time. Junior NISA
 * values map to the junior NISA account type, and all others map to the general account.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.model.SharedData

// 預り区分
enum class DepositType(override val rawValue: String) : StringEnum {
    special("0"), // 特定預り
    regular("1"), // 一般預り
    unknown("-"), // ?預り
    margin("M"), // 信用取引
    nisa("4"), // NISA預り
    specialJrNisa("5"), // 特定ジュニアNISA預り
    regularJrNisa("6"), // 一般ジュニアNISA預り
    jrNisa("7"), // ジュニアNISA預り(ジュニアNISA口座のとき)
    ;

    val text: String
        get() {
            // Every branch of the exhaustive when overwrites this initial value.
            var result = "特定"
            when (this) {
                special, specialJrNisa -> result = "特定"
                regular, regularJrNisa, unknown -> result = "一般"
                margin -> result = if (SharedData.instance.isSpecificAccount) "特定" else "--"
                nisa, jrNisa -> result = "NISA"
            }
            return result
        }

    val textForNewOrder: String
        get() = when (this) {
            // Unlike text, margin shows 一般 instead of -- when there is no specific account.
            margin -> if (SharedData.instance.isSpecificAccount) "特定" else "一般"
            else -> text
        }

    val isJrNisa: Boolean
        get() = this == specialJrNisa || this == regularJrNisa || this == jrNisa

    val isNisa: Boolean get() = this == nisa

    val isSougou: Boolean
        get() = this == special || this == regular || this == nisa

    val accountType: AccountType
        get() = if (isJrNisa) AccountType.jrNisa else AccountType.sougou

    companion object {

        // 取引注文用に使用する
        val boardOrderDepositTypes get() = listOf(special, regular, nisa)

        fun findBySellOrder(kbnValue: String?): DepositType? {
            // A null or unmatched code yields null.
            val depositType = values().firstOrNull { it.rawValue == kbnValue }
            // 特定口座開設されていない場合は不明に差し替える
            if (depositType == regular && !SharedData.instance.isSpecificAccount) {
                return unknown
            }
            return depositType
        }

        /**
         * Returns null if the setting has no deposit type, or if it is cash with a type such as
         * margin or a junior NISA type; the margin branch ignores the stored type.
         */
        fun find(boardSetting: BoardSetting): DepositType? = boardSetting.depositType?.run {
            val isCash = boardSetting.tradeType.isCash
            when {
                isCash && (this == special || this == nisa) -> this
                isCash && (this == regular) -> if (SharedData.instance.isSpecificAccount) regular else unknown
                !isCash && boardSetting.tradeType.isMargin -> if (SharedData.instance.isSpecificAccount) special else unknown
                else -> null
            }
        }
    }
}
