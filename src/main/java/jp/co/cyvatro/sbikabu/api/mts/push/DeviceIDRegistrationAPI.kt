/*
 * Registers deviceID for the logged-in branch and account by sending widths 3, 7 and 128. It reads
 * back a status and a message.
 */
package jp.co.cyvatro.sbikabu.api.mts.push

import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.HttpTaskError
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

class DeviceIDRegistrationAPI : MTSAPI<DeviceIDRegistrationResponse>() {

    var deviceID: String? = null

    override fun getTrCode() = "F1951"

    override val resultClass: KClass<DeviceIDRegistrationResponse> get() {
        return DeviceIDRegistrationResponse::class
    }

    override fun makeInputParameter() {
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(deviceID, 128)
    }

    override fun parseAPIResponse(result: DeviceIDRegistrationResponse) {
        result.statusCode = read(2)
        result.errorMessage = read(200)
    }

    /**
     * Errors are ignored here, so a failed registration gets no error handling from this class.
     */
    override fun handleError(type: HttpTaskError, result: DeviceIDRegistrationResponse?, response: HttpErrorInfo) {
        // NOP
    }

    /**
     * Always true, so unlike the other notification calls the status code is not checked and any
     * parsed reply is accepted.
     */
    override fun isValidResponse(response: DeviceIDRegistrationResponse): Boolean {
        return true
    }
}
