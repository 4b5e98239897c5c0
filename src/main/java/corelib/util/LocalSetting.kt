/*
 * Keeps settings from a private SharedPreferences file in memory. items is loaded once at
 * construction, the typed getters and setters only touch it, and save() rewrites the file from it.
 */
package corelib.util

import android.content.Context

import jp.co.cyvatro.sbikabu.SBIKabuApplication

/**
 * 端末に保存する設定. fileName(省略時はクラス名)のSharedPreferencesに保存する.
 * 値の変更はitemsに入り、save()を呼んだときに書き込まれる.
 */
open class LocalSetting(fileName: String? = null) {

    private val preferences = SBIKabuApplication.instance()
            .getSharedPreferences(fileName ?: javaClass.simpleName, Context.MODE_PRIVATE)

    /** 保存済みの値を読み込んだ、現在の値 (String, Int, Boolean) */
    val items: MutableMap<String, Any?> = HashMap(preferences.all)

    /**
     * A value of another type under the key, such as a stored Long, yields the default.
     */
    fun getInt(key: String, defaultValue: Int = 0): Int = items[key] as? Int ?: defaultValue

    fun setInt(key: String, value: Int) {
        items[key] = value
    }

    fun getBool(key: String, defaultValue: Boolean = false): Boolean = items[key] as? Boolean ?: defaultValue

    fun setBool(key: String, value: Boolean) {
        items[key] = value
    }

    fun getStringOrNil(key: String): String? = items[key] as? String

    fun setStringOrNil(key: String, value: String?) {
        items[key] = value
    }

    /**
     * itemsの内容で保存し直す. nullの項目は削除される.
     */
    fun save() {
        // Clearing first makes the file match items exactly. Values other than Int, Boolean or
        // String, including null, are not written back, and apply writes asynchronously.
        val editor = preferences.edit().clear()
        items.forEach { (key, value) ->
            when (value) {
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is String -> editor.putString(key, value)
            }
        }
        editor.apply()
    }
}
