/*
 * Shows one cell's materials as a paged, category-filtered list. The cell id, name and optional
 * current material come from the saved state or the launch intent and go to the view model.
 * Everything else is driven by view-model LiveData. A title emission sets the title, builds the
 * categories and wires the RecyclerView. currentState replaces the whole list, and pagedState
 * appends pages or shows footer states. Scrolling near the end asks the view model for the next
 * page, and the adapter's retry calls loadMore.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R.anim as AnimIds
import br.com.velrerix.R.dimen as DimenIds
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import app.databinding.MaterialCellActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.components.CategoryClickEvent
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import app.ui.decoration.EdgeSpaceDecoration
import app.ui.decoration.SpaceItemDecoration
import app.livedata.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import recycler.EmptyMessageInflater
import pagination.EndlessScrollListener
import recycler.ErrorStateInflater
import app.ui.ProcessingState
import viewbinding.viewBinding
import java.util.Locale

class MaterialCellActivity : BaseActivity() {

    private val binding by viewBinding<MaterialCellActivityBinding>(LayoutIds.material_cell_activity)
    private val viewModel by viewModel<MaterialCellViewModel>()
    private lateinit var pagedScrollListener: EndlessScrollListener
    /**
     * The adapter is built when the activity is constructed, before viewModel is resolved; the
     * retry lambda reads viewModel only when it is invoked.
     */
    private val mAdapter = MaterialCellAdapter(::onMaterialDetailClick) { viewModel.loadMore() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the observers are registered, so the view model already has the cell id
        // and name when title and list state start arriving.
        readParams(savedInstanceState)
        setupToolbar()
        setupCategoryClick()

        observeTitle()
        observeViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // After recreation, readParams reads these two keys back from this bundle instead of the
        // intent.
        with(outState) {
            putLong(CELL_ID_PARAM, viewModel.cellIdValue)
            putString(CELL_NAME_PARAM, viewModel.cellNameValue)
        }
    }

    private fun setupToolbar() {
        setupToolbar(binding.layoutToolbar.toolbar)
    }

    private fun readParams(savedInstanceState: Bundle?) {
        // The saved bundle wins over the intent extras. If both are null, setCell is never called.
        // A missing id reads as 0.
        with(savedInstanceState ?: intent.extras) {
            if (this != null) {
                val cellId = getLong(CELL_ID_PARAM)
                // With a default, Bundle.getString returns "" for a missing or null value, so the
                // later cellName!! cannot throw.
                val cellName = getString(CELL_NAME_PARAM, "")
                // Only the launch intent carries this value; onSaveInstanceState does not store
                // it, so after recreation it is read from the launch intent instead.
                val currentMaterial = getString(CURRENT_MATERIAL_PARAM)
                    ?: intent.extras?.getString(CURRENT_MATERIAL_PARAM)
                viewModel.setCell(cellId, cellName!!, currentMaterial)
            }
        }
    }

    private fun onMaterialDetailClick(materialCellUI: MaterialCellUI) {
        MaterialCellDetailActivity.launch(this, materialCellUI, viewModel.cellNameValue)
    }

    private fun observeViewModel() {
        viewModel.categoryState.observe(this, Observer {
            // A null categoryState value throws here. The NEXT entry's ordinal is passed along
            // with the list.
            binding.categoryButtonView.setCategories(it!!, CellMaterialCategoryUI.NEXT.ordinal)
        })

        // A full load replays the layout animation and swaps all rows. filterIsInstance drops any
        // data item that is not a MaterialCellUI.
        viewModel.currentState.observe(this, EventObserver {
            when (it) {
                is ProcessingState.Processing -> binding.recyclerMaterials.showLoading()
                is ProcessingState.Processed -> {
                    if (::pagedScrollListener.isInitialized) pagedScrollListener.reset()
                    binding.recyclerMaterials.recyclerView.scheduleLayoutAnimation()
                    mAdapter.replaceItems(it.data.filterIsInstance<MaterialCellUI>())
                }
                is ProcessingState.Error -> binding.recyclerMaterials.showError()
                is ProcessingState.Idle -> Unit
            }
        })

        // Page loads only touch the adapter's footer and tail: a spinner while loading, new rows
        // appended, or an error message whose retry triggers viewModel.loadMore.
        viewModel.pagedState.observe(this, EventObserver {
            when (it) {
                is ProcessingState.Processing -> mAdapter.showLoading()
                is ProcessingState.Processed -> mAdapter.appendItems(it.data.filterIsInstance<MaterialCellUI>())
                is ProcessingState.Error -> mAdapter.showError(it.message)
                is ProcessingState.Idle -> Unit
            }
        })
    }

    private fun observeTitle() {
        viewModel.titleState.observe(this, Observer { updateTitle(it) })
    }

    /**
     * Every title emission formats the title from the emitted value and cellNameValue, then sets
     * up categories and the list.
     */
    private fun updateTitle(cellName: String) {
        setTitle(getString(StringIds.material_cell_title_pattern, cellName, viewModel.cellNameValue))
        viewModel.setupMaterialCategories()

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        with(binding.recyclerMaterials) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // titleState already holds a value here because this runs from its observer. Its
            // lowercased text fills the error message, and retry reloads the whole list through
            // refreshMaterials.
            setOnErrorInflate(
                ErrorStateInflater(
                    getString(
                        StringIds.material_cell_msg_error_pattern,
                        viewModel.titleState.value?.lowercase(
                            Locale.getDefault()
                        )
                    )
                ) { viewModel.refreshMaterials() }
            )
            // The empty-state message uses the same lowercased title.
            setOnEmptyInflate(
                EmptyMessageInflater(
                    getString(StringIds.material_cell_msg_empty_pattern,
                        viewModel.titleState.value?.lowercase(Locale.getDefault()))
                )
            )

            with(recyclerView) {
                addItemDecoration(
                    EdgeSpaceDecoration(
                        resources.getDimensionPixelSize(DimenIds.space_5x),
                        true
                    )
                )
                addItemDecoration(
                    SpaceItemDecoration(resources.getDimensionPixelSize(DimenIds.space_3x), false)
                )
                // Loaded once here and replayed by scheduleLayoutAnimation on every full load.
                layoutAnimation =
                    AnimationUtils.loadLayoutAnimation(context, AnimIds.layout_animation_from_bottom)

                // The Processed branch calls reset on this lateinit property only once it has
                // been assigned here.
                pagedScrollListener = PagedScrollListener(layoutManager)
                addOnScrollListener(pagedScrollListener)
            }
        }
    }

    private fun setupCategoryClick() {
        binding.categoryButtonView.setOnClickListener { event: CategoryClickEvent ->
            viewModel.selectCategory(event.id)
        }
    }

    /**
     * The cast requires a LinearLayoutManager. setupRecyclerView always sets one before creating
     * this listener.
     */
    private inner class PagedScrollListener(layoutManager: RecyclerView.LayoutManager?) :
        EndlessScrollListener(layoutManager as LinearLayoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            // This requests a page only if the view model reports more pages and no load in
            // flight, so repeated scroll callbacks do not stack duplicate requests.
            if (viewModel.hasMorePages() && !viewModel.isLoading()) {
                viewModel.loadNextPage()
            }
        }
    }

    companion object {
        private const val CELL_ID_PARAM = "CELL_ID_PARAM"
        private const val CELL_NAME_PARAM = "CELL_NAME_PARAM"
        private const val CURRENT_MATERIAL_PARAM = "CURRENT_MATERIAL_PARAM"

        /**
         * currentMaterial may be null. readParams then finds null under both lookups and passes
         * null to setCell.
         */
        fun start(
            activity: Activity,
            cellId: Long,
            cellName: String,
            currentMaterial: String?
        ) {
            Intent(activity, MaterialCellActivity::class.java)
                .also { intent ->
                    intent.putExtra(CELL_ID_PARAM, cellId)
                    intent.putExtra(CELL_NAME_PARAM, cellName)
                    intent.putExtra(CURRENT_MATERIAL_PARAM, currentMaterial)

                    activity.startActivity(intent)
                }
        }
    }
}
