/*
 * Wires a search field, a paged RecyclerView and a status text to ChooseTertiaryGroupViewModel.
 * Typing sends the query, reaching the bottom of the list asks for the next page while more
 * remain, and a tapped row goes to postSearchItem. The view model answers with one-shot events: an
 * inactive church becomes a toast and an active one the activity's result. The status text serves
 * as the loading, empty and error display, and only the error is tappable to retry.
 */
package br.com.velrerix.presentation.tertiarygroup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChooseTertiaryGroupActivityBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.model.PagedListStateUI
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Picks the member's church among the subgroup's churches: a search by text, pages loaded as the
 * list reaches its end. An active church is handed back as the result (EXTRA_TERTIARY_GROUP); an
 * inactive one only says so.
 */
class ChooseTertiaryGroupActivity : BaseActivity() {
    private val viewModel: ChooseTertiaryGroupViewModel by viewModel()
    private lateinit var binding: ChooseTertiaryGroupActivityBinding
    private val adapter = TertiaryGroupSearchAdapter { viewModel.postSearchItem(it) }
    /**
     * Set only by Success and Empty states; the scroll listener reads it to decide whether another
     * page exists.
     */
    private var hasMorePages = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.choose_tertiary_group_activity)
        setupToolbar(binding.chooseTertiaryGroupToolbar)
        title = getString(StringIds.choose_tertiary_title)

        binding.chooseTertiaryGroupList.layoutManager = LinearLayoutManager(this)
        binding.chooseTertiaryGroupList.adapter = adapter
        binding.chooseTertiaryGroupList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down, which
                // means it has reached its bottom.
                if (hasMorePages && !recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
            }
        })
        binding.chooseTertiaryGroupEdtSearch.doAfterTextChanged { viewModel.onQueryChanged(it?.toString().orEmpty()) }

        viewModel.pagedState.observe(this, ::showState)
        viewModel.inactiveItems.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                Toast.makeText(this, getString(StringIds.choose_tertiary_inactive_message, it.name), Toast.LENGTH_LONG).show()
            }
        }
        viewModel.activeItems.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_TERTIARY_GROUP, it))
                finish()
            }
        }

        // On recreation the view model and its LiveData survive, so the last state is delivered
        // again instead of loading anew.
        if (savedInstanceState == null) viewModel.loadFirstPage()
    }

    private fun showState(state: PagedListStateUI) {
        val message = binding.chooseTertiaryGroupTxtMessage
        // The listener is cleared on every state, so only the Error branch leaves the text
        // tappable.
        message.setOnClickListener(null)
        when (state) {
            is PagedListStateUI.Loading -> if (state.pageType == PagedListStateUI.PageType.FIRST) {
                message.visibility = View.VISIBLE
                message.setText(StringIds.choose_tertiary_txt_loading)
            }
            is PagedListStateUI.Success -> {
                message.visibility = View.GONE
                // Offset 20, page size 20 and total 45 give 40 < 45, so there is more to load; at
                // offset 40, 60 is not below 45, so loading stops.
                hasMorePages = state.paging.currentOffset + state.paging.pageSize < state.paging.total
                adapter.submitList(state.items.filterIsInstance<TertiaryGroupSearchUI>())
            }
            is PagedListStateUI.Empty -> {
                hasMorePages = false
                adapter.submitList(emptyList())
                message.visibility = View.VISIBLE
                message.text = state.text
            }
            is PagedListStateUI.Error -> {
                message.visibility = View.VISIBLE
                message.text = state.text
                // a tap on the message asks for the failed page again
                message.setOnClickListener { viewModel.loadPage(state.pageType) }
            }
        }
    }

    companion object {
        const val EXTRA_TERTIARY_GROUP = "EXTRA_TERTIARY_GROUP"
    }
}
