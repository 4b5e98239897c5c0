/*
 * Fetches from a URL the caller sets and returns the body as text in a settable charset that
 * defaults to UTF-8.
 */
package jp.co.cyvatro.sbikabu.api

import java.nio.charset.Charset

import kotlin.reflect.KClass

/**
 * テキストを返すHTTPタスク.
 */
class TextHttpTask : HttpTask<String>() {
  override fun getBaseURL(): String = url
  override val resultClass: KClass<String> = String::class
  var encoding = Charset.forName("UTF-8")
  /**
   * Holds an empty string until the caller sets it, and getBaseURL returns it unchanged.
   */
  var url: String = ""

  // 先頭のBOMを取り除く
  override fun parseResponse(data: ByteArray): String {
    return String(data, encoding).removePrefix("\uFEFF")
  }
}
