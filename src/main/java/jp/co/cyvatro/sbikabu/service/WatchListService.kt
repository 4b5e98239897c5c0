/*
 * Keeps the watch lists stored in AppSetting in step with a server through IssueIntegrationAPI.
 * downloadWatchList fetches the server version and lists. When the server has no data, it
 * registers a default list built from initialIssueList. The editing entry points (updateStockList,
 * addNewWatchList, updateWatchList) build a Parameter that carries the locally stored version and
 * send a partial update. Every upload goes through executeUploadAPI into uploadWatchListDidEnd,
 * which stores the returned version and records, falls back to a first registration, re-downloads
 * on a version mismatch or offers a retry dialog. Shared state is
 * AppSetting.watchListVersion/watchListRecords plus the SharedData flags, and
 * completeWatchListSync tells the foreground screen when the lists are saved.
 */
package jp.co.cyvatro.sbikabu.service

import android.view.View

import corelib.ios.append
import corelib.ios.enumerated
import corelib.ios.insert
import corelib.ui.ToastPopup
import corelib.util.AlertUtils
import corelib.util.MathUtils
import corelib.util.string

import java.util.Date

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.IssueIntegrationAPI
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponse
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.BaseViewController

/**
 * All state lives in AppSetting and SharedData, and the class has no mutable fields of its own, so
 * the single instance below only groups the operations.
 */
class WatchListService {
    /**
     * The default list holds 30 code/market pairs; createInitialWatchList turns each pair's
     * position (0 to 29) into its sort number.
     */
    private val initialIssueList = listOf(
            listOf("2914", "TKY"),
            listOf("3382", "TKY"),
            listOf("4063", "TKY"),
            listOf("4452", "TKY"),
            listOf("4502", "TKY"),
            listOf("4503", "TKY"),
            listOf("4568", "TKY"),
            listOf("6098", "TKY"),
            listOf("6501", "TKY"),
            listOf("6758", "TKY"),
            listOf("6861", "TKY"),
            listOf("6954", "TKY"),
            listOf("6981", "TKY"),
            listOf("7203", "TKY"),
            listOf("7267", "TKY"),
            listOf("7751", "TKY"),
            listOf("7974", "TKY"),
            listOf("8031", "TKY"),
            listOf("8058", "TKY"),
            listOf("8306", "TKY"),
            listOf("8316", "TKY"),
            listOf("8411", "TKY"),
            listOf("8766", "TKY"),
            listOf("8802", "TKY"),
            listOf("9020", "TKY"),
            listOf("9022", "TKY"),
            listOf("9432", "TKY"),
            listOf("9433", "TKY"),
            listOf("9437", "TKY"),
            listOf("9984", "TKY")
    )
    private val initialWatchlistName: String = "登録銘柄リスト"
    /**
     * Reads AppSetting.instance on every access instead of caching it.
     */
    private val appSetting: AppSetting
        get() = AppSetting.instance

    companion object {
        val instance = WatchListService()
    }

    // 版数とリストの取得を行う
    // 完了用のパラメータが指定された場合のみ、成功時に通知
    fun downloadWatchList(
        showCompleteMessage: Boolean = false,
        showIndicator: Boolean = false,
        onSyncComplete: (() -> Unit)? = null
    ) {
        // The SYNCHRONISM request fetches the whole list set; a screen indicator is created only
        // when the caller asks for one.
        IssueIntegrationAPI(IssueIntegrationAPI.IssueIntegrationType.SYNCHRONISM).apply {
            indicator = if (showIndicator) ViewService.instance.showScreenIndicator() else null
        }.execute { response: WatchListSyncAPIResponse ->
            downloadWatchListDidEnd(response, showCompleteMessage, onSyncComplete)
        }.onError { _: WatchListSyncAPIResponse?, _: HttpErrorInfo ->
            // 致命的なエラーが発生した場合
            AppMessage.instance.get("E_0042").let { message ->
                if (showCompleteMessage) {
                    // With showCompleteMessage the failure is shown at once; otherwise the message
                    // is parked in SharedData for a screen to show later.
                    AlertUtils.showErrorNotice(message)
                } else {
                    SharedData.instance.watchListErrorMessage = message
                }
            }
            ErrorHandlingStatus.FINISHED
        }
    }

