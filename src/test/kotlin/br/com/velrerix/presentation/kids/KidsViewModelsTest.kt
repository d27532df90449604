/*
 * Exercises the kids view models and the repository against a StandInBackend over real HTTP, using
 * the app's network module through Koin. setUp has a required order: the server comes first, then
 * the session with the authorization value that requests carry, then Koin with the server's
 * address, and last kidsRepository, which resolves KidsService from Koin. View models finish their
 * work through tasks on Robolectric's main looper, so tests call settled or idleUntil to run that
 * looper until a state is reached. Repository flows are drained directly with runBlocking and
 * toList, and server-side effects are checked by reading data back through the repository.
 */
package br.com.velrerix.presentation.kids

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import app.mapping.EntityMapper
import app.mapping.ListMapper
import app.mapping.NullableListMapper
import app.mapping.NullableMapper
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.ui.ProcessingState
import br.com.velrerix.data.data_sources.kids.KidsRemoteDataSourceImpl
import br.com.velrerix.data.repository.KidsRepositoryImpl
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Reservation
import br.com.velrerix.domain.usecase.kids.CancelKidsReservationUseCase
import br.com.velrerix.domain.usecase.kids.GetKidDetailUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsConfigUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsUseCase
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import br.com.velrerix.domain.usecase.kids.CreateCheckInUseCase
import br.com.velrerix.domain.usecase.kids.CreateCheckoutUseCase
import br.com.velrerix.domain.usecase.kids.GetKidAvailableClassroomsUseCase
import br.com.velrerix.domain.usecase.kids.KidsCheckoutUseCase
import checkin.CheckInResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.usecase.kids.CreateReservationUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.create_reservation.ui.ReservationWarnings
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import guardians.RemoveGuardianUseCase
import guardians.AddGuardianUseCase
import guardians.DefineMainGuardianUseCase
import guardians.UpdateGuardianUseCase
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import form.KidsNewSingletons
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.usecase.kids.CreateKidUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import kids.*
import kidsnew.KidsNewEvent
import resource.Resource
import androidx.compose.ui.graphics.asAndroidBitmap
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import br.com.velrerix.presentation.kids.screens.qr_code.KidsQrCodeViewModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paging.PagedList
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths

/** The kids repository as the app module joins it: the remote data source and the kids mappers. */
fun kidsRepository(): KidsRepositoryImpl {
    // Wraps a single-entity mapper so that null input gives null instead of reaching m.
    fun <I, O> nullable(m: EntityMapper<I, O>) = object : NullableMapper<I, O> { override fun map(input: I?) = input?.let(m::map) }
    // Maps each element with m, keeping the list's order and size.
    fun <I, O> list(m: EntityMapper<I, O>) = object : ListMapper<I, O> { override fun map(input: List<I>) = input.map(m::map) }
    // Treats a null item list as empty before mapping, and hands the Encoder to PagedListMapper
    // alongside it.
    fun <I, O> paged(m: EntityMapper<I, O>) =
        PagedListMapper(Encoder(), object : NullableListMapper<I, O> { override fun map(input: List<I>?) = input.orEmpty().map(m::map) })
    // The arguments are positional, so their order must match KidsRepositoryImpl's constructor.
    // KidsService comes from the global Koin context, which must already be started.
    return KidsRepositoryImpl(
        KidsRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.KidsService::class.java)),
        paged(KidMapper()), paged(KidCheckInMapper()), nullable(KidsPageMapper()), KidMapper(), nullable(KidClassroomMapper()),
        nullable(KidGuardianMapper()), nullable(KidHealthMapper()), nullable(KidEventMapper()), list(KidTagMapper()),
        KidRequestMapper(), list(KidAllergyMapper()), KidUpdateMapper(), paged(KidHistoryMapper()), KidCheckInRequestMapper(),
        paged(KidTimepointMapper()), KidCheckOutRequestMapper(),
    )
}

