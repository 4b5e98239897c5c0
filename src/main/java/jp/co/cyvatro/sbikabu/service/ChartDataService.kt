/*
 * Loads OHLC and volume chart series through chart APIs, builds ChartData from the responses and
 * caches it in dataMap under each source's dataId for an ashi type. A load starts with a full-data
 * API; once the data is cached, later calls use an update API that passes the latest axis and
 * merges the returned updatedData into the cached ChartData. Auto refresh is registered with the
 * shared TaskHolder under the dataId key, and waiting lists gate both the loading label and the
 * refresh callback. loadData queues callers asking for the same key behind one request and fails
 * fast for keys recorded in systemErrorDataIDs.
 */
package jp.co.cyvatro.sbikabu.service

import android.view.View
import corelib.ios.append
import corelib.ios.contains
import corelib.ios.removeAll
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.TaskHolder
import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartResponseBase
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartResponseRecord
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.view.chart.ChartView
import jp.co.cyvatro.sbikabu.view.chart.LoadableView
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource

/** 表示用のデータを提供する。オンメモリにデータを保持することができる */
class ChartDataService {
    /**
     * Read from AppSetting.instance on every access, so auto refresh on/off and the interval
     * follow the current settings at the time of each load.
     */
    val setting: AppSetting get() = AppSetting.instance

    /**
     * Refresh callbacks are registered here by api.after under a dataId-based key, and clear()
     * calls clearAll on it.
     */
    var taskHolder = TaskHolder()
    // key: chartSourceId + ashiType.data_id
    var dataMap = mutableMapOf<String, ChartData>()
    /**
     * Only synch adds to this list and singleLoad's onFinish removes from it, so the loading label
     * stays up until every primed id has finished, and singleLoad's refresh fires only once it is
     * empty.
     */
    var waitingDataIDs = mutableListOf<String>()
    /**
     * multiLoad fills this list with all the dataIds it fetches; each refresh callback removes its
     * own id, so onRefresh runs once, after the last id is removed.
     */
    var waitingDataIDsForMulti = mutableListOf<String>()

    // key は dataMap と同じ
    var waitingListenerMap = mutableMapOf<String, MutableList<(ChartData?, Boolean) -> Unit>>()

    /**
     * Ids are added when the API returns a non-SUCCESS result and are removed only by clear();
     * until then loadData answers (null, false) at once for those keys.
     */
    var systemErrorDataIDs = mutableListOf<String>()

    /**
     * Called with the raw update response after setMultiUpdateResponse has handed each ashi unit
     * to onUpdate.
     */
    var onMultiChartUpdate: ((ChartResponseBase) -> Unit)? = null

    /**
     * Empties the listener and waiting lists, the error ids and the cache, then clears the
     * scheduled tasks, so the next load starts from a full fetch.
     */
    fun clear() {
        waitingListenerMap.removeAll()
        waitingDataIDs.removeAll()
        waitingDataIDsForMulti.removeAll()
        systemErrorDataIDs.removeAll()
        dataMap.removeAll()
        taskHolder.clearAll()
    }

