/*
 * The adapter's four buttons only report the clicked cell to the view model. The view model
 * answers with a navigation event holding an option and that cell, and navigate opens the matching
 * screen. The view model also supplies the title, the cells, the loading flag and error messages,
 * each observed for the activity's lifetime.
 */
package br.com.velrerix.presentation.cell.management.dashboard

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DashboardCellActivityBinding
import app.livedata.EventObserver
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.cell.management.CellManagementNavigate
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingCategoryUI
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.viewBinding

/**
 * The cells menu entry: the signed-in leader's cells, each with its reports and materials.
 */
class DashboardCellActivity : BaseActivity() {

    private val binding by viewBinding<DashboardCellActivityBinding>(LayoutIds.dashboard_cell_activity)
    private val viewModel by viewModel<DashboardCellViewModel>()
    /**
     * Built with the activity, but its lambdas reach the lazily created view model only when a
     * button is pressed.
     */
    private val adapter = DashboardCellAdapter(
        onRegisterReportClick = { viewModel.openPendingReports(it) },
        onSeeAllReportsClick = { viewModel.openReports(it) },
        onSeeCurrentMaterialClick = { viewModel.openMaterialDetail(it) },
        onSeeAllMaterialClick = { viewModel.openMaterials(it) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.recyclerCells.layoutManager = LinearLayoutManager(this)
        binding.recyclerCells.adapter = adapter

        viewModel.cellNomenclatureText.observe(this) { title = it }
        viewModel.cells.observe(this) { adapter.addCells(it) }
        viewModel.loading.observe(this, EventObserver { if (it) binding.progressCells.visible() else binding.progressCells.gone() })
        viewModel.error.observe(this, EventObserver { MessageUtils.showMessage(this, it) })
        // Each navigation event pairs an option with the cell whose card was used.
        viewModel.navigation.observe(this, EventObserver { (option, cell) -> navigate(option, cell) })
    }

    private fun navigate(option: CellManagementNavigate, cell: DashboardCellUI) {
        when (option) {
            // Both report entries open the same meeting list and differ only in the starting tab:
            // ALL for see-all, PENDING for registering a report.
            CellManagementNavigate.REPORTS ->
                ReportCellMeetingActivity.start(this, cell.cellId, cell.cellName, ReportCellMeetingCategoryUI.ALL)
            CellManagementNavigate.REPORTS_PENDING ->
                ReportCellMeetingActivity.start(this, cell.cellId, cell.cellName, ReportCellMeetingCategoryUI.PENDING)
            // The materials list gets the cell id, the name and currentMaterial, which may be
            // null.
            CellManagementNavigate.MATERIALS -> MaterialCellActivity.start(this, cell.cellId, cell.cellName, cell.currentMaterial)
            // Unlike the list, the detail screen gets no cell id, only the current material's URI
            // and the cell name.
            CellManagementNavigate.MATERIAL_DETAIL ->
                MaterialCellDetailActivity.launchWithResourceUri(this, cell.currentMaterial!!, cell.cellName)
        }
    }
}