/** Runs the main looper until [done] holds. */
fun idleUntil(done: () -> Boolean) {
    // The deadline is ten seconds of wall-clock time from the call.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        // Runs every task currently queued on the main looper, so work posted to the main thread
        // can move forward.
        shadowOf(Looper.getMainLooper()).idle()
        // The condition is checked after each idle pass, so one that already holds returns after a
        // single pass.
        if (done()) return
        // The short pause lets work on other threads, such as the HTTP exchange with the backend,
        // progress before the next pass.
        Thread.sleep(5)
    }
    // Reached only when done never held before the deadline.
    throw AssertionError("timed out")
}

/** Runs the main looper until the state leaves Idle and Processing. */
fun <T> StateFlow<T>.settled(): T {
    // Every other state counts as settled, including Error, so callers cast to the state they
    // expect and a mismatch fails on the cast. A flow left in Idle because its load was never
    // started spins until the timeout.
    idleUntil { value.let { it !is ProcessingState.Idle && it !is ProcessingState.Processing } }
    return value
}

/**
 * Each test gets a new server and Koin context, because several tests create reservations,
 * guardians or kids on the server.
 */
@RunWith(RobolectricTestRunner::class)
class KidsViewModelsTest {
    private lateinit var backend: StandInBackend
    private lateinit var repository: KidsRepositoryImpl

    @Before
    fun setUp() {
        // Port 0, with the resulting address read back through baseUrl() when Koin is configured
        // below.
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        // Requests take their authorization from this stored value. The refusal test clears it to
        // make the server reject the call.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        startKoin {
            androidContext(context)
            // Points the network module's base URL at this test's server.
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
        repository = kidsRepository()
    }

    @After
    fun tearDown() {
        // Koin's context is global, and startKoin refuses to run while one is already started, so
        // each test must stop its own.
        stopKoin()
        backend.stop()
    }

    @Test
    fun homeListsMyKidsAndKeepsTheKidsSettings() {
        val vm = KidsHomeViewModel(GetKidsUseCase(repository), GetKidsConfigUseCase(repository))
        @Suppress("UNCHECKED_CAST")
        val kids = (vm.state.settled() as ProcessingState.Processed<PagedList<Kid>>).data
        assertEquals(listOf("Lia Souza", "Theo Souza"), kids.items.map { it.fullName })
        // totalCount comes from the response's pagination, carried through PagedListMapper.
        assertEquals(2L, kids.pagination.totalCount)
        // The kids settings come back from a separate config request and are written to
        // SessionManager, so the test waits for the flag instead of reading it at once.
        idleUntil { SessionManager.getInstance().getBoolean("CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN", false) }
        // Passing true as the default means a false result shows that false was actually stored,
        // not that the key is missing.
        assertEquals(false, SessionManager.getInstance().getBoolean("USE_MODULE_WITH_PRINTER", true))
    }

    @Test
    fun homeShowsTheServersRefusalAndRetries() {
        // With the key cleared the request goes out unauthenticated. The server refuses it, and
        // the state ends in Error carrying the server's message.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", null)
        val vm = KidsHomeViewModel(GetKidsUseCase(repository), GetKidsConfigUseCase(repository))
        assertTrue((vm.state.settled() as ProcessingState.Error).message.contains("authorization required"))

        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // retry sends the load again with the key restored, and the wait ends once the state is
        // Processed.
        vm.retry()
        idleUntil { vm.state.value is ProcessingState.Processed }
    }

    @Test
    fun detailShowsTheKidItsGuardiansAndHistory() {
        val vm = KidsDetailViewModel(GetKidDetailUseCase(repository))
        vm.getKidDetail(1)
        val kid = (vm.state.settled() as ProcessingState.Processed<*>).data as Kid
        assertEquals("Lia", kid.nickname)
        assertEquals(listOf("Ana Souza" to true), kid.relatives!!.map { it.fullName to it.isMain })
        val visit = kid.classroomHistory!!.single()
        // formatDateHeader turns the classroom's start date into a weekday abbreviation followed
        // by dd/MM/yyyy.
        assertEquals("DOM, 06/12/2026", vm.formatDateHeader(visit.checkIn!!.classroom!!.startDate))
        // extractTime keeps only the hour and minute of the check-out's validated date-time.
        assertEquals("12:05", vm.extractTime(visit.checkOut!!.validatedDatetime))
        // A date with only day and month gives null instead of throwing.
        assertEquals(null, vm.formatDateHeader("06/12"))

        // An unknown id makes the server answer not found, which the view model shows as Error.
        vm.getKidDetail(99)
        idleUntil { vm.state.value is ProcessingState.Error }
        assertTrue((vm.state.value as ProcessingState.Error).message.contains("not found"))
    }

