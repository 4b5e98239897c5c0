package jp.co.cyvatro.sbikabu.api.mts

import corelib.util.AlertUtils
import java.net.URLEncoder
import java.nio.charset.Charset
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.HttpTask
import jp.co.cyvatro.sbikabu.api.HttpTaskError
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.login.LoginViewController

/**
 * MTS API の基底クラス. 通信形式 (コードが決めていない部分はこの形に決めた. スタンドインサーバも同じ):
 *
 * 要求: POST <AppEnvironment.mtsBaseURL>/mtsmobile/trgate, 本文は application/x-www-form-urlencoded.
 *   キーと値は requestEncoding (既定 Shift_JIS) のバイトからパーセントエンコードし、空白は "+"
 *   (URLEncoder.encode(s, "Shift_JIS") と同じ). 項目: TRCD=<TRコード 5桁 例 F1116>
 *   SID=<SharedData.sessionId, 無ければ空> TRIN=<固定長の入力>. TRIN は makeInputParameter で
 *   addLeft/addRight が作る. 桁数は Shift_JIS のバイト数. IssueIntegrationAPI は同じ項目を UTF-8 で送る.
 *   ログイン/ログアウトは getPath を /mtsmobile/loginesgate, /mtsmobile/logoutgate に替え、addQuery
 *   した項目だけを送る.
 *
 * 応答: HTTP 200, 本文は responseEncoding (既定 Shift_JIS). 先頭に 56 バイトの共通ヘッダ, その後に
 *   TR ごとの固定長データ (parseAPIResponse で read(n)/readInt(n)/skip(n) で読む. 結果が SUCCESS の
 *   ときだけ読む):
 *     結果コード 4 (ResultStatus.rawValue) / 応答 TRコード 5 / 最終約定時刻 14 (yyyyMMddHHmmss) /
 *     緊急情報フラグ 1 ("1" = あり) / セッションID 32 (左詰め空白埋め, 空なら現在のものを保つ)
 *   ログインの応答も同じヘッダを持ち、そのセッションIDが新しいセッションになる.
 *   ヘッダより短い応答は途中で切れた応答として解析エラー (HttpTaskError.parse) にする.
 *   read(n) は n バイトを取り出して復号し、末尾の空白を除く. データの終わりを過ぎると null.
 *   readInt(n) は前後の空白も除いて数値にする (読めなければ 0).
 *
 * ResultStatus の値は MTSResponse.ResultStatus を参照.
 * 応答に TR コードを持たない MajorIndexAPI / ChartFxUpdateAPI の TR コードと形式はそれぞれのクラスに書いた.
 */
abstract class MTSAPI<DataType : MTSResponse> : HttpTask<DataType>() {

    var executionType: APIExecutionType = APIExecutionType.NORMAL

    /** 固定長の入力 (TRIN) */
    val apiParams = StringBuilder()

    open val requestEncoding: Charset get() = SHIFT_JIS

    open val responseEncoding: Charset get() = SHIFT_JIS

    private var responseData = ByteArray(0)
    private var position = 0
    private var resultCode: String? = null

    open fun getTrCode(): String? = null

    override fun getBaseURL(): String = AppEnvironment.instance.mtsBaseURL

    override fun getPath(): String = "/mtsmobile/trgate"

    override val parameterEncoder: (String) -> String get() = { URLEncoder.encode(it, requestEncoding.name()) }

    open fun makeInputParameter() {}

    open fun parseAPIResponse(result: DataType) {}

    override fun prepareRequest() {
        apiParams.setLength(0)
        makeInputParameter()
        addQuery("TRCD", getTrCode())
        addQuery("SID", SharedData.instance.sessionId)
        addQuery("TRIN", apiParams.toString())
    }

    /** 左詰め. 幅 (バイト数) に足りない分を空白で埋め、超える分は切る. null は空白だけ */
    fun addLeft(value: String?, width: Int) {
        val text = fit(value, width)
        apiParams.append(text).append(" ".repeat(width - text.toByteArray(requestEncoding).size))
    }

    /** 右詰め. 左を fill で埋める */
    fun addRight(value: String?, width: Int, fill: String = " ") {
        val text = fit(value, width)
        apiParams.append(fill.repeat(width - text.toByteArray(requestEncoding).size)).append(text)
    }

    private fun fit(value: String?, width: Int): String {
        var text = value ?: ""
        while (text.toByteArray(requestEncoding).size > width) text = text.dropLast(1)
        return text
    }

    /** パスワードはフォームエンコードで送るので、ここで変える文字はない (null は空) */
    fun escapePassword(password: String?): String = password ?: ""

    override fun parseResponse(data: ByteArray): DataType {
        if (data.size < HEADER_LENGTH) throw HttpTaskError.parse
        responseData = data
        position = 0
        val result = resultClass.java.getDeclaredConstructor().newInstance()
        resultCode = read(4)
        result.result = MTSResponse.ResultStatus.values().firstOrNull { it.rawValue == resultCode }
        result.trCode = read(5)
        result.lastExecutionTime = read(14)
        result.hasEmergencyInfo = read(1) == "1"
        result.sessionId = read(32)
        if (result.result == MTSResponse.ResultStatus.SUCCESS) {
            parseAPIResponse(result)
        }
        return result
    }

    fun read(length: Int): String? {
        if (position >= responseData.size) return null
        val end = minOf(position + length, responseData.size)
        val text = String(responseData, position, end - position, responseEncoding)
        position = end
        return text.trimEnd(' ')
    }

    fun readInt(length: Int): Int = read(length)?.trim()?.toIntOrNull() ?: 0

    fun skip(length: Int) {
        position += length
    }

    fun readRestData(): ByteArray? {
        if (position >= responseData.size) return null
        return responseData.copyOfRange(position, responseData.size).also { position = responseData.size }
    }

    override fun isValidResponse(response: DataType): Boolean = response.result == MTSResponse.ResultStatus.SUCCESS

    /** ヘッダのセッションIDと緊急情報フラグを保存する */
    override fun preProcess(result: DataType) {
        result.sessionId?.takeIf { it.isNotEmpty() }?.let { SharedData.instance.sessionId = it }
        SharedData.instance.hasEmergencyInfo = result.hasEmergencyInfo
    }

    /**
     * 既定のエラー表示. バックグラウンド処理では表示しない. セッション切れは E_0003 を出してログイン画面へ.
     * 注文処理の通信エラーは E_0036 (発注済みの可能性) を出す.
     */
    override fun handleError(type: HttpTaskError, result: DataType?, response: HttpErrorInfo) {
        if (executionType == APIExecutionType.BACKGROUND) return
        val message = AppMessage.instance
        when {
            result?.result == MTSResponse.ResultStatus.NO_SESSION ->
                AlertUtils.show("", message.get("E_0003"), handler = {
                    SharedData.instance.clearLoginData()
                    ViewControllerCache.clear { ViewService.instance.setRootScreen(LoginViewController::class) }
                }, priority = AlertUtils.PRIORITY.SESSION_TIMEOUT)
            result != null -> AlertUtils.showErrorNotice(message.mtsErrorMessage(resultCode))
            executionType == APIExecutionType.ORDER -> AlertUtils.showErrorNotice(message.get("E_0036"))
            else -> AlertUtils.showErrorNotice(message.get("E_0002"))
        }
    }

    companion object {
        const val HEADER_LENGTH = 56
        val SHIFT_JIS: Charset = Charset.forName("Shift_JIS")
    }
}
