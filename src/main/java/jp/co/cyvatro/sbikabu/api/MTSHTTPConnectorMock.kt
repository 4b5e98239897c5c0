/*
 * Extends the HTTP connector mock so posted values come back with spaces turned into plus signs,
 * and getPostString reads the TRIN value as Shift_JIS.
 */
package jp.co.cyvatro.sbikabu.api

import corelib.adapter.HTTPConnectorMock

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class MTSHTTPConnectorMock : HTTPConnectorMock() {

  @Throws(UnsupportedEncodingException::class)
  fun getPostString(): String {
    return getPostValue("TRIN",Charset.forName("Shift_JIS"))
  }

  /**
   * スペースを + に置き換えて返す
   */
  @Throws(UnsupportedEncodingException::class)
  override fun getPostValue(key: String, encoding: Charset): String {
    // Every space in the value the superclass returns is replaced, including spaces in the middle
    // of the value.
    return super.getPostValue(key, encoding).replace(" ", "+")
  }
}
