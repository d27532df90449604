/*
 * Checks the ticket purchase view model's pricing, per-ticket orders, step navigation and
 * attendee-info validation under Robolectric. Each test builds the view model through viewModel().
 * That function wires real use cases over repository proxies that fail on any call, seeds the
 * event through EventHolder and keeps the LiveData the tests read observed. Tests change ticket
 * quantities, call clearTickets and then idle the main looper, in that order, before reading
 * totals, purchase models or steps. Edits to the info step's fields are read back straight away,
 * with no idling.
 */
package br.com.velrerix.presentation.event

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.contactus.repository.AccountRepository
import app.contactus.repository.EventRepository
import app.contactus.repository.MembershipRepository
import app.event.usecases.EventHolder
import app.event.usecases.SendEventUseCase
import app.event.usecases.SendFileUseCase
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.ui.TicketPurchaseStep
import br.com.velrerix.presentation.event.model.EventTicketInfoTextModel
import checkout.PaymentEntity
import entities.EventTicketInfoField
import eventdata.EventTicketType
import events.EventOrder
import eventvalidator.EventTicketsValidator
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import threedsecure.PaymentThreeDSecureStatusUseCase

@RunWith(RobolectricTestRunner::class)
class EventTicketPurchaseViewModelTest {
    /**
     * Builds the amount from a string so BigDecimal keeps the exact decimal digits that the totals
     * are compared against.
     */
    private fun brl(value: String) = Money(BigDecimal(value), Currency.BRL)

