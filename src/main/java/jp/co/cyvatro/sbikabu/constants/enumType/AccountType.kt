/*
 * Two account kinds, each mapped to a Japanese label, with and without the 口座 suffix.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class AccountType : StringEnumDefault {
    jrNisa,
    sougou,
    ;

    val text: String get() = if (this == jrNisa) "ジュニアNISA" else "総合口座"

    val textWithSuffix: String get() = if (this == jrNisa) "ジュニアNISA口座" else "総合口座"
}
