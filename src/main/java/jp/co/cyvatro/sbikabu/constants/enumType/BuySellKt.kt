/*
 * Extension buy and sell checks; the enum's own members take precedence for Kotlin calls.
 */
@file:JvmName("BuySellKt")

package jp.co.cyvatro.sbikabu.constants.enumType

val BuySell.isBuy: Boolean get() = this == BuySell.buy

val BuySell.isSell: Boolean get() = this == BuySell.sell
