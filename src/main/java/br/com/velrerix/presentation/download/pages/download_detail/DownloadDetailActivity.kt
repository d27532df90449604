/*
 * Reads the download id from its intent and hands it, with itself as DownloadDetailModelListener,
 * to the view model through Koin parameters. The layout's button reaches onDownloadClick, which
 * asks the view model to count, and the answer arrives on downloadStatusView. A counted download
 * limited by subscription opens DownloadLimitFragment with it, and any other opens its file in a
 * viewer. start is the way in, putting the id extra this class reads.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import app.databinding.DownloadDetailBindingBase
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.viewBinding

/**
 * One download: its cover, title and description; the button counts the download and opens its
 * file, or, for content exclusive to plans, offers the plans that unlock it.
 */
class DownloadDetailActivity : BaseActivity(), DownloadDetailModelListener {
    private val binding: DownloadDetailBindingBase by viewBinding(LayoutIds.download_detail_activity)

    /**
     * A missing id reads as 0.
     */
    val viewModel: DownloadDetailViewModel by viewModel { parametersOf(intent.getIntExtra(DOWNLOAD_ID, 0), this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the bound layout observe LiveData for as long as the activity lives.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setupToolbar(binding.toolbar)
        viewModel.downloadStatusView.observe(this) { state ->
            when (state.status) {
                Status.SUCCESS -> state.data?.let { counted ->
                    if (counted.isSubscriptionLimited()) {
                        // download is set before show because the sheet reads it in onViewCreated.
                        DownloadLimitFragment().also { it.download = counted }.show(supportFragmentManager, LIMIT_TAG)
                    } else {
                        // A counted download without a file opens nothing.
                        counted.file?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                    }
                }
                Status.ERROR -> Toast.makeText(this, StringIds.download_detail_error, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
    }

    /**
     * The argument is not used, and the view model counts the download it already holds.
     */
    override fun onDownloadClick(download: Download) = viewModel.countDownload()

    companion object {
        // Private, so only start writes this extra and only this class reads it.
        private const val DOWNLOAD_ID = "br.com.velrerix.presentation.download.pages.download_detail.download_id"
        private const val LIMIT_TAG = "download_limit"

        fun start(context: Context, downloadId: Int) =
            context.startActivity(Intent(context, DownloadDetailActivity::class.java).putExtra(DOWNLOAD_ID, downloadId))
    }
}
