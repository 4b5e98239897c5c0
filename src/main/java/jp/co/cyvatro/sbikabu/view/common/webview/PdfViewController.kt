/*
 * Shows a PDF fetched from a URL in a sub-screen. loadRequest cancels any running download,
 * creates a fresh BroadcastReceiver from the FileDownloader and registers it for the system's
 * download-complete broadcast before starting the download. The downloader listener then either
 * loads the finished file into the PDFView or shows a retry alert. The receiver field records
 * whether a download is in progress: every path that ends loading unregisters it and sets it back
 * to null.
 */
package jp.co.cyvatro.sbikabu.view.common.webview

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.ProgressBar

import butterknife.BindView

import com.github.barteksc.pdfviewer.PDFView

import corelib.ios.IBAction
import corelib.ios.URLRequest
import corelib.ios.setGone
import corelib.util.AlertUtils
import corelib.util.FileDownloader
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentPdfBinding
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController

class PdfViewController : BaseViewController() {

    ////////////////////////////////////////////////////////////////////////////////
    //  Information
    ////////////////////////////////////////////////////////////////////////////////

    @BindView(R.id.pdf_view)
    lateinit var pdfView: PDFView

    @BindView(R.id.indicator_view)
    lateinit var indicatorView: ProgressBar

    // status
    private val downloader: FileDownloader = FileDownloader()

    /**
     * Last request passed to loadRequest; the header's reload button sends it through loadRequest
     * again.
     */
    private var request: URLRequest? = null

    init {
        // The listener is set once at construction and reused for every download this controller
        // starts.
        downloader.listener = object : FileDownloader.Listener {
            override fun onDownloaded(uri: Uri) {
                indicatorView.setGone(true)
                // Unregisters and clears the receiver before loading the file, so a later
                // stopLoading sees null and does not unregister it a second time.
                receiver?.let {
                    activity.unregisterReceiver(it)
                    receiver = null
                }
                pdfView.fromUri(uri).load()
            }
            override fun onFailed(urlString: String) {
                stopLoading()
                // Retry rebuilds a request from the failed URL string alone, so any other fields
                // of the original request are not carried over.
                AlertUtils.show("エラー", AppMessage.getInstance().get("E_0002"), "再読み込み", {
                    loadRequest(URLRequestBuilder().url(urlString).build())
                }, "キャンセル")
            }
        }
    }

    fun setup(title: String?) {
        headerView?.title = title
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // bind element
        val binding = bind() as FragmentPdfBinding?
        binding?.controller = this

        // reload button
        headerView?.rightButtonTapped = {
            loadRequest(request)
        }
    }

    override fun stop() {
        super.stop()

        // stop pdf loading
        stopLoading()
    }

    @IBAction
    fun actionCloseButton(sender: View) {
        ViewService.instance.removeSubScreen()
    }

    fun clear() {
        pdfView.recycle()
        pdfView.invalidate()
    }

    fun loadRequest(request: URLRequest?) {
        stopLoading()
        this.request = request
        // A new receiver is made for each load; stopLoading on the line above has already released
        // the previous one.
        receiver = downloader.makeReceiver()
        startLoading()
    }

    /**
     * PDFファイル読み込み開始
     */
    private fun startLoading() {

        val url = request?.url

        // Nothing is shown or registered when the request or its URL is null.
        if (receiver != null && url != null) {
            indicatorView.setGone(false)
            activity.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            downloader.start(activity, url)
        }
    }

    /**
     * 読み込み停止
     */
    fun stopLoading() {
        // A null receiver means no download is running, so repeated stop calls do nothing.
        if (receiver != null) {
            indicatorView.setGone(true)
            downloader.stop(activity)
            activity.unregisterReceiver(receiver)
            receiver = null
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    //  Broadcast Receiver delegate
    ////////////////////////////////////////////////////////////////////////////////

    var receiver: BroadcastReceiver? = null

}
