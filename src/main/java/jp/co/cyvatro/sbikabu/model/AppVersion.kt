/*
 * Parses a dotted version string into exactly three segments and compares versions segment by
 * segment.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.ios.append
import corelib.ios.components
import corelib.util.integerValue

class AppVersion(versionString: String) {
    val segmentCount = 3
    private val versionItems: MutableList<String> = mutableListOf()
    
        init {
            val segments = versionString.components(separatedBy = ".")
            for (i in 0..segmentCount - 1) {
                // Missing segments are padded with empty strings, and segments past the third are
                // ignored.
                versionItems.append(if (i < segments.size) segments[i] else "")
            }
        }
    
    // 現在のバージョンが指定されたバージョンよりも古いかどうか
    fun isOlder(version: AppVersion): Boolean {
        for (i in 0..segmentCount - 1) {
            val v = versionItems[i].integerValue
            val v2 = version.versionItems[i].integerValue
            // The first differing segment decides: for 2.0.0 against 2.1.0 the first segments tie
            // and 0 < 1 gives true, and equal versions fall through to false.
            if (v < v2) {
                return true
            }
            if (v2 < v) {
                return false
            }
        }
        return false
    }
}