    /**
     * chartView, indicator を省略した場合は更新中の表示を行わない
     */
    fun singleLoad(
        source: ChartSource,
        ashiType: ChartAshiTypeUnit,
        chartView: LoadableView? = null,
        isComparison: Boolean = false,
        maxRecord: Int? = null,
        isAutoUpdate: Boolean = false,
        indicator: View? = null,
        autoRefresh: Boolean? = null,
        autoRefreshInterval: Int? = null,
        onUpdate: (ChartData, ChartResponseBase, newRecordCount: Int?) -> Unit,
        onRefresh: (() -> Unit)? = null, // nullの場合はリフレッシュが行われない
        onError: ((ChartResponseBase?, HttpErrorInfo?) -> Unit)? = null
    ) {
        // 情報の更新が必要か判定して、適切なAPIを設定する
        val data = dataMap[source.dataId(ashiType)]
        // The update API is used only when a cached series exists and the source allows minute
        // ashi. It asks for records after data.latestAxis and always runs in the background;
        // otherwise a full fetch runs.
        val api = if (data != null && source.isMinuteAshiEnabled) {
            source.type.updateAPI.also {
                it.latestTime = data.latestAxis
                it.executionType = APIExecutionType.BACKGROUND
            }
        } else {
            val api = source.type.firstDataAPI
            // A full load reaches BACKGROUND only when isAutoUpdate is true, and a user-started
            // load runs as NORMAL.
            api.executionType = if (isAutoUpdate) { // 自動的に起動されるAPIはバックグランド実行とする
                APIExecutionType.BACKGROUND
            } else {
                APIExecutionType.NORMAL
            }
            api
        }
        api.chartSource = source
        api.ashiType = ashiType.ashiType
        api.indicator = indicator
        // The unit number (for example 5 for 5-minute bars) is set only for minute ashi; other
        // ashi types leave it unchanged.
        if (ashiType.ashiType == ChartAshiType.minute) {
            api.ashiUnitNumber = ashiType.unit
        }
        api.maxRecord = maxRecord

        // Shown for every call, but it is hidden in onFinish only when waitingDataIDs is empty.
        chartView?.showLoadingLabel(true)

        val dataId = source.dataId(ashiType)

        // Either a full or an incremental response arrives here; setSingleResponse tells them
        // apart by whether updatedData is empty.
        api.execute { response ->
            setSingleResponse(response, source, ashiType, onUpdate)
        }
        api.onError { response, error ->
            if (response != null && response.result != MTSResponse.ResultStatus.SUCCESS) {
                systemErrorDataIDs.append(dataId)
            }
            onError?.invoke(response, error)
            ErrorHandlingStatus.CONTINUING
        }
        // If synch primed ids A and B, finishing A leaves [B] and the label stays; finishing B
        // empties the list and hides it.
        api.onFinish {
            waitingDataIDs.remove(dataId)
            if (waitingDataIDs.count() == 0) {
                chartView?.showLoadingLabel(false)
            }
        }

        // An explicit autoRefresh argument overrides the setting, including false overriding a
        // true setting.
        val isAutoRefresh = autoRefresh ?: setting.autoRefresh
        if (onRefresh != null && isAutoRefresh) {
            // The suffix keeps a comparison chart's refresh separate from the main one: dataId "X"
            // gives the key "Xcomparison".
            val refreshKey = dataId + if (isComparison) "comparison" else ""
            val interval = autoRefreshInterval ?: setting.autoRefreshInterval
            // onRefresh is skipped while synch-primed ids are still waiting, so a paired chart
            // refreshes only after both sides are loaded.
            api.after(taskHolder, refreshKey, interval) {
                if (waitingDataIDs.size == 0) {
                    onRefresh()
                }
            }
        }
    }

    /**
     * An empty updatedData means a full response whose records replace the cache entry; otherwise
     * only the list for this ashiTypeUnit is merged in.
     */
    private fun setSingleResponse(
            response: ChartResponseBase,
            source: ChartSource,
            ashiTypeUnit: ChartAshiTypeUnit,
            onUpdate: (ChartData, ChartResponseBase, newRecordCount: Int?) -> Unit
    ) {
        val dataId = source.dataId(ashiTypeUnit)

        // 新規の場合
        if (response.updatedData.size == 0) {
            val data = makeData(response, response.records)
            dataMap[dataId] = data
            onUpdate(data, response, null)
        } else {
            // 追加の場合
            val data = dataMap[dataId]
            val updatedList = response.updatedData[ashiTypeUnit]
            // If the cache entry was cleared while the request was in flight, or the response has
            // nothing for this unit, onUpdate is not called at all.
            if (data != null && updatedList != null) {
                // update returns the added-record count, which is passed on as newRecordCount; a
                // full load passes null instead.
                val added = data.update(makeData(response, updatedList))
                onUpdate(data, response, added)
            }
        }
    }

    /**
     * Resets the waiting list and primes it with whichever of the two ids are not cached yet,
     * before the caller runs singleLoad for each.
     */
    fun synch(source1: ChartSource, source2: ChartSource, ashiType: ChartAshiTypeUnit) {
        waitingDataIDs.removeAll()

        val dataId1 = source1.dataId(ashiType)
        if (dataMap[dataId1] == null) {
            waitingDataIDs.append(dataId1)
        }

        val dataId2 = source2.dataId(ashiType)
        if (dataMap[dataId2] == null) {
            waitingDataIDs.append(dataId2)
        }
    }

