/*
 * Shows dashboard cell entries in a RecyclerView, each row with a cover image, names, report and
 * material texts, and two pairs of action buttons. The four click callbacks given at construction
 * go to each view holder on bind, which wires them to buttons with the bound item as argument.
 * addCells appends items, and updateCell replaces one matched by cellId.
 */
package br.com.velrerix.presentation.cell.management.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardCellItemBinding
import br.com.velrerix.presentation.base.extensions.disable
import br.com.velrerix.presentation.base.extensions.enable
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.loadImage
import br.com.velrerix.presentation.base.extensions.visible

class DashboardCellAdapter(
    private val onRegisterReportClick: (DashboardCellUI) -> Unit,
    private val onSeeAllReportsClick: (DashboardCellUI) -> Unit,
    private val onSeeCurrentMaterialClick: (DashboardCellUI) -> Unit,
    private val onSeeAllMaterialClick: (DashboardCellUI) -> Unit
) : RecyclerView.Adapter<DashboardCellAdapter.DashboardCellViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; only addCells and updateCell change
     * it, each followed by a notify call.
     */
    private val cells = arrayListOf<DashboardCellUI>()

    override fun getItemCount(): Int = cells.size

    /**
     * Appends without clearing, so passing the same list twice shows every entry twice;
     * notifyDataSetChanged then rebinds all rows.
     */
    fun addCells(cell: List<DashboardCellUI>) {
        cells.addAll(cell)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: DashboardCellViewHolder, position: Int) {
        viewHolder.bind(
            cellUI = cells[position],
            onRegisterReportClick = onRegisterReportClick,
            onSeeAllReportsClick = onSeeAllReportsClick,
            onSeeCurrentMaterialClick = onSeeCurrentMaterialClick,
            onSeeAllMaterialClick = onSeeAllMaterialClick
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardCellViewHolder {
        return DashboardCellViewHolder.Factory.create(
            parent = parent
        )
    }

    fun updateCell(cell: DashboardCellUI) {
        // Only the first entry with that cellId is replaced; the cell must already be listed, as
        // indexOfFirst gives -1 when none matches.
        val index = cells.indexOfFirst { it.cellId == cell.cellId }

        cells[index] = cell

        // Rebinding just this row lets its listeners capture the new object.
        notifyItemChanged(index)
    }

    class DashboardCellViewHolder(private val binding: DashboardCellItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            cellUI: DashboardCellUI,
            onRegisterReportClick: (DashboardCellUI) -> Unit,
            onSeeAllReportsClick: (DashboardCellUI) -> Unit,
            onSeeCurrentMaterialClick: (DashboardCellUI) -> Unit,
            onSeeAllMaterialClick: (DashboardCellUI) -> Unit,
        ) {
            binding.imgCellCover.loadImage(url = cellUI.imageUrl)

            binding.txtCellName.text = cellUI.cellName
            binding.txtCellLeaders.text = cellUI.leaders
            binding.txtCellAuxiliaries.text = cellUI.auxiliaries

            binding.btnCellReportAction.text = cellUI.pendingReportsButton
            binding.btnCellMaterialAction.text = cellUI.currentMaterialButton

            binding.txtCellReportSubtitle.text = cellUI.pendingReportsMessage

            // Listeners are set on every bind because view holders are recycled; each lambda
            // captures this cellUI, not a position.
            binding.btnSeeAllReports.setOnClickListener { onSeeAllReportsClick(cellUI) }
            binding.btnCellReportAction.setOnClickListener { onRegisterReportClick(cellUI) }

            binding.btnSeeAllMaterial.setOnClickListener { onSeeAllMaterialClick(cellUI) }
            binding.btnCellMaterialAction.setOnClickListener { onSeeCurrentMaterialClick(cellUI) }

            binding.txtCellMaterialSubtitle.text = cellUI.availableMaterialNomenclatureText
            binding.txtSimpleMaterialNomenclature.text = cellUI.simpleMaterialNomenclatureText

            // Both branches set state so a recycled row keeps nothing from its previous item; a
            // total of 0 hides the subtitle and disables the button, 3 shows and enables them.
            if (cellUI.pendingReportsTotal > 0) {
                binding.txtCellReportSubtitle.visible()
                binding.btnCellReportAction.enable()
            } else {
                binding.txtCellReportSubtitle.gone()
                binding.btnCellReportAction.disable()
            }

            if (cellUI.hasMaterialAvailable) {
                binding.txtCellMaterialSubtitle.visible()
                binding.btnCellMaterialAction.enable()
            } else {
                binding.txtCellMaterialSubtitle.gone()
                binding.btnCellMaterialAction.disable()
            }

            // Applies pending binding changes now rather than on the next frame.
            binding.executePendingBindings()
        }

        companion object Factory {

            /**
             * attachToRoot is false because RecyclerView attaches the item view itself.
             */
            fun create(parent: ViewGroup) = DashboardCellViewHolder(
                DashboardCellItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
