package br.com.velrerix.presentation.download.fragments.download_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.DownloadSearchFragmentBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts the download search list (its categories load at once; a query waits for the search).
 */
class DownloadSearchFragment : Fragment() {
    val viewModel: DownloadListViewModel by viewModel {
        parametersOf(DownloadListParams(DownloadListType.SEARCH_LIST, DownloadListFrom.GET, true))
    }
    private lateinit var binding: DownloadSearchFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.download_search_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
