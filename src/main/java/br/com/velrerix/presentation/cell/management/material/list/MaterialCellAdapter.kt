/*
 * Backs the material list with a mutable MaterialCellUI list on top of PagedAdapter, which
 * receives the retry callback. replaceItems swaps the whole list with a full refresh, and
 * appendItems adds a page with a range insert. Both first call PagedAdapter's resetState. Each row
 * click hands its bound item to onMaterialDetailClick.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialCellItemBinding
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible

class MaterialCellAdapter(
    private val onMaterialDetailClick: (materialCellUI: MaterialCellUI) -> Unit,
    onRetryClickListener: (() -> Unit)
) : PagedAdapter<MaterialCellAdapter.MaterialCellViewHolder>(onRetryClickListener) {

    private val items = mutableListOf<MaterialCellUI>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MaterialCellViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, onMaterialDetailClick)
    }

    fun replaceItems(materialCells: List<MaterialCellUI>) {
        resetState()
        items.clear()
        items.addAll(materialCells)
        notifyDataSetChanged()
    }

    fun appendItems(materialCells: List<MaterialCellUI>) {
        resetState()
        val currentSize = items.size
        items.addAll(materialCells)
        // For example, with 20 rows already present, appending 10 reports an insert at position
        // 20, covering positions 20 to 29.
        notifyItemRangeInserted(currentSize, materialCells.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialCellViewHolder {
        return MaterialCellViewHolder.create(parent)
    }

    class MaterialCellViewHolder(private val binding: MaterialCellItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(materialCellUI: MaterialCellUI, onMaterialDetailClick: (materialCellUI: MaterialCellUI) -> Unit) {
            binding.apply {
                // The current material is drawn fully opaque, and every other row is dimmed to
                // 0.7.
                layoutMaterialContent.alpha = if (materialCellUI.isCurrent) 1f else 0.7f

                txtMaterialTitle.text = materialCellUI.title
                txtMaterialSubtitle.text = materialCellUI.subtitle

                // The attachment group depends only on fileUri being non-null. An empty string
                // still shows it.
                if (materialCellUI.fileUri != null) {
                    grpMaterialAttachment.visible()
                } else {
                    grpMaterialAttachment.gone()
                }

                // The listener is set again on every bind, so a recycled holder forwards the item
                // it now shows rather than an earlier one.
                root.setOnClickListener {
                    onMaterialDetailClick.invoke(materialCellUI)
                }

                // Applies the pending data-binding changes immediately, so the row is up to date
                // before it is measured and drawn.
                executePendingBindings()
            }
        }

        companion object Factory {

            fun create(parent: ViewGroup): MaterialCellViewHolder {
                val binding = MaterialCellItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MaterialCellViewHolder(binding)
            }
        }
    }
}
