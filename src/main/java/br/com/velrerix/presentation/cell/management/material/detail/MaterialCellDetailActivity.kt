/*
 * Shows a cell material's HTML text and downloads its PDF through the system DownloadManager, then
 * opens it in a PDF viewer. The view model drives the flow with navigation options:
 * MATERIAL_DOWNLOAD_PROCESSING leads to startDownload, which reopens an already saved file or
 * shows the loading dialog and enqueues a download. The completion broadcast reaches
 * downloadReceiver, which checks the status and sends PROCESSED or ERROR back through the view
 * model, and either one cancels the dialog. filePattern, filePath, downloadId and
 * mDownloadingDialog are shared across these steps. onCreate must set filePattern and build the
 * dialog before any download starts.
 */
package br.com.velrerix.presentation.cell.management.material.detail

import viewbinding.viewBinding

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.colorResource
import androidx.core.content.FileProvider
import br.com.velrerix.R
import app.databinding.MaterialCellDetailActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.uids.widgets.web_view.CircularFontFamily
import dialog.LoadingDialog
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissions.dispatcher.PermissionRequest
import dialog.DialogUtils
import snackbar.SnackbarUtils
import messages.MessageUtils
import widgets.HtmlText

class MaterialCellDetailActivity : BaseActivity() {
    private val binding by viewBinding<MaterialCellDetailActivityBinding>(
        R.layout.material_cell_detail_activity,
    )

    /**
     * The view model gets three intent extras in this order: material, resource URI and cell name.
     * The material is null when the screen is opened through launchWithResourceUri, which does not
     * put that extra.
     */
    private val viewModel: MaterialCellDetailViewModel by viewModel {
        parametersOf(
            intent.getParcelableExtra<MaterialCellUI>(KEY_EXTRA_MATERIAL),
            intent.getStringExtra(KEY_EXTRA_RESOURCE_URI),
            intent.getStringExtra(KEY_EXTRA_CELL_NAME),
        )
    }

    // Path of a downloaded material; %s is replaced by the file name
    private lateinit var filePattern: String
    /**
     * Set by startDownload just before enqueueing and read by downloadReceiver to build the
     * content URI, so it holds only the most recent download's path.
     */
    private var filePath: String = ""
    /**
     * Stays 0 until a download is enqueued; downloadReceiver ignores every completion broadcast
     * whose id differs from this one.
     */
    private var downloadId: Long = 0

