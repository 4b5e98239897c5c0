/*
 * Decodes the response bytes as UTF-8 text, then maps that JSON through Gson onto the subclass's
 * resultClass.
 */
package jp.co.cyvatro.sbikabu.api

import com.google.gson.Gson

import java.nio.charset.Charset

/**
 * Jsonを返すHTTPタスク.
 */
abstract class JsonHttpTask<DataType : Any> : HttpTask<DataType>() {
  val encoding = Charset.forName("UTF-8")

  override fun parseResponse(data: ByteArray): DataType {
    val str = String(data, encoding)
    return Gson().fromJson(str, resultClass.java) as DataType
  }
}
