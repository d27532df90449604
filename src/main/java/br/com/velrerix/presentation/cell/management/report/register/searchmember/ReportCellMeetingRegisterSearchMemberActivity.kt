/*
 * Lets the user search for a member while registering a cell meeting, then returns the chosen
 * member to the caller as an activity result. The caller passes a member status and a meeting as
 * intent extras, and these become the view model's creation parameters. Text typed into the
 * toolbar SearchView goes to the view model, which publishes list status and navigation events
 * that this activity observes. A processed request finishes the screen with the selected member.
 * An add-member event opens another screen with request code 97, and that screen's result is
 * passed on to this activity's caller.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReportCellMeetingRegisterSearchMemberActivityBinding
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.menu as MenuRes
import br.com.velrerix.R.string as StringIds
import app.ui.Response
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberActivity
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.model.Status
import adapters.SearchMemberAdapter
import pagination.OffsetUtils
import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import dialog.LoadingDialog
import pagination.EndlessScrollListener
import messages.MessageUtils
import viewbinding.viewBinding

/**
 * Activity para pesquisar um membro ao registrar uma reunião de célula.
 */
internal class ReportCellMeetingRegisterSearchMemberActivity : BaseActivity() {

    val binding by viewBinding<ReportCellMeetingRegisterSearchMemberActivityBinding>(LayoutIds.report_cell_meeting_register_search_member_activity)
    /**
     * Assigned in setupLoadingDialog; handleNavigation uses it, so onCreate must build it before
     * observeNavigation registers the observer.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    /**
     * Stays null until onCreateOptionsMenu inflates the menu, hence the safe calls on it.
     */
    private var searchView: SearchView? = null
    private var adapter: SearchMemberAdapter? = null

