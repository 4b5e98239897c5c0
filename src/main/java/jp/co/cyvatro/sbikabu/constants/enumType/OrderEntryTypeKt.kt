/*
 * Null-safe forms of OrderEntryType's checks; a null receiver gives false.
 */
@file:JvmName("OrderEntryTypeKt")

package jp.co.cyvatro.sbikabu.constants.enumType

fun OrderEntryType?.isNew() = this?.isNew ?: false

fun OrderEntryType?.isCorrect() = this?.isCorrect ?: false

fun OrderEntryType?.isCancel() = this?.isCancel ?: false
