/*
 * Loads the materials of one cell in three categories (current, next and previous), keeps each
 * category's list in memory, and reports progress as one-shot events through LiveData. setCell
 * stores the cell's identity and selects NEXT, and each category change routes through
 * loadCategoryMaterials. Full-list loads report on currentState, while later pages of NEXT or
 * PREVIOUS report on pagedState. Every load launches under viewModelJob and first cancels that
 * job's children, so only the newest load can publish. The title is fetched at construction, and
 * the CURRENT category label is built from whatever title value exists when
 * setupMaterialCategories runs.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.presentation.base.components.CategoryClickEvent
import br.com.velrerix.presentation.base.extensions.getFormattedString
import cellmaterial.EventItemViewModel
import cellmaterial.ViewCellMaterialNextListUseCase
import cellmaterial.ViewCellMaterialPreviousListUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.livedata.Event
import app.mapping.ListMapper
import nomenclature.cellNomenclatureKey
import pagination.OffsetUtils
import paging.PagedList
import pagination.Pagination
import app.ui.ProcessingState
import java.util.Locale

internal class MaterialCellViewModel(
    private val viewCellMaterialUseCase: EventItemViewModel,
    private val viewCellMaterialNextListUseCase: ViewCellMaterialNextListUseCase,
    private val viewCellMaterialPreviousListUseCase: ViewCellMaterialPreviousListUseCase,
    private val toCellMaterialsUIMapper: ListMapper<Any?, Any?>,
    private val getNomenclatureValueUseCase: GetNomenclatureValueUseCase,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Stays 0 until setCell runs, so the NEXT and PREVIOUS use cases receive 0 if a load happens
     * earlier.
     */
    private var cellId: Long = 0L
    /**
     * While this is null, loadCurrentMaterials skips the fetch and publishes the empty cached list
     * as Processed.
     */
    private var cellCode: String? = null
    private var cellName: String = ""
    /**
     * Starts as CURRENT, so selectCategory for position 0 does nothing until another category has
     * been selected.
     */
    private var currentCategory: CellMaterialCategoryUI = CellMaterialCategoryUI.CURRENT

    /**
     * Per-category caches. Nothing in this class clears them, so after a list has data, a refresh
     * publishes the cached list again instead of fetching.
     */
    private val currentMaterials = mutableListOf<Any?>()
    private val nextMaterials = mutableListOf<Any?>()
    private val previousMaterials = mutableListOf<Any?>()

    private val _currentState = MutableLiveData<Event<ProcessingState<List<Any?>>>>()
    val currentState: LiveData<Event<ProcessingState<List<Any?>>>> get() = _currentState

    /**
     * Receives only page loads from loadNextMaterials, so a page failure does not replace the list
     * shown on currentState.
     */
    private val nextState = MutableLiveData<Event<ProcessingState<List<Any?>>>>()
    val pagedState: LiveData<Event<ProcessingState<List<Any?>>>> get() = nextState

    private val _categoryState = MutableLiveData<List<CategoryClickEvent>>()
    val categoryState: LiveData<List<CategoryClickEvent>> get() = _categoryState

    val cellIdValue: Long get() = cellId
    val cellNameValue: String get() = cellName

    /**
     * Pagination from the last page received. It stays null until the first load succeeds, and
     * until then hasMorePages returns false.
     */
    private var nextMeta: Pagination? = null

    private var previousMeta: Pagination? = null

    /**
     * Replaces the stored pagination and adds the page to the cache. appendNextPage does the same
     * thing, and only the caller separates a first page from a later one.
     */
    private fun setNextCategoryMaterials(
        meta: Pagination,
        materials: List<Any?>,
    ) {
        nextMeta = meta
        nextMaterials.addAll(materials)
    }

    private fun setPreviousCategoryMaterials(
        meta: Pagination,
        materials: List<Any?>,
    ) {
        previousMeta = meta
        previousMaterials.addAll(materials)
    }

    private fun appendNextPage(
        meta: Pagination,
        materials: List<Any?>,
    ) {
        nextMeta = meta
        nextMaterials.addAll(materials)
    }

    private fun appendPreviousPage(
        meta: Pagination,
        materials: List<Any?>,
    ) {
        previousMeta = meta
        previousMaterials.addAll(materials)
    }

    /**
     * Parent of every load coroutine. Loads call cancelChildren rather than cancel, so the job
     * itself stays active and can be used for the next launch.
     */
    private val viewModelJob = Job()

    // Title state
    private val _titleState = MutableLiveData<String>()
    val titleState: LiveData<String> get() = _titleState

    init {
        loadTitle()
    }

    private fun loadTitle() {
        // Runs on viewModelScope rather than viewModelJob, so the category cancellations never
        // stop the title load.
        viewModelScope.launch {
            val nomenclatureValue = getNomenclatureValueUseCase(cellNomenclatureKey())
            _titleState.value = nomenclatureValue
        }
    }

    /**
     * Builds one entry per enum value, with the enum index as the id, which matches what
     * selectCategory reads. Only CURRENT gets a formatted label, and its first character is
     * capitalised, so "current cell" becomes "Current cell".
     */
    private suspend fun buildCategoryItems(): List<CategoryClickEvent> =
        CellMaterialCategoryUI.values().mapIndexed { index, materialCategory ->
            when (materialCategory) {
                CellMaterialCategoryUI.CURRENT ->
                    CategoryClickEvent(
                        index.toLong(),
                        getFormattedString(
                            StringIds.material_cell_hint_filter_current_pattern,
                            _titleState.value,
                        ).replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        },
                    )

                else ->
                    CategoryClickEvent(
                        index.toLong(),
                        titleRes = materialCategory.stringRes,
                    )
            }
        }

    fun selectCategory(position: Long) {
        // The position is an index into the enum values, so a value outside 0 to 2 throws.
        // Selecting the category that is already selected triggers no load.
        val selectedCategory = CellMaterialCategoryUI.values()[position.toInt()]

        if (currentCategory != selectedCategory) {
            currentCategory = selectedCategory

            loadCategoryMaterials()
        }
    }

    fun setCell(
        id: Long,
        cellName: String,
        code: String?,
    ) {
        cellId = id
        this.cellName = cellName
        cellCode = code
        // Switching to NEXT starts the NEXT load, but only when NEXT is not already the selected
        // category.
        selectCategory(CellMaterialCategoryUI.NEXT.ordinal.toLong())
    }

    fun toErrorMessage(error: Result.Error): String =
        error.message?.takeIf { it.isNotBlank() } ?: when (error.type) {
            Result.Error.Type.NETWORK -> getFormattedString(StringIds.error_internet_unavailable)
            else -> getFormattedString(StringIds.error_internet_generic)
        }

    fun hasMorePages(): Boolean =
        when (currentCategory) {
            // The current list is loaded whole and never pages.
            CellMaterialCategoryUI.CURRENT -> false
            CellMaterialCategoryUI.NEXT -> nextMeta?.let { OffsetUtils.hasNext(it) } ?: false
            CellMaterialCategoryUI.PREVIOUS -> previousMeta?.let { OffsetUtils.hasNext(it) } ?: false
        }

    fun isLoading(): Boolean =
        _currentState.value?.peekContent() is ProcessingState.Processing || nextState.value?.peekContent() is ProcessingState.Processing

    private fun loadCurrentMaterials() {
        // Cancel any load still running, so it can't answer over this category
        viewModelJob.cancelChildren()
        // Fetches only on the first visit with a known code, and otherwise publishes the cache as
        // it is.
        if (currentMaterials.isEmpty() && cellCode != null) {
            viewModelScope.launch(Dispatchers.Main + viewModelJob) {
                _currentState.value = Event(ProcessingState.Processing())
                // cellCode is read again inside the coroutine, and the null check above is what
                // makes the non-null assertion hold here.
                when (val result = viewCellMaterialUseCase.execute(cellCode!!)) {
                    is Result.Success -> {
                        // The single result is wrapped in a one-element list because the mapper
                        // works on lists.
                        currentMaterials.addAll(toCellMaterialsUIMapper.map(listOf(result.data)))
                        _currentState.value = Event(ProcessingState.Processed(currentMaterials))
                    }
                    is Result.Error -> {
                        _currentState.value = Event(ProcessingState.Error(toErrorMessage(result)))
                    }
                }
            }
        } else {
            _currentState.value = Event(ProcessingState.Processed(currentMaterials))
        }
    }

    private fun loadMaterials(
        cachedMaterials: List<Any?>,
        getMaterialsUseCase: suspend () -> Result<*>,
        onMaterialsLoaded: (Pagination, List<Any?>) -> Unit,
    ) {
        // Any load still running is cancelled, so it can't answer over this category.
        viewModelJob.cancelChildren()
        // On a cache hit the result is published synchronously. The cancellation above has already
        // stopped any older load for another category.
        if (cachedMaterials.isNotEmpty()) {
            _currentState.value = Event(ProcessingState.Processed(cachedMaterials))
            return
        }

        viewModelScope.launch(Dispatchers.Main + viewModelJob) {
            _currentState.value = Event(ProcessingState.Processing())
            when (val result = getMaterialsUseCase()) {
                is Result.Success -> {
                    // A success is expected to carry a PagedList, and any other data type throws
                    // at this cast.
                    val pagedResult = result.data as PagedList<*>
                    val materials = toCellMaterialsUIMapper.map(pagedResult.items)
                    // The callback stores the pagination and the items before the state is
                    // published, so hasMorePages already reflects this page when observers react.
                    onMaterialsLoaded(pagedResult.pagination, materials)
                    _currentState.value = Event(ProcessingState.Processed(materials))
                }
                is Result.Error -> {
                    _currentState.value = Event(ProcessingState.Error(toErrorMessage(result)))
                }
            }
        }
    }

    fun loadCategoryMaterials() {
        when (currentCategory) {
            CellMaterialCategoryUI.CURRENT -> loadCurrentMaterials()
            CellMaterialCategoryUI.NEXT ->
                loadMaterials(
                    cachedMaterials = nextMaterials,
                    getMaterialsUseCase = { viewCellMaterialNextListUseCase.execute(cellId) },
                    onMaterialsLoaded = { meta, materials -> setNextCategoryMaterials(meta, materials) },
                )
            CellMaterialCategoryUI.PREVIOUS ->
                loadMaterials(
                    cachedMaterials = previousMaterials,
                    getMaterialsUseCase = { viewCellMaterialPreviousListUseCase.execute(cellId) },
                    onMaterialsLoaded = { meta, materials -> setPreviousCategoryMaterials(meta, materials) },
                )
        }
    }

    /**
     * This also cancels a full-list load still in flight, because both kinds of load share
     * viewModelJob.
     */
    private fun loadNextMaterials(
        getMaterialsUseCase: suspend () -> Result<*>,
        onMaterialsLoaded: (Pagination, List<Any?>) -> Unit,
    ) {
        viewModelJob.cancelChildren()
        viewModelScope.launch(Dispatchers.Main + viewModelJob) {
            nextState.value = Event(ProcessingState.Processing())
            when (val result = getMaterialsUseCase()) {
                is Result.Success -> {
                    val pagedResult = result.data as PagedList<*>
                    val materials = toCellMaterialsUIMapper.map(pagedResult.items)
                    onMaterialsLoaded(pagedResult.pagination, materials)
                    nextState.value = Event(ProcessingState.Processed(materials))
                }
                is Result.Error -> {
                    nextState.value = Event(ProcessingState.Error(toErrorMessage(result)))
                }
            }
        }.invokeOnCompletion {
            // A page load cancelled by a newer load leaves no Processing behind for isLoading().
            if (it is CancellationException) nextState.value = Event(ProcessingState.Idle())
        }
    }

    /**
     * Because the caches persist, this fetches again only for a category whose list is still
     * empty.
     */
    fun refreshMaterials() {
        loadCategoryMaterials()
    }

    fun loadMore() = loadNextPage()

    /**
     * Has no effect for CURRENT.
     */
    fun loadNextPage() {
        when (currentCategory) {
            CellMaterialCategoryUI.NEXT ->
                loadNextMaterials(
                    getMaterialsUseCase = {
                        viewCellMaterialNextListUseCase.execute(cellId, OffsetUtils.nextOffset(nextMeta!!))
                    },
                    onMaterialsLoaded = { meta, materials -> appendNextPage(meta, materials) },
                )
            CellMaterialCategoryUI.PREVIOUS ->
                loadNextMaterials(
                    getMaterialsUseCase = {
                        viewCellMaterialPreviousListUseCase.execute(cellId, OffsetUtils.nextOffset(previousMeta!!))
                    },
                    onMaterialsLoaded = { meta, materials -> appendPreviousPage(meta, materials) },
                )
            else -> Unit
        }
    }

    fun setupMaterialCategories() {
        // Launched separately from loadTitle, so if the title has not arrived yet, the CURRENT
        // label is formatted with a null title.
        viewModelScope.launch {
            _categoryState.value = buildCategoryItems()
        }
    }
}