    @Test
    fun reservationsListAndCancelOne() = runBlocking {
        // toList drains the creation flow, so both reservations exist on the server before the
        // view model loads.
        repository.createReservation(listOf(Reservation("/api/v1/child/1/", "/api/v1/classroom/2/", "2026-12-20"),
            Reservation("/api/v1/child/2/", "/api/v1/classroom/2/", "2026-12-20"))).toList()
        val vm = KidsReservationViewModel(GetKidsReservationListUseCase(repository), CancelKidsReservationUseCase(repository),
            ApplicationProvider.getApplicationContext())
        vm.loadReservations()
        // getListState is the load's state. Waiting for it to settle makes getReservations safe to
        // read.
        vm.getListState().settled()
        val reservations = vm.getReservations().value.items
        assertEquals(listOf("Lia Souza", "Theo Souza"), reservations.map { it.child?.fullName })
        assertEquals("Kids", reservations.first().classroom?.name)

        // Deleting takes a list of ids. Only the first reservation is passed here.
        vm.deleteReservation(listOf(reservations.first().id!!))
        assertTrue(vm.deleteStateFlow.settled() is ProcessingState.Processed)
        // The view model removes the deleted row from its own list, and the repository read below
        // confirms the server still holds one.
        assertEquals(listOf("Theo Souza"), vm.getReservations().value.items.map { it.child?.fullName })
        @Suppress("UNCHECKED_CAST")
        val left = repository.getKidsReservationList(15, 0, "").toList().single() as PagedList<*>
        assertEquals(1, left.items.size)
    }

    /**
     * Resource URIs of the two seeded kids and of the classroom they are reserved into.
     */
    private val lia = "/api/v1/child/1/"
    private val theo = "/api/v1/child/2/"
    private val room = "/api/v1/classroom/2/"

    /**
     * Reserves each given kid into room for the current day in ISO form. toList waits for the
     * request to complete.
     */
    private fun reserve(vararg kids: String) = runBlocking {
        repository.createReservation(kids.map { Reservation(it, room, LocalDate.now().toString()) }).toList()
    }

    /**
     * viewState is built from both initial loads, the reservations and the classrooms for kids
     * without one, so both must settle before a test reads it.
     */
    private fun checkInViewModel() = KidsCheckInViewModel(GetKidsReservationListUseCase(repository),
        GetKidAvailableClassroomsUseCase(repository), CreateCheckInUseCase(repository)).also {
        it.reservationResult.settled()
        it.withoutReservationResult.settled()
    }

