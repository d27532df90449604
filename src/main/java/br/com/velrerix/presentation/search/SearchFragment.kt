/*
 * Hosts a search list whose view model Koin builds from the SearchParams given to the constructor.
 * onCreateView inflates the data-bound layout, and onViewCreated installs the adapter and then
 * observes results, so each emitted list replaces the adapter's items.
 */
package br.com.velrerix.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchFragmentBinding
import search.SearchQuery
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A fragment to show a search
 */
class SearchFragment(searchParams: SearchParams) : Fragment() {

    private lateinit var binding: SearchFragmentBinding

    private var adapter: SearchAdapter? = null

    /**
     * Resolved lazily on first access, with searchParams handed to the view model as a Koin
     * parameter.
     */
    private val viewModel by viewModel<SearchViewModel> { parametersOf(searchParams) }

    private fun setupRecyclerView() {
        adapter = SearchAdapter(viewModel.searchParams.searchItemListener)

        with(binding.searchList.recyclerView) {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            // Qualified because inside with, a bare adapter names the RecyclerView's own property.
            adapter = this@SearchFragment.adapter
        }
    }

    private fun observeSearchResults() {
        // Tied to the view lifecycle so updates stop when the view is destroyed.
        viewModel.searchResults.observe(viewLifecycleOwner, Observer(::updateSearchList))
    }

    private fun updateSearchList(list: List<SearchQuery>) {
        adapter?.updateItems(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SearchFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before observing, otherwise updateSearchList finds it null and
        // drops the list.
        setupRecyclerView()
        observeSearchResults()
    }
}