    private fun downloadWatchListDidEnd(
        response: WatchListSyncAPIResponse,
        showMessage: Boolean,
        onSyncComplete: (() -> Unit)? = null
    ) {
        // 成功/失敗を問わず、一旦変数に格納
        val listVersion: Int? = response.data?.version
        // The server version and lists are read before the branch below, because both the success
        // check and the storage step need them.
        val list: List<WatchListSyncAPIResponseData.SecList>? = response.data?.list
        // 処理として失敗扱いかどうか
        var failed = false

        // Exactly one of three outcomes: full success, the NO_DATA internal error (treated as an
        // empty but valid server state) or failure.
        when {
            // 成功の場合
            response.isSuccess && listVersion != null && list != null -> {
                // AppSettingに登録
                appSetting.watchListVersion = listVersion
                appSetting.watchListRecords = list
                // onSyncComplete fires only in this full-success branch, not in the NO_DATA
                // branch.
                completeWatchListSync()
                onSyncComplete?.invoke()
            }
            // エラーだが、正常状態と判断する場合（このエラー以外は失敗）
            response.moiraResult == WatchListSyncAPIResponse.Result.INTERNAL_ERROR
                    && response.errorType == WatchListSyncAPIResponse.ErrorType.NO_DATA -> {
                // 0件時の場合、版数やリストは取得できていなくても正常処理とする
                // データが無い場合は、版数・リストをデフォルト値とする
                appSetting.watchListVersion = 0
                // Resetting to version 0 with empty records makes the seeding check below register
                // the default list.
                appSetting.watchListRecords = mutableListOf()
            }
            // 処理としては、失敗扱い
            else -> {
                failed = true
            }
        }

        // Any earlier stored error is cleared for both success and NO_DATA, so a stale message is
        // not shown again.
        if (!failed) {
            SharedData.instance.watchListErrorMessage = null
        }

        // 版数が初期値の場合 (かつ 失敗扱いしていない場合)
        if (!failed && appSetting.watchListVersion == 0 && appSetting.watchListRecords.size == 0) {
            IssueIntegrationAPI.Parameter().apply {
                // The registration carries one list that holds all 30 default entries, so listCnt
                // is 1.
                this.list = mutableListOf(createInitialWatchList())
                this.listCnt = this.list?.count()
            }.let { parameter ->
                // 登録
                registerWatchList(parameter)
            }
        }

        // The toast or alert depends only on response.isSuccess, not on the failed flag computed
        // above.
        if (showMessage) {
            // 完了メッセージを表示する場合
            if (response.isSuccess) {
                ToastPopup.show(AppMessage.instance.get("I_0009"))
            } else {
                AlertUtils.showErrorNotice(AppMessage.instance.get("E_0042"))
            }
        } else {
            // エラーメッセージを共有データに保存
            SharedData.instance.watchListErrorMessage =
                (response.data?.message?.takeIf { response.moiraResult == WatchListSyncAPIResponse.Result.MAINTENANCE })
                    ?: if (failed) AppMessage.instance.get("E_0042") else null
        }
    }

    // 初期登録時、またはサーバーにデータが無い場合に登録
    private fun registerWatchList(
        parameter: IssueIntegrationAPI.Parameter,
        toastMessage: String? = null,
        editedList: MutableList<WatchListSyncAPIResponseData.SecList>? = null,
        completion: ((response: WatchListSyncAPIResponse) -> Unit)? = null,
        onSyncComplete: (() -> Unit)? = null,
        onCancelled: (() -> Unit)? = null
    ) {
        // SHELF_REGIST_FIRST is sent with no indicator, and the callbacks are passed on so that
        // its result comes back through uploadWatchListDidEnd.
        executeUploadAPI(
            IssueIntegrationAPI(IssueIntegrationAPI.IssueIntegrationType.SHELF_REGIST_FIRST).apply {
                this.parameter = parameter
            },
            toastMessage,
            editedList,
            completion,
            onSyncComplete,
            onCancelled
        )
    }

