/*
 * Shows one preach list whose view model Koin builds from the PreachListParams parcel in the
 * arguments. Pages from the view model are bound into the adapter, and the series' own list loads
 * its first page here on a fresh start. Opening a preach remembers it with its row position and
 * starts the detail for a result. When the detail returns OK with a percent, that row is replaced
 * by a copy carrying the new percent.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PreachListFragmentBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One list of preaches (a series' preaches, or those related to it, in compact rows); a preach
 * opens its detail, and the percent heard that the detail hands back is shown on its row.
 */
class PreachListFragment : Fragment(), PreachSeriesListModelListener {
    /**
     * requireArguments throws unless the fragment was given arguments, as newInstance does. The
     * params decide the adapter's related mode and whether the first page loads here.
     */
    val viewModel: PreachListViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<PreachListParams>(PARAMS))
    }
    private lateinit var binding: PreachListFragmentBinding
    /**
     * Lazy because it reads the view model, which needs the arguments; it is built once and kept
     * across view recreation.
     */
    val adapter by lazy { PreachListAdapter(this, viewModel.preachListParams.isRelatedType) }
    /**
     * Holds only the most recently opened preach, in memory; with nothing remembered,
     * onActivityResult returns early.
     */
    private var opened: Pair<Preach, Int>? = null

    override val displayModel = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.preach_list_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.preachList.layoutManager = LinearLayoutManager(context)
        binding.preachList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.preachListTitle.text = viewModel.title
        viewModel.preaches.observe(viewLifecycleOwner) { page -> page?.let { adapter.bindItems(it) } }
        // The related lists load by themselves; the series' own list starts here.
        if (savedInstanceState == null && !viewModel.preachListParams.isRelatedInSeriesType) viewModel.loadFirstPage()
    }

    override fun onItemClick(preach: Preach, position: Int) {
        opened = preach to position
        PreachDetailActivity.launch(requireActivity(), preach.id, PREACH_DETAIL_REQUEST)
    }

    @Deprecated("Results reach this fragment through its activity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // A missing extra or a value that is not an Int gives null, and then nothing changes.
        val percent = data?.extras?.get("br.com.velrerix.presentation.preach.pages.preach_detail.preach_percent") as? Int
        val (preach, position) = opened ?: return
        if (requestCode == PREACH_DETAIL_REQUEST && resultCode == Activity.RESULT_OK && percent != null) {
            // copy keeps the preach's other fields. The row at the remembered position is
            // replaced, so the list must not have shifted since the click.
            adapter.updatePreach(preach.copy(percent = percent), position)
        }
    }

    companion object {
        private const val PARAMS = "br.com.velrerix.presentation.preach.fragments.preach_list.params"
        /**
         * The request code of the detail launch; results with any other code are ignored.
         */
        const val PREACH_DETAIL_REQUEST = 7103

        fun newInstance(params: PreachListParams) = PreachListFragment().apply { arguments = bundleOf(PARAMS to params) }
    }
}
