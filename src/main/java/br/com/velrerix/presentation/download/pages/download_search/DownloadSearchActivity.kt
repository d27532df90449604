/*
 * Hosts a search fragment in a layout without a toolbar. onCreate reads a folder path from the
 * launching intent's extras and, on a fresh start only, adds the fragment with that path as its
 * argument. Any result delivered to the activity is passed on to every attached fragment.
 */
package br.com.velrerix.presentation.download.pages.download_search

import viewbinding.viewBinding

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import app.databinding.BaseLayoutNoToolbarBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.download.fragments.download_search.DownloadSearchFragment

class DownloadSearchActivity : BaseActivity() {

    companion object

    /**
     * Stays null when the intent has no extras, in which case the fragment's bundle carries a null
     * path.
     */
    private var downloadFolderPath: String? = null

    private val binding: BaseLayoutNoToolbarBinding by viewBinding<BaseLayoutNoToolbarBinding>(LayoutIds.base_layout_no_toolbar)

    private fun addSearchFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                IdRes.base_layout_fragment,
                DownloadSearchFragment::class.java, bundleOf(
                    "DOWNLOAD_FOLDER_PATH" to downloadFolderPath
                )
            )
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        intent.extras?.let {
            val extras = it

            downloadFolderPath = extras.getString("DOWNLOAD_FOLDER_PATH", "")
        }

        // After recreation the fragment manager restores the fragment that was already added, so
        // adding it again would stack a second copy.
        if (savedInstanceState != null) return

        addSearchFragment()
    }
}
