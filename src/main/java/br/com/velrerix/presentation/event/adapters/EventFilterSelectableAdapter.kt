/*
 * Lets the user pick one filter from a list. Tapping an unselected plain filter clears the others
 * and selects it, while tapping a selected one clears it. A date filter instead opens a date
 * picker seeded from its stored dd/MM/yyyy value or from today. A confirmed date is stored back in
 * that format, the other filters are cleared and the date filter is selected and rebound. Rows
 * share the adapter's list, so each tap acts on the same items the adapter holds.
 */
package br.com.velrerix.presentation.event.adapters

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.string as ProfileStringResources
import br.com.velrerix.R.style as ThemeIds
import app.databinding.EventListFilterSelectableItemBinding
import br.com.velrerix.presentation.event.model.EventFilterItem
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import java.util.Calendar

/**
 * An Adapter which displays selectable filters.
 */
class EventFilterSelectableAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<EventFilterSelectableAdapter.EventFilterSelectableViewHolder>() {

    /**
     * Replaced by reference in setItems; the same list object is handed to every row so that a
     * selection can clear its siblings.
     */
    private var items = listOf<EventFilterItem>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = EventFilterSelectableViewHolder.create(parent)

    override fun onBindViewHolder(holder: EventFilterSelectableViewHolder, position: Int) {
        holder.bind(lifecycleOwner, items[position], items, this::onDateFilterClick)
    }

    private fun onDateFilterClick(
        item: EventFilterItem,
        list: List<EventFilterItem>,
        binding: EventListFilterSelectableItemBinding
    ) {
        // Today's date is what the picker shows when the item has no stored value.
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)

        // The Cancel button clears this flag, and the listener checks it so that only a confirmed
        // date changes the filter.
        var isDataSet = true

        // the selected value is formatted as dd/MM/yyyy
        item.selectedValue?.also {
            day = it.substringBefore("/").toInt()
            // A middle field of 03 gives picker month 2, since Calendar months start at 0; a field
            // that is not a number makes toInt throw NumberFormatException.
            month = it.substringBeforeLast("/").substringAfterLast("/").toInt() - 1
            year = it.substringAfterLast("/").toInt()
        }

        val onDateSetListener = DatePickerDialog.OnDateSetListener { _, y, m, d ->
            if (isDataSet) {
                // Pads day and month to two digits: day 7 with picker month 8 becomes 07 and 09.
                val newDay = if (d >= 10) "$d" else "0$d"
                val newMonth = m + 1

                val stringDate = "$newDay/${if (newMonth >= 10) "$newMonth" else "0$newMonth"}/$y"

                item.selectedValue = stringDate
                // Clears every filter in the list, including this one, so that only this one ends
                // up selected.
                list.forEach { filterItem -> filterItem.deselect() }
                item.select()
                binding.item = item
            }
        }

        DatePickerDialog(context, ThemeIds.CalendarDialogTheme, onDateSetListener, year, month, day).apply {
            setButton(
                DatePickerDialog.BUTTON_NEGATIVE,
                context.getString(ProfileStringResources.label_cancel),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    isDataSet = false
                    dialogInterface.cancel()
                }
            )
        }.apply {
            // getButton returns the dialog's buttons only after show, so the colouring must follow
            // it.
            show()

            // color the dialog buttons with the on-surface color
            getButton(DatePickerDialog.BUTTON_NEGATIVE).apply {
                setTextColor(onSurfaceColor)
            }

            val buttonPositive = getButton(DatePickerDialog.BUTTON_POSITIVE)

            buttonPositive.apply {
                setTextColor(onSurfaceColor)
                setText(ProfileStringResources.label_ok)
            }
        }
    }

    /**
     * Read from the context on each access rather than stored.
     */
    private val onSurfaceColor: Int
        get() = ContextCompat.getColor(context, ColorResources.on_surface)

    fun setItems(data: List<EventFilterItem>) {
        items = data
        notifyDataSetChanged()
    }

    class EventFilterSelectableViewHolder(
        private val binding: EventListFilterSelectableItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: EventFilterItem,
            list: List<EventFilterItem>,
            onDateFilterClick: (
                item: EventFilterItem,
                list: List<EventFilterItem>,
                binding: EventListFilterSelectableItemBinding
            ) -> Unit
        ) {
            binding.item = item
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener {
                if (item.filterType == EventFilterType.DATE) {
                    // A null selection state compares unequal to false, so it takes the else
                    // branch: a date filter is deselected, and a plain filter is toggled without
                    // clearing the others.
                    if (item.selected.value == false) {
                        onDateFilterClick(item, list, binding)
                    } else {
                        item.deselect()
                    }
                } else {
                    if (item.selected.value == false) {
                        list.forEach { filterItem -> filterItem.deselect() }
                    }

                    item.toggle()
                }
            }
        }

        companion object Factory {

            fun create(parent: ViewGroup): EventFilterSelectableViewHolder {
                val binding = EventListFilterSelectableItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return EventFilterSelectableViewHolder(binding)
            }
        }
    }
}
