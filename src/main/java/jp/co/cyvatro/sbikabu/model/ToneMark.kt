/*
 * Maps one tone code to a display mark and gives null for a null, empty or unrecognised code.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.util.isEmpty

class ToneMark(
    val code: String?
) {

    //コードに対応する表示文字
    val text: String?
        get() {
            code ?: return null
            if (isEmpty(code)) {
                return null
            }

            // Empty codes return earlier, so "S".contains(code) matches only "S"; the "A" and "O"
            // checks work the same way.
            return when {
                "S".contains(code) || code == "X" || code =="特"-> "特"
                "A".contains(code) || code == "B" || code =="連"-> "連"
                "O".contains(code) || code =="前"-> "前"
                else  -> null
            }
        }
}
