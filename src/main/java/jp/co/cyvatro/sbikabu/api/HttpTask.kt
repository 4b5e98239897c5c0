/*
 * Runs one HTTP request per execute call. The request is built on the calling thread from the
 * overridable URL, method, header and query hooks, then sent and parsed on a shared daemon thread
 * pool, and the outcome is handed back through a main-thread Handler. complete() sorts the outcome
 * into success or one of four HttpTaskError kinds, runs postProcess for any parsed result, hides
 * the indicator and calls the onFinish action. cancel() suppresses the remaining callbacks of the
 * current run.
 */
package jp.co.cyvatro.sbikabu.api

import android.os.Handler
import android.os.Looper
import android.view.View
import corelib.util.AlertUtils
import corelib.util.Log
import corelib.util.QueryUtils
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import jp.co.cyvatro.sbikabu.constants.AppMessage
import kotlin.reflect.KClass

/**
 * HTTPタスクの基底クラス.
 *
 * URL は getBaseURL() + getPath() (区切りは付けない). クエリは prepareRequest() で addQuery したもの.
 * GET ではURLの後ろに "?" で、それ以外では本文 (application/x-www-form-urlencoded) で送る.
 * 通信と解析はバックグラウンドで行い、コールバックはすべてメインスレッドで呼ぶ. 順序:
 *   成功: preProcess → execute のハンドラ → postProcess → onFinish
 *   失敗: errorProcess (onError のハンドラ、CONTINUING なら handleError) → (解析できていれば postProcess) → onFinish
 * postProcess は after() で登録した処理のタイマーを始める.
 */
abstract class HttpTask<DataType : Any> {
    abstract val resultClass: KClass<DataType>

    /**
     * Base and path are joined with no separator, so one of them must carry the slash between
     * them.
     */
    open fun getBaseURL(): String = ""

    open fun getPath(): String = ""

    open fun getHttpMethod(): String = "POST"

    open fun getHeaders(): Map<String, String> = mapOf()

    /** キーと値のエンコーダ (既定は UTF-8 のフォームエンコード) */
    open val parameterEncoder: (String) -> String get() = { QueryUtils.urlEncode(it) }

    /**
     * Cleared at the start of every execute and refilled by prepareRequest, so items added earlier
     * from outside are dropped.
     */
    val queryItems = mutableListOf<Pair<String, String?>>()

    /** 通信中に表示するインジケータ. 終了時に非表示にする */
    var indicator: View? = null

    private var onComplete: ((DataType) -> Unit)? = null
    private var errorHandler: ((DataType?, HttpErrorInfo) -> ErrorHandlingStatus)? = null
    private var finishAction: (() -> Unit)? = null
    private var afterInterval = 0
    private var afterAction: (() -> Unit)? = null
    /**
     * Checked when main-thread callbacks fire; execute resets it, so a cancelled task can be run
     * again.
     */
    @Volatile private var isCancelled = false
    /**
     * Written on the worker thread and read by cancel() on the main thread.
     */
    @Volatile private var connection: HttpURLConnection? = null
    private val afterRunnable = Runnable { if (!isCancelled) afterAction?.invoke() }

    open fun prepareRequest() {}

    fun addQuery(key: String, value: String?) {
        queryItems.add(Pair(key, value))
    }

    open fun makeQueryString(): String? = QueryUtils.makeQueryString(queryItems, parameterEncoder)

    abstract fun parseResponse(data: ByteArray): DataType

    open fun isValidResponse(response: DataType): Boolean = true

    open fun isRequestLogEnabled(): Boolean = true

    open fun preProcess(result: DataType) {}

    open fun postProcess(result: DataType) {
        startAfterProcessTimer()
    }

    /** onError のハンドラを呼び、CONTINUING (またはハンドラなし) なら既定の handleError を続ける */
    open fun errorProcess(type: HttpTaskError, result: DataType?, info: HttpErrorInfo) {
        val status = errorHandler?.invoke(result, info) ?: ErrorHandlingStatus.CONTINUING
        if (status == ErrorHandlingStatus.CONTINUING) {
            handleError(type, result, info)
        }
    }

    /** 既定のエラー表示 */
    open fun handleError(type: HttpTaskError, result: DataType?, response: HttpErrorInfo) {
        AlertUtils.showErrorNotice(AppMessage.instance.get("E_0002"))
    }

    /** 型を指定して呼ぶ形 (execute<BoardResponse> { ... }) */
    @JvmName("executeAs")
    fun <T : DataType> execute(onComplete: (T) -> Unit): HttpTask<DataType> {
        // The cast is unchecked: a result that is not a T fails with ClassCastException only when
        // onComplete is invoked on the main thread.
        @Suppress("UNCHECKED_CAST")
        return execute(onComplete as (DataType) -> Unit)
    }

