/*
 * Loads one event by id into a loading, success or error state and turns user actions into
 * navigation values for the screen to carry out. Handlers read the loaded event from eventState
 * and go through navigate, which replaces the single navigation value. The event model receives
 * this view model as its contact actions, so contact taps inside the model come back here. Sharing
 * keeps its own state, and two derived states filter navigation payloads by type.
 */
package br.com.velrerix.presentation.event.pages.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.presentation.event.model.EventContactActions
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.model.EventScheduleDay
import br.com.velrerix.presentation.event.model.EventSiteModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.ACCESS_EVENT_SITE
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.ACCESS_SITE
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.CALENDAR
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.EXTERNAL_SUBSCRIPTION
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.IDLE
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.OPEN_MAP
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.OPEN_URL
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.OPEN_WHATSAPP_CHAT
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.PHONE_CALL
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.SEND_EMAIL
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.TICKET_PURCHASE
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions.TICKET_PURCHASE_FAIL_USER_NOT_LOGGED_IN
import sharing.ShareContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.binding.RetryClickListener
import events.EventOrder
import app.ui.Response
import pa.ShareUseCase
import app.event.usecases.EventHolder
import app.event.usecases.GetEventUseCase

class EventDetailViewModel(
    val eventId: Int,
    private val viewEventUseCase: GetEventUseCase,
    private val getUserUseCase: CurrentUserBuilderUseCase,
    private val shareUseCase: ShareUseCase,
    private val passEventToPurchaseUseCase: EventHolder,
) : ViewModel(), EventContactActions, RetryClickListener {
    private val mutableEventState: MutableLiveData<Response<EventModel>> = MutableLiveData()
    val eventState: LiveData<Response<EventModel>> = mutableEventState

    private var mutableNavigation: MutableLiveData<EventDetailNavigation> = MutableLiveData()
    val navigation: LiveData<EventDetailNavigation> = mutableNavigation

    private val shareSection = ShareSection.EVENT

    private val mutableShareState = MutableLiveData<Response<Any?>>()
    val shareState: LiveData<Response<Any?>> = mutableShareState

    /**
     * Loading starts on creation, and onRetryClick repeats it.
     */
    init {
        fetchData()
    }

    /**
     * LiveData hands its latest value to each new observer, so the last action would otherwise be
     * delivered again; IDLE overwrites it.
     */
    fun resetNavigation() {
        navigate(IDLE, null)
    }

    fun onBuyTicketClick() {
        val event = eventState.value?.data

        // A featured event goes to external subscription with its header even when no user is
        // signed in. Otherwise the current user decides: for example, a non-featured event with no
        // user gives the not-logged-in option. An event that has not loaded counts as not
        // featured.
        when {
            event?.isFeatured == true -> navigate(EXTERNAL_SUBSCRIPTION, event.header)
            getUserUseCase.buildCurrentUser() != null -> navigate(TICKET_PURCHASE, null)
            else -> navigate(TICKET_PURCHASE_FAIL_USER_NOT_LOGGED_IN, null)
        }
    }

    fun onOpenMapClick() {
        val mapsUri = eventState.value?.data?.mapsUri
        navigate(OPEN_MAP, mapsUri)
    }

    fun onCalendarClick() {
        val event = eventState.value?.data
        navigate(CALENDAR, event)
    }

    /**
     * Only hands the order to the holder; it emits no navigation.
     */
    fun purchaseEvent(event: EventOrder) {
        passEventToPurchaseUseCase.setEvent(event)
    }

    fun share() {
        // Loading is set synchronously before the IO coroutine starts, and the coroutine posts its
        // result.
        mutableShareState.value = Response.loading()

        viewModelScope.launch(Dispatchers.IO) {
            val section = shareSection.value
            val description = eventState.value?.data?.getLocationText()

            // Only the event id, the section and the location text are filled in; the description
            // is null when the event has not loaded.
            val content = ShareContent(eventId, null, section, null, description)

            when (val result = shareUseCase(content)) {
                is Result.Success -> mutableShareState.postValue(Response.success(result.data))
                is Result.Error -> mutableShareState.postValue(Response.error(Throwable("")))
            }
        }
    }

    override fun callPhone(phone: String) {
        navigate(PHONE_CALL, phone)
    }

    override fun openUrl(url: String) {
        navigate(OPEN_URL, url)
    }

    override fun openWhatsappChat(phone: String) {
        navigate(OPEN_WHATSAPP_CHAT, phone)
    }

    override fun sendEmail(email: String) {
        navigate(SEND_EMAIL, email)
    }

    override fun onRetryClick() {
        fetchData()
    }

    fun fetchData() {
        mutableEventState.value = Response.loading()

        viewModelScope.launch(Dispatchers.IO) {
            // The result is posted because this runs on the IO dispatcher; the model receives this
            // view model so its contact actions call back here.
            when (val result = viewEventUseCase.getEvent(eventId)) {
                is Result.Success -> mutableEventState.postValue(Response.success(EventModel(result.data, this@EventDetailViewModel)))
                is Result.Error -> mutableEventState.postValue(Response.error(Throwable("")))
            }
        }
    }

    fun navigate(
        option: EventDetailNavigationOptions,
        data: Any?,
    ) {
        // setValue needs the main thread, so every handler that calls navigate does too.
        mutableNavigation.value = EventDetailNavigation(option, data)
    }

    /**
     * Yields the payload when the latest navigation carries an EventSiteModel and null for any
     * other payload; like any mapped LiveData, it is only recomputed while observed.
     */
    val eventModelState: LiveData<EventSiteModel?> =
        navigation.map {
            if (it.data is EventSiteModel) {
                it.data
            } else {
                null
            }
        }

    fun onAccessEventSiteClick() {
        val option = ACCESS_EVENT_SITE
        // Null when the event has not loaded or has no site.
        val site = eventState.value?.data?.entity?.site

        navigate(option, site)
    }

    fun onAccessSiteClick() {
        val option = ACCESS_SITE
        // Reads the URL of the site model from the latest mapped navigation; it is null if that
        // navigation carried no EventSiteModel.
        val site = eventModelState.value?.url

        navigate(option, site)
    }

    /**
     * Same filter as eventModelState, but keeps only EventScheduleDay payloads.
     */
    val contactState: LiveData<EventScheduleDay?> =
        navigation.map {
            if (it.data is EventScheduleDay) {
                it.data
            } else {
                null
            }
        }
}