    fun multiLoad(source: ChartSource, ashiTypes: List<ChartAshiTypeUnit>, chartViews: List<ChartView>, isAutoUpdate: Boolean = false,
                  onUpdate: (ChartAshiTypeUnit, ChartData, ChartResponseBase, newRecordCount: Int?) -> Unit,
                  onRefresh: (() -> Unit)?) {

        // If any requested unit is missing from the cache, every unit is fetched in full again;
        // only a fully cached set takes the single incremental request.
        if (!isDataReady(source, ashiTypes)) {
            // Replaced rather than merged, so ids from an earlier multiLoad cannot hold back this
            // refresh.
            waitingDataIDsForMulti = ashiTypes.map { source.dataId(it) }.toMutableList()
            for ((index, ashiType) in ashiTypes.withIndex()) {
                fetchForMulti(source, ashiType, chartViews[index], isAutoUpdate, onUpdate, onRefresh)
            }
        } else {
            fetchForMultiUpdate(source, ashiTypes, onUpdate, onRefresh)
        }
    }

    private fun fetchForMulti(source: ChartSource, ashiTypeUnit: ChartAshiTypeUnit, chartView: ChartView,
                              isAutoUpdate: Boolean = false,
                              onUpdate: (ChartAshiTypeUnit, ChartData, ChartResponseBase, newRecordCount: Int?) -> Unit,
                              onRefresh: (() -> Unit)?) {
        chartView.showLoadingLabel(true)

        val api = source.type.firstDataAPI
        api.chartSource = source
        api.ashiType = ashiTypeUnit.ashiType
        api.executionType = if (isAutoUpdate) { // 自動的に起動されるAPIはバックグランド実行とする
            APIExecutionType.BACKGROUND
        } else {
            APIExecutionType.NORMAL
        }

        if (ashiTypeUnit.ashiType == ChartAshiType.minute) {
            api.ashiUnitNumber = ashiTypeUnit.unit
        }

        api.execute { response ->
            setMultiResponse(response, source, ashiTypeUnit, onUpdate)
        }
        api.onFinish {
            chartView.showLoadingLabel(false)
        }

        // Refresh なし
        if (!setting.autoRefresh || onRefresh == null) return

        // With three units the list starts at three ids, and onRefresh fires only in the third
        // callback, when size reaches 0.
        val dataId = source.dataId(ashiTypeUnit)
        api.after(taskHolder, dataId, setting.autoRefreshInterval) {
            waitingDataIDsForMulti.remove(dataId)
            if (waitingDataIDsForMulti.size == 0) {
                onRefresh()
            }
        }
    }

    /**
     * Always replaces the cache entry with a full series and reports newRecordCount as null.
     */
    fun setMultiResponse(response: ChartResponseBase, source: ChartSource, ashiTypeUnit: ChartAshiTypeUnit,
                         onUpdate: (ChartAshiTypeUnit, ChartData, ChartResponseBase, newRecordCount: Int?) -> Unit) {
        val dataId = source.dataId(ashiTypeUnit)

        val data = makeData(response, response.records)
        dataMap[dataId] = data
        onUpdate(ashiTypeUnit, data, response, null)
    }

    private fun fetchForMultiUpdate(source: ChartSource, ashiTypes: List<ChartAshiTypeUnit>,
                                    onUpdate: (ChartAshiTypeUnit, ChartData, ChartResponseBase, newRecordCount: Int?) -> Unit,
                                    onRefresh: (() -> Unit)?) {
        // One update request covers every unit. The first unit supplies the ashi type and
        // latestTime, and an empty list does nothing.
        ashiTypes.firstOrNull()?.let { ashiTypeUnit ->

            val ashiType = ashiTypeUnit.ashiType

            // Returns without requesting anything, and without scheduling a refresh, if the first
            // unit's cache entry has gone.
            val data = dataMap[source.dataId(ashiTypeUnit)] ?: return
            val api = source.type.updateAPI

            api.chartSource = source
            api.ashiType = ashiType
            api.latestTime = data.latestAxis

            api.execute { response ->
                setMultiUpdateResponse(response, source, ashiTypes, onUpdate)
                this.onMultiChartUpdate?.invoke(response)
            }

            // Refresh なし
            if (!setting.autoRefresh || onRefresh == null) return
            api.after(taskHolder, source.dataId(ashiTypeUnit), setting.autoRefreshInterval) {
                onRefresh()
            }
        }
    }

