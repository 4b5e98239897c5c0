/*
 * Keeps the user's stock and index price alert settings in memory and syncs them with the server
 * through request objects, each of which shows the screen indicator while it runs. The fetch calls
 * fill both cached lists, and the lookup, limit and change-check methods read those lists, so they
 * only reflect the server after a fetch has succeeded. fetchSettings runs the price alert fetch
 * and the execution notice fetch side by side and reports once both have finished. Registering
 * checks the input, matches the edited entries against the cached ones by position to carry their
 * ids over, and sends the merged setting.
 */
package jp.co.cyvatro.sbikabu.service

import android.os.Handler
import android.os.Looper
import corelib.ios.DispatchGroup
import corelib.ios.compactMap
import corelib.ios.getCount
import corelib.ios.safeGet
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.alert_setting.PriceAlertDeleteAPI
import jp.co.cyvatro.sbikabu.api.mts.alert_setting.PriceAlertListAPI
import jp.co.cyvatro.sbikabu.api.mts.alert_setting.PriceAlertUpdateAPI
import jp.co.cyvatro.sbikabu.api.mts.push.ContractNotificationSettingAPI
import jp.co.cyvatro.sbikabu.api.mts.push.UpdateContractNotificationSettingAPI
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.AlertProductType
import jp.co.cyvatro.sbikabu.model.AlertSetting
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.PriceAlertSetting

class AlertSettingService: AlertSettingServiceProtocol {

    override var stockAlertSettingList = listOf<AlertSetting>()

    override var indexAlertSettingList = listOf<AlertSetting>()

    override fun isReachingMaxCount(): Boolean {
        // True once the cached stock list holds as many entries as the limit or more, so adding
        // one more would go over it.
        return AppConstants.stockAlertMaxCount <= stockAlertSettingList.getCount()
    }

    override fun getIndexAlert(code: String): AlertSetting? {
        return indexAlertSettingList.firstOrNull { it.productCode == code }
    }

    override fun getStockAlert(code: String): AlertSetting? {
        return stockAlertSettingList.firstOrNull { it.productCode == code }
    }

    override fun fetchSettings(onReceivedExecutionNotice: ((Boolean) -> Unit)?,
                               onReceivedPriceAlert: (() -> Unit)?,
                               onApiError: ((String) -> Unit),
                               onFinish: ((Boolean) -> Unit)?) {
        // Only the success callbacks increment this counter, so the final check can tell whether
        // both requests succeeded.
        var apiSuccessCount = 0
        val dispatch = DispatchGroup()

        // Each enter is paired with a leave in that request's finish callback, so notify waits for
        // both requests whatever their outcome.
        dispatch.enter()
        fetchPriceAlertSettings({
            onReceivedPriceAlert?.invoke()
            apiSuccessCount = apiSuccessCount.inc()
        }, { onApiError(it) }, { dispatch.leave() })

        dispatch.enter()
        fetchExecutionNoticeSetting({
            onReceivedExecutionNotice?.invoke(it)
            apiSuccessCount = apiSuccessCount.inc()
        }, { onApiError(it) }, { dispatch.leave() })

        // Runs the completion on the main thread; success only when both requests succeeded
        dispatch.notify( {
            Handler(Looper.getMainLooper()).post { it.invoke() }
        }, {
            // For example, if one request succeeds and the other reports an error, the count is 1
            // and onFinish gets false.
            onFinish?.invoke(2 <= apiSuccessCount)
        })

    }

    override fun fetchPriceAlertSettings(onSuccess: () -> Unit, onApiError: ((String) -> Unit), onFinish: () -> Unit) {
        PriceAlertListAPI()
                .apply { indicator = ViewService.instance.showScreenIndicator() }
                .execute({ response ->
                    stockAlertSettingList = response.stockAlertSettingList
                    // Both cached lists are replaced as a whole. On error, the previous lists are
                    // kept.
                    indexAlertSettingList = response.indexAlertSettingList
                    onSuccess()
                }).onError({ response, info ->
                    response?.errorMessage?.let {
                        onApiError(it)
                        ErrorHandlingStatus.FINISHED
                    } ?: ErrorHandlingStatus.CONTINUING
                }).onFinish(onFinish)
    }

    override fun fetchExecutionNoticeSetting(onSuccess: (Boolean) -> Unit, onApiError: ((String) -> Unit), onFinish: () -> Unit) {
        ContractNotificationSettingAPI()
                .apply { indicator = ViewService.instance.showScreenIndicator() }
                .execute({ response ->
                    onSuccess(response.isStockNoticeEnabled)
                }).onError({ response, info ->
                    response?.errorMessage?.let {
                        onApiError(it)
                        ErrorHandlingStatus.FINISHED
                    } ?: ErrorHandlingStatus.CONTINUING
                }).onFinish(onFinish)
    }

