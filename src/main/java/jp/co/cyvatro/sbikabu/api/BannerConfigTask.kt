/*
 * Fetches the login-screen banner config with a GET; failures show nothing, though any onError
 * handler still runs before the empty handleError.
 */
package jp.co.cyvatro.sbikabu.api

import jp.co.cyvatro.sbikabu.AppEnvironment
import kotlin.reflect.KClass

/**
 * ログイン画面バナー設定 (topbanner.txt, 中身は JSON) の取得.
 */
class BannerConfigTask : JsonHttpTask<BannerConfigResponse>() {
    override val resultClass: KClass<BannerConfigResponse> = BannerConfigResponse::class

    /**
     * getPath stays empty, so this URL is requested as it is.
     */
    override fun getBaseURL(): String = AppEnvironment.instance.bannerConfigURL

    // GET
    override fun getHttpMethod(): String = "GET"

    /** バナーは任意なので、取得失敗は表示しない */
    override fun handleError(type: HttpTaskError, result: BannerConfigResponse?, response: HttpErrorInfo) {}
}
