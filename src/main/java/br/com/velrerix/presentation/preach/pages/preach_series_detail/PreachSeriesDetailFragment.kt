/*
 * Shows one series by the id in its arguments. The header fields follow the view model's series
 * item, and two PreachListFragment children list the series' preaches and the related ones. The
 * share button asks the view model for content, which comes back as a share result: success opens
 * the system share chooser with plain text, an error shows a message, and any other status does
 * nothing. Results of screens started from here are passed on to the child lists.
 */
package br.com.velrerix.presentation.preach.pages.preach_series_detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PreachSeriesDetailFragmentBinding
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.preach.PreachSeries
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListFragment
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListParams
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListType
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sharing.ShareContent

/**
 * A preach series: its title, categories and description, a share button, its preaches and the
 * preaches related to it.
 */
class PreachSeriesDetailFragment : Fragment() {
    /**
     * getInt gives 0 when the id is missing.
     */
    val viewModel: PreachSeriesDetailViewModel by viewModel { parametersOf(requireArguments().getInt(SERIES_ID)) }
    private lateinit var binding: PreachSeriesDetailFragmentBinding

    /** How much of the series the user has heard, as the server last reported it. */
    val percent: Int?
        get() = (viewModel.series.value?.data as? PreachSeries)?.percent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.preach_series_detail_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val seriesId = viewModel.seriesId
        // After recreation the fragment manager restores both lists, so they are added only on a
        // fresh start.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(IdRes.preach_series_detail_preaches, PreachListFragment.newInstance(PreachListParams(PreachListType.PREACHES_INSIDE_SERIES, seriesId)))
                .add(IdRes.preach_series_detail_related, PreachListFragment.newInstance(PreachListParams(PreachListType.RELATED_LIST_INSIDE_SERIES, seriesId)))
                .commit()
        }
        viewModel.seriesItem.observe(viewLifecycleOwner) { item ->
            item ?: return@observe
            binding.preachSeriesDetailTitle.text = item.entity.title
            binding.preachSeriesDetailCategories.text = item.joinCategoryTitles()
            binding.preachSeriesDetailDescription.text = item.description
        }
        binding.preachSeriesDetailShare.setOnClickListener { viewModel.share() }
        viewModel.shareResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> (result.data as? ShareContent)?.let { shared ->
                    val send = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        // Null parts are dropped: a title with no link sends just the title, and
                        // with both present it sends the title, a newline, then the link.
                        putExtra(Intent.EXTRA_TEXT, listOfNotNull(shared.title, shared.link).joinToString("\n"))
                    }
                    startActivity(Intent.createChooser(send, shared.title))
                }
                Status.ERROR -> MessageUtils.showError(requireContext(), getString(StringIds.share_error))
                else -> Unit
            }
        }
    }

    /** Each play is reported to the server as it happens (PreachSendPlayWorker), so nothing is left to save. */
    fun saveProgress() = Unit

    @Deprecated("Results reach this fragment through its activity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Every child list receives every result, whatever its request code.
        @Suppress("DEPRECATION")
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    companion object {
        private const val SERIES_ID = "br.com.velrerix.presentation.preach.pages.preach_series_detail.preach_series_id"

        /**
         * The id goes in the arguments so the view model can read it after recreation.
         */
        fun newInstance(seriesId: Int) = PreachSeriesDetailFragment().apply { arguments = bundleOf(SERIES_ID to seriesId) }
    }
}
