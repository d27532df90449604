/*
 * Wraps a YouTube player view so a screen can start a video, optionally resume it at a percentage
 * of its length, track position and duration, and switch in and out of fullscreen. initialize
 * wires the lifecycle, the playback callback, the fullscreen listener and Back handling, then
 * starts the player with a PlayerEventListener. That listener captures the player in onReady and
 * loads the video. On the first duration report it seeks to the saved percentage. isFullscreen is
 * set only by the fullscreen listener, and it decides what rotation and Back do.
 */
package br.com.velrerix.presentation.youtube

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import br.com.velrerix.R
import app.databinding.PlayerViewBinding
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import helpers.BooleanUtils
import helpers.ContextUtils
import playback.PlaybackCallback
import utils.YoutubeIdUtils

class VelreRixPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: PlayerViewBinding =
        PlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only by the fullscreen listener callbacks, and read by rotation and Back handling to
     * decide whether to toggle.
     */
    private var isFullscreen = false
    /**
     * Seconds, taken from onVideoDuration. It stays 0 until the first duration report, which lets
     * updateProgress seek only once.
     */
    var totalTime = 0f
        private set
    /**
     * Seconds, updated on each onCurrentSecond tick.
     */
    var currentTime = 0f
        private set
    private var enableFullscreen = true
    private var showInfo = false
    private val showControls = true
    private var playingListener: PlaybackCallback? = null
    /**
     * Null until the player reports ready in onReady, so toggles requested earlier by rotation or
     * Back are skipped.
     */
    var youTubePlayer: YouTubePlayer? = null

    init {
        readAttributes(attrs)
    }

    /**
     * Builds a fresh listener on each call, capturing the video id and the resume percentage for
     * that load.
     */
    val youtubePlayerListener = fun(videoId: String, videoCurrentTime: Float): YouTubePlayerListener {
        return PlayerEventListener(
            videoId = videoId,
            videoCurrentTime = videoCurrentTime,
        )
    }

    inner class PlayerEventListener(
        private val videoId: String,
        private val videoCurrentTime: Float,
    ) : AbstractYouTubePlayerListener() {

        override fun onError(
            youTubePlayer: YouTubePlayer,
            error: PlayerError
        ) {
            super.onError(youTubePlayer, error)
            binding.loadingView.gone()
        }

        override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
            // Must run before totalTime is assigned, because updateProgress seeks only while
            // totalTime is still 0. This way only the first duration report can trigger a seek.
            updateProgress(duration, videoCurrentTime)
            totalTime = duration
        }

        override fun onStateChange(
            youTubePlayer: YouTubePlayer,
            state: PlayerState
        ) {
            when (state) {
                // PLAYING notifies the callback on every transition into that state, for example
                // after each resume from pause. VIDEO_CUED only hides the loading view.
                PlayerState.PLAYING -> {
                    binding.loadingView.gone()
                    playingListener?.onPlaying()
                }
                PlayerState.VIDEO_CUED -> binding.loadingView.gone()
                else -> Unit
            }
        }

        override fun onCurrentSecond(
            youTubePlayer: YouTubePlayer,
            second: Float
        ) {
            currentTime = second
        }

        override fun onReady(youTubePlayer: YouTubePlayer) {
            super.onReady(youTubePlayer)
            this@VelreRixPlayerView.youTubePlayer = youTubePlayer
            // The incoming string is passed through YoutubeIdUtils before loading. Playback always
            // starts at 0, and any resume position is applied later by the duration-driven seek.
            val videoId = YoutubeIdUtils.getYoutubeId(videoId)
            youTubePlayer.loadVideo(videoId, 0f)
        }
    }

    /**
     * A getter, so the options are rebuilt on each access and pick up enableFullscreen as read
     * from attributes at construction.
     */
    private val iFramePlayerOptions: IFramePlayerOptions
        get() = IFramePlayerOptions.Builder()
            .controls(BooleanUtils.toInt(showControls))
            .fullscreen(BooleanUtils.toInt(enableFullscreen))
            .build()

    /**
     * In fullscreen, Back only leaves fullscreen. Otherwise the callback is disabled and Back is
     * dispatched again, so the next handler, such as the activity's default, runs. The callback
     * stays disabled afterwards.
     */
    internal fun handleBackPress(activity: AppCompatActivity, callback: OnBackPressedCallback) {
        if (isFullscreen) {
            youTubePlayer?.toggleFullscreen()
        } else {
            callback.isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    fun initialize(
        url: String,
        videoCurrentTime: Float,
        lifecycle: Lifecycle,
        playbackCallback: PlaybackCallback? = null,
    ) {
        val player = binding.youTubePlayerView
        // Registering the player view as a lifecycle observer lets it react to the owner's
        // lifecycle events. Each call to initialize adds another observer, another fullscreen
        // listener and another back callback.
        lifecycle.addObserver(player)
        playingListener = playbackCallback
        loadVideo(url, videoCurrentTime)
        registerBackCallback()
    }

    internal fun registerBackCallback() {
        // The context must resolve to an AppCompatActivity, or the cast throws.
        val activity = ContextUtils.getActivity(context) as AppCompatActivity
        activity.onBackPressedDispatcher.addCallback {
            handleBackPress(activity, this)
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.VelreRixPlayerView)
        // Fullscreen stays allowed when the attribute is absent.
        enableFullscreen = attr.getBoolean(R.styleable.VelreRixPlayerView_enableFullscreen, true)
        attr.recycle()
    }

    private fun loadVideo(videoId: String, videoCurrentTime: Float) {
        setupFullscreenListener()
        binding.youTubePlayerView.initialize(
            youtubePlayerListener(videoId, videoCurrentTime),
            iFramePlayerOptions
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Keeps fullscreen in step with rotation. Landscape enters it and portrait leaves it, each
        // only when not already in that state, and other orientations change nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (!isFullscreen)
                    youTubePlayer?.toggleFullscreen()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                if (isFullscreen)
                    youTubePlayer?.toggleFullscreen()
            }
        }
    }

    private fun updateProgress(second: Float, videoCurrentTime: Float) {
        // A resume value of 0 means start from the beginning, so no seek is made.
        val safeVideoCurrentTime = videoCurrentTime != 0f
        if (safeVideoCurrentTime && totalTime == 0f) {
            seekTo(second, videoCurrentTime)
        }
    }

    // videoCurrentTime is a percentage of the video length
    private fun seekTo(second: Float, videoCurrentTime: Float) {
        // Values of 95 or more are treated as finished and leave playback at the start. Example: a
        // duration of 200 with a value of 30 seeks to 60 seconds, while a value of 96 gives no
        // seek.
        if (videoCurrentTime < 95) {
            val newSecond = second * videoCurrentTime / 100
            if (newSecond != 0f) {
                youTubePlayer?.seekTo(newSecond)
            }
        }
    }

    private fun setupFullscreenListener() {
        binding.youTubePlayerView.addFullscreenListener(
            object : FullscreenListener {
                override fun onEnterFullscreen(
                    fullscreenView: View,
                    exitFullscreen: () -> Unit
                ) {
                    isFullscreen = true
                    binding.fullScreenViewContainer.visible()
                    // The player's fullscreen view is moved into the dedicated container, and the
                    // screen is then locked to either landscape direction.
                    binding.fullScreenViewContainer.addView(fullscreenView)
                    setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                }

                override fun onExitFullscreen() {
                    isFullscreen = false
                    binding.fullScreenViewContainer.gone()
                    binding.fullScreenViewContainer.removeAllViews()
                    // Go back to portrait first, then let the sensor decide again
                    setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)
                    setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                }
            }
        )
    }

    private fun setScreenOrientation(orientation: Int) {
        val activity = ContextUtils.getActivity(context)
        // Writes only when the value differs, so a repeated request for the same orientation is
        // not reissued.
        if (activity.requestedOrientation != orientation) {
            activity.requestedOrientation = orientation
        }
    }

    companion object
}
