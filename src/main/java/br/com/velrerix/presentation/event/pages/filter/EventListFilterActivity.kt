/*
 * Builds the filter screen in code on top of EventListFilterViewModel: a category section refilled
 * from the view model's state, fixed date and attendance checkboxes, and clear and apply buttons.
 * Each checkbox mirrors one item's selected LiveData and toggles that item on tap; apply returns
 * the view model's collected selection as an extra.
 */
package br.com.velrerix.presentation.event.pages.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.model.EventFilterItem
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The events list's filters: the church's event categories (GET v2/event_category/), a period and
 * whether the event is free or open for subscription. The filters the list had come marked; applying
 * hands the chosen ones back to the list.
 */
class EventListFilterActivity : BaseColoredStatusBarActivity() {
    val viewModel: EventListFilterViewModel by viewModel()
    /**
     * Placed first in the column and refilled on every category state.
     */
    private lateinit var categories: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.event_filter)
        categories = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(categories)
        (viewModel.dateFilters + viewModel.attendanceFilters).forEach { content.addView(checkBox(it)) }
        content.addView(Button(this).apply {
            setText(R.string.event_filter_clear)
            // Clears through the view model; the boxes change only through the item observers.
            setOnClickListener { viewModel.clearSelection() }
        })
        content.addView(Button(this).apply {
            setText(R.string.event_filter_apply)
            setOnClickListener {
                // An ArrayList, because putExtra needs a Serializable; the caller reads
                // EXTRA_FILTERS on RESULT_OK.
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_FILTERS, ArrayList(viewModel.collectSelectedFilters())))
                finish()
            }
        })
        setContentView(ScrollView(this).apply { addView(content) })
        // Applied once the fixed boxes exist; an extra of another type gives null and nothing is
        // pre-marked, and the cast does not check element types.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val given = intent.getSerializableExtra(EXTRA_FILTERS) as? List<EventFilter>
        given?.let { viewModel.applyFilters(it) }
        // Each state clears the section first; loading and the other states leave it empty, and on
        // error the message line also works as a retry button.
        viewModel.state.observe(this) { response ->
            categories.removeAllViews()
            when (response.status) {
                Status.SUCCESS -> response.data.orEmpty().forEach { categories.addView(checkBox(it)) }
                Status.ERROR -> categories.addView(TextView(this).apply {
                    setText(R.string.event_error_text)
                    setOnClickListener { viewModel.onRetryClick() }
                })
                else -> Unit
            }
        }
    }

    private fun checkBox(item: EventFilterItem) = CheckBox(this).apply {
        text = item.getLabel(context)
        // Observed with the activity's lifecycle; a null value counts as unchecked.
        item.selected.observe(this@EventListFilterActivity) { isChecked = it == true }
        // The box toggles itself on tap, then the observer sets it to whatever the item now holds.
        setOnClickListener { item.toggle() }
    }

    companion object {
        const val EXTRA_FILTERS = "EXTRA_FILTERS"

        /**
         * onCreate reads the extra back to pre-mark the boxes.
         */
        fun createIntent(context: Context, filters: List<EventFilter>): Intent =
            Intent(context, EventListFilterActivity::class.java).putExtra(EXTRA_FILTERS, ArrayList(filters))
    }
}
