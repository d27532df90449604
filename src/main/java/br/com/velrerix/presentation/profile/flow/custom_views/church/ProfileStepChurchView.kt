/*
 * Inflates the church layout bound to the step's view model and lists the search results in a
 * RecyclerView whose adapter reads the view model's items directly. Typing runs a search, each new
 * item list redraws the whole list, and the picked church's name is shown through a formatted
 * string.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCustomViewChurchBinding
import app.databinding.ProfileCustomViewChurchTertiaryGroupItemBinding
import base.ActivityResolver
import br.com.velrerix.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Profile step that picks the member's church: the typed text searches the subgroup's churches, a
 * tapped one is picked and shown checked, and the picked church shows above the search.
 */
class ProfileStepChurchView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {
    /**
     * Injected through Koin from the activity the context resolves to, with the step as its
     * parameter.
     */
    override val viewModel: ProfileStepChurchViewModel by ActivityResolver(context).resolveActivity().inject {
        parametersOf(profileStep)
    }

    var binding: ProfileCustomViewChurchBinding

    private val adapter = ItemAdapter()

    init {
        binding = ProfileCustomViewChurchBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.profileCustomViewChurchList.layoutManager = LinearLayoutManager(context)
        binding.profileCustomViewChurchList.adapter = adapter
        binding.profileCustomViewChurchSearch.doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }

        // The adapter keeps no copy of the items, so a full redraw on every new list is enough.
        viewModel.items.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel.selected.observe(viewLifecycleOwner) { church ->
            binding.profileCustomViewChurchSelected.text = church?.name?.let { context.getString(R.string.profile_church_selected, it) }
        }
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.Holder>() {
        inner class Holder(val row: ProfileCustomViewChurchTertiaryGroupItemBinding) : RecyclerView.ViewHolder(row.root)

        /**
         * Read on every call, so the count and the rows always follow the latest list.
         */
        private fun items() = viewModel.items.value.orEmpty()

        override fun getItemCount() = items().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ProfileCustomViewChurchTertiaryGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items()[position]
            holder.row.item = item
            holder.row.executePendingBindings()
            // The row bindings get no lifecycle owner, so they do not follow the items' selected
            // LiveData. Redrawing every row after a tap is what moves the check from the old row
            // to the new one.
            holder.row.root.setOnClickListener {
                viewModel.select(item)
                notifyDataSetChanged()
            }
        }
    }
}
