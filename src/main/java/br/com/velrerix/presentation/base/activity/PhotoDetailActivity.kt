/*
 * Shows a single photo whose URL arrives in the launching intent. Launcher.start puts the URL in
 * an extra, and photoUrl reads it lazily on first use. onCreate sets up an untitled toolbar and
 * then hands the URL to Glide, which loads it into photoLabel.
 */
package br.com.velrerix.presentation.base.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import br.com.velrerix.R
import app.databinding.PhotoBindingBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import viewbinding.viewBinding

class PhotoDetailActivity : BaseActivity() {
    private val binding: PhotoBindingBase by viewBinding(R.layout.photo_detail_activity)

    /**
     * Falls back to an empty string when the extra is absent, so Glide receives a blank model
     * rather than null.
     */
    private val photoUrl by lazy {
        intent.getStringExtra(EXTRA_PHOTO_URL) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        loadPhoto()
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar)
        // Set after the toolbar is installed, so the toolbar shows no activity label.
        title = ""
    }

    fun loadPhoto() {
        Glide
            .with(applicationContext)
            .load(photoUrl)
            .listener(
                object : RequestListener<Drawable> {
                    // Returning true marks the failure as handled, so Glide applies no error
                    // drawable to the target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean = true

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // The drawable is set by hand, and returning true stops Glide from also
                        // setting it on the target, so the image is applied once.
                        binding.photoLabel.setImageDrawable(resource)
                        return true
                    }
                }
            )
            .into(binding.photoLabel)
    }

    companion object Launcher {
        private const val EXTRA_PHOTO_URL = "br.com.velrerix.presentation.base.activity.photo_url"

        /**
         * The extra key is private, so this is the way callers pass the photo URL in.
         */
        fun start(activity: Activity, photo: String) {
            val intent = Intent(activity, PhotoDetailActivity::class.java)
            intent.putExtra(EXTRA_PHOTO_URL, photo)
            activity.startActivity(intent)
        }
    }
}