    /**
     * Built once in onCreate, shown by startDownload, and cancelled when navigation reports
     * MATERIAL_DOWNLOAD_PROCESSED or MATERIAL_DOWNLOAD_ERROR.
     */
    private lateinit var mDownloadingDialog: LoadingDialog

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the permissions dispatcher, which then runs startDownload or the
        // denial callbacks below.
        MaterialCellDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        setupToolbar(toolbar)
        // The title starts from the cell name; observeTitle replaces it whenever the view model's
        // title emits.
        title = getString(R.string.material_cell_detail_toolbar_title, viewModel.cellName())
    }

    fun showReadPermissionDenied() {
        MessageUtils.showMessage(this, getString(R.string.request_permission_read_external_storage_denied))
    }

    fun showReadPermissionNeverAsk() {
        MessageUtils.showMessage(this, getString(R.string.request_permission_read_external_storage_never_ask))
    }

    /**
     * The No button cancels the pending request, and Yes lets it proceed to the system permission
     * prompt.
     */
    fun showPermissionRationale(request: PermissionRequest) {
        DialogUtils
            .buildConfirmDialog(
                this,
                getString(R.string.label_confirm),
                getString(R.string.request_permission_read_external_storage_rationale),
                { dialog, _ -> cancelPermissionRequest(request, dialog) },
                getString(R.string.label_no),
                { dialog, _ -> confirmPermissionRequest(request, dialog) },
                getString(R.string.label_yes),
            ).show()
    }

    private fun cancelPermissionRequest(
        request: PermissionRequest,
        dialog: DialogInterface,
    ) {
        // Each handler dismisses the dialog first so it does not stay on screen behind the system
        // prompt.
        dialog.dismiss()
        request.cancel()
    }

    private fun confirmPermissionRequest(
        request: PermissionRequest,
        dialog: DialogInterface,
    ) {
        dialog.dismiss()
        request.proceed()
    }

    private fun openPdf(pdfUri: Uri) {
        try {
            val intent =
                Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(pdfUri, "application/pdf")
                    // The URI points into app-specific storage, so the viewer needs this grant to
                    // read it.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

            // A chooser is used, and if no app can handle a PDF, the catch below shows a message
            // instead of letting the exception escape.
            startActivity(Intent.createChooser(intent, getString(R.string.material_cell_detail_download_file_complete_open_pdf)))
        } catch (ex: ActivityNotFoundException) {
            val errorMessage = getString(R.string.material_cell_detail_download_file_complete_no_pdf_reader)
            MessageUtils.showMessage(this, errorMessage)
        }
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(this) { navigationOption ->
            when (navigationOption) {
                MaterialCellDetailNavigationOption.BACK -> super.onBackPressed()
                MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSING -> {
                    // A download starts only when the material has loaded successfully; otherwise
                    // the event is dropped, which also keeps the cast in startDownload from seeing
                    // missing data.
                    if (viewModel.materialCell.value?.status == Status.SUCCESS) {
                        // From API 33 the download starts directly; below that the dispatcher
                        // checks the storage permission first and calls startDownload only once it
                        // is granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            startDownload()
                        } else {
                            MaterialCellDetailActivityPermissionsDispatcher.startDownloadWithPermissionCheck(this)
                        }
                    }
                }
                // Both end states only dismiss the loading dialog; opening the file is handled
                // where the event is sent.
                MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED -> mDownloadingDialog.cancel()
                MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_ERROR -> mDownloadingDialog.cancel()
                else -> return@observe
            }
        }
    }

    /**
     * The dialog is built here but not shown, and it cannot be cancelled, so the user cannot
     * dismiss it while the download runs.
     */
    fun showLoadingDialog() {
        mDownloadingDialog =
            LoadingDialog
                .Builder(this)
                .setCancelable(false)
                .setTitleAndSubtitle(
                    R.string.material_cell_detail_download_file_loading_title,
                    R.string.material_cell_detail_download_file_loading_subtitle,
                ).build()
    }

    fun startDownload() {
        // A file saved under the same name is opened again instead of being downloaded a second
        // time.
        if (tryOpenExistingFile()) {
            return
        }

        val materialCellUI = viewModel.materialCell.value?.data as MaterialCellUI

        mDownloadingDialog.show()

        // For example, with the pattern "<documents dir>/Material_de_Célula/%s" and a last URI
        // segment of "guide.pdf", the file is saved to "<documents
        // dir>/Material_de_Célula/guide.pdf". tryOpenExistingFile builds the same path, so a later
        // tap finds this file.
        filePath = String.format(filePattern, materialCellUI.lastUriSegment())
        val file = File(filePath)
        val request =
            DownloadManager
                .Request(
                    Uri.parse(materialCellUI.fileUri ?: ""),
                ).setTitle("Material de Célula")
                .setDescription("Download")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationUri(Uri.fromFile(file))
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // enqueue returns the id that downloadReceiver compares against the broadcast's id.
        downloadId = downloadManager.enqueue(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        setupToolbar()

        observeNavigation()

        showLoadingDialog()

        observeTitle()

        binding.webViewCompose.setContent {
            RenderContent()
        }

        // The pattern is the app's external documents directory plus FOLDER_NAME and a %s
        // placeholder for the file name.
        filePattern =
            applicationContext
                .getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                ?.absolutePath + "$FOLDER_NAME/" + "%s"

        // The receiver is paired with unregisterReceiver in onDestroy, so completions are only
        // heard while this activity exists.
        registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
    }

    fun observeTitle() {
        viewModel.title.observe(this) {
            title = it
        }
    }

    private val downloadReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // -1 is the fallback when the broadcast carries no id, and it never matches an id
                // stored after an enqueue.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (downloadId == id) {
                    // The completion broadcast alone does not say whether the download succeeded,
                    // so the status is queried before the file is opened.
                    if (!isDownloadSuccessful(id)) {
                        viewModel.navigate(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_ERROR)
                        return
                    }
                    SnackbarUtils.show(
                        applicationContext,
                        binding.root,
                        R.string.material_cell_detail_download_file_success,
                    )

                    val file = File(filePath)
                    // AUTHORITY must match a FileProvider declared for this app, or getUriForFile
                    // fails.
                    val fileUri = FileProvider.getUriForFile(applicationContext, AUTHORITY, file)

                    // Sending PROCESSED before openPdf dismisses the loading dialog before the
                    // chooser appears.
                    viewModel.navigate(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED)

                    openPdf(fileUri)
                }
            }
        }

    private fun isDownloadSuccessful(id: Long): Boolean {
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Queries only this id, and use closes the cursor. The result is false when the query
        // returns null, has no rows, lacks the status column or has a status other than
        // successful.
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                return index >= 0 && cursor.getInt(index) == DownloadManager.STATUS_SUCCESSFUL
            }
        }
        return false
    }

    /**
     * Uses the same path formula as startDownload. When the file exists, it reports PROCESSED and
     * opens the file, so the download is skipped.
     */
    fun tryOpenExistingFile(): Boolean {
        val materialCellUI = viewModel.materialCell.value?.data as MaterialCellUI
        val file = File(String.format(filePattern, materialCellUI.lastUriSegment()))

        return if (file.exists()) {
            val fileUri = FileProvider.getUriForFile(applicationContext, AUTHORITY, file)

            viewModel.navigate(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED)

            openPdf(fileUri)

            true
        } else {
            false
        }
    }

    /**
     * Recomposes whenever materialCell changes and renders HTML only for a successful load with
     * non-empty text; every other state renders nothing.
     */
    @Composable
    private fun RenderContent() {
        val materialCell = viewModel.materialCell.observeAsState()

        materialCell.value?.let {
            if (it.status == Status.SUCCESS && it.data != null) {
                (it.data as? MaterialCellUI)
                    ?.text
                    .orEmpty()
                    .takeIf { text -> text.isNotEmpty() }
                    ?.let { text ->
                        HtmlText(
                            text = text,
                            fontFamily = CircularFontFamily.Book,
                            color = colorResource(R.color.on_background_variant),
                        )
                    }
            }
        }
    }

    companion object {
        private const val KEY_EXTRA_MATERIAL = "br.com.velrerix.cell_material"
        private const val KEY_EXTRA_RESOURCE_URI = "br.com.velrerix.cell_material_resource_uri"
        private const val KEY_EXTRA_CELL_NAME = "br.com.velrerix.cell_material_cell_name"
        private const val FOLDER_NAME = "/Material_de_Célula"
        private const val AUTHORITY = "br.com.velrerix.fetodosdelcastilho.provider"

        /**
         * Passes the material itself and its reference as the resource URI, so the view model gets
         * all three parameters.
         */
        fun launch(
            activity: Activity,
            materialCellUI: MaterialCellUI,
            cellName: String,
        ) {
            val intent =
                Intent(activity, MaterialCellDetailActivity::class.java).apply {
                    putExtra(KEY_EXTRA_MATERIAL, materialCellUI)
                    putExtra(KEY_EXTRA_RESOURCE_URI, materialCellUI.reference)
                    putExtra(KEY_EXTRA_CELL_NAME, cellName)
                }
            activity.startActivity(intent)
        }

        /**
         * Puts only the resource URI and the cell name, so the material parameter reaches the view
         * model as null.
         */
        fun launchWithResourceUri(
            activity: Activity,
            materialResourceUri: String,
            cellName: String,
        ) {
            val intent =
                Intent(activity, MaterialCellDetailActivity::class.java).apply {
                    putExtra(KEY_EXTRA_RESOURCE_URI, materialResourceUri)
                    putExtra(KEY_EXTRA_RESOURCE_URI, materialResourceUri)
                    putExtra(KEY_EXTRA_CELL_NAME, cellName)
                }
            activity.startActivity(intent)
        }
    }
}
