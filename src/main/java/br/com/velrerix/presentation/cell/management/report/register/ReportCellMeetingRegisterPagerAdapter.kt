/*
 * Supplies a three-page pager for registering a cell meeting report, with participants, visitors
 * and observations in that order. The three fragments are built once, when the adapter is created.
 * They share the onNextClick and onBackClick callbacks handed in, so the caller decides how pages
 * move. The first page receives only onNextClick.
 */
package br.com.velrerix.presentation.cell.management.report.register

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.velrerix.presentation.cell.management.report.register.observations.ReportCellMeetingRegisterObservationsFragment
import br.com.velrerix.presentation.cell.management.report.register.participants.ReportCellMeetingRegisterParticipantsFragment
import br.com.velrerix.presentation.cell.management.report.register.visitors.ReportCellMeetingRegisterVisitorsFragment

class ReportCellMeetingRegisterPagerAdapter(
    fm: FragmentManager,
    onNextClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
    onBackClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
) :
    // 1: only the current page's fragment is resumed
    FragmentStatePagerAdapter(fm, 1) {
    val participantsFragment = ReportCellMeetingRegisterParticipantsFragment(onNextClick)
    val visitorsFragment = ReportCellMeetingRegisterVisitorsFragment(onNextClick, onBackClick)
    val observationsFragment = ReportCellMeetingRegisterObservationsFragment(onNextClick, onBackClick)

    override fun getCount(): Int {
        return 3
    }

    /**
     * Returns the same held instance on each call rather than a new fragment, and any position
     * outside 0 to 2 falls back to the participants page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> participantsFragment
            1 -> visitorsFragment
            2 -> observationsFragment
            else -> participantsFragment
        }
    }
}
