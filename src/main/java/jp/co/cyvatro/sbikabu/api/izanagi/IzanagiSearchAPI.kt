/*
 * Builds the stock search request by adding the word as inputWord to the shared account query,
 * parses IzanagiSearchResponse, and shows one fixed error toast on failure.
 */
package jp.co.cyvatro.sbikabu.api.izanagi

import corelib.ui.ToastPopup

import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.HttpTaskError
import jp.co.cyvatro.sbikabu.constants.AppMessage

import kotlin.reflect.KClass

/**
 * 稲穂 検索API
 */
class IzanagiSearchAPI : IzanagiAPI<IzanagiSearchResponse>() {
  var word : String? = null
  override val resultClass: KClass<IzanagiSearchResponse> = IzanagiSearchResponse::class
  override fun prepareRequest() {
    // Calling super first keeps the account parameters in every search query.
    super.prepareRequest()
    addQuery("inputWord", word)
  }

  override fun getPath(): String = "/api/jStockSearchGP.jsp"

  override fun errorProcess(type: HttpTaskError, result: IzanagiSearchResponse?, info : HttpErrorInfo) {
    // The type, result and info are not used, so every failure shows the same E_0002 message.
    ToastPopup.show(AppMessage.instance.get("E_0002"), ToastPopup.DisplayType.ERROR)
  }
}
