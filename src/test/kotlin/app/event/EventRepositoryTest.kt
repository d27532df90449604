/*
 * Runs the event screens' view models and use cases against an EventRepositoryImpl wired by hand
 * around the Koin-built EventService, which talks to a StandInBackend on a free port. setUp starts
 * the backend, SessionManager, Paper and Koin, then stores a member's authorization value so that
 * every request is signed in. The repository gets real mappers where the assertions depend on
 * their output, and pass-through or small inline mappers elsewhere. View model tests start their
 * work and then poll with settle, because the work finishes off the test thread and its LiveData
 * updates wait on the main looper, which Robolectric runs only when idled. tearDown stops Koin
 * before the backend.
 */
package app.event

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import app.event.usecases.CancelEventTransactionUseCase
import app.event.usecases.DeleteEventTransactionUseCase
import app.event.usecases.GetCategoryListUseCase
import app.event.usecases.SendFileUseCase
import app.event.usecases.EventHolder
import app.event.usecases.GetEventUseCase
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.network.service.ShareService
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.read
import events.EventOrder
import pa.ShareUseCase
import share.ShareLinkMapper
import share.ShareTextMapper
import event.EventTransactionInputMapper
import event.EventTransactionResponseMapper
import java.io.File
import app.mapping.EntityMapper
import app.mapping.NullableListMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.mapping.page.PagedListResponseMapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.EventRemoteDataSourceImpl
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.network.model.event.EventTransactionResponse
import br.com.velrerix.data.network.model.event.EventTicketBuyerInfoResponse
import event.EventTicketBuyerInfo
import br.com.velrerix.data.network.service.EventService
import br.com.velrerix.data.repository.CreditCardRepositoryImpl
import br.com.velrerix.data.repository.EventRepositoryImpl
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import app.ui.ProcessingState
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel
import event.EventTransactionMapper
import event.EventTransaction
import eventdata.EventTicket
import br.com.velrerix.presentation.event.model.EventTicketModel
import app.event.usecases.GetEventTransactionListUseCase
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel
import payment.PaymentInfo
import io.paperdb.Paper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pagination.Pagination
import paging.PagedList
import payment.CardData
import payment.CreditCardBrandMapper
import payment.CreditCardMapper
import session.SessionManager
import stubs.backend.StandInBackend
import app.event.usecases.SendEventUseCase
import app.mapping.ListMapperImpl
import app.mapping.NullableMapperImpl
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import checkout.PaymentRequest
import event.EventAmountListMapper
import event.EventCategoryListMapper
import event.EventCategoryMapper
import event.EventFileUploadMapper
import evententity.EventTransactionField
import evententity.EventTransactionTicket
import money.EventAmountMapper
import payment.PaymentStatusMapper
import java.math.BigDecimal
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class EventRepositoryTest {
    private lateinit var backend: StandInBackend
    private lateinit var repository: EventRepositoryImpl

    /**
     * A pass-through mapper for the repository slots whose output the tests read as raw response
     * types, such as the EventResponse items in listed pages.
     */
    private val same = object : EntityMapper<Any?, Any?> { override fun map(input: Any?) = input }
    /**
     * Wraps an item mapper in a PagedListMapper with a nullable list mapper. The unchecked casts
     * erase the generic types so that any mapper fits the repository's
     * PagedListResponseMapper<Any?, Any?> parameters, which is why the class suppresses
     * UNCHECKED_CAST.
     */
    private fun paged(mapper: EntityMapper<*, *>) =
        PagedListMapper(Encoder(), NullableListMapperImpl(mapper as EntityMapper<Any?, Any?>)) as PagedListResponseMapper<Any?, Any?>

    @Before
    fun setUp() {
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        // Paper.init must run before any Paper read or write made by the code under test.
        Paper.init(context)
        startKoin {
            androidContext(context)
            androidFileProperties()
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
        // This runs before every test, so each test starts signed in as the member. The cancelling
        // test swaps the value later.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // The constructor arguments are positional, so their order must match
        // EventRepositoryImpl's parameters. Each cast only satisfies the compiler: a mapper put in
        // the wrong slot fails at run time with a ClassCastException when its map is called.
        repository = EventRepositoryImpl(
            EventRemoteDataSourceImpl(get(EventService::class.java)),
            paged(same), object : EntityMapper<Any?, Any?> {
                // Reduces an EventResponse to an EventOrder made of its id and name.
                override fun map(input: Any?) = (input as EventResponse).let { EventOrder(it.id, it.name) }
            }, paged(EventTransactionMapper()), EventTransactionResponseMapper() as EntityMapper<Any?, Any?>,
            EventTransactionInputMapper() as EntityMapper<Any?, Any?>, paged(same),
            EventAmountListMapper(ListMapperImpl(EventCategoryListMapper(ListMapperImpl(EventCategoryMapper()))), NullableMapperImpl(EventAmountMapper()))
                as EntityMapper<Any?, Any?>,
            EventFileUploadMapper(PaymentStatusMapper()) as EntityMapper<Any?, Any?>, paged(same),
            object : EntityMapper<Any?, Any?> {
                // Maps each buyer-info response to its label and value. The ticket test compares
                // against exactly these pairs.
                override fun map(input: Any?) = (input as EventTicketBuyerInfoResponse).let { EventTicketBuyerInfo(it.label, it.value) }
            },
        )
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s at most), and idles the main looper after each
     * sleep so that posted LiveData updates are delivered. Once done() is true the remaining
     * rounds do nothing. It never fails by itself, so a timeout shows up in the assertion that
     * follows.
     */
    private fun settle(done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun filterScreenOffersTheCategoriesAndKeepsTheChosenFilters() {
        val viewModel = EventListFilterViewModel(GetCategoryListUseCase(repository))
        // The filters are applied before the categories have loaded, so the chosen category id
        // must still be matched when the list arrives later.
        viewModel.applyFilters(listOf(
            EventFilter(2, "Youth", EventFilterType.CATEGORY),
            EventFilter(null, "05/02/2027", EventFilterType.DATE),
            EventFilter(null, null, EventFilterType.FREE_TO_PARTICIPATE),
        ))
        settle { viewModel.state.value?.status == Status.SUCCESS }
        // Of the backend's two categories, only id 2, Youth, comes back selected, matched from the
        // CATEGORY filter.
        assertEquals(listOf("Worship" to false, "Youth" to true), viewModel.state.value!!.data!!.map { it.name to it.selected.value })
        // collectSelectedFilters returns the category filter together with the date and
        // free-to-participate filters, in the order they were applied.
        assertEquals(listOf(
            EventFilter(2, "Youth", EventFilterType.CATEGORY),
            EventFilter(null, "05/02/2027", EventFilterType.DATE),
            EventFilter(null, null, EventFilterType.FREE_TO_PARTICIPATE),
        ), viewModel.collectSelectedFilters())

        viewModel.clearSelection()
        // The looper is idled so that any update posted by clearSelection is applied. Afterwards
        // no filter of any type remains.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<EventFilter>(), viewModel.collectSelectedFilters())
    }

    @Test
    fun highlightedEventsLoadThroughTheViewModel() {
        val viewModel = EventHighlightedViewModel(ListEventUseCase(repository))
        // An empty filter list still yields only event 11, the same result the HIGHLIGHTED filter
        // gives below.
        viewModel.fetchData(emptyList())
        settle { viewModel.state.value?.status == Status.SUCCESS }
        val page = viewModel.state.value!!.data as PagedList<EventResponse>
        assertEquals(listOf(11), page.items.map { it.id })
        // The paging state must be limit 10, offset 0 and total 1. next is blanked so that only
        // those three fields are compared.
        assertEquals(Pagination(limit = 10, offset = 0, totalCount = 1), viewModel.pagingLiveData.value!!.copy(next = null))
    }

    @Test
    fun eventFiltersAndPagesReachTheBackend() = runBlocking {
        val useCase = ListEventUseCase(repository)
        // Builds one EventFilter per type, with no id or value, and casts the result to Success,
        // so an error result fails the test with a ClassCastException.
        suspend fun ids(pagination: Pagination?, vararg types: EventFilterType) =
            (useCase.execute(pagination, types.map { EventFilter(null, null, it) }) as Result.Success<PagedList<EventResponse>>).data.items.map { it.id }
        // Without filters all three events come back. HIGHLIGHTED leaves 11 and
        // FREE_TO_PARTICIPATE leaves 11 and 13, so each type reaches the backend as a condition it
        // applies.
        assertEquals(listOf(11, 12, 13), ids(null))
        assertEquals(listOf(11), ids(null, EventFilterType.HIGHLIGHTED))
        assertEquals(listOf(11, 13), ids(null, EventFilterType.FREE_TO_PARTICIPATE))
        // An explicit Pagination is sent as limit and offset, and with limit 1 the backend returns
        // the single event 12.
        assertEquals(listOf(12), ids(Pagination(limit = 1, offset = 0)))
    }

    @Test
    fun aTicketShowsWhatItsBuyerFilledIn() = runBlocking {
        val buyerInfo = DeleteEventTransactionUseCase(repository)
        // For transaction 41 the result is the one buyer field, mapped by the inline buyer-info
        // mapper. The unknown id 99 yields a Result.Error carrying the HTTP code 404 instead of a
        // thrown exception.
        assertEquals(Result.Success(listOf(EventTicketBuyerInfo("Full name", "Member One"))), buyerInfo.deleteEventTransaction(41))
        assertEquals(404, (buyerInfo.deleteEventTransaction(99) as Result.Error).code)
    }

    @Test
    fun anAttendeeFileIsSentAsADataUrlAndAnUnreadableOneIsAnError() = runBlocking {
        // A real temporary file is needed because sendFile is given a path, not bytes.
        val file = File.createTempFile("proof", ".pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }
        val upload = SendFileUseCase(repository)
        // On success the result is the resource URI the backend created for the upload.
        assertEquals(Result.Success("/api/v2/event_subscription_map/1/"), upload.sendFile(file.path, "Proof of enrolment"))
        // The path points at a file that was never created in the same directory. The failure
        // comes back as a GENERIC error rather than being thrown.
        assertEquals(Result.Error.Type.GENERIC, (upload.sendFile(File(file.parent, "missing.png").path, null) as Result.Error).type)
    }

    @Test
    fun anEventsDetailLoadsItsActionsNavigateAndItIsShared() {
        // 12 is the event id. The share use case is assembled from the Koin ShareService with real
        // link and text mappers.
        val viewModel = EventDetailViewModel(
            12, GetEventUseCase(repository), CurrentUserBuilderUseCase(null),
            ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get(ShareService::class.java)), ShareLinkMapper(), ShareTextMapper())),
            EventHolder(),
        )
        settle { viewModel.eventState.value?.status == Status.SUCCESS }
        assertEquals("Youth camp", viewModel.eventState.value!!.data!!.title)

        viewModel.onBuyTicketClick()
        // With CurrentUserBuilderUseCase built on null, buying a ticket navigates to the
        // not-logged-in failure, even though a session value is stored.
        assertEquals(EventDetailNavigationOptions.TICKET_PURCHASE_FAIL_USER_NOT_LOGGED_IN, viewModel.navigation.value!!.option)
        viewModel.sendEmail("events@example.org")
        // sendEmail carries the address as the navigation data.
        assertEquals(EventDetailNavigationOptions.SEND_EMAIL to "events@example.org", viewModel.navigation.value!!.let { it.option to it.data })

        viewModel.share()
        // Sharing goes through the backend, so its state is polled the same way as the event load.
        settle { viewModel.shareState.value?.status == Status.SUCCESS }
        assertEquals(Status.SUCCESS, viewModel.shareState.value!!.status)
    }

    @Test
    fun aTicketPurchaseIsSentWithItsAnswersAndStaysUnpaidAFreeOneHasNoPayment() = runBlocking {
        val buy = SendEventUseCase(repository)
        // One ticket of type 1 with one answered field. The PaymentRequest pays 120.00 BRL by pix
        // with a CPF and leaves its other options null or false.
        val tickets = listOf(EventTransactionTicket(1, listOf(EventTransactionField(1, "Member One", null, null, null))))
        val pix = PaymentRequest("pix", Money(BigDecimal("120.00"), Currency.BRL), "52998224725", null, null, null, null, null, null, false, null)
        val paid = (buy.sendEvent("12", tickets, pix) as Result.Success).data
        // The pix purchase comes back with a pending payment, value 120.0 for event 12, and not
        // yet paid.
        assertEquals(PaymentInfo(PaymentMethod.PIX, PaymentStatus.PENDING), paid.payment)
        assertEquals(Triple(12, 120.0, false), Triple(paid.eventId, paid.value, paid.paid))
        // backend.read fetches what the backend recorded for the new transaction by its returned
        // id. The JSON must carry the ticket type, the field's answer and the CPF, and the whole
        // recorded text serves as the failure message.
        val recorded = backend.read("v2/event_transaction/" + paid.id + "/")
        assertTrue(recorded, recorded.contains("\"ticket_type\":1") && recorded.contains("\"value\":\"Member One\"") && recorded.contains("\"cpf\":\"52998224725\""))

        // For event 11 with no payment request the purchase still succeeds, and its payment maps
        // to UNKNOWN for both method and status.
        val free = (buy.sendEvent("11", tickets, null) as Result.Success).data
        assertEquals(PaymentInfo(PaymentMethod.UNKNOWN, PaymentStatus.UNKNOWN), free.payment)
    }

    @Test
    fun cancellingAPurchaseWorksOnTheBuyersOwnOnly() = runBlocking {
        val cancel = CancelEventTransactionUseCase(repository)
        // Cancelling transaction 31 as the stored member returns Success(Unit). The unknown id 99
        // gives 404.
        assertEquals(Result.Success(Unit), cancel.cancelEventTransaction(31))
        assertEquals(404, (cancel.cancelEventTransaction(99) as Result.Error).code)

        // Signed in as a second account, the same transaction 31 is answered with 404, so one
        // buyer cannot reach another's purchase.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey leader@example.org:stand-in-key-2")
        assertEquals(404, (cancel.cancelEventTransaction(31) as Result.Error).code)
        // An empty authorization value counts as signed out: the error is typed HTTP with code
        // 401.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "")
        val signedOut = cancel.cancelEventTransaction(31) as Result.Error
        assertEquals(Result.Error.Type.HTTP to 401, signedOut.type to signedOut.code)
    }

    @Test
    fun savedCardsAreAddedListedAndRemovedWithoutTheirSecurityCode() = runBlocking {
        val cards = CreditCardRepositoryImpl(
            CreditCardMapper() as EntityMapper<Any?, Any?>,
            NullableListMapperImpl(CreditCardBrandMapper()) as app.mapping.NullableListMapper<Any?, Any?>,
        )
        // Cards are kept per first argument. After these saves 7 holds two cards while 8 holds
        // none.
        cards.saveCreditCard(7L, CardData(number = "4111111111111111", holderName = "MEMBER ONE", expirationMonth = 3, expirationYear = 2030, cvv = "123"))
        // saveCreditCard returns the whole list after the save, oldest first. The cast fixes its
        // type for the assertions.
        val saved = cards.saveCreditCard(7L, CardData(number = "5500000000000004", holderName = "MEMBER ONE", expirationMonth = 12, expirationYear = 2029, cvv = "456")) as List<CardData>
        assertEquals(listOf("4111111111111111" to 3, "5500000000000004" to 12), saved.map { it.number to it.expirationMonth })
        // The cvv given at save time is kept on neither card.
        assertEquals(listOf(null, null), saved.map { it.cvv })
        assertEquals(emptyList<CardData>(), cards.getCreditCards(8L))

        // Removing by the id the first card was given returns the list that remains.
        val left = cards.removeCreditCard(7L, saved[0].id!!) as List<CardData>
        assertEquals(listOf("5500000000000004"), left.map { it.number })
    }
}
