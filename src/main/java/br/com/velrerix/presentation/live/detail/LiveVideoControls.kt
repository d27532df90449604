/*
 * Draws a custom overlay of controls for an ExoMedia `VideoView`. Playback-state callbacks from
 * the video view drive a loading indicator, the play/pause icon and an auto-hide timer. Taps
 * toggle the overlay, and the buttons forward to the host through the `goFullScreen` and
 * `goToFragment` callbacks. A shared `loading` flag gates the rest: while it is set, no hide timer
 * is posted, hiding is refused and the interactive views keep their alpha. `onAttachedToView` must
 * run before `togglePlayback` or the playing checks can see a video view.
 */
package br.com.velrerix.presentation.live.detail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.drawable as DrawableIds
import app.databinding.LiveDetailVideoControlsBinding
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import com.devbrackets.android.exomedia.core.state.PlaybackState
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControls
import utils.getTintedDrawable

@Suppress("ViewConstructor")
@SuppressLint("ViewConstructor")
class LiveVideoControls(
    context: Context,
    val goFullScreen: () -> Unit,
    val goToFragment: (LiveDetailViewModel.LiveScreen) -> Unit,
    val viewModel: LiveDetailViewModel,
    val lifecycleOwner: LifecycleOwner
) :
    RelativeLayout(context), VideoControls {

    /**
     * Holds the current load phase, or null when there is none; `handleLoadState` compares
     * ordinals against it and `onVideoReady` clears it.
     */
    private var loadState: DefaultVideoControls.LoadState? = null

    // Delays for the timer
    private var hideDelay = 2500L

    // The duration of the fade animations
    private val fadeDuration: Long = 300

    // Tinted drawables
    private val fullScreenExitDrawable by lazy { context.getTintedDrawable(DrawableIds.ic_fullscreen_exit_24px, ColorResources.white) }
    /**
     * Each drawable is tinted white only on first use; the `updateFullScreenIcon(false)` call in
     * `init` triggers the open-fullscreen one at construction.
     */
    private val fullScreenOpenDrawable by lazy { context.getTintedDrawable(DrawableIds.ic_fullscreen_24px, ColorResources.white) }
    private val playDrawable by lazy { context.getTintedDrawable(DrawableIds.ic_play, ColorResources.white) }
    private val pauseDrawable by lazy { context.getTintedDrawable(DrawableIds.ic_pause, ColorResources.white) }

    private var isAutoHideEnabled: Boolean = true

    private var videoView: VideoView? = null

    // State variables
    private var controlsVisible = true

    // Utility variables
    private var handler: Handler = Handler()
    /**
     * Must stay above `init`, which reads it; fields declared below `init` (`animateTitle`,
     * `loading`) are assigned only after `init` has run.
     */
    private val binding = LiveDetailVideoControlsBinding.inflate(LayoutInflater.from(getContext()), this, true)

    init {
        // Every touch on the overlay goes to the gesture listener, which turns a confirmed single
        // tap into show or hide.
        setOnTouchListener(GestureTouchListener(context))

        setupClickListeners()

        updateFullScreenIcon(false)

        binding.viewModel = viewModel
        binding.controls = this
        binding.executePendingBindings()
        binding.lifecycleOwner = lifecycleOwner
    }

    private fun setupClickListeners() {
        binding.exomediaControlsPlayPauseBtn.setOnClickListener { togglePlayback() }
        binding.fullScreenButton.setOnClickListener { goFullScreen.invoke() }
        binding.donationButton.setOnClickListener { goToFragment.invoke(LiveDetailViewModel.LiveScreen.DONATION) }
        binding.acceptJesusButton.setOnClickListener { goToFragment.invoke(LiveDetailViewModel.LiveScreen.ACCEPT_JESUS) }
        binding.askForPrayerButton.setOnClickListener { goToFragment.invoke(LiveDetailViewModel.LiveScreen.ASK_FOR_PRAYER) }
    }

    /**
     * In fullscreen the interactive button row is shown with the exit icon; otherwise the row is
     * removed and the enter icon is shown.
     */
    fun updateFullScreenIcon(fullScreen: Boolean) {
        if (fullScreen) {
            binding.exomediaControlsInteractiveButtons.visible()
            binding.fullScreenButton.setImageDrawable(fullScreenExitDrawable)
        } else {
            binding.exomediaControlsInteractiveButtons.gone()
            binding.fullScreenButton.setImageDrawable(fullScreenOpenDrawable)
        }
    }

    fun setTitle(text: String) {
        binding.title.text = text
    }

    fun isTitleEmpty(): Boolean {
        return binding.title.text.isNullOrEmpty()
    }

    private var animateTitle = true
    /**
     * Does nothing while already loading. PREPARING and SEEKING pass true, which removes
     * play/pause, the interactive container and the overlay; BUFFERING passes false and only
     * disables play/pause. `loading` is set before `showControls` so that call neither fades the
     * interactive views nor posts a hide timer.
     */
    fun showLoadingState(hideInteractiveContainer: Boolean) {
        if (loading) return
        loading = true
        binding.exomediaControlsVideoLoading.visible()
        if (hideInteractiveContainer) {
            binding.exomediaControlsInteractiveContainer.gone()
            binding.exomediaControlsPlayPauseBtn.gone()
            binding.exomediaControlsOverlay.gone()
        } else {
            binding.exomediaControlsPlayPauseBtn.isEnabled = false
        }
        showControls()
    }

    private var loading: Boolean = false
    private fun onVideoReady() {
        // Load tracking is reset on every call from `updateForPlayback`, even when nothing was
        // loading, so the next PREPARING, BUFFERING or SEEKING is accepted fresh.
        loadState = null
        if (!loading) return
        // Cleared before `updateForPlayback` so that its `startHideTimer` is allowed to post while
        // playing.
        loading = false
        binding.exomediaControlsVideoLoading.gone()
        binding.exomediaControlsInteractiveContainer.visible()
        binding.exomediaControlsPlayPauseBtn.visible()
        binding.exomediaControlsTextContainer.visible()
        binding.exomediaControlsOverlay.visible()
        binding.exomediaControlsPlayPauseBtn.isEnabled = true
        updateForPlayback(videoView?.isPlaying == true)
    }

    private fun handleLoadState(state: PlaybackState) {
        val newState = when (state) {
            PlaybackState.PREPARING -> DefaultVideoControls.LoadState.PREPARING
            PlaybackState.BUFFERING -> DefaultVideoControls.LoadState.BUFFERING
            PlaybackState.SEEKING -> DefaultVideoControls.LoadState.SEEKING
            else -> null
        }

        // Only switch to a load state that comes before the current one
        if ((newState?.ordinal ?: 99) >= (loadState?.ordinal ?: 100)) {
            return
        }

        if (newState == null) {
            return
        }

        loadState = newState

        showLoadingState(newState == DefaultVideoControls.LoadState.PREPARING || newState == DefaultVideoControls.LoadState.SEEKING)
    }

    override fun onAttachedToView(videoView: VideoView) {
        // Inserts the overlay into the video view and calls the window-attach hook by hand; the
        // reference stored here is what `togglePlayback` and the `isPlaying` checks use.
        videoView.addView(this)
        updatePlayPauseImage(videoView.isPlaying)

        this.videoView = videoView
        onAttachedToWindow()
    }

    override fun onDetachedFromView(videoView: VideoView) {
        videoView.removeView(this)
        onDetachedFromWindow()
    }

    override fun onPlaybackStateChange(state: PlaybackState) {
        when (state) {
            // READY counts as not playing: the controls are shown and any loading display ends
            // through `onVideoReady`.
            PlaybackState.IDLE, PlaybackState.PAUSED, PlaybackState.ERROR, PlaybackState.COMPLETED, PlaybackState.STOPPED, PlaybackState.RELEASED, PlaybackState.READY -> {
                updateForPlayback(false)
            }

            PlaybackState.PLAYING -> {
                updateForPlayback(true)
            }
            PlaybackState.PREPARING, PlaybackState.BUFFERING, PlaybackState.SEEKING -> {
                handleLoadState(state)
            }
        }
    }

    /**
     * Every settled state passes through here in this order: the icon is updated, loading is
     * cleared, and then the controls either start their hide countdown or stay shown.
     */
    private fun updateForPlayback(isPlaying: Boolean) {
        updatePlayPauseImage(isPlaying)

        onVideoReady()
        if (isPlaying) {
            startHideTimer()
        } else {
            showControls()
        }
    }

    fun updatePlayPauseImage(playing: Boolean) {
        binding.exomediaControlsPlayPauseBtn.setImageDrawable(if (playing) pauseDrawable else playDrawable)
    }

    private fun showControls() {
        // Drops any pending hide callback so a tap or a new state restarts the countdown, instead
        // of an older timer hiding the controls early.
        handler.removeCallbacksAndMessages(null)
        clearAnimation()
        setControlsVisible(true)
        if (videoView?.isPlaying == true) {
            startHideTimer()
        }
    }

    private fun setControlsVisible(visible: Boolean) {
        // Only perform the visibility change if it is actually changing
        if (controlsVisible == visible) return

        if (visible) {
            binding.exomediaControlsOverlay.visible()
        } else {
            binding.exomediaControlsOverlay.gone()
        }

        val alpha = if (visible) 1f else 0f
        binding.exomediaControlsTextContainer.apply {
            // While `animateTitle` is set, an empty title container is left at its current alpha.
            if (!animateTitle || !isTitleEmpty()) {
                animate().setDuration(fadeDuration).alpha(alpha).start()
            }
        }
        // During loading the interactive views keep their alpha, so showing or hiding does not
        // fade them.
        if (!loading) {
            binding.exomediaControlsInteractiveContainer.animate().setDuration(fadeDuration).alpha(alpha).start()
            binding.exomediaControlsPlayPauseBtn.animate().setDuration(fadeDuration).alpha(alpha).start()
        }

        controlsVisible = visible
    }

    private fun hideControls() {
        // Ignore the request when the auto-hide is disabled
        if (!isAutoHideEnabled || loading) return

        handler.removeCallbacksAndMessages(null)
        clearAnimation()
        setControlsVisible(false)
    }

    private fun startHideTimer() {
        // Posts one callback per call; `showControls` and `hideControls` remove any that are still
        // pending.
        if (isAutoHideEnabled && !loading) {
            handler.postDelayed({
                hideControls()
            }, hideDelay)
        }
    }

    /**
     * Returns false and does nothing until `onAttachedToView` has stored a video view.
     */
    fun togglePlayback(): Boolean {
        videoView?.let {
            if (it.isPlaying) {
                it.pause()
            } else {
                it.start()
            }

            return true
        } ?: return false
    }

    /**
     * Inner so it can read `controlsVisible` and call the show and hide methods of the enclosing
     * controls.
     */
    inner class GestureTouchListener(context: Context) : GestureDetector.SimpleOnGestureListener(), View.OnTouchListener {
        private val gestureDetector: GestureDetector by lazy { GestureDetector(context, this) }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // `hideControls` is refused while loading or with auto-hide off, so a tap then leaves
            // the controls up.
            if (controlsVisible) {
                hideControls()
            } else {
                showControls()
            }

            return true
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(event)

            // Consuming every event lets the detector see the full down/up sequence it needs to
            // confirm a single tap.
            return true
        }
    }
}
