/*
 * Builds one series section. The view model is made from the params in the fragment's arguments,
 * its pages are fed into a horizontal PreachSeriesListAdapter, and the title is read from the view
 * model at start and again after each page. Visibility follows the loading flag and the adapter's
 * row count. For a small group section, each group the view model reports triggers a page load for
 * that group's id. A tapped series starts the detail activity with this fragment's request code.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PreachSeriesListFragmentBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One series section (a home section, a category, or the search's results): its title and its
 * series in a row; a series opens its detail. A section with nothing to show hides itself.
 */
class PreachSeriesListFragment : Fragment() {
    /**
     * Made lazily on first access; requireArguments throws if the fragment was not created through
     * newInstance.
     */
    val viewModel: PreachSeriesListViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<PreachSeriesListParams>(PARAMS))
    }
    private lateinit var binding: PreachSeriesListFragmentBinding
    /**
     * Created with the fragment, so the rows outlive a recreated view while the fragment lives.
     */
    val adapter = PreachSeriesListAdapter { series ->
        PreachSeriesDetailActivity.start(requireActivity(), series.id, SERIES_DETAIL_REQUEST)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.preach_series_list_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.preachSeriesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.preachSeriesList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.preachSeriesListTitle.text = viewModel.title.get()
        viewModel.seriesPagedList.observe(viewLifecycleOwner) { page ->
            page?.let { adapter.bindItems(it) }
            binding.preachSeriesListTitle.text = viewModel.title.get()
        }
        // Shown while loading or when it has rows, otherwise GONE: loading false with no rows
        // hides the section. The row count is read only when the loading flag changes.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            view.visibility = if (loading || adapter.items.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // The small group section lists the series of the group picked (the first one at start).
        viewModel.smallGroupItems.observe(viewLifecycleOwner) { group ->
            (group as? SmallGroup)?.let { viewModel.loadSeriesPage(smallGroupId = it.id?.toInt()) }
        }
        viewModel.smallGroupsList.observe(viewLifecycleOwner) {}
    }

    companion object {
        private const val PARAMS = "br.com.velrerix.presentation.preach.fragments.preach_series_list.params"
        /**
         * Request code passed to PreachSeriesDetailActivity.start; a parent such as
         * PreachHomeFragment forwards its activity results to this fragment.
         */
        const val SERIES_DETAIL_REQUEST = 7102

        /**
         * The params go in the arguments, which is where the view model's parameters are read
         * from.
         */
        fun newInstance(params: PreachSeriesListParams) = PreachSeriesListFragment().apply {
            arguments = bundleOf(PARAMS to params)
        }
    }
}
