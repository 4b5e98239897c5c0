/*
 * Sends this device's identifier to the server in a single 36-character field.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.util.OSUtils
import jp.co.cyvatro.sbikabu.MainActivity
import kotlin.reflect.KClass

class DeviceIdAPI : MTSAPI<DeviceIdResponse>() {

    override val resultClass: KClass<DeviceIdResponse>
        get() = DeviceIdResponse::class

    /**
     * Needs MainActivity.instance to be set; if it is null, the !! throws before anything is sent.
     */
    override fun makeInputParameter() {
        //デバイスID
        addLeft(OSUtils.getDeviceId(MainActivity.instance!!), 36)
    }

    override fun getTrCode(): String {
        return "F1131"
    }
}
