/*
 * Requests site link parameters for the logged-in account, sending butenCode in three characters
 * and accountNumber in seven, and stores the 1000-character reply in urlParam.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

/**
 * サイトリンクパラメータ API
 */
class SiteLinkParamAPI : MTSAPI<SiteLinkParamResponse>() {

    override fun getTrCode(): String {
        return "F1132";
    }

    override val resultClass: KClass<SiteLinkParamResponse> get() {
        return SiteLinkParamResponse::class;
    }

    override fun makeInputParameter() {
        // With no login info, both fields are passed as null.
        val loginInfo = SharedData.instance.loginInfo;
        addLeft(loginInfo?.butenCode, 3);
        val loginInfoAccountNumber = SharedData.instance.loginInfo;
        addLeft(loginInfoAccountNumber?.accountNumber, 7);
    }

    override fun parseAPIResponse(result: SiteLinkParamResponse) {
        result.urlParam = read(1000);
    }
}
