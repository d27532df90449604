/*
 * Builds the screen for one folder. onCreateView wires the RecyclerView to the adapter.
 * onViewCreated reads the folder id, observes the view model's state and only then calls
 * fetchData. Each SUCCESS state with data hands its page to addPage by offset, and other statuses
 * leave the list unchanged. A tapped folder starts a new DownloadHomeActivity with its id, path
 * and title as extras. A tapped download opens DownloadDetailActivity by id, and the search button
 * passes this folder's path on.
 */
package br.com.velrerix.presentation.download.fragments.download_home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DownloadHomeFragmentBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity
import br.com.velrerix.presentation.download.pages.download_search.DownloadSearchActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The download home, or the folder whose id DownloadHomeActivity hands in (0: the home): its
 * folders, which open in another DownloadHomeActivity, and its downloads, which open their detail;
 * its search looks in the same folder.
 */
class DownloadHomeFragment : Fragment() {
    val viewModel: DownloadHomeViewModel by viewModel()
    private lateinit var binding: DownloadHomeFragmentBinding
    /**
     * Built as a property, but its callbacks call requireContext only when a row is tapped, which
     * is after the fragment is attached.
     */
    val adapter = DownloadHomeAdapter(
        { folder ->
            startActivity(
                Intent(requireContext(), DownloadHomeActivity::class.java)
                    .putExtra("DOWNLOAD_FOLDER_CONTENT_ID", folder.id)
                    .putExtra("DOWNLOAD_FOLDER_PATH", folder.path)
                    .putExtra("DOWNLOAD_FOLDER_NAME", folder.title)
            )
        },
        { download -> DownloadDetailActivity.start(requireContext(), download.id) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.download_home_fragment, container, false)
        // Ties binding updates to the view's lifecycle, not the fragment's, so they stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.downloadHomeList.layoutManager = LinearLayoutManager(context)
        binding.downloadHomeList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing extra reads as 0.
        val contentId = requireArguments().getInt("DOWNLOAD_FOLDER_CONTENT_ID", 0)
        // A page at offset 0 replaces the rows and later offsets append. Loading and error states
        // are ignored here.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state.status == Status.SUCCESS) state.data?.let { adapter.addPage(it.meta.offset, it.folders, it.downloads) }
        }
        // The path is forwarded as received. If this fragment got none, the extra holds null.
        binding.downloadHomeSearch.setOnClickListener {
            startActivity(
                Intent(requireContext(), DownloadSearchActivity::class.java)
                    .putExtra("DOWNLOAD_FOLDER_PATH", requireArguments().getString("DOWNLOAD_FOLDER_PATH"))
            )
        }
        // The 0 default becomes null, e.g. id 42 fetches folder 42, and 0 fetches with null.
        viewModel.fetchData(contentId.takeIf { it != 0 })
    }
}
