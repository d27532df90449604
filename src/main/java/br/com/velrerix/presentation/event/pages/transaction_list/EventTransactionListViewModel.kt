/*
 * Drives an event ticket's transaction screen: it loads a buyer list for the ticket, pages through
 * event transactions and cancels single transactions. Each action goes through an injected use
 * case, and its Result becomes a loading, empty, success or error Response on LiveData.
 * setupEventTicket must come first, since it sets the lateinit view mode that decides where buyer
 * results go. Transaction paging shares pagingInfo and transactionJob: each successful fetch
 * replaces pagingInfo with the returned pagination, and the next load-more derives its offset from
 * it.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.event.model.EventTicketModel
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import event.EventTransaction
import pagination.Pagination
import app.ui.Response
import app.event.usecases.CancelEventTransactionUseCase
import app.event.usecases.DeleteEventTransactionUseCase
import app.event.usecases.GetEventTransactionListUseCase

/**
 * Also serves as the retry listener, where a retry reloads transactions from the first page.
 */
class EventTransactionListViewModel(
    private val listBuyerInfoUseCase: DeleteEventTransactionUseCase,
    private val listTransactionUseCase: GetEventTransactionListUseCase,
    private val cancelEventTransactionUseCase: CancelEventTransactionUseCase
) : ViewModel(), RetryClickListener {

    var eventTicketModel: EventTicketModel? = null
    lateinit var viewMode: EventTicketViewMode
    /**
     * Holds the latest transaction fetch: load-more chains onto it while it runs, and
     * loadTransactions cancels it before starting over.
     */
    var transactionJob: Job? = null
    private val transactionListResponse = MutableLiveData<Response<Any>>()
    /**
     * Carries the page data on success, or an empty string when a later page fails, hence the Any
     * type.
     */
    val transactionListLiveData: LiveData<Response<Any>>
        get() = transactionListResponse
    private val cancelTransactionResponse = MutableLiveData<Response<String>>()
    val cancelTransactionLiveData: LiveData<Response<String>>
        get() = cancelTransactionResponse
    private val buyerInfoListResponse = MutableLiveData<Response<List<Any>>>()
    val buyerInfoListLiveData: LiveData<Response<List<Any>>>
        get() = buyerInfoListResponse
    /**
     * Replaced by the pagination of each successful fetch, and reset only by loadTransactions.
     */
    var pagingInfo = createInitialPagingInfo()

    // The offset starts one page before zero, so both the first load and the first load-more resolve to offset 0
    private fun createInitialPagingInfo() = Pagination(10L, null, -10L, 0L)

    /**
     * Must run before loadBuyerInfoList is called on its own, because that method reads the
     * lateinit viewMode once its use case returns.
     */
    fun setupEventTicket(
        eventTicketModel: EventTicketModel,
        viewMode: EventTicketViewMode = EventTicketViewMode.SOLO
    ) {
        this.viewMode = viewMode
        this.eventTicketModel = eventTicketModel
        loadBuyerInfoList()
    }

    fun loadBuyerInfoList() {
        eventTicketModel?.buyerInfoListResponse?.postValue(
            Response.loading()
        )
        // Loading goes to both LiveData, while the result below goes only to the one the view mode
        // selects.
        buyerInfoListResponse.postValue(
            Response.loading()
        )
        viewModelScope.launch {
            // Without a ticket entity the call falls back to id 0.
            val ticketId = eventTicketModel?.entity?.id ?: 0
            val eventTransactionList = listBuyerInfoUseCase.deleteEventTransaction(ticketId)
            when (eventTransactionList) {
                is Result.Success -> {
                    if (eventTransactionList.data.isEmpty()) {
                        // SOLO publishes through the ticket model's own LiveData, and TICKET_LIST
                        // publishes through buyerInfoListLiveData.
                        if (viewMode == EventTicketViewMode.SOLO) eventTicketModel?.buyerInfoListResponse?.postValue(
                            Response.empty()
                        )
                        else buyerInfoListResponse.postValue(
                            Response.empty()
                        )
                    } else {
                        if (viewMode == EventTicketViewMode.SOLO) eventTicketModel?.buyerInfoListResponse?.postValue(
                            Response.success(
                                eventTransactionList.data
                            )
                        )
                        else buyerInfoListResponse.postValue(
                            Response.success(
                                eventTransactionList.data
                            )
                        )
                    }
                }
                is Result.Error -> {
                    if (viewMode == EventTicketViewMode.SOLO) eventTicketModel?.buyerInfoListResponse?.postValue(
                        Response.error(
                            Throwable("")
                        )
                    )
                    else buyerInfoListResponse.postValue(
                        Response.error(Throwable(""))
                    )
                }
            }
        }
    }

    fun loadMoreTransactions() {
        // While a fetch runs, the new job waits for it, so the offset is read only after that
        // fetch has stored its pagination; for example, a page returned with offset 20 and limit
        // 10 makes this request use offset 30.
        if (transactionJob?.isActive == true) {
            val previousJob = transactionJob
            transactionJob = viewModelScope.launch {
                previousJob?.join()
                getTransactionList(
                    offset = pagingInfo.offset + pagingInfo.limit,
                    limit = pagingInfo.limit
                )
            }
        } else {
            // Here no fetch is running, so the request starts at once on the IO dispatcher.
            transactionJob?.cancel()
            transactionJob = viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    getTransactionList(
                        offset = pagingInfo.offset + pagingInfo.limit,
                        limit = pagingInfo.limit
                    )
                }
            }
        }
    }

    /**
     * Restarts paging from the first page, because with the initial offset of -10, offset +
     * abs(offset) gives 0; any running fetch is cancelled before the new one starts.
     */
    fun loadTransactions() {
        pagingInfo = createInitialPagingInfo()
        transactionListResponse.postValue(Response.loading())
        transactionJob?.cancel()
        transactionJob = viewModelScope.launch(Dispatchers.IO) {
            getTransactionList(
                offset = pagingInfo.offset + abs(pagingInfo.offset),
                limit = pagingInfo.limit
            )
        }
    }

    override fun onRetryClick() {
        loadTransactions()
    }

    /**
     * Posts loading, then either success with an empty string or an error with an empty message,
     * depending on the use case result for the transaction's id.
     */
    fun cancelTransaction(eventTicketTransaction: EventTransaction) {
        cancelTransactionResponse.postValue(Response.loading())
        viewModelScope.launch {
            val response = cancelEventTransactionUseCase.cancelEventTransaction(eventTicketTransaction.id)
            when (response) {
                is Result.Success -> cancelTransactionResponse.postValue(
                    Response.success("")
                )
                is Result.Error -> cancelTransactionResponse.postValue(
                    Response.error(Throwable(""))
                )
            }
        }
    }

    /**
     * Limit and offset are passed to the use case as Int, so values beyond the Int range would
     * wrap.
     */
    suspend fun getTransactionList(offset: Long, limit: Long) {
        when (val response = listTransactionUseCase.getEventTransactions(
            limit.toInt(),
            offset.toInt()
        )) {
            is Result.Success -> {
                pagingInfo = response.data.pagination
                if (response.data.items.isEmpty()) {
                    transactionListResponse.postValue(Response.empty())
                } else {
                    transactionListResponse.postValue(Response.success(response.data))
                }
            }
            is Result.Error -> if (pagingInfo.offset != createInitialPagingInfo().offset) {
                // An error after a page has been received (offset no longer the initial -10) is
                // posted as success with an empty string; only a failing first page surfaces the
                // error message.
                transactionListResponse.postValue(
                    Response.success("")
                )
            } else {
                transactionListResponse.postValue(
                    Response.error(Throwable(response.message))
                )
            }
        }
    }

    /**
     * setupEventTicket uses SOLO when no mode is passed.
     */
    enum class EventTicketViewMode {
        SOLO, TICKET_LIST
    }
}