    fun execute(onComplete: (DataType) -> Unit = {}): HttpTask<DataType> {
        this.onComplete = onComplete
        isCancelled = false
        queryItems.clear()
        prepareRequest()
        val method = getHttpMethod()
        val query = makeQueryString()
        var url = getBaseURL() + getPath()
        var body: ByteArray? = null
        if (method == "GET") {
            // A base URL that already has a query gets the new items after '&': '.../list?a=1'
            // plus 'k=v' becomes '.../list?a=1&k=v'; a null query leaves the URL unchanged.
            if (query != null) url += (if (url.contains("?")) "&" else "?") + query
        } else {
            body = (query ?: "").toByteArray(Charsets.UTF_8)
        }
        val headers = getHeaders()
        if (isRequestLogEnabled()) Log.d(this::class.simpleName, "$method $url")
        indicator?.visibility = View.VISIBLE
        executor.execute {
            var status: Int? = null
            var data: ByteArray? = null
            var error: Throwable? = null
            var result: DataType? = null
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                connection = conn
                try {
                    conn.requestMethod = method
                    conn.connectTimeout = TIMEOUT_MILLIS
                    conn.readTimeout = TIMEOUT_MILLIS
                    conn.useCaches = false
                    headers.forEach { (key, value) -> conn.setRequestProperty(key, value) }
                    if (body != null) {
                        // The form Content-Type is added only when no header named Content-Type
                        // exists, matched ignoring case.
                        if (headers.keys.none { it.equals("Content-Type", true) }) {
                            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                        }
                        conn.doOutput = true
                        conn.outputStream.use { it.write(body) }
                    }
                    // An exception thrown before this assignment leaves status null, which
                    // complete() reports as a connection error.
                    status = conn.responseCode
                    // Bodies of 4xx/5xx responses come from errorStream; a null stream yields an
                    // empty array, not null.
                    data = (if (status >= 400) conn.errorStream else conn.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                error = e
            }
            val bytes = data
            // Only 2xx responses are parsed; if status was set but reading the body threw, bytes
            // is null and the run ends as a parse error.
            if (status in 200..299 && bytes != null) {
                try {
                    result = parseResponse(bytes)
                } catch (e: Exception) {
                    error = e
                }
            }
            mainHandler.post {
                // A run cancelled after the request finished still posts this but skips
                // complete(), so onFinish is not called.
                if (!isCancelled) complete(status, bytes, result, error)
            }
        }
        return this
    }

    private fun complete(status: Int?, data: ByteArray?, result: DataType?, error: Throwable?) {
        val info = HttpErrorInfo(status?.let { HttpErrorInfo.Response(it) }, data, error)
        // Checked in order: no status means connection, non-2xx means status, no parsed result
        // (including a parse exception) means parse, and a rejected result means invalidResponse.
        when {
            status == null -> errorProcess(HttpTaskError.connection, null, info)
            status !in 200..299 -> errorProcess(HttpTaskError.status, null, info)
            result == null -> errorProcess(HttpTaskError.parse, null, info)
            isValidResponse(result) -> {
                preProcess(result)
                onComplete?.invoke(result)
            }
            else -> errorProcess(HttpTaskError.invalidResponse, result, info)
        }
        // Also runs for invalidResponse, so an after() timer restarts even when validation failed.
        result?.let { postProcess(it) }
        indicator?.visibility = View.GONE
        finishAction?.invoke()
    }

    fun onError(errorHandler: (DataType?, HttpErrorInfo) -> ErrorHandlingStatus): HttpTask<DataType> {
        this.errorHandler = errorHandler
        return this
    }

    fun onFinish(action: () -> Unit): HttpTask<DataType> {
        finishAction = action
        return this
    }

    /**
     * 完了後 interval 秒で action を実行する (postProcess から startAfterProcessTimer で開始).
     * taskHolder に key で登録するので、同じ key の前のタスクは取り消される.
     */
    fun after(taskHolder: TaskHolder, key: String, interval: Int, action: () -> Unit): HttpTask<DataType> {
        // The interval is in seconds; 5 gives a 5000 ms delay in startAfterProcessTimer.
        afterInterval = interval
        afterAction = action
        taskHolder.add(key, this)
        return this
    }

    fun startAfterProcessTimer() {
        if (afterAction == null || isCancelled) return
        mainHandler.removeCallbacks(afterRunnable)
        mainHandler.postDelayed(afterRunnable, afterInterval * 1000L)
    }

    fun cancel() {
        isCancelled = true
        mainHandler.removeCallbacks(afterRunnable)
        // Disconnecting from the main thread may make the worker's pending I/O fail; that outcome
        // is discarded because isCancelled is already set.
        connection?.disconnect()
        indicator?.visibility = View.GONE
    }

    companion object {
        private const val TIMEOUT_MILLIS = 30_000
        /**
         * Daemon threads do not keep the JVM alive; the cached pool reuses idle threads and
         * creates new ones as needed.
         */
        private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "HttpTask").apply { isDaemon = true }
        }
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
