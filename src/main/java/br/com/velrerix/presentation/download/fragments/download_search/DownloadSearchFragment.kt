/*
 * Makes a search-type DownloadListViewModel through Koin parameters and shows its results in a
 * DownloadHomeAdapter that never gets folders. Every text change calls saveSearchAfterDelayTime.
 * The button saves the query at once and fetches results, scoped to the folder path handed in.
 * Each page from downloads goes to addPage by its offset, so a new search starting at offset 0
 * clears the old rows.
 */
package br.com.velrerix.presentation.download.fragments.download_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DownloadSearchFragmentBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeAdapter
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts the download search list (its categories load at once; a query waits for the search, in
 * the folder DownloadSearchActivity hands in); a query left alone is saved to the history, and a
 * download found opens its detail.
 */
class DownloadSearchFragment : Fragment() {
    /**
     * SEARCH_LIST makes loadItemsOnStart false, so no downloads load until fetchData is called
     * with a query.
     */
    val viewModel: DownloadListViewModel by viewModel {
        parametersOf(DownloadListParams(DownloadListType.SEARCH_LIST, DownloadListFrom.GET, true))
    }
    private lateinit var binding: DownloadSearchFragmentBinding
    /**
     * The folder callback is empty because only download rows are ever added.
     */
    val adapter = DownloadHomeAdapter({}, { download -> DownloadDetailActivity.start(requireContext(), download.id) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.download_search_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.downloadSearchList.layoutManager = LinearLayoutManager(context)
        binding.downloadSearchList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null page is skipped. Results carry no folders, so an empty folder list is passed.
        viewModel.downloads.observe(viewLifecycleOwner) { page -> page?.let { adapter.addPage(it.pagination.offset, emptyList(), it.items) } }
        // Fires on every change, and any waiting happens inside the view model.
        binding.downloadSearchText.doAfterTextChanged { viewModel.saveSearchAfterDelayTime(it.toString()) }
        binding.downloadSearchButton.setOnClickListener {
            val query = binding.downloadSearchText.text.toString()
            viewModel.saveSearch(query)
            // A missing or empty path is sent as null.
            viewModel.fetchData(query, folderPath = arguments?.getString("DOWNLOAD_FOLDER_PATH")?.takeIf { it.isNotEmpty() })
        }
    }
}
