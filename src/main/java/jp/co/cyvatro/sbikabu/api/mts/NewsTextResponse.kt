/*
 * Carries the block count and carriage-return-free news body from NewsTextAPI.
 */
package jp.co.cyvatro.sbikabu.api.mts

class NewsTextResponse : MTSResponse() {
    var count: Int? = null
    var newsText: String? = null
}
