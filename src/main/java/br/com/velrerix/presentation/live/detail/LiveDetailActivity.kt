/*
 * Reads the channel from the intent, builds the view model with it, and wires the video view, its
 * controls and the panels below. The view model drives the rest through LiveData. A screen event
 * swaps the panel fragment, a work request starts an observer on that work, and a successful share
 * response opens the system share sheet. Full screen is a local flag that hides the panel
 * container.
 */
package br.com.velrerix.presentation.live.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.databinding.LiveDetailActivityBinding
import app.livedata.EventObserver
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.base.extensions.replaceFragment
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.model.Status
import com.devbrackets.android.exomedia.ui.widget.VideoView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One live channel: its video with the live controls, and below it the panel the controls pick (the
 * transmission with its reactions, accept Jesus, donation, prayer). Reactions go out through the
 * reaction worker, whose answer brings the new counts back to the view model.
 */
class LiveDetailActivity : AppCompatActivity() {
    /**
     * Lazy, so the intent is read on first use, when the view model is built. Starting the
     * activity without the extra, other than through start, throws here.
     */
    private val channel by lazy { requireNotNull(intent.getParcelableExtra<LiveChannelUI>(EXTRA_CHANNEL)) }
    private val viewModel: LiveDetailViewModel by viewModel(parameters = { parametersOf(channel) })
    private lateinit var controls: LiveVideoControls
    private var fullScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<LiveDetailActivityBinding>(this, LayoutIds.live_detail_activity)
        binding.lifecycleOwner = this

        val videoView = findViewById<VideoView>(IdRes.live_detail_video_view)
        // The controls get two callbacks: one toggles full screen and the other selects a panel
        // screen on the view model.
        controls = LiveVideoControls(this, { toggleFullScreen() }, { viewModel.selectScreen(it) }, viewModel, this)
        videoView.videoControls = controls
        controls.setTitle(channel.transmission?.title ?: channel.name)
        (channel.streamUrl ?: channel.link)?.let { videoView.setMedia(Uri.parse(it)) }

        // A null screen falls back to HOME, with an empty string as its tag. A transmission with
        // id 42 gives the path /api/v1/velrerix_transmission/42/, and no transmission gives id 0.
        viewModel.getScreenData().observe(this, EventObserver { screen ->
            val transmissionUri = "/api/v1/velrerix_transmission/${channel.transmission?.id ?: 0}/"
            replaceFragment(
                IdRes.live_detail_fragment_container,
                LiveDetailFragmentFactory.createFragment(screen ?: LiveDetailViewModel.LiveScreen.HOME, transmissionUri),
                screen?.name.orEmpty()
            )
        })
        // the worker's answer carries the counts the server holds now; a failed send only frees the next one
        viewModel.getWorkRequestData().observe(this) { request ->
            WorkManager.getInstance(this).getWorkInfoByIdLiveData(request.id).observe(this) { info ->
                if (info == null) return@observe
                // Each request gets its own observer on its own id. The enqueued, running and
                // blocked states leave everything as it is.
                when (info.state) {
                    WorkInfo.State.SUCCEEDED -> viewModel.setReactionsFromData(info.outputData)
                    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> viewModel.unlockSending()
                    else -> Unit
                }
            }
        }
        viewModel.getShareStateLiveData().observe(this) { response ->
            val content = response.data
            if (response.status == Status.SUCCESS && content != null) {
                // A missing title or link is dropped, so a share with only a link sends just the
                // link.
                val text = listOfNotNull(content.title, content.link).joinToString("\n")
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
            }
        }
    }

    private fun toggleFullScreen() {
        fullScreen = !fullScreen
        // The full-screen change here is hiding the panel container; the controls only swap their
        // icon.
        findViewById<View>(IdRes.live_detail_fragment_container).visibility = if (fullScreen) View.GONE else View.VISIBLE
        controls.updateFullScreenIcon(fullScreen)
    }

    override fun onDestroy() {
        findViewById<VideoView>(IdRes.live_detail_video_view)?.release()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_CHANNEL = "EXTRA_CHANNEL"

        fun start(context: Context, channel: LiveChannelUI) {
            context.startActivity(Intent(context, LiveDetailActivity::class.java).putExtra(EXTRA_CHANNEL, channel))
        }
    }
}
