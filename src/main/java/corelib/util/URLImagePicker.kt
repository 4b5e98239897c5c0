/*
 * Downloads an image from a URL on a background thread and passes the decoded Bitmap, or null on
 * failure, to a callback. Callers use execute(url, onComplete), which stores both values in fields
 * before starting the AsyncTask. doInBackground and onPostExecute then read those fields, and the
 * callback runs on the main thread.
 */
package corelib.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask

import java.io.InputStream
import java.net.URL

class URLImagePicker : AsyncTask<String, Void, Bitmap>() {
    var url: String? = null
    var onComplete: ((Bitmap?) -> Unit)? = null

    fun execute(url: String, onComplete: (Bitmap?) -> Unit) {
        // An empty url returns before starting the task, so onComplete is never called.
        if (url.isEmpty()) {
            return
        }
        this.onComplete = onComplete
        this.url = url
        execute()
    }

    /**
     * The vararg is ignored because the address comes from the url field. Any exception while
     * opening or decoding is logged and yields null.
     */
    override fun doInBackground(vararg str: String?): Bitmap? {
        var stream: InputStream? = null
        return try {
            stream = URL(url).openStream()
            BitmapFactory.decodeStream(stream)
        } catch (e: Exception) {
            Log.d(this::class.simpleName, "[ERROR] couldn't load $url > $e")
            null
        } finally {
            stream?.close()
        }
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        onComplete?.invoke(result)
    }
}
