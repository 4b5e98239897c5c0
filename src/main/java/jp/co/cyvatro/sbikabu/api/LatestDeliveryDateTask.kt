/*
 * Sends a GET for a file under the notice-update base URL and parses the JSON body into
 * LatestDeliveryDateResponse.
 */
package jp.co.cyvatro.sbikabu.api

import jp.co.cyvatro.sbikabu.AppEnvironment

import kotlin.reflect.KClass

/**
 * アプリ協の最終更新日時
 */
class LatestDeliveryDateTask : JsonHttpTask<LatestDeliveryDateResponse>() {
  override val resultClass: KClass<LatestDeliveryDateResponse> = LatestDeliveryDateResponse::class
  override fun getBaseURL(): String = AppEnvironment.instance.noticeUpdateBaseURL
  /**
   * An unset filePath falls back to an empty path.
   */
  override fun getPath(): String = filePath ?: ""

  // GET
  override fun getHttpMethod(): String {
    return "GET"
  }

  /**
   * Set this before the request runs to pick the file.
   */
  var filePath : String? = null
}