    /** The collaborators these rules never reach: their calls would fail the test. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("unexpected ${method.name}") } as T

    /**
     * Both send use cases share one failing EventRepository proxy, and every call initialises the
     * session with the application context before the view model is created.
     */
    private fun viewModel(event: EventOrder): EventTicketPurchaseViewModel {
        val events = unused<EventRepository>()
        SessionManager.init(ApplicationProvider.getApplicationContext())
        return EventTicketPurchaseViewModel(
            SendFileUseCase(events), SendEventUseCase(events), CurrentUserBuilderUseCase(null),
            GetUserByTokenUseCase(unused<AccountRepository>()), PaymentThreeDSecureStatusUseCase(unused<MembershipRepository>()),
            EventTicketsValidator(), EventHolder().apply { setEvent(event) }, ApplicationProvider.getApplicationContext<Application>(),
        ).also {
            // The tests read these values without observing them; an active observer keeps any
            // LiveData derived from the tickets updated as quantities change.
            it.totalPriceLive.observeForever {}
            it.purchaseModels.observeForever {}
            // Runs the work posted to the main looper during construction, so the tickets list is
            // ready when the function returns.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Two ticket types: Full at 100.00, and Student at 80.00 with a discounted price of 60.00 that
     * applies because hasDiscount is set.
     */
    private val paid = EventOrder(
        12, "Youth camp",
        ticketTypes = listOf(
            EventTicketType(1, "Full", price = brl("100.00")),
            EventTicketType(2, "Student", price = brl("80.00"), discountedPrice = brl("60.00"), hasDiscount = true),
        ),
        priceInfo = PaymentEntity(12, null, true, false, 3, true, true, 3, false, brl("0"), false, false),
    )

    @Test
    fun theTotalIsTheDiscountedPricesTimesTheQuantitiesAndEachTicketGetsItsOwnOrder() {
        val purchase = viewModel(paid)
        // The tickets list follows ticketTypes, so the first entry is Full and the second is
        // Student.
        val (full, student) = purchase.tickets.value!!
        full.setQuantity(2)
        student.setQuantity(1)
        purchase.clearTickets()
        shadowOf(Looper.getMainLooper()).idle()

        // 2 × 100.00 + 1 × 60.00 = 260; compareTo ignores the scale, which equals would not.
        assertEquals(0, BigDecimal("260").compareTo(purchase.totalPriceLive.value!!.amount))
        // One Student ticket saves 60.00 − 80.00 = −20.0.
        assertEquals(-20.0, student.discountTotal, 0.0)
        assertTrue(purchase.isPaymentRequired())
        // Three tickets in all give three purchase models numbered 1 to 3 of 3, in ticket-type
        // order.
        assertEquals(listOf(1 to 3, 2 to 3, 3 to 3), purchase.purchaseModels.value!!.map { it.currentOrder to it.totalOrders })
        assertEquals(listOf("Full", "Full", "Student"), purchase.purchaseModels.value!!.map { it.getTitle() })
    }

    @Test
    fun aStepPassesOnlyWithTicketsChosenAndAFreeEventNeedsNoPayment() {
        val purchase = viewModel(paid)
        // With no quantity set, NEXT reports a validation error whose payload is
        // NoTicketsAddedThrowable.
        purchase.navigate(EventTicketPurchaseNavigationOptions.NEXT)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EventTicketPurchaseNavigationOptions.VALIDATION_ERROR, purchase.navigation.value!!.options)
        assertTrue(purchase.navigation.value!!.payload is EventTicketPurchaseViewModel.NoTicketsAddedThrowable)

        purchase.tickets.value!![0].setQuantity(1)
        purchase.clearTickets()
        purchase.navigate(EventTicketPurchaseNavigationOptions.NEXT)
        shadowOf(Looper.getMainLooper()).idle()
        // After one Full ticket, NEXT passes with payload 1, which is PAYMENT's position in the
        // two-step list checked below. With no info fields there is no INFO step.
        assertEquals(EventTicketPurchaseNavigationOptions.NEXT to 1, purchase.navigation.value!!.let { it.options to it.payload })
        assertEquals(listOf(TicketPurchaseStep.SELECT_TICKETS, TicketPurchaseStep.PAYMENT), purchase.getSteps())

        // A single ticket type priced at zero with no priceInfo: two tickets still need no
        // payment.
        val free = viewModel(EventOrder(11, "Worship night", ticketTypes = listOf(EventTicketType(3, "Entry", price = brl("0")))))
        free.tickets.value!![0].setQuantity(2)
        free.clearTickets()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(free.isPaymentRequired())
    }

    @Test
    fun attendeeAnswersAreCheckedAndOneCpfMayNotPassItsTicketTypesLimit() {
        val cpfField = EventTicketInfoField("cpf", "1", "CPF", required = true)
        // One CPF may hold at most one Full ticket, and every attendee must answer the required
        // CPF field.
        val event = paid.copy(
            ticketTypes = listOf(EventTicketType(1, "Full", price = brl("100.00"), limitPerUser = 1, limitedPurchaseMode = TicketTypeLimitedPurchaseMode.PER_CPF)),
            ticketInfoFields = listOf(cpfField),
        )
        val purchase = viewModel(event)
        // Choosing two tickets is accepted here; the per-CPF limit only shows once the attendees'
        // answers are compared.
        purchase.tickets.value!![0].setQuantity(2)
        purchase.clearTickets()
        shadowOf(Looper.getMainLooper()).idle()
        // The info fields add the INFO step between selection and payment.
        assertEquals(listOf(TicketPurchaseStep.SELECT_TICKETS, TicketPurchaseStep.INFO, TicketPurchaseStep.PAYMENT), purchase.getSteps())
        // The required CPF answers are still empty, so the info is invalid.
        assertFalse(purchase.isTicketInfoValid)

        // Each of the two purchase models holds exactly one field, the CPF text model.
        val (first, second) = purchase.purchaseModels.value!!.map { it.fields!!.single() as EventTicketInfoTextModel }
        first.getTextField().set("529.982.247-25")
        // Both attendees give the same CPF, so that CPF would hold two tickets against a limit of
        // one, and the info stays invalid.
        second.getTextField().set("529.982.247-25")
        assertFalse(purchase.isTicketInfoValid)

        // A different CPF for the second attendee leaves each CPF with one ticket, which passes.
        second.getTextField().set("111.444.777-35")
        assertTrue(purchase.isTicketInfoValid)
    }
}
