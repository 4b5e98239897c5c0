/*
 * Exposes login and trade credentials and their save flags as typed properties, each read or
 * written straight through SecureStorage under a fixed key, with nothing cached here. If the
 * context is null, no storage is created, so getters return null or false and setters do nothing.
 * The shared instance is built lazily from MainActivity.instanceOrNull and then reused, so if that
 * value is null on first access, the instance keeps null storage from then on.
 */
package jp.co.cyvatro.sbikabu.model

import android.content.Context
import jp.co.cyvatro.sbikabu.MainActivity

class SecureSetting(context: Context?) {
    // 固有情報
    var secureStorage: SecureStorage? = null
    // 前回ログイン時のユーザ名
    var userName: String?
        get() = secureStorage?.load("userName")
        set(value) {
            secureStorage?.save(value, "userName")
        }
    var saveUserName: Boolean
        get() = secureStorage?.loadBool("saveUserName") ?: false
        set(value) {
            secureStorage?.saveBool(value, "saveUserName")
        }
    // 前回ログイン時のパスワード
    var loginPassword: String?
        get() = secureStorage?.load("loginPassword")
        set(value) {
            secureStorage?.save(value, "loginPassword")
        }
    // ログイン情報保存の有無
    var saveLoginPassword: Boolean
        get() = secureStorage?.loadBool("saveLoginPassword") ?: false
        set(value) {
            secureStorage?.saveBool(value, "saveLoginPassword")
        }
    // 注文パスワード
    var tradePassword: String?
        get() = secureStorage?.load("tradePassword")
        set(value) {
            secureStorage?.save(value, "tradePassword")
        }
    // 注文パスワードを保存する/しない
    var saveTradePassword: Boolean
        get() = secureStorage?.loadBool("saveTradePassword") ?: false
        set(value) {
            secureStorage?.saveBool(value, "saveTradePassword")
        }

    //  前回のログイン時の情報のみをクリア
    fun clearUserInfo() {
        // Only login data is cleared; the trade password and its save flag stay stored.
        userName = null
        loginPassword = null
        saveUserName = false
        saveLoginPassword = false
    }

    //-------------------------------------------------------------------------
    // Singleton
    //-------------------------------------------------------------------------
    companion object {
        private var sharedInstance: SecureSetting? = null

        /**
         * The instance property's getter already compiles to getInstance on the JVM, so this
         * function is renamed to instanceOf to avoid a clash for Java callers.
         */
        @JvmName("instanceOf") fun getInstance() = instance

        val instance: SecureSetting
            get() {
                if (sharedInstance == null) {
                    sharedInstance = SecureSetting(MainActivity.instanceOrNull)
                }
                return sharedInstance!!
            }
    }

    /**
     * Initializers run in declaration order, so this block must stay after the secureStorage
     * declaration; placed earlier, that property's null initializer would overwrite the storage
     * created here.
     */
    init {
        context?.let { secureStorage = SecureStorage(it) }
    }
}
