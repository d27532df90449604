/*
 * Plays one YouTube video, given by URL in an intent extra, with fade transitions and a close
 * button. onCreate loads the video into the player view, wires the close button and sizes the
 * player for the current orientation.
 */
package br.com.velrerix.presentation.youtube

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import viewbinding.viewBinding
import br.com.velrerix.R
import app.databinding.ActivityYoutubeBinding
import utils.DimenUtils

class YouTubeActivity : AppCompatActivity() {

    private val binding: ActivityYoutubeBinding by viewBinding(R.layout.activity_youtube)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same fade pair is applied on entry and again in finish, so both opening and closing
        // fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        binding.lifecycleOwner = this
        loadVideoFromIntent()
        setupListeners()
        updateLayoutParams()
    }

    private fun loadVideoFromIntent() {
        val videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL)
        if (videoUrl != null) {
            // Starts at 0 percent, so no resume seek happens, and no playback callback is passed.
            // With no URL extra the player is never initialized.
            binding.player.initialize(videoUrl, 0f, lifecycle)
        }
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun updateLayoutParams() {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Orientation is read once, at creation. Landscape gets no side margins, and portrait gets
        // DEFAULT_SPACING dp on each side, converted to pixels.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.rightMargin = 0
            params.leftMargin = 0
        } else {
            val margin = DimenUtils.dpToPx(this, DEFAULT_SPACING)
            params.leftMargin = margin
            params.rightMargin = margin
        }
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        binding.player.layoutParams = params
    }

    companion object {
        /**
         * videoUrl may be null, in which case the activity opens without loading a video.
         */
        fun start(context: Context, videoUrl: String?) {
            val intent = Intent(context, YouTubeActivity::class.java).apply {
                putExtra(EXTRA_VIDEO_URL, videoUrl)
            }
            context.startActivity(intent)
        }

        private const val DEFAULT_SPACING = 16
        private const val EXTRA_VIDEO_URL = "br.com.velrerix.presentation.youtube.video_url"
    }
}
