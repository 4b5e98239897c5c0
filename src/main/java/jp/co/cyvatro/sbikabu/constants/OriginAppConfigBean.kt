/*
 * Mutable holder for an external app's package name, link and URI prefix.
 */
package jp.co.cyvatro.sbikabu.constants

data class OriginAppConfigBean(
    var packageName: String = "",
    var linkStr: String = "",
    var uriPrefix: String = ""
)
