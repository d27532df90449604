package br.com.velrerix.presentation.download.fragments.download_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.DownloadHomeFragmentBinding
import br.com.velrerix.R.layout as LayoutIds
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The download home, or the folder whose id DownloadHomeActivity hands in (0: the home).
 */
class DownloadHomeFragment : Fragment() {
    val viewModel: DownloadHomeViewModel by viewModel()
    private lateinit var binding: DownloadHomeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.download_home_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentId = requireArguments().getInt("DOWNLOAD_FOLDER_CONTENT_ID", 0)
        viewModel.fetchData(contentId.takeIf { it != 0 })
    }
}
