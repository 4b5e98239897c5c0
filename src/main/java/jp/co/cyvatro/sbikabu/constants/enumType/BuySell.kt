/*
 * Buy or sell side with raw codes K and U, Japanese labels, a colour gradient type and the
 * opposite side.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

import jp.co.cyvatro.sbikabu.constants.AppColors

// 買い、売り
enum class BuySell(override val rawValue: String) : StringEnum {
    buy("K"), //買い
    sell("U"), //売り
    ;

    val isBuy: Boolean get() = this == buy

    val isSell: Boolean get() = this == sell

    /**
     * The JvmName annotations keep these functions from clashing on the JVM with the isBuy and
     * isSell property getters, so both forms can exist side by side.
     */
    @JvmName("isBuyOf") fun isBuy() = isBuy

    @JvmName("isSellOf") fun isSell() = isSell

    val text: String get() = if (this == buy) "買" else "売"

    val textWithKana: String get() = if (this == buy) "買い" else "売り"

    val gradientType: AppColors.GradientType get() = if (this == buy) AppColors.GradientType.BUY else AppColors.GradientType.SELL

    // 買い←→売りを逆にする関数
    val reverse: BuySell
        get() =
            if (this == buy)
                sell
            else
                buy
}