    @Test
    fun checkInWithAndWithoutReservationThenCheckOut() {
        reserve(lia)
        val checkIn = checkInViewModel()
        val reservation = checkIn.viewState.value.reservations.single()
        // The kids list holds kids that still have an open classroom today. With one seat taken,
        // both kids still qualify.
        assertEquals(listOf("Lia Souza", "Theo Souza"), checkIn.viewState.value.kids.map { it.fullName })
        checkIn.updateReservationSelection(reservation, true)
        // kidClassrooms is keyed by kid id. Choosing the single available classroom for kid 2
        // checks that kid in without a reservation.
        checkIn.updateClassroomSelection(theo, checkIn.viewState.value.kidClassrooms[2]!!.availableClassrooms.single())
        checkIn.createCheckIn()
        val response = (checkIn.checkInResult.settled() as ProcessingState.Processed).data
        // Holds the check-in code and whether the kid was already checked in.
        assertEquals(CheckInResponse("kids-checkin-1", false), response)
        // buildKidCards gives one card for each kid checked in, whether through a reservation or a
        // classroom choice. The comparison uses a set so that order does not matter.
        assertEquals(setOf("Lia Souza" to "Kids", "Theo Souza" to "Kids"), checkIn.buildKidCards().map { it.kidName to it.classroomName }.toSet())

        val checkout = KidsCheckoutViewModel(KidsCheckoutUseCase(repository), CreateCheckoutUseCase(repository))
        checkout.checkoutListStateFlow.settled()
        assertEquals(setOf("Lia Souza", "Theo Souza"), checkout.uiState.value.checkouts.map { it.child?.fullName }.toSet())
        // Selects by check-out id only the row whose child is the second kid.
        checkout.setCheckoutSelected(checkout.uiState.value.checkouts.first { it.child?.resourceUri == theo }.id, true)
        checkout.createCheckout()
        // The processed data is the code of the new check-out.
        assertEquals("v1-kids_checkout-1", (checkout.createCheckoutStateFlow.settled() as ProcessingState.Processed<*>).data)
        // After the check-out, cardsUI holds only the selected kid's card.
        assertEquals(listOf(theo), checkout.uiState.value.cardsUI.map { it.kidResourceUri })
    }

    @Test
    fun checkInLeavesOutKidsWhoseClassroomsAreFullAndUnselectedClassrooms() {
        reserve(lia, theo)
        val checkIn = checkInViewModel()
        // With both kids reserved the classroom is full, so no kid is offered for check-in without
        // a reservation.
        assertEquals(emptyList<Kid>(), checkIn.viewState.value.kids)
        checkIn.viewState.value.reservations.forEach { checkIn.updateReservationSelection(it, true) }
        // A null classroom for the second kid keeps it out of the check-in even though its
        // reservation is ticked.
        checkIn.updateClassroomSelection(theo, null)
        checkIn.createCheckIn()
        checkIn.checkInResult.settled()
        assertEquals(listOf("Lia Souza"), checkIn.buildKidCards().map { it.kidName })
    }

    @Test
    fun aReservationUntickedAgainIsNotCheckedIn() {
        reserve(lia, theo)
        val checkIn = checkInViewModel()
        checkIn.viewState.value.reservations.forEach { checkIn.updateReservationSelection(it, true) }
        // Unticking replaces the earlier tick, so the check-in carries only the first kid.
        checkIn.updateReservationSelection(checkIn.viewState.value.reservations.first { it.child?.resourceUri == theo }, false)
        checkIn.createCheckIn()
        checkIn.checkInResult.settled()
        assertEquals(listOf("Lia Souza"), checkIn.buildKidCards().map { it.kidName })
    }

    @Test
    fun printerCheckInSendsTheStationCodeAndTellsAKidAlreadyIn() {
        val printer = CheckInWithPrinterViewModel(CreateCheckInUseCase(repository))
        // Sends the station code together with a map from kid URI to classroom URI. The response
        // returns the station code as its code.
        printer.createCheckIn("STATION-7", mapOf(lia to room))
        assertEquals(CheckInResponse("STATION-7", false), (printer.createCheckInStateFlow.settled() as ProcessingState.Processed<*>).data)
        // Resetting to Idle makes the next settled wait for the second call's result instead of
        // returning the first one.
        printer.resetCreateCheckInState()
        idleUntil { printer.createCheckInStateFlow.value is ProcessingState.Idle }
        printer.createCheckIn("STATION-7", mapOf(lia to room))
        // Checking in the same kid again is reported through the alreadyCheckedIn flag rather than
        // as an error.
        assertEquals(true, ((printer.createCheckInStateFlow.settled() as ProcessingState.Processed<*>).data as CheckInResponse).alreadyCheckedIn)
    }

