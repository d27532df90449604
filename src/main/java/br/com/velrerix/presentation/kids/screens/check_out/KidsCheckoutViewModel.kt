/*
 * Holds the state for a kids checkout screen: it pages through today's checkouts, tracks which of
 * them are selected, and submits the selected ones as one checkout request. Each remote call is a
 * flow from a use case, and its progress is published on its own ProcessingState flow (first load,
 * load more, create). The results build up in one Compose state object. Paging relies on the
 * offset and total count stored there, so more pages are loaded after the first load has filled
 * them in. A create call reads the selection map that setCheckoutSelected writes.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import payload.CheckoutPayload
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.kids.KidCheckout
import br.com.velrerix.domain.usecase.kids.CreateCheckoutUseCase
import br.com.velrerix.domain.usecase.kids.KidsCheckoutUseCase
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import checkout.CheckoutUI
import app.ui.ProcessingState
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class KidsCheckoutViewModel(
    private val getKidsCheckoutListUseCase: KidsCheckoutUseCase,
    private val createCheckoutUseCase: CreateCheckoutUseCase,
) : ViewModel() {
    /**
     * Status of the first-page load only; its Processed value carries just that page's items.
     */
    private val checkoutListState = MutableStateFlow<ProcessingState<List<KidCheckout>>>(ProcessingState.Idle())
    val checkoutListStateFlow = checkoutListState.asStateFlow()

    /**
     * Star-projected because loadMoreCheckouts emits the whole page object rather than a list, so
     * collectors cannot rely on a typed payload.
     */
    private val loadMoreState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val loadMoreStateFlow = loadMoreState.asStateFlow()

    private val createCheckoutState = MutableStateFlow<ProcessingState<String>>(ProcessingState.Idle())
    val createCheckoutStateFlow = createCheckoutState.asStateFlow()

    /**
     * Single source for the accumulated list, next offset, server total, selection map and
     * generated cards; every load appends here instead of replacing.
     */
    private val _uiState = mutableStateOf(CheckoutUI())
    val uiState: State<CheckoutUI> = _uiState

    /**
     * Recomputed on every read as zero-padded year-month-day, so each request uses the date at the
     * moment it is sent.
     */
    private val currentDate: String
        get() =
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: ""

    /**
     * Always asks for offset 0 with a page size of 15, yet appends to whatever is already held.
     * Example: a first page of 15 items with a total of 40 leaves 15 checkouts and an offset of
     * 15.
     */
    fun loadCheckoutList() {
        viewModelScope.launch {
            getKidsCheckoutListUseCase.execute(
                15,
                0,
                currentDate,
            )
                .onStart { checkoutListState.emit(ProcessingState.Processing()) }
                .catch { cause ->
                    checkoutListState.emit(ProcessingState.Error(cause.message ?: ""))
                }
                .collect { page ->
                    _uiState.value = _uiState.value.copy(
                        checkouts = _uiState.value.checkouts + page.items,
                        checkoutListOffset = _uiState.value.checkoutListOffset + page.items.size,
                        checkoutsTotalCount = page.pagination.totalCount.toInt(),
                    )
                    checkoutListState.emit(ProcessingState.Processed(page.items))
                }
        }
    }

    /**
     * Continues from the stored offset. Continuing the example, a second page of 15 raises the
     * offset to 30 while canLoadMore stays true, because 30 < 40.
     */
    fun loadMoreCheckouts() {
        viewModelScope.launch {
            getKidsCheckoutListUseCase.execute(
                15,
                _uiState.value.checkoutListOffset,
                currentDate,
            )
                .onStart { loadMoreState.emit(ProcessingState.Processing()) }
                .catch { cause ->
                    loadMoreState.emit(ProcessingState.Error(cause.message ?: ""))
                }
                .collect { page ->
                    _uiState.value = _uiState.value.copy(
                        checkouts = _uiState.value.checkouts + page.items,
                        checkoutListOffset = _uiState.value.checkoutListOffset + page.items.size,
                        checkoutsTotalCount = page.pagination.totalCount.toInt(),
                    )
                    loadMoreState.emit(ProcessingState.Processed(page))
                }
        }
    }

    /**
     * Returns the create flow to Idle so a collector does not act again on a Processed or Error
     * result it has already handled.
     */
    fun resetCreateCheckoutState() {
        viewModelScope.launch {
            createCheckoutState.emit(ProcessingState.Idle())
        }
    }

    fun setCheckoutSelected(id: Int?, selected: Boolean) {
        // This writes into the existing map without replacing the state value. The map is a
        // SnapshotStateMap, so the write still notifies every composition that read this id's
        // entry, and the checkbox redraws.
        _uiState.value.selectedCheckouts[id] = selected
    }

    fun createCheckout() {
        // The payload is built before the coroutine starts, so selection changes made while the
        // request runs do not alter what is sent.
        val checkoutPayloadList = checkoutPayloadList

        viewModelScope.launch {
            createCheckoutUseCase.execute(checkoutPayloadList)
                .onStart { createCheckoutState.emit(ProcessingState.Processing()) }
                .catch { cause ->
                    createCheckoutState.emit(ProcessingState.Error(cause.message ?: ""))
                }
                .collect { createdCheckout ->
                    _uiState.value = _uiState.value.copy(
                        cardsUI = selectedCheckouts.map { checkout ->
                            KidCardUI(
                                kidName = checkout.child?.fullName,
                                kidPhoto = checkout.child?.photo,
                                classroomStartHour = checkout.classroom?.startDate,
                                classroomEndHour = checkout.classroom?.endDate,
                                classroomName = checkout.classroom?.title,
                                kidResourceUri = checkout.child?.resourceUri,
                                classroomResourceUri = checkout.classroom?.resourceUri,
                            )
                        },
                    )

                    createCheckoutState.emit(ProcessingState.Processed(createdCheckout))
                }
        }
    }

    /**
     * False once the held count reaches the total, including the case where both are 0 before any
     * page arrives.
     */
    val canLoadMore: Boolean
        get() = _uiState.value.checkouts.size < _uiState.value.checkoutsTotalCount

    /**
     * Ids with no entry in the map count as unselected, and the result keeps the order of the
     * loaded list.
     */
    private val selectedCheckouts: List<KidCheckout>
        get() =
            _uiState.value.checkouts.filter {
                _uiState.value.selectedCheckouts[it.id] ?: false
            }

    /**
     * A missing resourceUri is sent as an empty string rather than dropping the entry, so every
     * selected checkout produces exactly one payload.
     */
    private val checkoutPayloadList: List<CheckoutPayload>
        get() =
            selectedCheckouts.map { checkout ->
                CheckoutPayload(
                    classroomCheckinId = checkout.classroom?.resourceUri ?: "",
                    kidId = checkout.child?.resourceUri ?: "",
                )
            }

    /**
     * The first page is requested as soon as the view model is created.
     */
    init {
        loadCheckoutList()
    }
}