    /**
     * ウオッチリストを修正して更新する
     */
    private fun uploadWatchListPartially(
        // apiへのパラメータ
        parameter: IssueIntegrationAPI.Parameter,
        // 更新が成功した場合に表示するトーストメッセージ
        toastMessage: String?,
        // ローディングインジケータ
        indicator: View? = null,
        // 編集された配列
        editedList: MutableList<WatchListSyncAPIResponseData.SecList>? = null,
        // apiに対して呼び出し元のコールバック
        completion: ((response: WatchListSyncAPIResponse) -> Unit)? = null,
        // onSyncComplete ?: 全体リスト更新と同期化が完了したことを呼び出し元に通知
        onSyncComplete: (() -> Unit)? = null,
        // キャンセルを選択した場合
        onCancelled: (() -> Unit)? = null) {

        // Unlike registerWatchList, the partial update can show the indicator supplied by the
        // caller.
        executeUploadAPI(
            IssueIntegrationAPI(IssueIntegrationAPI.IssueIntegrationType.PARTIAL_UPDATE).apply {
                this.parameter = parameter
                this.indicator = indicator
            },
            toastMessage,
            editedList,
            completion,
            onSyncComplete,
            onCancelled
        )
    }
    /**
     * 登録・手動リトライを行う
     */
    private fun executeUploadAPI(
        // 更新APIのリクエストモデル
        api: IssueIntegrationAPI,
        // 更新が成功した場合に表示するトーストメッセージ
        toastMessage: String? = null,
        // 編集された配列
        editedList: MutableList<WatchListSyncAPIResponseData.SecList>? = null,
        // apiに対して呼び出し元のコールバック
        completion: ((response: WatchListSyncAPIResponse) -> Unit)? = null,
        // onSyncComplete ?: 全体リスト更新と同期化が完了したことを呼び出し元に通知
        onSyncComplete: (() -> Unit)? = null,
        // キャンセルを選択した場合
        onCancelled: (() -> Unit)? = null
    ) {
        // API実行
        api.execute { response: WatchListSyncAPIResponse ->
            uploadWatchListDidEnd(response, api, toastMessage, editedList, completion, onSyncComplete, onCancelled)
        }.onError { _: WatchListSyncAPIResponse?, _: HttpErrorInfo ->
            // 致命的なエラーが発生した場合
            ErrorHandlingStatus.CONTINUING
        }
    }

