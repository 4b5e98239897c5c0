package jp.co.cyvatro.sbikabu.model

import android.content.Context

/**
 * 固有情報 (ログインID・パスワード) の保存先. アプリ専用 (MODE_PRIVATE) の SharedPreferences に保存する.
 * (端末の暗号化ストレージは JVM 上では使えないため)
 */
class SecureStorage(context: Context) {

    private val preferences = context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)

    fun load(key: String): String? = preferences.getString(key, null)

    // nullを保存すると項目を削除する
    fun save(value: String?, key: String) {
        val editor = preferences.edit()
        if (value == null) editor.remove(key) else editor.putString(key, value)
        editor.apply()
    }

    fun loadBool(key: String): Boolean = preferences.getBoolean(key, false)

    fun saveBool(value: Boolean, key: String) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
