/*
 * Runs a background status check that sends no input fields. After the base class preprocesses the
 * reply, it copies the reply's lastExecutionTime into shared data, with request logging turned
 * off.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

class ContractCheckAPI : MTSAPI<MTSResponse>() {

    init {
        executionType = APIExecutionType.BACKGROUND
    }

    override val resultClass: KClass<MTSResponse>
        get() = MTSResponse::class

    override fun preProcess(result: MTSResponse) {
        super.preProcess(result)

        // Runs after super.preProcess, so the value copied is the one on the result after the base
        // processing.
        SharedData.instance.lastExecutionTime = result.lastExecutionTime
    }

    override fun getTrCode(): String {
        return "F1108"
    }

    override fun isRequestLogEnabled(): Boolean {
        return false
    }
}