    /**
     * Only four result kinds are handled. Any other failed result ends here with no storage, no
     * message and no callback.
     */
    private fun uploadWatchListDidEnd(
        response: WatchListSyncAPIResponse,
        api: IssueIntegrationAPI,
        toastMessage: String? = null,
        editedList: MutableList<WatchListSyncAPIResponseData.SecList>? = null,
        completion: ((response: WatchListSyncAPIResponse) -> Unit)? = null,
        onSyncComplete: (() -> Unit)? = null,
        onCancelled: (() -> Unit)? = null
    ) {
        // 成功/失敗を問わず、一旦変数に格納
        // エラーの場合、基本的に版数は更新されていないので、ローカルのバージョンは更新しない
        // 更新に成功した場合は、バージョンは新しくする
        val listVersion: Int? = response.data?.version
        // Success needs a version in the response; without one, nothing local changes, not even on
        // an isSuccess response.
        if (response.isSuccess && listVersion != null) {
            appSetting.watchListVersion = listVersion
            // parameter.list is set by the first-registration path, and then the stored records
            // are replaced wholesale and observers are notified. The partial path relies on
            // editedList instead.
            val list = api.parameter.list
            if (list != null) {
                // サーバー側が返却したバージョンを保存しつつ、登録リストをAppSettingにも登録
                appSetting.watchListRecords = list
                completeWatchListSync()
            } else if (editedList != null) {
                // On the partial path, editedList is the allList that updateWatchList passed in. A
                // copy of that list becomes the stored records, but completeWatchListSync is not
                // called here.
                appSetting.watchListRecords = editedList.toMutableList()
            }

            // 更新に成功した場合
            if (toastMessage != null) {
                ToastPopup.show(toastMessage)
            }
            // The caller's completion runs only after success or after a retried maintenance
            // upload. Other outcomes never call it.
            completion?.invoke(response)
        } else if (response.moiraResult == WatchListSyncAPIResponse.Result.INTERNAL_ERROR
                && response.errorType == WatchListSyncAPIResponse.ErrorType.NO_DATA) {
            // 部分更新でデータはないエラーだった場合
            // バージョンを 0にして 再更新
            appSetting.watchListVersion = 0
            // The same Parameter and callbacks are re-sent as a first registration, so its result
            // re-enters this method.
            registerWatchList(api.parameter, toastMessage, editedList, completion, onSyncComplete, onCancelled)
        } else if (response.moiraResult == WatchListSyncAPIResponse.Result.VERSION_UNMATCH) {
            // APIレスポンスで、リストの最新化を行う（全件）
            AlertUtils.showErrorNotice(AppMessage.instance.get("E_0041")) {
                // After the notice is dismissed, a full download runs with its completion message
                // and without an indicator, and it passes onSyncComplete on.
                downloadWatchList(true, false, onSyncComplete)
            }
        } else if (response.moiraResult == WatchListSyncAPIResponse.Result.MAINTENANCE) {
            // Moiraで発生しうるエラーは利用者に再更新か処理キャンセルを選択するモーダルを表示
            showRetryDialog(response.data?.message, response.data?.resultCd, api, toastMessage, { retried ->
                if (editedList != null) {
                    // The retry dialog drops editedList, so this wrapped completion stores the
                    // edited records once a retry reaches the completion call.
                    appSetting.watchListRecords = editedList.toMutableList()
                }
                completion?.invoke(retried)
            }, onCancelled)
        }
    }

    private fun showRetryDialog(
        message: String?,
        resultCode: String?,
        api: IssueIntegrationAPI,
        toastMessage: String? = null,
        completion: ((response: WatchListSyncAPIResponse) -> Unit)? = null,
        onCancelled: (() -> Unit)? = null
    ) {
        // With no server message, the fallback text is the fixed sentence with resultCode
        // appended, or with nothing when resultCode is null. Each retry goes back through
        // executeUploadAPI, so another MAINTENANCE result opens the dialog again.
        AlertUtils.show(
            "エラー",
            message ?: ("登録銘柄の更新に失敗しました。" + (resultCode ?: "")),
            "リトライ",
            {
                // The retry builds a new request from api. editedList and onSyncComplete are
                // not passed here; the completion given by the caller stores the edited records
                // when the retry succeeds.
                executeUploadAPI(
                    api.newRequest,
                    toastMessage,
                    null,
                    completion,
                    null,
                    onCancelled
                ) },
            "キャンセル",
            { onCancelled?.invoke() }
        )
    }

    /**
     * 編集されたリストを更新する。
     * リスト名が変更されている場合は全件リストも送信する
     */
    fun updateStockList(
        // 編集された配列
        editedList: MutableList<WatchListSyncAPIResponseData.SecList>,
        // apiに対して表示するメッセージ
        completionMessage: String?, indicator: View? = null,
        // api呼び出し元のコールバック
        completion: ((response: WatchListSyncAPIResponse) -> Unit)? = null,
        // 同期化が完了したことを呼び出し元に通知
        onSyncComplete: (() -> Unit)? = null,
        // キャンセルを選択した場合
        onCancelled: (() -> Unit)? = null) {

        // リスト名が変更されたリストがあるか
        val changedPartial = editedList.any { watchList ->
            appSetting.watchListRecords.firstOrNull { item -> watchList.listId == item.listId }
                ?.let { item -> watchList.listName != item.listName } ?: false
        }
        // changedPartial is true when any edited list has the same listId as a stored record but a
        // different listName. For example, renaming list "A" sends the current stored records as
        // allList; a secList-only edit sends null.
        updateWatchList(editedList,
            if (changedPartial) appSetting.watchListRecords.toMutableList() else null,
            completionMessage, indicator, completion, onSyncComplete, onCancelled)
    }

