/*
 * Runs a search screen over preach series. A child list fragment shows the results, a horizontal
 * chip list shows the selected filters, and the view model holds the filters, the search history
 * and whether the search button is enabled. Each text change updates the button state and starts
 * the delayed history save. Tapping the button saves the query and asks the child list's view
 * model for series that match the query and the selected filters.
 */
package br.com.velrerix.presentation.preach.pages.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PreachSeriesSearchFragmentBinding
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListFragment
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListParams
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListType
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Searches the preach series by text and the saved filters (chosen on the filter screen, shown as
 * chips that a tap removes); a query left unchanged for a while is saved to the search history.
 */
class PreachSeriesSearchFragment : Fragment() {
    val viewModel: PreachSeriesSearchViewModel by viewModel()
    private lateinit var binding: PreachSeriesSearchFragmentBinding
    /**
     * Built lazily because it needs viewLifecycleOwner, which exists only once the view is
     * created; its first use is in onViewCreated. Removing a chip drops every filter with that id
     * from the selected list and saves the rest.
     */
    private val filters by lazy {
        PreachSeriesFilterAdapter(viewLifecycleOwner) { id ->
            viewModel.getSelectedFilters().value = viewModel.getSelectedFilters().value?.filter { it.id != id }
            viewModel.saveFilters()
        }
    }

    /**
     * Looked up on each use rather than stored, so it finds either the child added on first
     * creation or the one the fragment manager restores. The cast fails if that container holds
     * another fragment.
     */
    private val results get() = childFragmentManager.findFragmentById(IdRes.preach_series_search_results) as PreachSeriesListFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.preach_series_search_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation: after recreation the child fragment manager restores the results
        // fragment, and adding it again would put a second one in the container. commitNow makes
        // it present before search() can look it up.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(IdRes.preach_series_search_results, PreachSeriesListFragment.newInstance(PreachSeriesListParams(PreachSeriesListType.SEARCH)))
                .commitNow()
        }
        binding.preachSeriesSearchFilters.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.preachSeriesSearchFilters.adapter = filters
        viewModel.getSelectedFilters().observe(viewLifecycleOwner) { filters.setItems(it) }
        binding.preachSeriesSearchFilter.setOnClickListener { PreachSeriesFilterActivity.start(requireActivity()) }
        viewModel.searchEnabled.observe(viewLifecycleOwner) { binding.preachSeriesSearchButton.isEnabled = it }
        binding.preachSeriesSearchText.doAfterTextChanged { text ->
            viewModel.updateSearchEnabled(text.toString())
            viewModel.saveSearchAfterDelayTime(text.toString())
        }
        binding.preachSeriesSearchButton.setOnClickListener { search() }
    }

    override fun onResume() {
        super.onResume()
        // The filters may have changed on the filter screen.
        viewModel.loadFilters()
        // Returning to the screen does not change the text, so doAfterTextChanged does not fire;
        // the button state is recomputed here instead.
        viewModel.updateSearchEnabled(binding.preachSeriesSearchText.text.toString())
    }

    private fun search() {
        val query = binding.preachSeriesSearchText.text.toString()
        viewModel.saveSearch(query)
        results.viewModel.loadSeriesPage(q = query, smallGroups = viewModel.getSelectedFilters().value)
    }
}
