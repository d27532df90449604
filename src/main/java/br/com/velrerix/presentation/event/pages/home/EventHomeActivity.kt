/*
 * Hosts the events home screen: it binds the home layout to its view model, adds the pro events
 * fragment on first creation and passes activity results on to its fragments. The event list and
 * highlighted view models come from Koin and are scoped to this activity, so fragments inside it
 * can share them; the list one is built for next events. Other screens open it through start.
 */
package br.com.velrerix.presentation.event.pages.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R
import app.databinding.EventHomeFragmentBindingBase
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel2
import br.com.velrerix.presentation.home.pro.HomeProEventsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.viewBinding

open class EventHomeActivity : BaseColoredStatusBarActivity() {
    val binding: EventHomeFragmentBindingBase by viewBinding(R.layout.event_home_activity)
    val homeViewModel: EventHomeViewModel by viewModel()
    /**
     * NEXT_EVENTS is handed to the Koin definition as the parameter used to build this view model.
     */
    val eventListViewModel: EventListViewModel2 by viewModel { parametersOf(EventListType.NEXT_EVENTS) }
    val highlightedViewModel: EventHighlightedViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // create the lazy view models before super.onCreate restores the fragments
        eventListViewModel
        highlightedViewModel

        super.onCreate(savedInstanceState)

        binding.homeViewModel = homeViewModel
        // Lets the bound LiveData values update the layout while this activity is active.
        binding.lifecycleOwner = this

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would show a duplicate.
        if (savedInstanceState == null) showHomeFragment()
    }

    private fun showHomeFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.event_home_fragment, HomeProEventsFragment::class.java, Bundle())
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments attached to this manager are reached; each receives the same request
        // code, result code and data.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EventHomeActivity::class.java))
        }
    }
}
