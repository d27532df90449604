/*
 * Displays one cell meeting report and lets the user edit it or open its material. The caller's
 * report travels in an intent extra, is read by buildParameters and handed to the view model
 * through Koin. Navigation events posted by the view model reach handleNavigation. An edit opens
 * the register screen with request code 99. Its result returns through onActivityResult to
 * handleEditResult, which stores the new report and marks it edited, so onBackPressed can pass it
 * back to the caller.
 */
package br.com.velrerix.presentation.cell.management.report.detail

import viewbinding.viewBinding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.GridLayoutManager

import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity

import app.databinding.ReportCellMeetingDetailActivityBinding


import snackbar.SnackbarUtils

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Shows one cell meeting report, passed in through the "br.com.velrerix.meeting_report" extra, and
 * hands the edited report back to the caller on back press.
 */
class ReportCellMeetingDetailActivity : BaseActivity() {
    val binding: ReportCellMeetingDetailActivityBinding by viewBinding(LayoutIds.report_cell_meeting_detail_activity)

    /**
     * Koin creates this lazily on first access in onCreate, when the intent is available, passing
     * the report from the extra as the constructor parameter.
     */
    val viewModel: ReportCellMeetingDetailViewModel by viewModel { buildParameters(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vm = viewModel
        // Lets LiveData used in the layout expressions refresh the views as the report or
        // navigation changes.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // The title is computed once here from the report value present at creation.
        setupToolbar()
        setupRecyclers()
        observeNavigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 99 is the request code used when opening the report edition
        if (requestCode == 99) {
            // Canceled or failed edits leave the shown report and the edited flag untouched.
            if (resultCode == Activity.RESULT_OK) handleEditResult(data)
        }
    }

    override fun onBackPressed() {
        val report = viewModel.report.value

        // Without an edit, no result is set and the caller gets the default RESULT_CANCELED.
        if (viewModel.edited && report != null) {
            val intent = Intent().run {
                putExtra("br.com.velrerix.meeting_report", report)
                return@run this
            }

            // Must come before super.onBackPressed, which finishes the activity and delivers
            // whatever result is set by then.
            setResult(Activity.RESULT_OK, intent)
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(this) {
            handleNavigation(this, it)
        }
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar.toolbar)

        val report = viewModel.report.value
        // A null report falls to the canceled branch; for example, canceled = true gives the
        // canceled title filled with meetingDateFormatted.
        val title = if (report != null && !report.canceled) {
            getString(StringIds.report_cell_meeting_detail_normal_toolbar_title, viewModel.report.value?.meetingDateFormatted)
        } else {
            getString(StringIds.report_cell_meeting_detail_canceled_toolbar_title, viewModel.report.value?.meetingDateFormatted)
        }

        setTitle(title)
    }

    fun handleEditResult(intent: Intent?) {
        // A null intent or a missing extra skips both the snackbar and the save.
        val reportCellMeetingUI = intent?.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")

        reportCellMeetingUI?.let {
            SnackbarUtils.show(applicationContext, binding.root, StringIds.report_cell_meeting_register_edit_success)
            viewModel.saveEditedReport(reportCellMeetingUI)
        }
    }

    fun setupRecyclers() {
        // Each RecyclerView needs its own LayoutManager instance, since one manager can be
        // attached to a single RecyclerView; both lay members out in two columns.
        val manager = GridLayoutManager(this, 2)
        val anotherManager = GridLayoutManager(this, 2)

        binding.membersPresent.run {
            layoutManager = manager
            // The adapters start empty; their items arrive through bindItems.
            adapter = ReportCellMeetingMemberAdapter()
        }

        binding.membersAbsent.run {
            layoutManager = anotherManager
            adapter = ReportCellMeetingMemberAdapter()
        }
    }

    companion object {
        /**
         * The report comes back to the caller's onActivityResult under the given requestCode when
         * it was edited.
         */
        fun start(activity: Activity, requestCode: Int, reportCellMeetingUI: ReportCellMeetingUI) {
            val intent = Intent(activity, ReportCellMeetingDetailActivity::class.java).apply {
                putExtra("br.com.velrerix.meeting_report", reportCellMeetingUI)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The navigation LiveData starts as IDLE, so the first observed value lands in the else
         * branch and does nothing; null does the same.
         */
        private fun handleNavigation(activity: ReportCellMeetingDetailActivity, navigationOption: ReportCellMeetingDetailNavigationOption?) {
            when (navigationOption) {
                // Goes through onBackPressed so an edited report is still returned to the caller.
                ReportCellMeetingDetailNavigationOption.BACK -> activity.onBackPressed()
                ReportCellMeetingDetailNavigationOption.EDIT_REPORT -> {
                    // Without a report nothing is opened.
                    val report = activity.viewModel.report.value ?: return

                    ReportCellMeetingRegisterActivity.startWithReport(
                        activity,
                        99,
                        report
                    )
                }
                ReportCellMeetingDetailNavigationOption.VIEW_MATERIAL -> {
                    // Throws if the report or its material is missing; the material is read from its
                    // resource URI.
                    MaterialCellDetailActivity.launchWithResourceUri(
                        activity,
                        "/api/v1/cell_materials/${activity.viewModel.report.value?.material?.id!!}/",
                        activity.viewModel.report.value?.cellName.orEmpty()
                    )
                }
                else -> {}
            }
        }

        private fun buildParameters(activity: ReportCellMeetingDetailActivity): ParametersHolder {
            // A missing extra, or one of another type, yields null, which the view model accepts.
            val reportCellMeetingUI = activity.intent.getParcelableExtra<Parcelable>("br.com.velrerix.meeting_report") as? ReportCellMeetingUI

            return parametersOf(reportCellMeetingUI)
        }
    }
}
