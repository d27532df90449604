/*
 * Shows the highlighted preaches in a horizontal list, with pages taken from the view model's
 * LiveData. A tap remembers the preach and its position and opens the detail for a result. A
 * returned OK result carrying a percent replaces that row with a copy that holds the new percent.
 * Its own request code keeps its results apart from PreachListFragment's.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PreachSeriesHighlightedListFragmentBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The highlighted preaches at the top of the preach home; a preach opens its detail, and the
 * percent heard that the detail hands back is shown on its row.
 */
class PreachSeriesHighlightedListFragment : Fragment(), PreachSeriesHighlightedListModelListener {
    val viewModel: PreachSeriesHighlightedListViewModel by viewModel()
    private lateinit var binding: PreachSeriesHighlightedListFragmentBinding
    /**
     * Created with the fragment rather than the view, so the same adapter is attached to each new
     * view's list.
     */
    val adapter = PreachSeriesHighlightedListAdapter(this)
    private var opened: Pair<Preach, Int>? = null

    override val displayModel = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.preach_series_highlighted_list_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.preachSeriesHighlightedList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.preachSeriesHighlightedList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.preachSeriesLiveData.observe(viewLifecycleOwner) { page -> page?.let { adapter.bindItems(it) } }
    }

    /**
     * Overwrites any preach opened earlier, so only the row of the latest click can receive a
     * percent.
     */
    override fun onItemClick(preach: Preach, position: Int, key: Int) {
        opened = preach to position
        PreachDetailActivity.launch(requireActivity(), preach.id, PREACH_DETAIL_REQUEST)
    }

    @Deprecated("Results reach this fragment through its activity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // The extra is read as an Int; if it is absent or of another type the result is null and
        // the row stays unchanged.
        val percent = data?.extras?.get("br.com.velrerix.presentation.preach.pages.preach_detail.preach_percent") as? Int
        val (preach, position) = opened ?: return
        if (requestCode == PREACH_DETAIL_REQUEST && resultCode == Activity.RESULT_OK && percent != null) {
            adapter.updateItem(preach.copy(percent = percent), position)
        }
    }

    companion object {
        /**
         * Differs from PreachListFragment's code, so each fragment acts only on the results of its
         * own detail launches.
         */
        const val PREACH_DETAIL_REQUEST = 7101
    }
}
