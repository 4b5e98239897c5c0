/*
 * Base for requests sent with GET to the configured Kairos base URL; subclasses supply the path,
 * result type and query parameters.
 */
package jp.co.cyvatro.sbikabu.api.kairos

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.api.HttpTask

abstract class KairosAPI<DataType : Any> : HttpTask<DataType>() {
    override fun getBaseURL(): String = AppEnvironment.instance.kairosBaseURL

    // Parameters are passed through without encoding
    override val parameterEncoder: (String) -> String get() = { it }

    override fun getHttpMethod(): String = "GET"
}
