/*
 * Holds the raw URL parameter string that SiteLinkParamAPI reads from the reply.
 */
package jp.co.cyvatro.sbikabu.api.mts

class SiteLinkParamResponse: MTSResponse() {
    var urlParam: String? = null
}
