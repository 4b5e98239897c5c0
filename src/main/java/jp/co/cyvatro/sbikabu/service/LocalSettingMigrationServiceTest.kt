/*
 * Reads a bundled JSON asset, parses it with Gson into a string-keyed map and passes that map to
 * LocalSettingMigrationService's load, forwarding the completion callback unchanged.
 */
package jp.co.cyvatro.sbikabu.service

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LocalSettingMigrationServiceTest {

    /**
     * @param context コンテキスト
     * @param complete 終了時処理
     */
    fun run (context: Context, complete: () -> Unit) {
        // 1. テストデータのロード
        val testDataJSON = loadJSONString(context)

        // 2. テストデータの形式化
        val testData = Gson().fromJson<Map<String, Any>>(testDataJSON, object : TypeToken<Map<String, Any>>() {}.type)

        // 3. テストデータでの移行処理
        LocalSettingMigrationService().load(testData, context, complete)
    }

    private fun loadJSONString (context: Context): String {
        val assetManager = context.assets
        val inputStream = assetManager.open("NativeTestData.json")
        // use closes the asset stream once the whole text has been read; a missing asset makes
        // open throw rather than return an empty string.
        return inputStream.bufferedReader().use { it.readText() }
    }
}