    @Test
    fun newReservationForADayReservesTheCheckedKidsWithAClassroomUntilTheClassroomIsFull() {
        val vm = CreateKidsReservationViewModel(GetKidAvailableClassroomsUseCase(repository), CreateReservationUseCase(repository))
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        // Eight dates are offered in dd/MM/yyyy form, and the first is today.
        assertEquals(8, vm.availableDates.value.size)
        assertEquals(today, vm.availableDates.value.first())
        vm.selectDate(today)
        vm.availableClassroomsState.settled()
        assertTrue(vm.hasAvailableClassrooms())
        vm.setKidChecked(1, true)
        vm.setKidChecked(2, true)
        // warnings() is keyed by kid id. Only kid 1 gets a classroom, so only kid 1 is reserved,
        // although both kids are checked.
        vm.selectClassroom(1, vm.reservationUIState.value.warnings()[1]!!.availableClassrooms.single())
        vm.createReservation()
        assertEquals("v1-kids_reservation-1", (vm.reservationResponseState.settled() as ProcessingState.Processed<*>).data)
        // selectedKids still holds both checked kids after the save.
        assertEquals(listOf("Lia Souza", "Theo Souza"), vm.selectedKids.map { it.fullName })
        @Suppress("UNCHECKED_CAST")
        val reserved = runBlocking { repository.getKidsReservationList(15, 0, "").toList().single() as PagedList<br.com.velrerix.domain.model.kids.KidsReservation> }
        assertEquals(listOf("Lia Souza"), reserved.items.map { it.child?.fullName })

        // Another reservation for today fills the classroom.
        reserve(theo)
        // Selecting the date again reloads the classrooms. The wait ends when the reload shows
        // none available.
        vm.selectDate(today)
        idleUntil { !vm.hasAvailableClassrooms() }
        // The kid without a reservation is warned that no classroom is available.
        assertEquals(ReservationWarnings.NoAvailableClassrooms, vm.reservationUIState.value.warnings()[2]!!.warnings)
    }

    @Test
    fun onlyTheMainGuardianUnlinksAnotherGuardian() {
        // Links a second guardian to kid 1 through the repository before the detail is loaded.
        runBlocking { repository.createGuardian(Guardian(fullName = "Caio Souza", cellphone = "11988887777"), 1).toList() }
        val kid = runBlocking { repository.getKidDetail(1).toList().single() as Kid }
        val vm = KidsGuardiansViewModel(RemoveGuardianUseCase(repository))
        vm.setKid(kid)
        // guardians lists the seeded main guardian first, then the guardian just added.
        val (ana, caio) = vm.guardians
        // Before any user is saved in the session there is no current guardian, and unlinking is
        // refused.
        assertEquals(false, vm.canUnlink(caio))

        // Saving a user whose member URI matches the main guardian makes that guardian the current
        // one.
        SessionManager.getInstance().saveUser(BasicUserPerson(memberResourceUri = "/api/v1/member_profiles/1/"))
        assertEquals(ana, vm.currentGuardian)
        // The current guardian cannot unlink themselves but can unlink another guardian.
        assertEquals(false, vm.canUnlink(ana))
        assertTrue(vm.canUnlink(caio))
        vm.unlink(caio.id)
        // The processed data is the guardian that was removed.
        assertEquals(caio.fullName, ((vm.processingState.settled() as ProcessingState.Processed<*>).data as Guardian).fullName)
        // The view model's list drops the removed guardian, and the server's copy of the kid
        // agrees.
        assertEquals(listOf(ana), vm.guardians)
        assertEquals(listOf("Ana Souza"), runBlocking { (repository.getKidDetail(1).toList().single() as Kid).relatives!!.map { it.fullName } })
    }

    /**
     * Fetches kid 1 from the server on every call, so assertions see the relatives as currently
     * stored.
     */
    private fun lia() = runBlocking { repository.getKidDetail(1).toList().single() as Kid }

