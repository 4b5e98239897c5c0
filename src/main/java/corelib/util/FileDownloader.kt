/*
 * Runs one download at a time through the system DownloadManager into the app's external Downloads
 * folder and keeps its id. The receiver from makeReceiver matches completion broadcasts against
 * that id, queries the status, and tells the listener either the file's Uri or the URL that
 * failed.
 */
package corelib.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

/**
 * DownloadManagerでファイルをHTTPで端末(アプリ専用のダウンロード領域)に保存する.
 * 完了はmakeReceiver()のレシーバーをACTION_DOWNLOAD_COMPLETEで登録して受け取る.
 */
class FileDownloader {

    interface Listener {
        fun onDownloaded(uri: Uri)
        fun onFailed(urlString: String)
    }

    var listener: Listener? = null

    private var downloadId: Long? = null
    private var urlString: String? = null

    fun start(context: Context, url: String) {
        // Starting cancels any download still tracked, so only the newest id is ever matched.
        stop(context)
        val request = DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).lastPathSegment ?: "download")
        urlString = url
        downloadId = manager(context).enqueue(request)
    }

    /**
     * 実行中のダウンロードを取り消す.
     */
    fun stop(context: Context) {
        downloadId?.let { manager(context).remove(it) }
        downloadId = null
    }

    /**
     * このダウンロードの完了を受けてlistenerに成功(保存先のUri)か失敗を知らせるレシーバー.
     */
    fun makeReceiver(): BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Broadcasts for other downloads, or those arriving after stop cleared the id, are
            // ignored.
            if (id != downloadId) return
            downloadId = null
            val manager = manager(context)
            // A null cursor, an empty result or any status other than successful counts as
            // failure.
            val succeeded = manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
                cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
            } ?: false
            val uri = if (succeeded) manager.getUriForDownloadedFile(id) else null
            if (uri != null) listener?.onDownloaded(uri) else listener?.onFailed(urlString ?: "")
        }
    }

    private fun manager(context: Context) = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
