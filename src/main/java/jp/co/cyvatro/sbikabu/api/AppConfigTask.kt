/*
 * Requests AppConfig.json with GET from AppEnvironment's appConfigURL, declaring AppConfigResponse
 * as the result type for JsonHttpTask.
 */
package jp.co.cyvatro.sbikabu.api

import jp.co.cyvatro.sbikabu.AppEnvironment
import kotlin.reflect.KClass

/**
 * 運用設定 (AppConfig.json) の取得. URL は AppEnvironment.appConfigURL そのもの.
 */
class AppConfigTask : JsonHttpTask<AppConfigResponse>() {
    override val resultClass: KClass<AppConfigResponse> = AppConfigResponse::class

    override fun getBaseURL(): String = AppEnvironment.instance.appConfigURL

    // GET
    override fun getHttpMethod(): String = "GET"
}
