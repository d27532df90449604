/*
 * Runs the screen for cancelling a cell meeting report, which another screen opens for a result
 * with a ReportCellMeetingUI extra. Koin passes that meeting to the view model, and the view model
 * is bound to the layout. The screen fills the reason dropdown from the model's reasonOptions and
 * reacts to each navigationOption state. It shows the loading dialog, shows an error, leaves, or
 * returns the updated meeting with RESULT_OK. onCreate must build the dialog before it observes
 * navigation, because the handler uses the lateinit dialog.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import viewbinding.viewBinding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ArrayAdapter
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import app.databinding.ReportCellMeetingCancelActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import dialog.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import messages.MessageUtils

class ReportCellMeetingCancelActivity : BaseActivity() {
    companion object {
        /**
         * One key serves both ways: the incoming meeting and the updated meeting in the result
         * intent, so the caller reads the result under the same name.
         */
        private const val EXTRA_MEETING = "br.com.velrerix.meeting_report"

        fun start(
            activity: Activity,
            requestCode: Int,
            reportCellMeetingUI: ReportCellMeetingUI,
        ) {
            val intent =
                Intent(
                    activity,
                    ReportCellMeetingCancelActivity::class.java,
                ).also {
                    it.putExtra(EXTRA_MEETING, reportCellMeetingUI)
                }

            // The caller gets RESULT_OK with this requestCode only through finishWithResult; BACK
            // leaves with the default RESULT_CANCELED.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var mLoadingDialog: LoadingDialog

    private val binding by viewBinding<ReportCellMeetingCancelActivityBinding>(LayoutIds.report_cell_meeting_cancel_activity)
    /**
     * Koin creates the view model lazily on first access, with the meeting from createParameters
     * as its only parameter.
     */
    private val viewModel by viewModel<ReportCellMeetingCancelViewModel> { createParameters() }

    private fun createParameters(): ParametersHolder {
        return parametersOf(
            intent.getParcelableExtra<Parcelable>(EXTRA_MEETING) as? ReportCellMeetingUI,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // A lifecycle owner lets the LiveData used in layout expressions push updates to the
        // views.
        binding.lifecycleOwner = this
        setupToolbar()
        // This must run before observeNavigation. The dialog is lateinit, so any non-IDLE state
        // reaching the handler first would throw UninitializedPropertyAccessException.
        setupLoadingDialog()
        observeReasonItems()
        observeNavigation()
    }

    private fun setupToolbar() {
        val toolbar = binding.layoutToolbar.toolbar
        setupToolbar(toolbar)

        val uiState = viewModel.uiState.value
        // The title is read once here, so later changes to uiState do not update it.
        title = getString(StringIds.report_cell_meeting_cancel_toolbar_title, uiState?.title)
    }

    private fun setupLoadingDialog() {
        mLoadingDialog =
            LoadingDialog
                .Builder(this)
                .setCancelable(false)
                .setTitleAndSubtitle(
                    StringIds.report_cell_meeting_cancel_sending_cancel_title_request,
                    StringIds.report_cell_meeting_cancel_sending_cancel_subtitle_request,
                ).build()
    }

    private fun observeReasonItems() {
        viewModel.model.reasonOptions.observe(this) {
            setupReasonAdapter(it)
        }
    }

    /**
     * Each emission of reasonOptions replaces the adapter, and the list keeps the CancelReason
     * enum order.
     */
    private fun setupReasonAdapter(reasons: List<String>) {
        val adapter =
            ArrayAdapter(
                applicationContext,
                LayoutIds.report_cell_meeting_cancel_autocomplete_textview_item,
                reasons,
            )

        binding.autocompleteReason.apply {
            this.setAdapter(adapter)
            this.setListSelection(0)
        }
    }

    private fun observeNavigation() {
        viewModel.navigationOption.observe(this) {
            handleNavigation(it)
        }
    }

    private fun handleNavigation(navigationOption: ReportCellMeetingCancelNavigationOption?) {
        // The initial IDLE state and a null value both fall into the empty else branch.
        when (navigationOption) {
            ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING -> {
                mLoadingDialog.show()
            }
            ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_ERROR -> {
                // The loading dialog closes first and the screen stays open, so the user can try
                // again.
                mLoadingDialog.cancel()
                showCancelError()
            }
            // finishWithResult leaves the screen itself.
            ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSED -> {
                mLoadingDialog.cancel()
                finishWithResult()
            }
            ReportCellMeetingCancelNavigationOption.BACK -> {
                // Leaving here sets no result.
                super.onBackPressed()
            }
            else -> {}
        }
    }

    private fun showCancelError() {
        val errorText = getString(StringIds.report_cell_meeting_cancel_fail)
        MessageUtils.showMessage(this, errorText)
    }

    private fun finishWithResult() {
        val intent =
            Intent().apply {
                // The view model posts the updated uiState before PROCESSED, so this value is the
                // copy marked canceled, with the reason fields filled.
                this.putExtra(EXTRA_MEETING, viewModel.uiState.value)
            }

        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}
