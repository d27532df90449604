/*
 * Resolves the target file and returns at once when it already exists and overwriting is off.
 * Otherwise it fetches the URL on a new single-thread executor using the shared OkHttp client. The
 * body is written to a side file and renamed into place, and the outcome is posted back through a
 * main-looper Handler.
 */
package br.com.velrerix.presentation.utils.management.download_file

import android.app.Activity
import android.os.Handler
import android.os.Looper
import br.com.velrerix.domain.model.download.DownloadFile
import listeners.DownloadFileListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Downloads files into [folder] under the app's files, off the main thread, and tells [listener]
 * on the main thread how it ended; with [overwrite] false a file already saved is kept and counts
 * as done.
 */
class DownloadFileManagement(
    private val activity: Activity,
    private val listener: DownloadFileListener,
    private val folder: String,
    private val overwrite: Boolean,
) {
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(downloadFile: DownloadFile) {
        // Falls back to internal storage when the external files directory is unavailable. folder
        // is joined by plain concatenation, so "docs/" with "a.pdf" gives docs/a.pdf, but "docs"
        // gives docsa.pdf.
        val target = File(activity.getExternalFilesDir(null) ?: activity.filesDir, folder + downloadFile.fileName)
        // This shortcut calls the listener synchronously on the caller's thread.
        if (target.exists() && !overwrite) {
            listener.onDownloadCompleted()
            return
        }
        Executors.newSingleThreadExecutor().execute {
            val saved = runCatching {
                client.newCall(Request.Builder().url(downloadFile.url).build()).execute().use { response ->
                    check(response.isSuccessful) { "download failed: ${response.code}" }
                    target.parentFile?.mkdirs()
                    val part = File(target.path + ".part")
                    part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                    check(part.renameTo(target)) { "download failed: could not save file" }
                }
            }.isSuccess
            mainHandler.post { if (saved) listener.onDownloadCompleted() else listener.onDownloadFailed() }
        }
    }
}
