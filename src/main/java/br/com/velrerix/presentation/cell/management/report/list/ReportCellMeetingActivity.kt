/*
 * The view model is made from the intent's cell id, name and tab ordinal, and it owns each tab's
 * pages and paging meta. The activity only wires the tab buttons, the endless scroll and the
 * adapter to it. Every publish of meetings is appended, so the adapter is cleared before a tab's
 * whole cache is shown again. The position of the meeting opened last is remembered, and a
 * returned meeting is written back there before the tab is redrawn.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReportCellMeetingActivityBinding
import app.livedata.EventObserver
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.components.CategoryClickEvent
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelActivity
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailActivity
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagination.EndlessScrollListener
import viewbinding.viewBinding

/**
 * A cell's meetings in three tabs (all, pending, filled): a pending meeting opens its report
 * register, another its detail; what those screens hand back updates the tabs.
 */
class ReportCellMeetingActivity : BaseActivity() {

    private val binding by viewBinding<ReportCellMeetingActivityBinding>(LayoutIds.report_cell_meeting_activity)
    /**
     * Missing extras fall back to id 0, an empty name and ordinal 0, which is ALL.
     */
    private val viewModel by viewModel<ReportCellMeetingViewModel> {
        parametersOf(
            intent.getLongExtra(EXTRA_CELL_ID, 0),
            intent.getStringExtra(EXTRA_CELL_NAME).orEmpty(),
            intent.getIntExtra(EXTRA_CATEGORY, 0),
        )
    }
    private val adapter = ReportCellMeetingAdapter(::openMeeting, ::cancelMeeting)
    /**
     * Stays -1 until a meeting has been opened. updateMeeting gets it together with the returned
     * meeting.
     */
    private var openedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        title = viewModel.mCellName

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerMeetings.layoutManager = layoutManager
        binding.recyclerMeetings.adapter = adapter
        binding.recyclerMeetings.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // More is asked for only when the selected tab's meta has a non-blank next, so the
                // last page ends the paging.
                if (!viewModel.selectedMeta.next.isNullOrBlank()) viewModel.loadCellMeetings()
            }
        })

        binding.categoryButtonView.setOnClickListener { event: CategoryClickEvent -> viewModel.selectCategory(event.id) }
        viewModel.categoryTabsLiveData.observe(this) { (tabs, selected) -> binding.categoryButtonView.setCategories(tabs, selected) }
        viewModel.selectedCategoryLiveData.observe(this) { showSelectedCategory() }
        viewModel.meetingListLiveData.observe(this) { adapter.appendMeetings(it.items) }
        viewModel.loadingLiveData.observe(this, EventObserver { if (it) binding.progressMeetings.visible() else binding.progressMeetings.gone() })
        // The bar is hidden here too, so a failed load does not leave it showing.
        viewModel.errorLiveData.observe(this, EventObserver {
            binding.progressMeetings.gone()
            MessageUtils.showMessage(this, getString(StringIds.report_cell_meeting_msg_loading_error))
        })
    }

    /**
     * A tab not loaded yet asks for its first page; one loaded before shows its cache.
     */
    private fun showSelectedCategory() {
        adapter.clear()
        // An offset of 0 marks the not-yet-loaded case.
        if (viewModel.selectedMeta.offset == 0L) {
            viewModel.showLoading()
            viewModel.loadCellMeetings()
        } else {
            viewModel.publishMeetings()
        }
    }

    private fun openMeeting(meeting: ReportCellMeetingUI, index: Int) {
        openedIndex = index
        // Pending meetings go to the register and the others to the detail. Both use
        // REQUEST_MEETING, so their result comes back to onActivityResult.
        if (meeting.isPending) ReportCellMeetingRegisterActivity.startWithReport(this, REQUEST_MEETING, meeting)
        else ReportCellMeetingDetailActivity.start(this, REQUEST_MEETING, meeting)
    }

    private fun cancelMeeting(meeting: ReportCellMeetingUI, index: Int) {
        openedIndex = index
        ReportCellMeetingCancelActivity.start(this, REQUEST_MEETING, meeting)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val meeting = data?.getParcelableExtra<ReportCellMeetingUI>(EXTRA_MEETING)
        // Only a RESULT_OK that carries a meeting changes the list. A cancelled or empty return
        // leaves the tabs untouched.
        if (requestCode == REQUEST_MEETING && resultCode == Activity.RESULT_OK && meeting != null) {
            viewModel.updateMeeting(meeting, openedIndex)
            // Clearing first keeps the republished cache from being appended after the rows
            // already shown.
            adapter.clear()
            viewModel.publishMeetings()
        }
    }

    companion object {
        private const val EXTRA_CELL_ID = "br.com.velrerix.cell_id"
        private const val EXTRA_CELL_NAME = "br.com.velrerix.cell_name"
        private const val EXTRA_CATEGORY = "br.com.velrerix.report_category"
        private const val EXTRA_MEETING = "br.com.velrerix.meeting_report"
        /**
         * One request code serves the register, detail and cancel screens, since each returns the
         * meeting it changed under EXTRA_MEETING.
         */
        private const val REQUEST_MEETING = 100

        /**
         * The tab travels as its ordinal: PENDING is sent as 1 and read back as 1.
         */
        fun start(activity: Activity, cellId: Long, cellName: String, category: ReportCellMeetingCategoryUI) {
            activity.startActivity(
                Intent(activity, ReportCellMeetingActivity::class.java)
                    .putExtra(EXTRA_CELL_ID, cellId)
                    .putExtra(EXTRA_CELL_NAME, cellName)
                    .putExtra(EXTRA_CATEGORY, category.ordinal),
            )
        }
    }
}
