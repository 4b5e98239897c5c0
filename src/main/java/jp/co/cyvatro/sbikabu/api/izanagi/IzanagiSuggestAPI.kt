/*
 * Builds the suggestion request by sending the word as term alongside the shared account
 * parameters, and parses the reply from the suggest endpoint into IzanagiSuggestResponse.
 */
package jp.co.cyvatro.sbikabu.api.izanagi

import kotlin.reflect.KClass

/**
 * 稲穂 サジェストAPI
 */
class IzanagiSuggestAPI : IzanagiAPI<IzanagiSuggestResponse>() {
  var word : String? = null
  override val resultClass: KClass<IzanagiSuggestResponse> = IzanagiSuggestResponse::class

  override fun prepareRequest() {
    super.prepareRequest()
    addQuery("term", word)
  }

  override fun getPath(): String = "/api/jStockSuggestGP.jsp"
}
