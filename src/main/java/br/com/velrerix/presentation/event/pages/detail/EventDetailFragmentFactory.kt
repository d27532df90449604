/*
 * Builds the five event detail fragments by calling their constructors directly when the fragment
 * manager asks for them by class name, and hands every other class name to the default factory,
 * which creates it by reflection.
 */
package br.com.velrerix.presentation.event.pages.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import br.com.velrerix.presentation.event.fragments.event_detail.EventContactFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventDetailFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakerInfoFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakersFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleFragment

class EventDetailFragmentFactory : FragmentFactory() {
    override fun instantiate(
        classLoader: ClassLoader,
        className: String,
    ): Fragment {
        // The match is on the exact fully qualified name, so a renamed or subclassed fragment
        // falls through to the superclass path.
        return when (className) {
            EventDetailFragment::class.java.name -> EventDetailFragment()
            EventSpeakersFragment::class.java.name -> EventSpeakersFragment()
            EventTimeScheduleFragment::class.java.name -> EventTimeScheduleFragment()
            EventContactFragment::class.java.name -> EventContactFragment()
            EventSpeakerInfoFragment::class.java.name -> EventSpeakerInfoFragment()
            else -> super.instantiate(classLoader, className)
        }
    }
}
