/*
 * Hosts a single series-detail fragment and is opened for a result with a series id in its Intent
 * extras. On first creation the id is read back and used to build and add the fragment. After
 * recreation, the restored fragment is looked up instead. Results that reach the activity are
 * passed on to every attached fragment. Pressing back returns the fragment's percent as the
 * activity result and asks the fragment to save progress.
 */
package br.com.velrerix.presentation.preach.pages.preach_series_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import app.databinding.PreachSeriesDetailBindingBase
import viewbinding.viewBinding

class PreachSeriesDetailActivity : BaseActivity() {
    val binding by viewBinding<PreachSeriesDetailBindingBase>(R.layout.preach_series_detail_activity)

    private var fragment: PreachSeriesDetailFragment? = null

    companion object {
        fun start(
            activity: Activity,
            seriesId: Int,
            requestCode: Int
        ) {
            val intent = Intent(activity, PreachSeriesDetailActivity::class.java).apply {
                // This key must match the one read in addFragment; if the extra is missing, the id
                // read there is 0.
                putExtra("br.com.velrerix.presentation.preach.pages.preach_series_detail.preach_series_id", seriesId)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private fun addFragment() {
        fragment = PreachSeriesDetailFragment.newInstance(
            intent.getIntExtra(
                "br.com.velrerix.presentation.preach.pages.preach_series_detail.preach_series_id",
                0
            )
        )

        fragment?.let {
            supportFragmentManager.beginTransaction()
                .add(R.id.preach_series_detail_fragment, it)
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "br.com.velrerix.presentation.preach.pages.preach_series_detail.preach_series_percent",
            fragment?.percent
        )

        // The percent is put into the result before saveProgress runs, and RESULT_OK is set before
        // super finishes the activity.
        fragment?.saveProgress()

        setResult(Activity.RESULT_OK, resultIntent)

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this

        if (savedInstanceState == null) {
            addFragment()
        } else {
            // On recreation the fragment manager re-adds the fragment itself, so adding it again
            // would stack a second copy; this lookup only restores the reference that
            // onBackPressed uses.
            fragment = supportFragmentManager.findFragmentById(R.id.preach_series_detail_fragment) as? PreachSeriesDetailFragment
        }
    }
}