    /**
     * Each unit is merged from its own list in updatedData; units with no cache entry or no list
     * are skipped without a callback.
     */
    fun setMultiUpdateResponse(response: ChartResponseBase, source: ChartSource, ashiTypeUnits: List<ChartAshiTypeUnit>,
                               onUpdate: (ChartAshiTypeUnit, ChartData, ChartResponseBase, newRecordCount: Int?) -> Unit) {
        for (ashiTypeUnit in ashiTypeUnits) {
            val dataId = source.dataId(ashiTypeUnit)

            val data = dataMap[dataId]
            val updatedList = response.updatedData[ashiTypeUnit]
            if (data != null && updatedList != null) {
                val added = data.update(makeData(response, updatedList))
                onUpdate(ashiTypeUnit, data, response, added)
            }
        }
    }

    fun getData(source: ChartSource, ashiTypeUnit: ChartAshiTypeUnit): ChartData? {
        val dataId = source.dataId(ashiTypeUnit)
        return dataMap[dataId]
    }

    /**
     * Records without a dateTime are skipped entirely, so the axis and the five series are
     * extended together.
     */
    private fun makeData(response: ChartResponseBase, records: List<ChartResponseRecord>): ChartData {
        val data = ChartData()
        data.decimalLength = response.decimalLength
        data.latestDateTime = response.latestDateTime

        for (record in records) {
            val dateTime = record.dateTime ?: continue
            data.addAxis(dateTime)
            data[ChartDataType.OPEN] += record.fOpen
            data[ChartDataType.HIGH] += record.fHigh
            data[ChartDataType.LOW] += record.fLow
            data[ChartDataType.CLOSE] += record.fClose
            data[ChartDataType.VOLUME] += record.fVolume
        }
        return data
    }

    private fun isDataReady(source: ChartSource, ashiTypes: List<ChartAshiTypeUnit>): Boolean {
        // The set counts as ready only when no unit's key lacks a dataMap entry.
        return !ashiTypes.contains { dataMap[source.dataId(it)] == null }
    }



    /** 既に同じデータを取得している場合や自動更新タイミングに重なる場合などに便利なメソッド */
    fun requestData(source: ChartSource, ashiType: ChartAshiTypeUnit, onUpdate: (ChartData?, Boolean) -> Unit) {
        // A cached hit is answered synchronously with needsRefresh true, and no request is made.
        val data = getData(source, ashiType)
        if (data != null) {
            onUpdate(data, true)
        } else {
            loadData(source, ashiType, onUpdate)
        }
    }

    fun loadData(source: ChartSource, ashiType: ChartAshiTypeUnit, onUpdate: (ChartData?, Boolean) -> Unit) {
        val dataId = source.dataId(ashiType)
        // Fails fast without a request until clear() removes the recorded error.
        if (systemErrorDataIDs.contains(dataId)) { // すでにシステムエラーの場合
            onUpdate(null, false)
            return
        }

        // Only the first caller for a key starts singleLoad; later callers join the listener list
        // and are answered by the same response.
        if (waitingListenerMap[dataId].isNullOrEmpty()) {
            singleLoad(source, ashiType,
                onUpdate = { data, _, _ ->
                    notifyWaitingListener(source, ashiType, data, true)
                },
                onError = { _, _ ->
                    // システムエラーかどうかを判定してrefreshするか決める
                    val isSystemError = systemErrorDataIDs.contains(dataId)
                    notifyWaitingListener(source, ashiType, null, !isSystemError)
                })
        }

        // Appended after the check above, so the check only sees listeners added by earlier
        // callers.
        appendWaitingListener(onUpdate, source.dataId(ashiType))
    }

    private fun notifyWaitingListener(source: ChartSource, ashiType: ChartAshiTypeUnit, data: ChartData?, needsRefresh: Boolean) {

        val listeners = waitingListenerMap[source.dataId(ashiType)]
        listeners?.let {
            for (listener in it) {
                listener(data, needsRefresh)
            }
        }

        // Once every listener has been called the list is emptied, so the next loadData for this
        // key starts a new request.
        val finishedListeners = waitingListenerMap[source.dataId(ashiType)]
        finishedListeners?.let {
            it.removeAll()
        }
    }

    /**
     * Creates the list on the first registration for a key and stores it back in the map.
     */
    private fun appendWaitingListener(listener: (ChartData?, Boolean) -> Unit, key: String) {
        val listeners = waitingListenerMap[key] ?: mutableListOf()
        listeners.append(listener)
        waitingListenerMap[key] = listeners
    }

}