    /**
     * ウオッチリストを修正して更新する
     */
    fun updateWatchList(
        // 編集された配列
        editedList: MutableList<WatchListSyncAPIResponseData.SecList>?,
        // 編集側の持つ全件リスト
        allList: MutableList<WatchListSyncAPIResponseData.SecList>?,
        // apiに対して表示するメッセージ
        completionMessage: String?, indicator: View? = null,
        // api呼び出し元のコールバック
        completion: ((response: WatchListSyncAPIResponse) -> Unit)? = null,
        // 同期化が完了したことを呼び出し元に通知
        onSyncComplete: (() -> Unit)? = null,
        // キャンセルを選択した場合
        onCancelled: (() -> Unit)? = null) {
        // partList carries the edited lists with their securities, allList carries only
        // id/name/sort for every list, and version is always set.
        val parameter = IssueIntegrationAPI.Parameter()

        // 登録リストのパラメータ
        val registList = ArrayList<WatchListSyncAPIResponseData.SecList>()

        // 編集分
        editedList?.forEach { watchList ->
            watchList.secList?.enumerated()?.forEach { item ->
                item.element.sortNo = item.offset
            }
            // Each security's sortNo is rewritten to its position first. secCnt becomes null when
            // secList is null.
            watchList.secCnt = watchList.secList?.count()
            registList += watchList
        }

        // An empty or null editedList leaves partList and partListCnt unset instead of sending an
        // empty list.
        if (!registList.isEmpty()) {
            parameter.partList = registList
            parameter.partListCnt = registList.size
        }

        if (allList != null) {
            parameter.allList = ArrayList()
            // map is used only for its side effects. Entries without a listId or listName are left
            // out of allList.
            allList.map { watchList ->
                val listId = watchList.listId
                val listName = watchList.listName
                if (listId != null && listName != null) {
                    val info = IssueIntegrationAPI.ListInfo(
                        listId,
                        listName,
                        watchList.sortNo ?: 0
                    )
                    // An edited list with the same id overrides name and sort number, but only
                    // when both are non-null.
                    editedList?.find { edited -> edited.listId == listId }?.let {
                        val secListName = it.listName
                        val secSortNo = it.sortNo
                        if (secListName != null && secSortNo != null) {
                            info.listName = secListName
                            info.sortNo = secSortNo
                        }
                    }
                    // Each entry is appended by building a new list and assigning it back.
                    parameter.allList?.let { list -> parameter.allList = list + info }
                }
            }
            parameter.allListCnt = parameter.allList?.size
        }

        // The locally stored version goes with the request; a VERSION_UNMATCH reply is handled in
        // uploadWatchListDidEnd by a full re-download.
        parameter.version = appSetting.watchListVersion
        // allList fills the editedList slot, so on success the stored records become a copy of
        // allList when it is non-null.
        uploadWatchListPartially(parameter, completionMessage, indicator, allList, completion, onSyncComplete, onCancelled)
    }

    /**
     * 新しいリストを作る
     */
    fun addNewWatchList(
        listName: String?,
        currentList: MutableList<WatchListSyncAPIResponseData.SecList>,
        completion: ((response: WatchListSyncAPIResponse) -> Unit)? = null,
        onSyncComplete: (() -> Unit)? = null,
        onCancelled: (() -> Unit)? = null
    ): MutableList<WatchListSyncAPIResponseData.SecList>? {
        // An empty or null name fails before anything is copied or sent, and the result is null.
        if (listName.isNullOrEmpty()) {
            ToastPopup.show(AppMessage.instance.get("E_0028"), ToastPopup.DisplayType.ERROR)
            return null
        }

        val newList = currentList.toMutableList().apply {
            // The limit counts lists, so the insert is refused once the size already equals
            // watchListMaxCount. The return inside apply leaves addNewWatchList itself.
            if (AppConstants.watchListMaxCount <= this.size) {
                ToastPopup.show("登録銘柄リストの登録件数は${AppConstants.watchListMaxCount}件です。", ToastPopup.DisplayType.ERROR)
                return null
            } else {
                // The new list goes first with sortNo 0. resignSortNo then renumbers them all
                // 0..n-1, so the old first list moves to 1.
                this.insert(createWatchList(listName, 0, mutableListOf()), 0)
            }
        }.let { list ->
            // ソート番号を再割り当て
            resignSortNo(list).toMutableList()
        }
        // editedList is null, so no partList is sent. newList travels as allList and, on success,
        // becomes the stored records.
        this.updateWatchList(
            null,
            newList,
            "${listName}を作成しました。",
            null,
            { response -> completion?.invoke(response) },
            onSyncComplete,
            onCancelled
        )
        // The new list is returned right away, before the server replies, and it includes the new
        // entry whatever the upload result.
        return newList
    }

