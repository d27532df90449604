/*
 * Runs a three-step screen (participants, visitors, observations) for filling in and sending a
 * cell meeting report. The view model gets the report and its id from the launching intent and
 * exposes three LiveData streams that the activity observes: the report itself, one-shot
 * navigation events and the send state. Navigation events open the add-member or search-member
 * screens for a result, and a member returned from either goes to the view model through
 * addMember. The pager and the step indicator are kept on the same position. A successful send
 * closes the screen with the saved report as its result, while a back press first asks for
 * confirmation.
 */
package br.com.velrerix.presentation.cell.management.report.register

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.viewpager.widget.ViewPager
import viewbinding.viewBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import app.databinding.ReportCellMeetingRegisterActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberActivity
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberActivity
import br.com.velrerix.presentation.model.Status
import dialogs.AlertDialogCompat
import dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.ui.Response
import snackbar.SnackbarHelper

class ReportCellMeetingRegisterActivity : BaseActivity() {
    private val binding: ReportCellMeetingRegisterActivityBinding by viewBinding(
        LayoutIds.report_cell_meeting_register_activity
    )

    /**
     * Koin creates the view model lazily on first access, passing the parameters built from the
     * intent by buildViewModelParams.
     */
    private val viewModel: ReportCellMeetingRegisterViewModel by viewModel {
        ReportCellMeetingRegisterActivity.buildViewModelParams(this)
    }

    /**
     * Assigned in setupPageAdapter during onCreate and never cleared.
     */
    private var pagerAdapter: ReportCellMeetingRegisterPagerAdapter? = null

    /**
     * Must be built before the first sendReportState emission, because handleSendState calls show
     * and cancel on it; onCreate runs setupLoadingDialog before observeSendState for that reason.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    /**
     * Both request codes handle a result the same way. A missing extra, or one of another type,
     * makes the safe cast yield null, and the result is then ignored. A missing status string
     * becomes empty through orEmpty before it reaches addMember and showAddedMessage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_ADD_MEMBER -> {
                if (resultCode == Activity.RESULT_OK) {
                    val member = data?.getParcelableExtra<Parcelable>(EXTRA_MEMBER) as? ReportCellMeetingRegisterCellMemberUI
                    member?.let {
                        val memberStatus = data?.getStringExtra(EXTRA_MEMBER_STATUS).orEmpty()
                        viewModel.addMember(it, memberStatus)
                        showAddedMessage(memberStatus)
                    }
                }
            }

            REQUEST_SEARCH_MEMBER -> {
                if (resultCode == Activity.RESULT_OK) {
                    val member = data?.getParcelableExtra<Parcelable>(EXTRA_MEMBER) as? ReportCellMeetingRegisterCellMemberUI
                    member?.let {
                        val memberStatus = data?.getStringExtra(EXTRA_MEMBER_STATUS).orEmpty()
                        viewModel.addMember(it, memberStatus)
                        showAddedMessage(memberStatus)
                    }
                }
            }
        }
    }

    /**
     * The screen is not left directly; only the dialog's positive button calls the parent's back
     * handling.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup comes before the observers, so the loading dialog, pager and steps exist when the
        // first LiveData values arrive.
        binding.apply {
            executePendingBindings()

            lifecycleOwner = this@ReportCellMeetingRegisterActivity
            viewModel = this@ReportCellMeetingRegisterActivity.viewModel

            setupToolbar()
            setupPageAdapter()
            setupLoadingDialog()
            setupSteps()

            observeMeetingReport()
            observeNavigation()
            observeSendState()
        }
    }

    private fun setupLoadingDialog() {
        mLoadingDialog = LoadingDialog.Builder(this)
            .setCancelable(false)
            .setTitleAndSubtitle(
                StringIds.report_cell_meeting_register_send_report_title_request,
                StringIds.report_cell_meeting_register_send_report_subtitle_request
            )
            .build()
    }

    /**
     * The label order gives each step index that selectStep and steps.go use, so it has to match
     * the page order of the pager.
     */
    private fun setupSteps() {
        binding.steps.setSteps(
            mutableListOf<String>().apply {
                add(getString(StringIds.report_cell_meeting_register_participants_title))
                add(getString(StringIds.report_cell_meeting_register_visitors_title))
                add(getString(StringIds.report_cell_meeting_register_observations_title))
            }
        )
        // Taps on the indicator go through selectStep, which only allows moving backwards.
        binding.steps.setOnStepClickListener { position ->
            selectStep(position)
        }
    }

    /**
     * The adapter's fragments report their own position through onNextClick and onBackClick, which
     * turn it into the target page.
     */
    private fun setupPageAdapter() {
        pagerAdapter = ReportCellMeetingRegisterPagerAdapter(
            supportFragmentManager,
            onNextClick = ::onNextClick,
            onBackClick = ::onBackClick
        )

        binding.viewPager.apply {
            adapter = pagerAdapter
            setPagingEnabled(true)

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) { }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) { }