    @Test
    fun guardianFormChecksItsFieldsAddsTheMainGuardianAndEditsIt() {
        val form = KidsGuardiansFormViewModel(AddGuardianUseCase(repository), UpdateGuardianUseCase(repository), DefineMainGuardianUseCase(repository))
        // A null id starts a new guardian for the given kid, so the form is not in edit mode.
        form.loadGuardian(null, lia())
        assertEquals(false, form.isEditing)
        form.onEvent(KidsNewSingletons.NameChanged("Caio"))
        // This CPF is rejected, as cpfError shows below, while the one entered later is accepted.
        form.onEvent(KidsNewSingletons.CpfChanged("529.982.247-24"))
        assertEquals(false, form.shouldValidateName())
        assertEquals(false, form.canSave())
        // The error flags are listed in the order name, kinship, CPF, email, phone. An empty email
        // passes, and every other field is flagged.
        with(form.formState.value) { assertEquals(listOf(true, true, true, false, true), listOf(nameError, kinshipError, cpfError, emailError, phoneError).map { it != null }) }

        form.onEvent(KidsNewSingletons.NameChanged("Caio Souza"))
        form.onEvent(KidsNewSingletons.KinshipChanged(Kinship.FATHER))
        form.onEvent(KidsNewSingletons.CpfChanged("529.982.247-25"))
        form.onEvent(KidsNewSingletons.PhoneChanged("11988887777"))
        // Marking the guardian as main makes the save also define them as the kid's main guardian,
        // which clears the earlier main one, as the next check shows.
        form.onEvent(KidsNewSingletons.MainGuardianChanged(true))
        assertTrue(form.canSave())
        form.onEvent(KidsNewSingletons.Save)
        val caio = (form.processingState.settled() as ProcessingState.Processed<*>).data as Guardian
        assertEquals(listOf("Ana Souza" to false, "Caio Souza" to true), lia().relatives!!.map { it.fullName to it.isMain })
        // The phone was entered without a country code and is stored with 55 as its countryCode.
        assertEquals(Kinship.FATHER to "55", lia().relatives!![1].let { it.kinship to it.countryCode })

        val edit = KidsGuardiansFormViewModel(AddGuardianUseCase(repository), UpdateGuardianUseCase(repository), DefineMainGuardianUseCase(repository))
        // Loading by id puts the form in edit mode and carries over the stored main flag.
        edit.loadGuardian(caio.id, lia())
        assertTrue(edit.isEditing && edit.formState.value.isMain)
        // An email with nothing after the @ blocks saving, and a complete address allows it.
        edit.onEvent(KidsNewSingletons.EmailChanged("caio@"))
        assertEquals(false, edit.canSave())
        edit.onEvent(KidsNewSingletons.EmailChanged("caio@example.org"))
        assertTrue(edit.canSave())
        edit.onEvent(KidsNewSingletons.Save)
        edit.processingState.settled()
        // Only the edited guardian gains an email. The other guardian's email stays null.
        assertEquals(listOf(null, "caio@example.org"), lia().relatives!!.map { it.email })
    }

