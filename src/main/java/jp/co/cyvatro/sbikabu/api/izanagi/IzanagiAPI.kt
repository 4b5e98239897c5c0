/*
 * Base for Izanagi GET calls that return JSON. Before each request it adds query parameters that
 * identify the logged-in account by the id and hash from AccountHash, plus fixed channel and
 * charset values. Subclasses add their own queries after they call super.prepareRequest.
 */
package jp.co.cyvatro.sbikabu.api.izanagi

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.api.JsonHttpTask
import jp.co.cyvatro.sbikabu.api.mts.LoginResponse
import jp.co.cyvatro.sbikabu.model.AccountHash
import jp.co.cyvatro.sbikabu.model.SharedData

/**
 * Izanagi API 基底クラス
 */
abstract class IzanagiAPI<DataType : Any> : JsonHttpTask<DataType>() {
  override fun getBaseURL(): String = AppEnvironment.instance.izanagiBaseURL

  override fun prepareRequest() {
    val loginInfo: LoginResponse? = SharedData.instance.loginInfo
    // With no login info, both values passed to AccountHash are null.
    val hash = AccountHash(loginInfo?.butenCode, loginInfo?.accountNumber)
    addQuery("id", hash.id)
    addQuery("hash",hash.value)
    addQuery("channel","7")
    addQuery("charset","U") // Utf8
  }

  // GET
  override fun getHttpMethod(): String {
    return "GET"
  }
}
