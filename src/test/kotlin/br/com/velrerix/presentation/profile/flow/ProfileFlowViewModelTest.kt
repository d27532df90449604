/*
 * Builds the profile view models by hand from real repositories, data sources and mappers, taking
 * their network services from Koin, while StandInBackendRule serves the backend and @Before signs
 * in person 1 through SessionManager. Tests load the flows through ProfileHomeViewModel and drive
 * ProfileFlowViewModel one step at a time by attaching a listener to each step's view model.
 * Afterwards they read the saved member profile back from the backend. Loads and saves reach
 * LiveData asynchronously, so waitFor idles the main looper and polls, and settled observes a
 * LiveData forever so that derived LiveData becomes active. Other tests cover the confirm view
 * model, the place-of-birth and document steps, and the CPF step's checks.
 */
package br.com.velrerix.presentation.profile.flow

import android.os.Looper
import androidx.lifecycle.LiveData
import app.di4.StandInBackendRule
import app.mapping.NullableListMapperImpl
import app.mapping.location.AddressMapper
import app.mapping.location.CountryMapper
import app.mapping.location.StateMapper
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.mapping.page.PagedListResponseMapper
import app.location.CountrySource
import app.location.StateSource
import app.ui.ProcessingState
import br.com.velrerix.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.location.LocationRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.profile.ProfileFlowRemoteDataSourceImpl
import br.com.velrerix.data.repository.LocationRepositoryImpl
import br.com.velrerix.data.repository.MemberProfileRepositoryImpl
import br.com.velrerix.data.repository.ProfileFlowRepositoryImpl
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.MemberDocumentsUseCase
import br.com.velrerix.domain.usecase.profile.ProfileFlowUseCase
import br.com.velrerix.domain.usecase.profile.UpdateBasicUserWithMemberUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserStatusUseCase
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.choices.ProfileStepChoicesViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.date.ProfileStepDateViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel
import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import memberprofile.MemberProfileMapper
import memberprofile.MemberProfileRequestMapper
import memberprofile.MemberProfileUpdateMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import steps.ProfileStepResult
import java.io.File
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class ProfileFlowViewModelTest {
    @get:Rule
    val backend = StandInBackendRule()

    private val memberRepository by lazy {
        MemberProfileRepositoryImpl(MemberProfileRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.MemberProfileService::class.java)),
            MemberProfileMapper(), MemberProfileRequestMapper(), MemberProfileUpdateMapper())
    }
    private val documentRepository by lazy {
        ProfileFlowRepositoryImpl(ProfileFlowRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.MemberDocumentService::class.java)))
    }

    /**
     * The two paged mappers are cast to PagedListResponseMapper<Any?, Any?>, a cast the compiler
     * cannot check, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private val locations by lazy {
        LocationRepositoryImpl(LocationRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.LocationService::class.java)),
            PagedListMapper(Encoder(), NullableListMapperImpl(CountryMapper())) as PagedListResponseMapper<Any?, Any?>, AddressMapper(),
            PagedListMapper(Encoder(), NullableListMapperImpl(StateMapper())) as PagedListResponseMapper<Any?, Any?>)
    }

    @Before
    fun signIn() {
        // Signs in as person 1 with member resource /api/v1/member_profiles/1/ and an
        // authorization key the served data answers. aRefusedSaveEndsTheFlowInError overwrites
        // this key to get a refusal.
        SessionManager.getInstance().saveUser(Gson().fromJson("""{"id": 1, "member_resource_uri": "/api/v1/member_profiles/1/"}""", BasicUserPerson::class.java))
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
    }

    /**
     * Polls up to 500 times. Each round idles the main looper first, so main-thread posts run, and
     * then checks done. After a miss it sleeps 10 ms so background requests can finish. That gives
     * roughly 5 s before it throws "no answer".
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    /**
     * Returns the value with !!, so done must reject null, or a null value ends in a
     * NullPointerException.
     */
    private fun <T> settled(liveData: LiveData<T>, done: (T?) -> Boolean): T {
        liveData.observeForever {}
        waitFor { done(liveData.value) }
        return liveData.value!!
    }

    /**
     * A state counts as answered once it is present and is neither Idle nor Processing, so both
     * Processed and Error end a wait.
     */
    private fun answered(state: ProcessingState<*>?) = state != null && state !is ProcessingState.Idle && state !is ProcessingState.Processing

    /**
     * The save and document use cases share the same repositories the tests later read from, so
     * what the flow saves can be checked through member().
     */
    private fun flowViewModel(flow: br.com.velrerix.domain.model.profile.ProfileFlow) = ProfileFlowViewModel(
        flow, "", false, UpdateMemberProfileUseCase(memberRepository),
        UpdateDocumentFileUseCase(documentRepository), CreateDocumentFileUseCase(documentRepository),
    )

    /**
     * Waits for the home's first answer and casts it to Processed, so an Error fails here with a
     * ClassCastException.
     */
    private fun profileHome(): ProfileHomeViewModel.MemberProfileState {
        val home = ProfileHomeViewModel(ProfileFlowUseCase(documentRepository), GetMemberProfileUseCase(memberRepository), UpdateBasicUserWithMemberUseCase())
        val state = settled(home.uiStateLiveData) { answered(it) }
        return (state as ProcessingState.Processed<*>).data as ProfileHomeViewModel.MemberProfileState
    }

    /**
     * Setting the listener is what makes a step validate and report, as the place-of-birth test
     * shows. onResult hands the result to onStepFinished. Any showError call fails the test,
     * naming the message resource id.
     */
    private fun ProfileFlowViewModel.answer(step: profileflow.ProfileStepViewModel) = step.setListener(object : ProfileStepListener {
        override fun onResult(result: ProfileStepResult) = onStepFinished(result)
        override fun showError(messageRes: Int) = throw AssertionError("refused: $messageRes")
    })

    /**
     * Reads the member profile fresh from the backend. The cast turns a Result.Error into a test
     * failure.
     */
    private fun member() = runBlocking { (GetMemberProfileUseCase(memberRepository)().first() as Result.Success<MemberProfile>).data }

    @Test
    fun theProfileStepsLoadWithTheMembersValuesAndTheirAnswersAreSaved() {
        val profile = profileHome()
        // Loading the home also stores the refused fields on the session user. Here only
        // birth_date is refused, and the first flow's gender step has no value yet.
        assertEquals(listOf(1, 2, 3), profile.flowsList.map { it.id })
        val flow = profile.flowsList.first()
        assertEquals(listOf("Ana Souza", "1990-05-17", null), flow.steps!!.map { it.value })
        assertEquals(listOf("birth_date"), SessionManager.getInstance().user!!.pendencies!!.refused_fields)

        val viewModel = flowViewModel(flow)
        // Idling lets the view model post its first step before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val name = ProfileStepTextViewModel(viewModel.getStepLiveData().value!!)
        assertEquals("Ana Souza", name.text.get())
        // The trailing space is trimmed on save, so "Ana Maria Souza " is stored as "Ana Maria
        // Souza".
        name.text.set("Ana Maria Souza ")
        viewModel.answer(name)

        val birthday = ProfileStepDateViewModel(viewModel.getStepLiveData().value!!)
        // The stored "1990-05-17" is shown as "17/05/1990". The new date is noon in
        // America/Sao_Paulo, so converting the epoch millis back in any zone within twelve hours
        // of it still gives 1991-02-03.
        assertEquals("17/05/1990", birthday.formattedDate.also { it.observeForever {} }.value)
        birthday.selectedDate.value = LocalDate.of(1991, 2, 3).atTime(12, 0).atZone(ZoneId.of("America/Sao_Paulo")).toInstant().toEpochMilli()
        viewModel.answer(birthday)

        val gender = ProfileStepChoicesViewModel(viewModel.getStepLiveData().value!!)
        // The choices step is invalid until something is picked. The index is zero-based, so after
        // two answers it is 2, the third step.
        assertFalse(gender.validate())
        gender.select("female")
        assertEquals(2, viewModel.getStepIndex())
        viewModel.answer(gender)

        // Answering the last step starts the save. The state is wrapped in an event, so
        // peekContent reads it without consuming it.
        val saved = settled(viewModel.getStateLiveData()) { answered(it?.peekContent()) }.peekContent()
        assertTrue(saved is ProcessingState.Processed)
        val values = member().values
        assertEquals("Ana Maria Souza", values["name"])
        assertEquals("1991-02-03", values["birth_date"])
        assertEquals("female", values["gender"])
    }

    @Test
    fun goingBackReopensTheLastStepAndAnAnswerGivenAgainReplacesTheFirst() {
        val flow = profileHome().flowsList.first()
        val viewModel = flowViewModel(flow)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, viewModel.getStepCount())
        val name = ProfileStepTextViewModel(viewModel.getStepLiveData().value!!).apply { text.set("Ana Lima") }
        viewModel.answer(name)
        // After going back, the movement is BACKWARD and the name step shows again. Answering it a
        // second time replaces the first finished answer, and the index returns to 1.
        viewModel.goBack()
        assertEquals(ProfileFlowViewModel.StepMovement.BACKWARD, viewModel.getMovement())
        assertEquals("name", viewModel.getStepLiveData().value!!.key)
        name.text.set("Ana Costa")
        viewModel.answer(name)
        assertEquals("Ana Costa", viewModel.findFinishedStep(flow.steps!![0])!!.args()!!["name"])
        assertEquals(1, viewModel.getStepIndex())
    }

    @Test
    fun aRefusedSaveEndsTheFlowInError() {
        // A single-step flow saves as soon as its one step is answered. With the "ApiKey nobody"
        // key, that save must end in ProcessingState.Error.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey nobody")
        val flow = br.com.velrerix.domain.model.profile.ProfileFlow(1, 0f, listOf(br.com.velrerix.domain.model.profile.ProfileStep("name", "text")))
        val viewModel = flowViewModel(flow)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.answer(ProfileStepTextViewModel(flow.steps!![0]).apply { text.set("Ana") })
        assertTrue(settled(viewModel.getStateLiveData()) { answered(it?.peekContent()) }.peekContent() is ProcessingState.Error)
    }

    @Test
    fun thePlaceOfBirthIsSentAsTheCodeOfAStateLoadedFromTheBackendAndTheDocumentUploadedWithIt() {
        // The second flow holds the place-of-birth step followed by the document upload step.
        val flow = profileHome().flowsList[1]
        val states = StateSource(locations)
        val viewModel = flowViewModel(flow)
        shadowOf(Looper.getMainLooper()).idle()
        val place = ProfileStepPlaceOfBirthViewModel(viewModel.getStepLiveData().value!!, states)
        // States must finish loading before a name is matched. "Atlantis" matches none, so
        // showError receives profile_error_state_not_found and the flow stays put. "Rio de
        // Janeiro" then advances, and its code "rj" is what gets saved.
        settled(place.states) { it?.status == br.com.velrerix.presentation.model.Status.SUCCESS }
        val errors = mutableListOf<Int>()
        val listener = object : ProfileStepListener {
            override fun onResult(result: ProfileStepResult) = viewModel.onStepFinished(result)
            override fun showError(messageRes: Int) { errors += messageRes }
        }
        place.selectedState.set("Atlantis")
        place.setListener(listener)
        assertEquals(listOf(R.string.profile_error_state_not_found), errors)
        place.selectedState.set("Rio de Janeiro")
        place.setListener(listener)

        val document = ProfileStepUploadDocumentsViewModel(viewModel.getStepLiveData().value!!, MemberDocumentsUseCase(documentRepository))
        val file = File.createTempFile("identity", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The document payload is handed to the flow before the upload step is answered, so the
        // final save sends it too. The backend then lists a single "rg" document for member 1.
        document.filePath.value = file.path
        viewModel.setDocumentPayload(document.payload()!!)
        viewModel.answer(document)
        assertTrue(settled(viewModel.getStateLiveData()) { answered(it?.peekContent()) }.peekContent() is ProcessingState.Processed)
        assertEquals("rj", member().values["birth_state"])
        val sent = runBlocking { documentRepository.getMemberDocuments(1) } as Result.Success<List<app.profile.model.ProfileMemberDocument>>
        assertEquals(listOf("rg"), sent.data.map { it.documentType })
    }

    @Test
    fun aMemberProfileThatCantBeReadShowsTheBackendsError() {
        // Member profile 99 can't be read. The home must show exactly the use case's error
        // message, and orEmpty lets a null message compare as "".
        SessionManager.getInstance().saveUser(BasicUserPerson(id = 1, memberResourceUri = "/api/v1/member_profiles/99/"))
        val refused = runBlocking { GetMemberProfileUseCase(memberRepository)().first() } as Result.Error
        val home = ProfileHomeViewModel(ProfileFlowUseCase(documentRepository), GetMemberProfileUseCase(memberRepository), UpdateBasicUserWithMemberUseCase())
        val state = settled(home.uiStateLiveData) { answered(it) } as ProcessingState.Error
        assertEquals(refused.message.orEmpty(), state.message)
    }

    @Test
    fun confirmingTheProfileLoadsTheMemberAndUnlinkingLeavesThePersonWithoutOne() {
        val accounts = UserRepositoryImpl(UserRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.UserService::class.java)))
        // The confirm view model loads member 1 on its own. unlinkUser must then clear
        // memberResourceUri on the session user.
        val viewModel = ConfirmProfileViewModel(GetMemberProfileUseCase(memberRepository), UnlinkUserUseCase(accounts), UpdateUserStatusUseCase(accounts))
        val loaded = settled(viewModel.profileStateLiveData) { answered(it) }
        assertEquals(1, ((loaded as ProcessingState.Processed<*>).data as MemberProfile).id)
        viewModel.unlinkUser()
        waitFor { answered(viewModel.actionState.value) }
        assertTrue(viewModel.actionState.value is ProcessingState.Processed)
        assertNull(SessionManager.getInstance().user!!.memberResourceUri)
    }

    @Test
    fun theCpfStepRefusesAWrongCpfAndSendsARightOneWithTheRgsStateCode() {
        // internationalKey "passport" is the key the step switches to when set to international,
        // with the _alt suffix asserted below.
        val cpf = ProfileStepCpfViewModel(br.com.velrerix.domain.model.profile.ProfileStep("cpf", "cpf", internationalKey = "passport"),
            CountrySource(locations), StateSource(locations))
        settled(cpf.statesLiveData) { it?.status == br.com.velrerix.presentation.model.Status.SUCCESS }
        // With the last digit 4 the CPF is refused and cpfError is set. "52998224725" passes and
        // is sent formatted as "529.982.247-25". rg_uf is sent as "sp", taken from the chosen
        // state "São Paulo" rather than the "?" typed in rgUfField.
        cpf.cpfField.set("529.982.247-24")
        assertFalse(cpf.validate())
        assertEquals(R.string.profile_flow_errors_empty_field, cpf.cpfError.value)

        cpf.cpfField.set("52998224725")
        cpf.rgField.set("12.345.678-9")
        cpf.rgIssuerField.set("SSP")
        cpf.rgUfField.set("?")
        cpf.stateField.set("São Paulo")
        assertTrue(cpf.validate())
        assertEquals(hashMapOf<String, Any?>("cpf" to "529.982.247-25", "rg" to "12.345.678-9", "rg_uf" to "sp",
            "document_issuer" to "SSP", "identification_document" to ""), cpf.currentResult().args())

        // Switching to international clears the CPF and sets the step key to "passport_alt". From
        // then on an identification document is required.
        cpf.setInternational(true)
        assertNull(cpf.cpfField.get())
        assertEquals("passport_alt", cpf.stepKey.value)
        assertFalse(cpf.validate())
        assertEquals(R.string.profile_flow_errors_empty_field, cpf.identificationDocumentError.value)
    }
}
