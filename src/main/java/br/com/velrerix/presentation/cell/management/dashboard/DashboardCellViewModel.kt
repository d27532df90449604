/*
 * Loads the logged-in user's cells and the nomenclature words the dashboard shows, and exposes
 * them to the screen through read-only LiveData backed by private mutable fields. Creating the
 * view model starts both loads in viewModelScope. The cell load raises a loading flag and calls
 * the cell-list use case. It then clears the flag and either maps each cell into a DashboardCellUI
 * card or publishes an error message. The open methods only post a navigation event that pairs a
 * destination with the tapped card.
 */
package br.com.velrerix.presentation.cell.management.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.Event
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.presentation.base.extensions.getFormattedString
import br.com.velrerix.presentation.cell.management.CellManagementNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CellManagementCell
import nomenclature.auxiliaryNomenclatureKey
import nomenclature.cellNomenclatureKey
import nomenclature.leaderNomenclatureKey
import nomenclature.materialHintNomenclatureKey
import nomenclature.materialNomenclatureKey
import nomenclature.materialPluralNomenclatureKey
import nomenclature.materialThemeNomenclatureKey
import nomenclature.memberNomenclatureKey
import usecase.ViewLoggedUserCellListUseCase

class DashboardCellViewModel(
    private val viewLoggedUserCellListUseCase: ViewLoggedUserCellListUseCase,
    private val getNomenclatureValueUseCase: GetNomenclatureValueUseCase,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Error messages are filled by handleError from either the result's own message or a local
     * fallback string.
     */
    val error: LiveData<Event<String>>
        get() = _error
    private val _error: MutableLiveData<Event<String>> = MutableLiveData()

    val cells: LiveData<List<DashboardCellUI>>
        get() = _cells
    private val _cells: MutableLiveData<List<DashboardCellUI>> = MutableLiveData()

    val memberNomenclatureText: LiveData<String>
        get() = _memberNomenclatureText
    private val _memberNomenclatureText: MutableLiveData<String> = MutableLiveData()

    val cellNomenclatureText: LiveData<String>
        get() = _cellNomenclatureText
    private val _cellNomenclatureText: MutableLiveData<String> = MutableLiveData()

    /**
     * Set to true before each cell request and to false once the request returns, whichever way it
     * ends.
     */
    val loading: LiveData<Event<Boolean>>
        get() = _loading
    private val _loading: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Carries the card together with the destination, so the observer knows which cell to open.
     */
    val navigation: LiveData<Event<Pair<CellManagementNavigate, DashboardCellUI>>>
        get() = _navigation
    private val _navigation: MutableLiveData<Event<Pair<CellManagementNavigate, DashboardCellUI>>> = MutableLiveData()

    init {
        // Both loads start as soon as the view model is created, so observers can receive values
        // before any user action.
        loadNomenclatures()
        loadMyCells()
    }

    /**
     * A non-blank message from the result wins. Otherwise the error type picks the text: NETWORK
     * shows the no-internet string, and any other type shows the generic cell-loading error.
     */
    private fun handleError(error: Result.Error) {
        if (!error.message.isNullOrBlank()) {
            // The !! cannot meet null here, because the blank check above already excludes it.
            _error.value = Event(error.message!!)
        } else {
            _error.value = Event(
                getFormattedString(
                    if (error.type == Result.Error.Type.NETWORK) StringIds.error_internet_unavailable else StringIds.dashboard_cell_msg_loading_error,
                ),
            )
        }
    }

    fun loadMyCells() {
        _loading.value = Event(true)
        // Runs on the main dispatcher because the LiveData fields are assigned through value,
        // which must happen on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val result = viewLoggedUserCellListUseCase.execute()

            // Cleared before the result is inspected, so the spinner stops on both success and
            // error.
            _loading.value = Event(false)

            when (result) {
                is Result.Success -> _cells.value = convertToDashboardCellUI(result)
                is Result.Error -> handleError(result)
            }
        }
    }

    fun loadNomenclatures() {
        viewModelScope.launch(Dispatchers.Main) {
            // Each lookup suspends in turn, so the cell text is posted before the member text is
            // requested.
            _cellNomenclatureText.value = getNomenclatureValueUseCase(cellNomenclatureKey())
            _memberNomenclatureText.value = getNomenclatureValueUseCase(memberNomenclatureKey())
        }
    }

    fun reloadCells() {
        // Takes the same path as the initial load, including both loading events.
        loadMyCells()
    }

    fun openMaterials(cell: DashboardCellUI) {
        _navigation.value = Event(CellManagementNavigate.MATERIALS to cell)
    }

    fun openReports(cell: DashboardCellUI) {
        _navigation.value = Event(CellManagementNavigate.REPORTS to cell)
    }

    fun openPendingReports(cell: DashboardCellUI) {
        _navigation.value = Event(CellManagementNavigate.REPORTS_PENDING to cell)
    }

    fun openMaterialDetail(cell: DashboardCellUI) {
        // A tap on a card with no material available produces no navigation.
        if (cell.hasMaterialAvailable) {
            _navigation.value = Event(CellManagementNavigate.MATERIAL_DETAIL to cell)
        }
    }

    // Builds the dashboard cards, resolving the nomenclature texts for each cell.
    private suspend fun convertToDashboardCellUI(success: Result.Success<List<CellManagementCell>>): List<DashboardCellUI> {
        // Every cell triggers its own nomenclature lookups through the suspend use case, which is
        // why this function must itself be suspend.
        return success.data.map {
            // An empty leader list gives an empty hint. Leaders named X and Y are joined with the
            // default separator as "X, Y" and inserted into the leaders pattern with the leader
            // nomenclature.
            val leadersHint = if (it.leaders.isNotEmpty()) {
                getFormattedString(
                    StringIds.dashboard_cell_hint_leaders_pattern,
                    getNomenclatureValueUseCase(leaderNomenclatureKey()),
                    it.leaders.joinToString { leader -> leader.name },
                )
            } else {
                ""
            }

            val auxiliariesHint = if (it.auxiliaries.isNotEmpty()) {
                getFormattedString(
                    StringIds.dashboard_cell_hint_auxiliaries_pattern,
                    getNomenclatureValueUseCase(auxiliaryNomenclatureKey()),
                    it.auxiliaries.joinToString { auxiliary -> auxiliary.name },
                )
            } else {
                ""
            }

            // Any pending count above zero selects the not-ok hint; zero or a negative count
            // selects the ok hint.
            val reportHint = if (it.pendingReportCount > 0) {
                getFormattedString(StringIds.dashboard_cell_hint_report_nok)
            } else {
                getFormattedString(StringIds.dashboard_cell_hint_report_ok)
            }

            val materialTypeLabel = when {
                // A null or blank theme gets the plain material label; any other theme gets the
                // theme label.
                it.materialTurnTheme.isNullOrBlank() -> getNomenclatureValueUseCase(materialNomenclatureKey())
                else -> getNomenclatureValueUseCase(materialThemeNomenclatureKey())
            }

            val materialsNomenclatureText = getNomenclatureValueUseCase(materialPluralNomenclatureKey())
            val materialHintText = getNomenclatureValueUseCase(materialHintNomenclatureKey())

            // The flag argument is true for any non-null theme, even a blank one, while the label
            // above treats blank like null. So a blank theme counts as present here but still
            // shows the plain material label.
            DashboardCellUI(
                it.id,
                it.name,
                it.address,
                it.hostSelectorPolicy,
                it.pendingUpdateCount,
                it.pendingReportCount,
                getFormattedString(StringIds.dashboard_cell_hint_reports_pending, it.pendingReportCount),
                reportHint,
                leadersHint,
                auxiliariesHint,
                it.materialTurnTheme != null,
                materialTypeLabel,
                it.materialTurnTheme,
                materialsNomenclatureText,
                materialHintText,
            )
        }
    }
}
