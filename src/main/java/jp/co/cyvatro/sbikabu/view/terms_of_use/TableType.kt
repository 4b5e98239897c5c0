/*
 * Lists three table kinds: policy, system information and terms of use.
 */
package jp.co.cyvatro.sbikabu.view.terms_of_use

import corelib.ios.StringEnumDefault

enum class TableType : StringEnumDefault {
    /** ポリシー  */
    POLICY,
    /** システム情報  */
    SYSTEM_INFORMATION,
    /** 利用規約  */
    TERM_OF_USE;
}
