/*
 * Robolectric tests that inflate real layouts through a Material-themed inflater and construct
 * each binding directly on the inflated root. Each test sets variables or a model, runs
 * executePendingBindings to apply them at once, and reads the views back. One test fills a
 * RecyclerView through the setItems binding adapter. The last one drives a nested error view's
 * retry button through to a counter in the model.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import br.com.velrerix.BR
import br.com.velrerix.R
import br.com.velrerix.presentation.base.components.RoundCornerImageView
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Inflates real layouts and binds them the way br.com.velrerix.DataBinderMapperImpl does
 * (new XBinding(component, view) on the tagged root), then reads the bound values back.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * The MaterialComponents theme is needed because Material widgets in these layouts refuse to
     * inflate under a non-Material theme.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))

    /**
     * With a null parent and attachToRoot false, the inflated root itself is returned, still
     * carrying the layout tag the binding constructors read.
     */
    private fun inflate(layout: Int): View = inflater.inflate(layout, null, false)

    @Test
    fun activityLayoutBindsItsViewsById() {
        val root = inflate(R.layout.activity_pending_payment)
        // Data binding marks a layout's root with a tag of the form layout/<name>_0, and the
        // binding constructor expects that tag on the root it is given.
        assertEquals("layout/activity_pending_payment_0", root.tag)
        val binding = ClosedAppBinding(null, root)
        assertSame(root, binding.root)
        assertSame(root.findViewById<Button>(R.id.button_closed_app), binding.buttonClosedApp)
        assertSame(root.findViewById<View>(R.id.toolbar), binding.toolbar)
        // The constructor only schedules the first bind, and executing it here must leave nothing
        // pending.
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun listItemShowsItsVariablesAndIgnoresOthers() {
        val binding = TitleTextBinding(null, inflate(R.layout.event_view_empty_simple))
        // setVariable returns true for a variable the layout declares and false for one it does
        // not, and in the false case it changes nothing.
        assertTrue(binding.setVariable(BR.title, "No events this week"))
        assertFalse(binding.setVariable(BR.viewModel, Any()))
        binding.executePendingBindings()
        assertEquals("No events this week", binding.titleView.text.toString())
        assertEquals("No events this week", binding.getTitle())

        // Binding a null title clears the text to an empty string rather than leaving the old
        // value.
        binding.setVariable(BR.title, null)
        binding.executePendingBindings()
        assertEquals("", binding.titleView.text.toString())

        val empty = EventViewEmptyBinding(null, inflate(R.layout.event_view_empty))
        empty.setVariable(BR.emptyText, "Nothing here")
        empty.executePendingBindings()
        assertEquals("Nothing here", (empty.rootLayout.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun filterChipShowsTheFilterDisplayName() {
        val binding = EventFilterSelectableBinding(null, inflate(R.layout.event_list_filter_item))
        assertTrue(binding.eventListFilterSelectableCloseImageView is RoundCornerImageView)
        // A DATE filter shows its label followed by the value. A CATEGORY filter shows its name
        // bare, and a TODAY filter with no name shows a fixed word.
        assertTrue(binding.setVariable(BR.filter, EventFilter(null, "12/05/2026", EventFilterType.DATE)))
        binding.executePendingBindings()
        assertEquals("Date: 12/05/2026", binding.filterTextView.text.toString())

        binding.setVariable(BR.filter, EventFilter(3, "Youth", EventFilterType.CATEGORY))
        binding.executePendingBindings()
        assertEquals("Youth", binding.filterTextView.text.toString())

        binding.setVariable(BR.filter, EventFilter(null, null, EventFilterType.TODAY))
        binding.executePendingBindings()
        assertEquals("Today", binding.filterTextView.text.toString())
    }

    @Test
    fun itemsBindingFillsTheLiveListAdapter() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A bare owner whose registry is never advanced is enough here, because the test reads
        // only the adapter's item count.
        val owner = object : androidx.lifecycle.LifecycleOwner {
            override val lifecycle = androidx.lifecycle.LifecycleRegistry(this)
        }
        val recyclerView = androidx.recyclerview.widget.RecyclerView(context)
        recyclerView.adapter = app.ui.adapter.SpannedLiveListAdapter(owner, emptyList())
        // Two presenters are passed in, so the binding adapter must hand both to the adapter and
        // yield an item count of 2.
        app.binding.setItems(recyclerView, listOf(presenters.ItemPresenter("a", context), presenters.ItemPresenter("b", context)))
        assertEquals(2, recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aTicketsBuyerInfoThatFailedToLoadIsRetriedFromItsErrorView() {
        val binding = EventTicketDetailBinding(null, inflate(R.layout.event_ticket_detail_item))
        var retries = 0
        val ticket = eventdata.EventTicket(1, "T-1", "Ana", null, null, null, null, null, null, null)
        // retryLoadingBuyerInfoList is set to a counter before the error response is posted, so
        // the click below is counted.
        binding.setModel(br.com.velrerix.presentation.event.model.EventTicketModel(ticket).apply {
            retryLoadingBuyerInfoList = { retries++ }
            buyerInfoListResponse.value = app.ui.Response.error(IllegalStateException("offline"))
        })
        binding.executePendingBindings()
        // An error response must make the nested error view visible, and its retryButton's
        // listener calls the model's onRetryClick.
        assertEquals(View.VISIBLE, binding.buyerInfoErrorBinding.root.visibility)
        binding.buyerInfoErrorBinding.retryButton.performClick()
        // Exactly one retry is expected from the single click.
        assertEquals(1, retries)
    }
}