    val viewModel by viewModel<ReportCellMeetingRegisterSearchMemberViewModel> {
        // Both extras are read with as?, so a missing or mistyped extra reaches the view model as
        // null rather than throwing.
        val memberStatus = intent.getParcelableExtra<Parcelable>("br.com.velrerix.member_status") as? ReportCellMeetingRegisterMemberStatus
        val cellMeetingUI = intent.getParcelableExtra<Parcelable>("br.com.velrerix.cell_meeting") as? ReportCellMeetingUI
        parametersOf(memberStatus, cellMeetingUI)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        binding.executePendingBindings()
        // Setting a lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setupLoadingDialog()

        setupRecyclerView()

        // Registered after the loading dialog exists, because the first navigation event may
        // already show or cancel it.
        observeNavigation()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuRes.menu_report_cell_meeting_register_search_member_menu, menu)
        // The menu resource is expected to contain action_search; the !! throws otherwise.
        val searchItem = menu.findItem(IdRes.action_search)!!
        setupSearchView(searchItem)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 97 matches the request code used for the add-member screen; a cancelled or unrelated
        // result leaves this screen open.
        if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
            (data?.getParcelableExtra<Parcelable>("br.com.velrerix.new_member") as? ReportCellMeetingRegisterCellMemberUI)?.run {
                // A missing status extra becomes an empty string.
                val newMemberStatus = data.getStringExtra("br.com.velrerix.new_member_status").orEmpty()
                finishWithResult(this, newMemberStatus)
            }
        }
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbarLayout.toolbar)
        title = getString(StringIds.report_cell_meeting_register_search_member_search_hint)
    }

    private fun setupLoadingDialog() {
        mLoadingDialog = LoadingDialog.Builder(this)
            .setCancelable(false)
            .setTitleAndSubtitle(StringIds.report_cell_meeting_register_search_member_title_request, StringIds.report_cell_meeting_register_search_member_subtitle_request)
            .build()
    }

    fun setupRecyclerView() {
        adapter = SearchMemberAdapter()
        binding.membersList.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.membersList.recyclerView.setHasFixedSize(true)
        binding.membersList.recyclerView.adapter = adapter
        // The endless scroll listener calls onLoadMore near the list end; a page is fetched only
        // while the view model's pagination says more remain, and the adapter's pages are reset
        // first.
        binding.membersList.recyclerView.addOnScrollListener(object : EndlessScrollListener(binding.membersList.recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (OffsetUtils.hasNext(viewModel.pagination)) {
                    adapter?.resetPages()
                    viewModel.loadMore()
                }
            }
        })

        // The list shows its loading state until the first response arrives through
        // handleListStatus.
        binding.membersList.showLoading()
        // Supplies the empty-state text whenever the empty view is inflated.
        binding.membersList.setOnEmptyInflate(::showEmptyError)

        viewModel.searchResults.observe(this) { handleListStatus(it) }
    }

    private fun observeNavigation() {
        viewModel.navigationEvents.observe(this) { handleNavigation(it) }
    }

    private fun handleNavigation(navigation: ReportCellMeetingRegisterSearchMemberNavigationOption?) {
        when (navigation) {
            ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSING -> mLoadingDialog.show()
            ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSED -> {
                mLoadingDialog.cancel()
                // If buildSelectedMemberUI returns null, finishWithResult closes the screen
                // without setting a result.
                finishWithResult(viewModel.buildSelectedMemberUI(), viewModel.memberRealName.orEmpty())
            }
            ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_ERROR -> {
                mLoadingDialog.cancel()
                // Shows the latest error text, or an empty string when none was posted.
                MessageUtils.showMessage(this, viewModel.errorEvents.value.orEmpty())
            }
            ReportCellMeetingRegisterSearchMemberNavigationOption.ADD_MEMBER -> {
                // Without both launch extras the add-member screen cannot be started, so the event
                // is ignored.
                if (viewModel.memberStatus == null || viewModel.cellMeetingUI == null) {
                    return
                }

                ReportCellMeetingRegisterAddMemberActivity.start(this, 97, viewModel.memberStatus!!, viewModel.cellMeetingUI!!)
            }
            else -> Unit
        }
    }

    fun setupSearchView(searchItem: MenuItem) {
        searchView = searchItem.actionView as SearchView
        // An unbounded max width lets the expanded search field span the whole toolbar.
        searchView?.maxWidth = Int.MAX_VALUE
        searchView?.queryHint = getString(StringIds.report_cell_meeting_register_search_member_search_hint)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke triggers a search with the trimmed text; for example, "  Ana "
                // searches for "Ana".
                viewModel.searchMember(StringUtils.trim(newText))
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting only drops focus to hide the keyboard, because searching already
                // happens on each text change.
                searchView?.clearFocus()
                return false
            }

        })
        searchView?.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Collapses the search field on focus loss only when no query is typed, so an
                // active filter stays visible.
                if (StringUtils.isBlank(viewModel.searchField)) {
                    searchView?.onActionViewCollapsed()
                }
            }
        }
    }

    private fun handleListStatus(response: Response<*>) {
        // SUCCESS, EMPTY_RESPONSE and ERROR all just hide the loading indicator here; only LOADING
        // shows it.
        when (response.status) {
            Status.SUCCESS -> binding.membersList.hideLoading()
            Status.EMPTY_RESPONSE -> binding.membersList.hideLoading()
            Status.LOADING -> binding.membersList.showLoading()
            Status.ERROR -> binding.membersList.hideLoading()
            else -> Unit
        }
    }

    private fun showEmptyError(view: View) {
        (view.findViewById<View>(IdRes.txt_empty) as TextView).setText(StringIds.report_cell_meeting_register_search_member_error_label)
    }

    /**
     * With a null member no result is set, so the caller receives the default RESULT_CANCELED.
     */
    private fun finishWithResult(member: ReportCellMeetingRegisterCellMemberUI?, newStatus: String) {
        member?.run {
            val result = Intent()
            result.putExtra("br.com.velrerix.new_member", this)
            result.putExtra("br.com.velrerix.new_member_status", newStatus)

            setResult(Activity.RESULT_OK, result)
        }

        // Closes the screen through the base back handling in both branches, after any result has
        // been set.
        super.onBackPressed()
    }

    companion object {

        /**
         * Starts this screen for a result; the caller's requestCode comes back in its
         * onActivityResult.
         */
        fun launch(
            activity: Activity,
            requestCode: Int,
            status: ReportCellMeetingRegisterMemberStatus,
            cellMeetingUI: ReportCellMeetingUI
        ) {
            val intent = Intent(activity, ReportCellMeetingRegisterSearchMemberActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, which matches how onCreate
            // reads the status back.
            intent.putExtra("br.com.velrerix.member_status", status as Parcelable)
            intent.putExtra("br.com.velrerix.cell_meeting", cellMeetingUI)
            // CLEAR_TOP removes any activities stacked above an existing instance of this screen
            // in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            activity.startActivityForResult(intent, requestCode)
        }

    }

}
