/*
 * Carries a single text result after the common MTS header fields.
 */
package jp.co.cyvatro.sbikabu.api.mts

/**
 * コード指定の文言 (500文字ごとの記事を続けたもの)
 */
class StaticInfoResponse : MTSResponse() {
    var text: String? = null
}
