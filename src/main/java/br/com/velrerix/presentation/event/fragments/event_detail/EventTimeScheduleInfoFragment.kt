/*
 * Fills a bottom sheet in code with the schedule day found in the shared detail view model's
 * latest navigation payload: a title line, then one line per block.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import br.com.velrerix.presentation.event.model.EventScheduleDay
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The sheet with one day of the event's schedule: the day, then each block's hours and name. */
class EventTimeScheduleInfoFragment : BottomSheetDialogFragment() {
    /**
     * The host activity's instance, whose navigation value carries the day to show.
     */
    private val viewModel: EventDetailViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // A null navigation value or a payload of another type leaves the column empty; the sheet
        // is not redrawn if the payload changes later.
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        (viewModel.navigation.value?.data as? EventScheduleDay)?.let { day ->
            content.addView(TextView(context).apply { text = day.formatTitle(context) })
            // Blocks keep their list order, each as its time range, a space, then its display
            // name.
            day.scheduleItems.forEach { item ->
                content.addView(TextView(context).apply { text = "${item.getTimeRange()} ${item.getDisplayName()}" })
            }
        }
        return content
    }

    companion object {
        fun newInstance() = EventTimeScheduleInfoFragment()
    }
}
