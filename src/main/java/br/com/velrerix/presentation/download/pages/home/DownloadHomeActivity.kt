/*
 * Shows either the download home or one download folder. onCreate sets the layout, reads the
 * folder id, path and name from the intent, and on a fresh start adds the home fragment with those
 * values plus an up-enabled flag. Each resume sends a screen-view event whose screen name depends
 * on whether a folder id was given. Only successful results are forwarded to the attached
 * fragments.
 */
package br.com.velrerix.presentation.download.pages.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import app.databinding.BaseLayoutNoToolbarBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeFragment
import analytics.AnalyticsEvent

class DownloadHomeActivity : BaseActivity() {

    companion object

    private lateinit var binding: BaseLayoutNoToolbarBinding

    /**
     * Zero means no folder id was passed, and trackScreenView uses this to tell the home screen
     * from a folder screen.
     */
    private var contentId = 0
    private var folderPath: String = ""
    private var folderName: String = ""

    private fun trackScreenView() {
        // An id of 42 sends screen_name download_folder with content_id 42, while 0 sends
        // download_home with no id.
        if (contentId != 0) {
            AnalyticsEvent().apply {
                putString("screen_name", "download_folder")
                putInt("content_id", contentId)
            }.send(this, "screen_view")
        } else {
            AnalyticsEvent().apply {
                putString("screen_name", "download_home")
            }.send(this, "screen_view")
        }
    }

    private fun addHomeFragment() {
        val bundle = Bundle().also { bundle ->
            bundle.putInt("DOWNLOAD_FOLDER_CONTENT_ID", contentId)
            bundle.putString("DOWNLOAD_FOLDER_PATH", folderPath)
            bundle.putString("DOWNLOAD_FOLDER_NAME", folderName)
            bundle.putBoolean("br.com.velrerix.home_up_enabled_bundle_arg", true)
        }

        supportFragmentManager.beginTransaction()
            .add(
                IdRes.base_layout_fragment,
                DownloadHomeFragment::class.java, bundle
            )
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results stop here, so fragments never receive them.
        if (resultCode != Activity.RESULT_OK) return

        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.base_layout_no_toolbar)

        super.onCreate(savedInstanceState)

        intent.extras?.let {
            val extras = it

            contentId = extras.getInt("DOWNLOAD_FOLDER_CONTENT_ID", 0)
            folderPath = extras.getString("DOWNLOAD_FOLDER_PATH", "")
            folderName = extras.getString("DOWNLOAD_FOLDER_NAME", "")
        }

        // Fragments come back from saved state on recreation, so the fragment is added only on a
        // fresh start.
        if (savedInstanceState != null) return

        addHomeFragment()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs another screen view.
        trackScreenView()
    }
}