                // Keeps the indicator in step when the user swipes instead of using the buttons.
                override fun onPageSelected(position: Int) {
                    binding.steps.go(position, true)
                }
            })
        }
    }

    private fun showExitDialog() {
        AlertDialogCompat.AlertDialogBuilderCompat(this)
            .setCancelable(true)
            .setTitleAndSubtitle(
                StringIds.report_cell_meeting_register_title_dialog,
                StringIds.report_cell_meeting_register_subtitle_dialog
            )
            .setPositiveButton(
                getString(StringIds.report_cell_meeting_register_positive_button_dialog)
            ) { dialog, _ -> onPositiveExitClick(dialog) }
            .setNegativeButton(
                getString(StringIds.report_cell_meeting_register_negative_button_dialog)
            ) { dialog, _ -> onNegativeExitClick(dialog) }
            .create()
            .show()
    }

    /**
     * Only a status equal to PARTICIPANT's realName shows the participant message; every other
     * value, including one read from a missing extra, shows the visitor message.
     */
    private fun showAddedMessage(memberStatus: String) {
        val messageRes = if (memberStatus == ReportCellMeetingRegisterMemberStatus.PARTICIPANT.realName) {
            StringIds.report_cell_meeting_register_added_participant
        } else {
            StringIds.report_cell_meeting_register_added_visitor
        }

        SnackbarHelper.success(applicationContext, binding.root, messageRes)
    }

    private fun observeMeetingReport() {
        viewModel.meetingReport.observe(this) { meetingReport ->
            meetingReport.update()
        }
    }

    /**
     * Inside this extension, title resolves to the report's own title because the extension
     * receiver takes precedence over the activity. A null report leaves the toolbar title as it
     * is.
     */
    private fun ReportCellMeetingUI?.update() {
        if (this != null) {
            setTitle(getString(StringIds.report_cell_meeting_register_toolbar_tile, title))
        }
    }

    /**
     * The event content is taken only if it has not been handled yet; a null result falls to the
     * no-op branch of handle.
     */
    private fun observeNavigation() {
        viewModel.navigation.observe(this) { event ->
            (event.getContentIfNotHandled() as ReportCellMeetingRegisterNavigationOption?).handle()
        }
    }

    /**
     * All four branches read meetingReport.value with !!, so they throw if the report has not been
     * loaded when the event arrives.
     */
    private fun ReportCellMeetingRegisterNavigationOption?.handle() {
        when (this) {
            ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_PARTICIPANT -> {
                startAddMemberActivity(
                    memberStatus = ReportCellMeetingRegisterMemberStatus.PARTICIPANT,
                    meetingReport = viewModel.meetingReport.value!!
                )
            }

            ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_VISITOR -> {
                startAddMemberActivity(
                    memberStatus = ReportCellMeetingRegisterMemberStatus.VISITOR,
                    meetingReport = viewModel.meetingReport.value!!
                )
            }

            ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_PARTICIPANT -> {
                startSearchMemberActivity(
                    memberStatus = ReportCellMeetingRegisterMemberStatus.PARTICIPANT,
                    meetingReport = viewModel.meetingReport.value!!
                )
            }

            ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_VISITOR -> {
                startSearchMemberActivity(
                    memberStatus = ReportCellMeetingRegisterMemberStatus.VISITOR,
                    meetingReport = viewModel.meetingReport.value!!
                )
            }

            else -> { /* no op */ }
        }
    }

    /**
     * The chosen member comes back through onActivityResult under REQUEST_ADD_MEMBER.
     */
    private fun startAddMemberActivity(
        memberStatus: ReportCellMeetingRegisterMemberStatus,
        meetingReport: ReportCellMeetingUI
    ) {
        ReportCellMeetingRegisterAddMemberActivity.start(
            this,
            REQUEST_ADD_MEMBER,
            memberStatus,
            meetingReport
        )
    }

    /**
     * The result returns through onActivityResult under REQUEST_SEARCH_MEMBER and is handled the
     * same way as an added member.
     */
    private fun startSearchMemberActivity(
        memberStatus: ReportCellMeetingRegisterMemberStatus,
        meetingReport: ReportCellMeetingUI
    ) {
        ReportCellMeetingRegisterSearchMemberActivity.launch(
            this,
            REQUEST_SEARCH_MEMBER,
            memberStatus,
            meetingReport
        )
    }

    private fun setupToolbar() {
        binding.toolbarInclude.toolbar.also {
            setupToolbar(it)

            // When the activity was started with only an id, the report may not be loaded yet, so
            // a "..." placeholder is shown until observeMeetingReport sets the real title.
            title = if (viewModel.meetingReport.value != null) {
                val meetingReport = viewModel.meetingReport.value
                getString(StringIds.report_cell_meeting_register_toolbar_tile, meetingReport?.title)
            } else {
                getString(StringIds.report_cell_meeting_register_toolbar_tile, "...")
            }
        }
    }

    /**
     * Forward taps are ignored, for example tapping step 2 while on page 0, so the user can only
     * move ahead through a fragment's next callback.
     */
    private fun selectStep(position: Int) {
        if (position < binding.viewPager.currentItem) {
            binding.apply {
                viewPager.currentItem = position
                steps.go(position, true)
            }
        }
    }

    private fun observeSendState() {
        viewModel.sendReportState.observe(this) { response ->
            handleSendState(response)
        }
    }

    /**
     * LOADING shows a dialog that cannot be cancelled. ERROR prefers the error's own message and
     * otherwise uses the generic send-error text. SUCCESS expects the data to be a
     * ReportCellMeetingUI.
     */
    private fun handleSendState(response: Response<*>) {
        when (response.status) {
            Status.LOADING -> mLoadingDialog.show()

            Status.ERROR -> {
                mLoadingDialog.cancel()

                SnackbarHelper.error(
                    this,
                    binding.reportCellMeetingRegisterCoordinatorLayout,
                    response.error?.message
                        ?: getString(StringIds.report_cell_meeting_register_send_report_error)
                )
            }

            Status.SUCCESS -> {
                mLoadingDialog.cancel()

                val meetingReport = response.data as ReportCellMeetingUI

                finishWithResult(meetingReport)
            }

            else -> { /* no op */ }
        }
    }

    /**
     * super.onBackPressed skips this activity's override, so the exit dialog does not open again.
     */
    private fun onPositiveExitClick(dialog: DialogInterface) {
        dialog.dismiss()
        super.onBackPressed()
    }

    private fun onNegativeExitClick(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Moves one page back from the calling fragment, for example from observations at position 2
     * to visitors at 1. Swiping is turned off during the move and turned on again about one second
     * later on the main thread.
     */
    private fun onBackClick(option: ReportCellMeetingRegisterFragmentNavigationOption) {
        val position = option.fragmentPosition - 1

        binding.apply {
            viewPager.setPagingEnabled(false)
            viewPager.currentItem = position
            steps.go(position, true)

            // Swiping is blocked until the page change has settled
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                viewPager.setPagingEnabled(true)
            }
        }
    }

    /**
     * Moves one page forward, for example from participants at 0 to visitors at 1, blocking swipes
     * for the same one-second window as onBackClick.
     */
    private fun onNextClick(option: ReportCellMeetingRegisterFragmentNavigationOption) {
        val position = option.fragmentPosition + 1

        binding.apply {
            viewPager.setPagingEnabled(false)
            viewPager.currentItem = position
            steps.go(position, true)

            // Swiping is blocked until the page change has settled
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                viewPager.setPagingEnabled(true)
            }
        }
    }

    /**
     * The caller receives the saved report under EXTRA_MEETING_REPORT with RESULT_OK. setResult
     * comes before super.onBackPressed so that the result is set when the activity finishes,
     * without showing the exit dialog.
     */
    private fun finishWithResult(meetingReport: ReportCellMeetingUI) {
        val intent = Intent().apply {
            putExtra(EXTRA_MEETING_REPORT, meetingReport)
        }

        setResult(Activity.RESULT_OK, intent)

        super.onBackPressed()
    }

    companion object Launcher {
        /**
         * The two request codes let onActivityResult tell which child screen returned a member.
         */
        private const val REQUEST_ADD_MEMBER = 98
        private const val REQUEST_SEARCH_MEMBER = 99
        private const val EXTRA_MEETING_REPORT = "br.com.velrerix.meeting_report"
        private const val EXTRA_MEETING_REPORT_ID = "br.com.velrerix.meeting_report_id"
        private const val EXTRA_MEMBER = "br.com.velrerix.new_member"
        private const val EXTRA_MEMBER_STATUS = "br.com.velrerix.new_member_status"

        /**
         * Only the id is passed, so the view model receives a null report and the toolbar starts
         * with the placeholder title.
         */
        fun startWithId(activity: Activity, requestCode: Int, meetingReportId: Int) {
            val intent = Intent(activity, ReportCellMeetingRegisterActivity::class.java).apply {
                putExtra(EXTRA_MEETING_REPORT_ID, meetingReportId)
            }

            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The report and its id are both put on the intent, so the view model gets both values at
         * creation.
         */
        fun startWithReport(activity: Activity, requestCode: Int, meetingReport: ReportCellMeetingUI) {
            val intent = Intent(activity, ReportCellMeetingRegisterActivity::class.java).apply {
                putExtra(EXTRA_MEETING_REPORT, meetingReport)
                putExtra(EXTRA_MEETING_REPORT_ID, meetingReport.id)
            }

            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The order is fixed, report first and id second, and the view model's Koin definition
         * reads the parameters in that order. The id falls back to 0 when the extra is absent.
         */
        private fun buildViewModelParams(activity: ReportCellMeetingRegisterActivity): ParametersHolder {
            return parametersOf(
                activity.intent.getParcelableExtra<ReportCellMeetingUI>(EXTRA_MEETING_REPORT),
                activity.intent.getIntExtra(EXTRA_MEETING_REPORT_ID, 0)
            )
        }
    }
}