    override fun registerAlertSetting(alertSetting: AlertSetting, type: AlertProductType, onSuccess: () -> Unit, onApiError: ((String) -> Unit), onValidationError: ((String) -> Unit)) {

        // Invalid input is reported through onValidationError and no request is sent.
        if (alertSetting.hasInvalidPriceAlert) {
            onValidationError(AppMessage.instance.get("E_0073"))
            return
        }

        val latestSettings = if (type == AlertProductType.stock) {
            stockAlertSettingList
        } else {
            indexAlertSettingList
        }

        // Null when the product is not in the cache yet. In that case the edited entries stand in
        // as their own saved entries.
        val oldSettings = latestSettings.firstOrNull { it.productCode == alertSetting.productCode }?.priceAlertSettings

        val priceAlertSettings = alertSetting.priceAlertSettings
        val priceAlertSettingsWithUuid = adjustPriceAlertSettings(priceAlertSettings, oldSettings)

        val newAlertSetting = alertSetting.with(priceAlertSettingsWithUuid)
        // The cached lists are not changed here, even after the update succeeds.
        updateSetting(newAlertSetting, { onSuccess() }, { onApiError(it) })

    }

    override fun deleteStockSettings(stockCodeList: List<String>, onSuccess: () -> Unit, onApiError: ((String) -> Unit)) {
        PriceAlertDeleteAPI(stockCodeList)
            .apply { indicator = ViewService.instance.showScreenIndicator() }
            .execute({
                // Deleted codes are removed from the cached stock list only after the server
                // succeeds. The index list is never touched by this method.
                stockAlertSettingList = stockAlertSettingList.filter { !stockCodeList.contains(it.productCode) }
                onSuccess()
            }).onError ({response, info ->
                response?.errorMessage?.let {
                    onApiError(it)
                    ErrorHandlingStatus.FINISHED
                } ?: ErrorHandlingStatus.CONTINUING
            })
    }

    override fun updateExecutionNoticeSetting(isEnabled: Boolean, onApiError: ((String) -> Unit)) {
        UpdateContractNotificationSettingAPI()
                .apply {
                    isStockNoticeEnabled = isEnabled
                    indicator = ViewService.instance.showScreenIndicator()
                }.execute({
                    // The local icon flag changes only on success. The caller hears back only on
                    // error.
                    AppSetting.instance.contractIconEnabled = isEnabled
                }).onError({ response, info ->
                    response?.errorMessage?.let {
                        onApiError(it)
                        ErrorHandlingStatus.FINISHED
                    } ?: ErrorHandlingStatus.CONTINUING
                })
    }

    override fun hasStockAlertChange(setting: AlertSetting): Boolean {
        // A product missing from the stock cache always counts as a change.
        return stockAlertSettingList.firstOrNull { it.productCode == setting.productCode }?.let {
            if (it.equalSetting(setting)) {
                return false
            }

            return true
        } ?: return true
    }

    override fun hasIndexAlertChange(setting: AlertSetting): Boolean {
        return indexAlertSettingList.firstOrNull { it.productCode == setting.productCode }?.let {
            if (it.equalSetting(setting)) {
                return false
            }

            return true
        } ?: return setting.priceAlertSettings.getCount() > 0
    }

    // Carries the saved ids over to the edited entries; saved entries without an edited counterpart are passed with(true)
    private fun adjustPriceAlertSettings(priceAlertSettings: List<PriceAlertSetting?>, oldSettings: List<PriceAlertSetting>?): List<PriceAlertSetting> {

        // Without saved entries, each edited entry is paired with itself and takes its own id.
        val settings = oldSettings ?: priceAlertSettings

        // For example, with saved [a id1, b id2, c id3] and edited [x, null], this gives x with
        // id1, then b with(true), then c with(true). A position with neither entry yields null and
        // is left out of the non-null result.
        val buildSetting =   {index: Int ->
            val savedSetting = settings.safeGet(index)
            val updateSetting = priceAlertSettings.safeGet(index)
            updateSetting?.with(savedSetting?.id) ?: savedSetting?.with(true)
        }

        // Using the longer length visits any trailing entries on either side.
        val count = Math.max(settings.getCount(), priceAlertSettings.getCount())

        return ( 0 until count )
                .toList()
                .compactMap(buildSetting)
    }

    private fun updateSetting(alertSetting: AlertSetting, onSuccess: () -> Unit, onApiError: ((String) -> Unit)) {
        // The whole merged setting is sent in one request. This method is reached only from
        // registerAlertSetting.
        PriceAlertUpdateAPI(alertSetting)
                .apply {
                    indicator = ViewService.instance.showScreenIndicator()
                }.execute({
                    onSuccess()
                }).onError({ response, info ->
                    response?.errorMessage?.let {
                        onApiError(it)
                        ErrorHandlingStatus.FINISHED
                    } ?: ErrorHandlingStatus.CONTINUING
                })
    }

}
