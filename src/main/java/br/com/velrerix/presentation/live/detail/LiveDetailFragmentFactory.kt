/*
 * Maps each live-detail screen value to a new fragment instance; the `when` is an expression
 * returning `Fragment`, so it must cover every `LiveScreen` case and a new case fails compilation
 * until a branch is added here.
 */
package br.com.velrerix.presentation.live.detail

import androidx.fragment.app.Fragment
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusFragment
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationFragment

object LiveDetailFragmentFactory {
    /**
     * Only the accept-Jesus screen uses `transmissionResourceUri`; the other branches ignore it,
     * and the prayer screen is built with a fixed true argument.
     */
    fun createFragment(screen: LiveDetailViewModel.LiveScreen, transmissionResourceUri: String): Fragment {
        return when (screen) {
            LiveDetailViewModel.LiveScreen.HOME -> {
                LiveDetailHomeFragment.newInstance()
            }
            LiveDetailViewModel.LiveScreen.ACCEPT_JESUS -> {
                LiveDetailAcceptJesusFragment.newInstance(transmissionResourceUri = transmissionResourceUri)
            }
            LiveDetailViewModel.LiveScreen.DONATION -> {
                LiveDetailDonationFragment.newInstance()
            }
            LiveDetailViewModel.LiveScreen.ASK_FOR_PRAYER -> {
                LiveDetailAskForPrayerFragment.newInstance(true)
            }
        }
    }
}
