/*
 * Drives a player for the preach of its parent detail fragment. Button taps and view model actions
 * turn into player calls, and player status changes flow back into the view model. The access
 * token the view model loads is stored on its audio before playing. Progress goes in seconds to
 * the parent's view model on pause and on stop, and the player is released with the view.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.PreachDetailAudioFragmentBinding
import app.ui.ProcessingState
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.domain.model.preach.PreachPlayMedia
import br.com.velrerix.models.player.IMusicPlayer
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.MusicPlayerImpl
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Plays a preach's audio with the Media3 player: a SoundCloud track once its token is in, from
 * where the user stopped last time; a pause or a stop reports the progress.
 */
class PreachDetailAudioFragment : Fragment(), MediaPlayerObserver {
    /**
     * Throws ClassCastException when the parent is not a PreachDetailFragment.
     */
    private val detail get() = requireParentFragment() as PreachDetailFragment

    /**
     * The parent must already hold a loaded preach state, or the !! throws.
     */
    val viewModel: PreachDetailAudioViewModel by viewModel { parametersOf(detail.viewModel.preachState.value!!.preach) }

    /**
     * Made on first use with the application context, so it holds no reference to the activity.
     */
    private val player: IMusicPlayer by lazy { MusicPlayerImpl(requireContext().applicationContext) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<PreachDetailAudioFragmentBinding>(inflater, LayoutIds.preach_detail_audio_fragment, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.findViewById<ImageButton>(IdRes.preach_detail_audio_play)
        button.setOnClickListener { if (viewModel.isPlaying.value == true) viewModel.pause() else viewModel.disableAutoPlayAndPlay() }
        viewModel.isPlaying.observe(viewLifecycleOwner) { playing -> button.setImageResource(if (playing) DrawableIds.ic_pause else DrawableIds.ic_play) }
        player.registerObserver(this)
        // Launched before the token request, so collection is already running when the token
        // arrives; other states leave the token unset.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state -> if (state is ProcessingState.Processed<*>) viewModel.audio.token = state.data as String }
        }
        viewModel.loadSoundCloudAccessToken()
        viewModel.actions.observe(viewLifecycleOwner) { command ->
            when (command.action) {
                PreachDetailAudioAction.PLAY -> if (viewModel.canPlay()) {
                    if (player.playerStatus == MediaPlayerStatus.FREE) player.prepare(viewModel.audio.toMedia(), true) else player.play()
                }
                PreachDetailAudioAction.PAUSE -> {
                    player.pause()
                    reportProgress()
                }
                // There is no bounds check here: a position before zero or past the end goes to
                // seekTo as is.
                PreachDetailAudioAction.REWIND -> player.seekTo(player.progress - MusicPlayerImpl.FORWARD_REWIND_TIME)
                PreachDetailAudioAction.FORWARD -> player.seekTo(player.progress + MusicPlayerImpl.FORWARD_REWIND_TIME)
            }
        }
    }

    /**
     * The saved time is in seconds and the player works in milliseconds, so a saved 90 seeks to
     * 90000.
     */
    override fun onStatusChange(status: MediaPlayerStatus) {
        // a prepared track resumes where the user stopped last time
        if (status == MediaPlayerStatus.PREPARED) viewModel.audio.mediaProgress(PreachPlayMedia.AUDIO)?.let { player.seekTo(it.currentTime * 1000) }
        // postValue works from any thread.
        viewModel.playerStatus.postValue(status)
    }

    private fun reportProgress() {
        // A duration of 0 or less means nothing is loaded, so nothing is reported. Times go in
        // seconds: a track 1800000 ms long, stopped at 600000 ms, reports 1800 and 600.
        if (player.duration > 0) detail.viewModel.updatePlayTime(player.duration / 1000, player.progress / 1000, PreachPlayMedia.AUDIO)
    }

    fun stop() {
        // Reported first, while the player still holds its position.
        reportProgress()
        player.stop()
    }

    /**
     * An integer percent, rounded down: 600000 of 1800000 gives 33, and the result is null while
     * the duration is 0.
     */
    fun playPercent(): Int? = player.duration.takeIf { it > 0 }?.let { player.progress * 100 / it }

    override fun onDestroyView() {
        player.removeObserver(this)
        player.releasePlayer()
        super.onDestroyView()
    }
}