    /**
     * newCount equal to watchListIssueRegistMaxCount is still accepted; only larger counts show
     * the error toast.
     */
    fun checkStockListCount(newCount: Int): Boolean {
        if (AppConstants.watchListIssueRegistMaxCount < newCount) {
            ToastPopup.show("登録銘柄の登録件数は${AppConstants.watchListIssueRegistMaxCount}件です。", ToastPopup.DisplayType.ERROR)
            return false
        }

        return true
    }

    /**
     * Runs the same name and list-count checks as addNewWatchList but changes and sends nothing.
     */
    fun checkAddNewWatchList(
        listName: String?,
        currentList: MutableList<WatchListSyncAPIResponseData.SecList>
    ): Boolean {
        if (listName.isNullOrEmpty()) {
            ToastPopup.show(AppMessage.instance.get("E_0028"), ToastPopup.DisplayType.ERROR)
            return false
        }

        if (AppConstants.watchListMaxCount <= currentList.size) {
            ToastPopup.show(
                "登録銘柄リストの登録件数は${AppConstants.watchListMaxCount}件です。",
                ToastPopup.DisplayType.ERROR
            )
            return false
        }

        return true
    }

    private fun createInitialWatchList(): WatchListSyncAPIResponseData.SecList {
        // The two strings of each pair are passed to Sec in order, followed by the index as the
        // sort number.
        val secList = initialIssueList.mapIndexed { index, item ->
            WatchListSyncAPIResponseData.Sec(item[0], item[1], index)
        }.toMutableList()
        return createWatchList(initialWatchlistName, 0, secList)
    }

    fun createWatchList(listName: String, sortNo: Int, secList: MutableList<WatchListSyncAPIResponseData.Sec>):
            WatchListSyncAPIResponseData.SecList {
        // The id is a 17-character millisecond timestamp plus 8 random characters, 25 in all. The
        // suffix separates lists created in the same millisecond.
        val listId = Date().string("yyyyMMddHHmmssSSS")
        return WatchListSyncAPIResponseData.SecList().apply {
            this.listId = listId + createRandomStringWith(8)
            this.listName = listName
            this.sortNo = sortNo
            this.secCnt = secList.count()
            this.secList = secList
        }
    }

    private fun createRandomStringWith(length: Int): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        var random = ""
        for (i in 0 until length) {
            // getOrNull turns an index outside the 62 characters into an empty string, so the
            // suffix can be shorter than length.
            random = random.append(
                (chars.toCharArray().getOrNull(MathUtils.randomInt(0, chars.length))?.toString()
                    ?: ""))
        }
        return random
    }

    fun resignSortNo(list: MutableList<WatchListSyncAPIResponseData.SecList>):
            MutableList<WatchListSyncAPIResponseData.SecList> {

        // Changes the items in place and returns the same list object; only sortNo changes, and
        // the order stays as it was.
        list.forEachIndexed { index, item ->
            item.sortNo = index
        }

        return list
    }

    // 同期完了を前面の画面へ通知
    private fun completeWatchListSync() {
        // The saved flag is set even when the foreground screen is not an observer. Only a
        // WatchListSyncObserver receives the callback.
        SharedData.instance.watchListSaved = true

        val controller: BaseViewController? = ViewService.instance.footerTabViewController?.foregroundController
        (controller as? WatchListSyncObserver)?.onWatchListSyncCompleted()
    }
}
