/*
 * Robolectric tests of the cell-management view models, run against the backend the rule provides.
 * setUp writes an authorization value and a signed-in user into SessionManager, then loads a Koin
 * module that wires the repository, the use cases and the view models. Tests get view models from
 * Koin with parametersOf, start their loads, and poll LiveData with awaitValue. awaitValue idles
 * the main looper between sleeps, so results posted from background work get delivered. Several
 * tests change data on the backend, such as cancelling a meeting, adding a visitor or sending a
 * report. They then reload meeting lists through meetings() to check that the change stuck.
 */
package br.com.velrerix.presentation.cell

import android.os.Looper
import androidx.lifecycle.LiveData
import app.di4.StandInBackendRule
import br.com.velrerix.R
import br.com.velrerix.data.data_sources.cell.CellMeetingRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.cell.CellRemoteDataSourceImpl
import br.com.velrerix.data.repository.CellManagementRepositoryImpl
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelModel
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelNavigationOption
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingCategoryUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingViewModel
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import br.com.velrerix.presentation.model.Status
import cell.CellMaterialMapper
import cell.CellMeetingReportMapper
import cell.CellMemberMapper
import cellmaterial.EventItemViewModel
import app.contactus.repository.NomenclatureRepository
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellViewModel
import java.util.Locale
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cell.mapper.MaterialStringsProvider
import app.mapping.ListMapper
import app.mapping.ListMapperImpl
import app.ui.ProcessingState
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.cell.management.material.list.CellMaterialCategoryUI
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellViewModel
import cellmaterial.ViewCellMaterialNextListUseCase
import cellmaterial.ViewCellMaterialPreviousListUseCase
import com.google.gson.Gson
import model.Nomenclature
import usecase.ViewLoggedUserCellListUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import usecase.CancelCellMeetingUseCase
import w9.AddExistingMemberToCellUseCase
import cellusecase.GetCellMembersUseCase
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel
import cellusecase.RemoveCellMemberUseCase
import cellusecase.ReportCellMeetingUseCase
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import w9.SearchMemberUseCase
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel
import usecase.ViewCellMeetingAllListUseCase
import usecase.ViewCellMeetingFilledListUseCase
import usecase.ViewCellMeetingPendingListUseCase
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class CellManagementViewModelsTest {
    /**
     * JUnit applies this rule around each test, so the backend it provides is in place before
     * setUp runs.
     */
    @get:Rule
    val backend = StandInBackendRule()

    @Before
    fun setUp() {
        // Session state is written before the module is loaded and before any view model exists,
        // so anything that reads it while being built sees this user.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey leader@example.org:stand-in-key-2")
        // Gson builds the user from the JSON literal: id 2, in a tertiary group with id 1 whose
        // app flag is true.
        SessionManager.getInstance().saveUser(Gson().fromJson("""{"id": 2, "tertiary_group": {"id": 1, "is_app_active": true}}""", BasicUserPerson::class.java))
        // loadKoinModules adds these definitions to the Koin context that is already running. The
        // bare get() calls inside resolve services registered there.
        loadKoinModules(module {
            single<CellManagementRepository> {
                // The repository is built from two remote data sources over resolved services plus
                // the three mappers. The report mapper gets its own CellMaterialMapper instance.
                CellManagementRepositoryImpl(
                    CellRemoteDataSourceImpl(get()),
                    CellMeetingRemoteDataSourceImpl(get()),
                    CellMaterialMapper(),
                    CellMeetingReportMapper(CellMaterialMapper()),
                    CellMemberMapper(),
                )
            }
            single { EventItemViewModel(get()) }
            single { ViewLoggedUserCellListUseCase(get()) }
            // A Brazilian locale takes the bundled words, so the church's own list is not read.
            single {
                // The repository passed here returns no nomenclature and loads nothing, so the
                // words come only from the app's resources.
                GetNomenclatureValueUseCase(Locale("pt", "BR"), androidContext().resources, object : NomenclatureRepository {
                    override suspend fun getNomenclatures(type: NomenclatureType): Nomenclature? = null
                    override suspend fun getNomenclatureTypes() = Unit
                })
            }
            // viewModel definitions act as factories when fetched through KoinJavaComponent.get,
            // so each get builds a fresh instance. The single use cases are shared across all of
            // them.
            viewModel { DashboardCellViewModel(get(), get(), get()) }
            single { ViewCellMeetingAllListUseCase(get()) }
            // Pending is "held before today": today is pinned between the seeded meetings.
            single { ViewCellMeetingPendingListUseCase(get()) { GregorianCalendar(2026, Calendar.DECEMBER, 14).time } }
            single { ViewCellMeetingFilledListUseCase(get()) }
            single { CancelCellMeetingUseCase(get()) }
            single { SearchMemberUseCase(get()) }
            single { AddExistingMemberToCellUseCase(get()) }
            single { GetCellMembersUseCase(get()) }
            single { ReportCellMeetingUseCase(get()) }
            single { RemoveCellMemberUseCase(get()) }
            single { AddNewMemberToCellUseCase(get()) }
            // Parameters are destructured in the order given to parametersOf, and the types must
            // match that order or the lookup fails.
            viewModel { (status: ReportCellMeetingRegisterMemberStatus, meeting: ReportCellMeetingUI) ->
                ReportCellMeetingRegisterAddMemberViewModel(get(), status, meeting, get())
            }
            viewModel { (meeting: ReportCellMeetingUI?, number: Int) ->
                ReportCellMeetingRegisterViewModel(meeting, number, get(), get(), get(), get())
            }
            viewModel { (status: ReportCellMeetingRegisterMemberStatus, meeting: ReportCellMeetingUI) ->
                ReportCellMeetingRegisterSearchMemberViewModel(status, meeting, get(), get())
            }
            // The meetings helper passes id 1L, the cell name and the category's ordinal as
            // number. This makes the enum order of ReportCellMeetingCategoryUI the value this view
            // model receives.
            viewModel { (id: Long, name: String, number: Int) ->
                ReportCellMeetingViewModel(get(), id, name, number, get(), get(), get())
            }
            // The application context lets the cancel model read its reason strings. The cancel
            // test reads them back through vm.model.context.
            viewModel { (meeting: ReportCellMeetingUI) -> ReportCellMeetingCancelViewModel(androidContext(), meeting, get()) }
            viewModel { (material: MaterialCellUI?, first: String?, second: String?) ->
                MaterialCellDetailViewModel(material, first, second, get(), get())
            }
        })
    }

    /**
     * Runs up to 250 rounds of idling the main looper and sleeping 20 ms, so it waits about 5
     * seconds at most. It returns the current value whether or not done ever matched, so a timeout
     * surfaces as a failed assertion or a null rather than a hang.
     */
    private fun <T> LiveData<T>.awaitValue(done: (T?) -> Boolean): T? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(value)) return value
            Thread.sleep(20)
        }
        return value
    }

    /**
     * Each call builds a new view model and waits only for the first non-null list, so every call
     * reflects the backend state at that moment.
     */
    private fun meetings(category: ReportCellMeetingCategoryUI): List<ReportCellMeetingUI> {
        val vm = get<ReportCellMeetingViewModel>(ReportCellMeetingViewModel::class.java) {
            parametersOf(1L, "Alpha", category.ordinal)
        }
        vm.loadCellMeetings()
        return vm.meetingListLiveData.awaitValue { it != null }!!.items
    }

    @Test
    fun dashboardShowsTheLeadersCellsWithTheirPendingReports() {
        val vm = get<DashboardCellViewModel>(DashboardCellViewModel::class.java)
        val cell = vm.cells.awaitValue { it != null }!!.single()
        assertEquals("Alpha", cell.cellName)
        assertEquals("Leader: Bruno Lima", cell.leaders)
        // An empty string, not a placeholder, is expected when the cell has no auxiliaries.
        assertEquals("", cell.auxiliaries)
        assertEquals("2 reports pending", cell.pendingReportsButton)
        assertTrue(cell.hasMaterialAvailable)
        // The bundled word is expected here because setUp pins the locale and gives the use case
        // an empty repository.
        assertEquals("Cell", vm.cellNomenclatureText.awaitValue { it != null })
    }

    @Test
    fun reportListsSplitAllPendingAndFilledMeetings() {
        // Ids come back newest first. With today pinned in setUp, two of the four meetings count
        // as pending and one as filled, while the remaining one falls in neither list.
        assertEquals(listOf(14, 13, 12, 11), meetings(ReportCellMeetingCategoryUI.ALL).map { it.id })
        assertEquals(listOf(13, 12), meetings(ReportCellMeetingCategoryUI.PENDING).map { it.id })
        val filled = meetings(ReportCellMeetingCategoryUI.FILLED).single()
        assertEquals(listOf("Ana Souza"), filled.participants.map { it.name })
        assertEquals("Faith", filled.material?.title)
        assertFalse(filled.isPending)
    }

    @Test
    fun cancellingNeedsAReasonAndTakesTheMeetingOutOfPending() {
        val meeting = meetings(ReportCellMeetingCategoryUI.PENDING).first { it.id == 12 }
        val vm = get<ReportCellMeetingCancelViewModel>(ReportCellMeetingCancelViewModel::class.java) { parametersOf(meeting) }
        val context = vm.model.context

        // The first attempt, with no reason chosen, must produce a REASON error and must not
        // cancel.
        vm.navigate(ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING)
        assertEquals(R.string.report_cell_meeting_cancel_reason_not_filled,
            vm.model.fieldErrors.awaitValue { it != null }!![ReportCellMeetingCancelModel.FieldType.REASON])
        vm.model.selectedReason.set(context.getString(R.string.report_cell_meeting_cancel_reason_other))
        vm.navigate(ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING)
        // The wait looks for the REASON_TEXT key specifically, because fieldErrors is already
        // non-null from the first attempt and a plain non-null check would return the stale map.
        assertEquals(R.string.report_cell_meeting_cancel_reason_text_not_filled,
            vm.model.fieldErrors.awaitValue { it?.containsKey(ReportCellMeetingCancelModel.FieldType.REASON_TEXT) == true }!![ReportCellMeetingCancelModel.FieldType.REASON_TEXT])

        vm.model.reasonText.set("Rain")
        vm.navigate(ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING)
        vm.navigationOption.awaitValue { it == ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSED }
        assertEquals(ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSED, vm.navigationOption.value)
        // The processed state must carry both the cancelled flag and the free-text reason entered
        // for the "other" choice.
        assertEquals(true to "Rain", vm.uiState.value!!.canceled to vm.uiState.value!!.cancelReasonText)
        // Meeting 12 drops out of the pending list, leaving only 13.
        assertEquals(listOf(13), meetings(ReportCellMeetingCategoryUI.PENDING).map { it.id })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aMaterialsLoadCutShortByAnotherCategoryNeitherHangsNorAnswersOverIt() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // This view model is built by hand because the module has no definition for it. The
        // ListMapper cast is unchecked, and the Koin lookups use explicit classes.
        val vm = MaterialCellViewModel(get(EventItemViewModel::class.java), ViewCellMaterialNextListUseCase(get(CellManagementRepository::class.java)),
            ViewCellMaterialPreviousListUseCase(get(CellManagementRepository::class.java)),
            ListMapperImpl(MaterialStringsProvider(application.resources)) as ListMapper<Any?, Any?>, get(GetNomenclatureValueUseCase::class.java), application)
        // titles waits until the state holds a Processed list and the view model also reports it
        // is no longer loading. This keeps an intermediate Processed value from passing while a
        // load is still running.
        fun titles() = vm.currentState.awaitValue { it?.peekContent() is ProcessingState.Processed && !vm.isLoading() }!!
            .peekContent().let { it as ProcessingState.Processed<List<Any?>> }.data.map { (it as MaterialCellUI).title }
        // The category shown first answers with no titles.
        vm.setCell(1, "Alpha", null)
        assertEquals(emptyList<String>(), titles())
        // a next page asked for, then the previous materials before it answers
        vm.loadNextPage()
        // Idling once lets the next-page request start without letting it finish before the
        // category switch.
        shadowOf(Looper.getMainLooper()).idle()
        vm.selectCategory(CellMaterialCategoryUI.PREVIOUS.ordinal.toLong())
        assertEquals(listOf("Faith"), titles())
        // Switching categories mid-load must clear the loading flag, or later page requests would
        // be blocked.
        assertFalse(vm.isLoading())
        // the upcoming ones asked for, then the previous ones again before they answer
        vm.selectCategory(CellMaterialCategoryUI.NEXT.ordinal.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        vm.selectCategory(CellMaterialCategoryUI.PREVIOUS.ordinal.toLong())
        // Twenty-five rounds of 20 ms give the abandoned request time to answer. If a late answer
        // overwrote the list, the assertion below would see the wrong titles.
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf("Faith"), titles())
    }

    @Test
    fun materialDetailLoadsFromItsResourceUri() {
        val vm = get<MaterialCellDetailViewModel>(MaterialCellDetailViewModel::class.java) {
            // With no material object given, the detail loads from the resource URI, and the title
            // becomes the cell name, a colon, and the material title.
            parametersOf(null, "/api/v1/cell_materials/51/", "Alpha")
        }
        val material = vm.materialCell.awaitValue { it?.status != Status.LOADING }!!
        assertEquals(Status.SUCCESS, material.status)
        assertEquals("faith.pdf", material.data!!.lastUriSegment())
        assertEquals("Alpha: Faith", vm.title.value)

        val missing = get<MaterialCellDetailViewModel>(MaterialCellDetailViewModel::class.java) {
            parametersOf(null, "/api/v1/cell_materials/99/", "Alpha")
        }
        // An id the backend does not know must end in ERROR rather than stay LOADING.
        assertTrue(missing.materialCell.awaitValue { it?.status != Status.LOADING }!!.status == Status.ERROR)
    }

    @Test
    fun aFoundMemberJoinsTheMeetingAsVisitor() {
        val meeting = meetings(ReportCellMeetingCategoryUI.PENDING).first { it.id == 12 }
        val vm = get<ReportCellMeetingRegisterSearchMemberViewModel>(ReportCellMeetingRegisterSearchMemberViewModel::class.java) {
            parametersOf(ReportCellMeetingRegisterMemberStatus.VISITOR, meeting)
        }
        // The query is lowercase, and the expected hit still matches.
        vm.searchMember("carla")
        val found = vm.searchResults.awaitValue { it?.status == Status.SUCCESS }!!.data!!.items.single()
        assertEquals("Carla Dias", found.item.name)

        // The item's click callback is invoked with the item itself, just as the list would invoke
        // it.
        found.onClick(found)
        assertEquals(ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSED,
            vm.navigationEvents.awaitValue { it == ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSED })
        // Once the request is processed, the selected member comes back with the VISITOR status
        // the view model was created with.
        val added = vm.buildSelectedMemberUI()!!
        assertEquals("Carla Dias" to ReportCellMeetingRegisterMemberStatus.VISITOR, added.member.name to added.memberStatus)
        // Reloading all meetings shows that the visitor was stored on meeting 12 itself and not
        // only in the view model.
        assertEquals(listOf("Carla Dias"), meetings(ReportCellMeetingCategoryUI.ALL).first { it.id == 12 }.visitors.map { it.name })
    }

    @Test
    fun aReportNeedsSomeonePresentAndFillsTheMeeting() {
        val meeting = meetings(ReportCellMeetingCategoryUI.PENDING).first { it.id == 12 }
        val vm = get<ReportCellMeetingRegisterViewModel>(ReportCellMeetingRegisterViewModel::class.java) { parametersOf(meeting, meeting.id) }
        val participants = vm.participants.awaitValue { !it.isNullOrEmpty() }!!
        assertEquals(listOf("Ana Souza", "Diego Reis"), participants.map { it.member.name })
        // Participants start unselected, which is why the first sendReport must fail.
        assertFalse(participants.any { it.isSelected })

        vm.sendReport()
        // The error is read without waiting, so the rule that someone must be selected is applied
        // synchronously, before any network call.
        assertEquals(Status.ERROR, vm.sendReportState.value!!.status)
        // Removing the last participant leaves one. The test keeps using the list it took earlier,
        // so participants.first() below is still the remaining member.
        vm.removeMember(participants.last())
        assertEquals(listOf("Ana Souza"), vm.participants.awaitValue { it?.size == 1 }!!.map { it.member.name })

        // Selecting one participant and the only visitor meets the presence rule. The observation
        // text is sent as the meeting's subject.
        vm.toggleMember(participants.first())
        vm.toggleMember(vm.visitors.value!!.single())
        vm.observation.value = "Prayed together"
        vm.sendReport()
        val sent = vm.sendReportState.awaitValue { it?.status != Status.LOADING }!!
        assertEquals(Status.SUCCESS, sent.status)
        assertEquals(listOf("Ana Souza") to listOf("Eva Melo"), sent.data!!.participants.map { it.name } to sent.data!!.visitors.map { it.name })
        // After a successful report, meeting 12 shows up under FILLED and is no longer pending.
        val filled = meetings(ReportCellMeetingCategoryUI.FILLED).first { it.id == 12 }
        assertEquals("Prayed together" to false, filled.subject to filled.isPending)
    }

    @Test
    fun aNewPersonIsCheckedThenJoinsTheCell() {
        val meeting = meetings(ReportCellMeetingCategoryUI.PENDING).first { it.id == 12 }
        val vm = get<ReportCellMeetingRegisterAddMemberViewModel>(ReportCellMeetingRegisterAddMemberViewModel::class.java) {
            parametersOf(ReportCellMeetingRegisterMemberStatus.PARTICIPANT, meeting)
        }
        vm.formModel.name.set("Fabio")
        vm.formModel.email.set("fabio@")
        // Errors are read right after addMember without waiting, so validation runs synchronously.
        // A one-word name and an e-mail with no domain each produce their own error.
        vm.addMember()
        assertEquals(setOf(ReportCellMeetingRegisterAddMemberModel.FieldType.NAME, ReportCellMeetingRegisterAddMemberModel.FieldType.EMAIL),
            vm.formModel.errors.value!!.keys)

        vm.formModel.name.set("Fabio Costa")
        vm.formModel.email.set("fabio@example.org")
        // A two-word name and a full address pass validation, and the request reaches the backend.
        vm.addMember()
        assertEquals(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSED,
            vm.navigation.awaitValue { it?.first == ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSED }!!.first)
        val added = vm.buildSelectedMemberUI()!!
        // A newly added member comes back already selected for the meeting.
        assertEquals("Fabio Costa" to true, added.member.name to added.isSelected)
    }
}
