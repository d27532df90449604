/*
 * Hosts a single PreachDetailFragment for one preach and returns its play progress to the caller.
 * The preach id comes from the launching uri's "id" query parameter, or else from the extra that
 * launch sets. On a fresh start the activity adds the fragment. After recreation it looks up the
 * fragment the manager restored, so the field stays usable. Back press stops playback and returns
 * the fragment's play percent with RESULT_OK.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import viewbinding.viewBinding
import app.databinding.PreachDetailActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity

class PreachDetailActivity : BaseActivity() {

    val binding: PreachDetailActivityBinding by viewBinding(LayoutIds.preach_detail_activity)

    var fragment: PreachDetailFragment? = null

    // Preach id from the "id" query parameter of the launching uri, if present and numeric
    fun getPreachIdFromData(): Int? {
        // A missing uri or parameter yields null through the safe calls, and a non-numeric value
        // such as "abc" makes toInt throw, which is caught here and also yields null.
        val preachId = try {
            intent.data?.getQueryParameter("id")?.toInt()
        } catch (ex: Exception) {
            null
        }
        return preachId
    }

    private fun addPreachFragment() {
        // The uri id takes precedence over the extra, and with neither present the fragment
        // receives 0.
        val preachId = getPreachIdFromData() ?: intent.getIntExtra(PREACH_ID, 0)

        fragment = PreachDetailFragment.factory.newInstance(preachId)
        supportFragmentManager.beginTransaction()
            .add(
                IdRes.preach_detail_fragment,
                fragment!!
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // A non-null bundle means the fragment manager already restored the fragment, so adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            addPreachFragment()
        } else {
            fragment = supportFragmentManager.findFragmentById(IdRes.preach_detail_fragment) as? PreachDetailFragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to every attached fragment, so a fragment that started an activity
        // still receives its result.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // Playback is stopped before the percent is read, so the value returned to the caller is
        // final.
        fragment?.stopPlayback()
        intent.putExtra(PREACH_PERCENT, fragment?.getPlayPercent())
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    companion object {
        private const val PREACH_ID = "br.com.velrerix.presentation.preach.pages.preach_detail.preach_id"
        private const val PREACH_PERCENT = "br.com.velrerix.presentation.preach.pages.preach_detail.preach_percent"

        fun launch(activity: Activity, preachId: Int, requestCode: Int) {
            val intent = Intent(activity, PreachDetailActivity::class.java)
            intent.putExtra(PREACH_ID, preachId)
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
