/*
 * Null-tolerant hasNotice: a missing type counts as no notice.
 */
@file:JvmName("DeficitMessageTypeKt")

package jp.co.cyvatro.sbikabu.constants.enumType

val DeficitMessageType?.hasNotice: Boolean get() = this?.hasNotice ?: false