    @Test
    fun registeringAKidChecksEachStepThenSavesItAndItsEditIsKept() {
        val vm = KidsNewViewModel(CreateKidUseCase(repository), UpdateKidUseCase(repository))
        // Null means a new kid, so the terms start unaccepted.
        vm.setKid(null)
        assertEquals(false, vm.termsAccepted.value)
        vm.acceptTerms()
        vm.onEvent(KidsNewEvent.NameChanged("Nina"))
        // The birthday is typed as ddMMyyyy digits. This one is not a valid date, so
        // isBirthdayError is set.
        vm.onEvent(KidsNewEvent.BirthdayChanged("31022020"))
        assertEquals(false, vm.validateFirstStep())
        // The flags are listed in the order name, nickname, birthday, gender, kinship. The empty
        // nickname is the only field not flagged.
        with(vm.formState.value) { assertEquals(listOf(true, false, true, true, true), listOf(isNameError, isNicknameError, isBirthdayError, isGenderError, isKinshipError)) }
        // There is no step before the first one, so the result is null.
        assertEquals(null, vm.goToPreviousStep())

        vm.onEvent(KidsNewEvent.NameChanged("Nina Souza"))
        vm.onEvent(KidsNewEvent.BirthdayChanged("01052022"))
        vm.onEvent(KidsNewEvent.GenderChanged(Gender.FEMALE))
        vm.onEvent(KidsNewEvent.KinshipChanged(Kinship.MOTHER))
        vm.onEvent(KidsNewEvent.PhotoChanged("data:image/jpeg;base64,AAAA"))
        assertTrue(vm.validateFirstStep())
        // Going forward gives step index 1, and going forward again gives null, so the form has
        // two steps.
        assertEquals(1, vm.goToNextStep())
        assertEquals(null, vm.goToNextStep())
        vm.onEvent(KidsNewEvent.FoodRestrictionChanged(true))
        // Ticking the food restriction without text fails the second step until text is entered.
        assertEquals(false, vm.validateSecondStep())
        vm.onEvent(KidsNewEvent.FoodTextChanged("Gluten"))
        assertEquals(null, vm.state.value.foodError)
        vm.onEvent(KidsNewEvent.PhotoRestrictionChanged(true))
        assertTrue(vm.validateSecondStep())
        vm.save()
        // save runs asynchronously, and kidState becomes Success holding the created kid.
        idleUntil { vm.kidState.value is Resource.Success }
        val nina = (vm.kidState.value as Resource.Success).data
        // The ddMMyyyy birthday is sent in yyyy-MM-dd form, and the photo restriction ticked above
        // is saved as showPhoto false.
        assertEquals(listOf("2022-05-01", false, "Gluten", "data:image/jpeg;base64,AAAA"), listOf(nina.birthdate, nina.showPhoto, nina.foodRestrictions, nina.photo))
        // All three kids come back, with the new kid last.
        assertEquals(listOf("Lia Souza", "Theo Souza", "Nina Souza"), runBlocking { GetKidsUseCase(repository)(0, 0).toList().single().items.map { it.fullName } })

        val edit = KidsNewViewModel(CreateKidUseCase(repository), UpdateKidUseCase(repository))
        edit.setKid(nina)
        // Loading a stored kid marks the terms accepted, turns the ISO birthdate back into
        // ddMMyyyy digits and sets hasFoodRestriction from the stored food text.
        assertEquals(listOf(true, "01052022", true), listOf(edit.termsAccepted.value, edit.formState.value.birthday, edit.state.value.hasFoodRestriction))
        edit.onEvent(KidsNewEvent.NicknameChanged("Nina"))
        edit.onEvent(KidsNewEvent.AllergyRestrictionChanged(true))
        edit.onEvent(KidsNewEvent.AllergyTextChanged("Peanuts"))
        assertTrue(edit.validateFirstStep() && edit.validateSecondStep())
        edit.save()
        idleUntil { edit.kidState.value is Resource.Success }
        // Reads the kid back from the server to check both the edited fields and the ones left
        // unchanged.
        val saved = runBlocking { GetKidDetailUseCase(repository)(nina.id).toList().single() }
        assertEquals(listOf("Nina", "Peanuts", "Gluten", Gender.FEMALE, Kinship.MOTHER),
            listOf(saved.nickname, saved.allergies, saved.foodRestrictions, saved.gender, saved.kinship))
    }

    @Test
    fun kidsNotificationsComeWithTheirAuthorizationAndPriority() = runBlocking {
        // The notifications request emits a single page, mapped with its authorization and
        // priority enums.
        val page = repository.getKidsNotificationList(15, 0).toList().single()
        assertEquals(listOf(Triple("Lia checked in", br.com.velrerix.domain.model.kids.Authorization.NONE, br.com.velrerix.domain.model.kids.Priority.LOW)),
            page.items.map { Triple(it.title, it.authorization, it.priority) })
    }

    @Test
    fun theQrCodeOfACheckInDecodesBackToItsCode() {
        // Renders the code as a bitmap, copies its pixels as ARGB ints row by row, and decodes
        // them with ZXing's QR reader. A matching text shows that the bitmap encodes exactly the
        // given string.
        val bitmap = KidsQrCodeViewModel().qrCodeBitmap("kids-checkin-1").asAndroidBitmap()
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("kids-checkin-1", read.text)
    }
}
