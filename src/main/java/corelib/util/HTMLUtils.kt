/*
 * Converts HTML to Spanned, using legacy mode from API 24 onward and the single-argument call on
 * older versions.
 */
package corelib.util

import android.os.Build
import android.text.Html
import android.text.Spanned

object HTMLUtils {
    fun fromHtml (html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }
}
