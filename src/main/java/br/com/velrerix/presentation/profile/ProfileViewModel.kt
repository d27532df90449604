/*
 * Backs a profile screen by turning use-case results into observable state: a menu, share results,
 * the session user, profile-completion progress, navigation events, the latest feeling answer and
 * a live-active flag. Construction loads the menu and progress, while the feeling answer is
 * fetched only when loadLatestFeeling or retryLoadFeeling is called. loadProgress builds both a
 * pending state and a completion state, keeping the completion one aside so showDefaultProgress
 * can restore it later. Navigation setters assign LiveData values directly, so they must run on
 * the main thread.
 */
package br.com.velrerix.presentation.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import session.SessionManager
import app.ui.ProcessingState
import br.com.velrerix.R.string as StringResourceId
import app.ui.Response
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.home.menu.GetMenuMoreUseCase
import br.com.velrerix.domain.usecase.profile.UpdateBasicUserWithMemberUseCase
import br.com.velrerix.models.BasicUserPerson
import ca.FeelingUseCase
import app.usecase.RefreshUseCase
import feeling.history.FeelingAnswer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import sharing.ShareContent
import pa.ShareUseCase
import menu.MenuItem2

class ProfileViewModel(
    application: Application,
    private val getMenuMoreUseCase: GetMenuMoreUseCase,
    private val updateBasicUserWithMemberUseCase: UpdateBasicUserWithMemberUseCase,
    private val hasLiveActiveUseCase: RefreshUseCase,
    private val shareUseCase: ShareUseCase,
    private val getFeelingUseCase: FeelingUseCase
) : AndroidViewModel(application) {

    /**
     * A non-null error marks the pending-fields variant, and value is the progress fraction that
     * feeds the percentage text.
     */
    data class ProgressUiState(
        val error: ProgressError? = null,
        val message: String = "",
        val value: Float = 0f
    ) {

        sealed class ProgressError {
            data object HasPendencies : ProgressError()
        }
    }

    private val mutableMenuState = MutableLiveData<ProcessingState<Menu?>>()
    val menuState: LiveData<ProcessingState<Menu?>> = mutableMenuState

    private val mutableShareState = MutableLiveData<Response<Any>>()
    val shareState: LiveData<Response<Any>> = mutableShareState

    private val mutableUser = MutableLiveData<BasicUserPerson?>()
    val userState: LiveData<BasicUserPerson?> = mutableUser

    private val mutableProgress = MutableLiveData(ProgressUiState())
    val progress: LiveData<ProgressUiState> = mutableProgress
    /**
     * Not exposed; it keeps the last completion state so it can be restored after a pending
     * message has replaced it.
     */
    private val mutableCompletionProgress = MutableLiveData(ProgressUiState())

    private val mutableNavigation = MutableLiveData<ProfileNavigation?>()
    val navigation: LiveData<ProfileNavigation?> = mutableNavigation

    private val mutableFeeling = MutableLiveData<Response<FeelingAnswer?>>()
    val feeling: LiveData<Response<FeelingAnswer?>> = mutableFeeling

    private val mutableFeelingFlow = MutableStateFlow<ProcessingState<FeelingAnswer?>>(ProcessingState.Idle())
    val feelingFlow: StateFlow<ProcessingState<FeelingAnswer?>> = mutableFeelingFlow

    /**
     * Read from the session singleton on every access, so it reflects whatever user the session
     * holds at that moment.
     */
    val basicUser get() = SessionManager.getInstance().user

    private val shareSection = ShareSection.APP

    /**
     * The builder runs refresh when the LiveData first gets an active observer and emits only on
     * success, so on failure observers receive no value at all.
     */
    private val _isLiveActive: LiveData<Boolean> =
        liveData {
            when (val hasLiveActive = hasLiveActiveUseCase.refresh()) {
                is Result.Success -> {
                    emit(hasLiveActive.data)
                }
                else -> Unit
            }
        }

    val isLiveActiveState: LiveData<Boolean> =
        _isLiveActive

    init {
        loadMenu()
        loadProgress()
    }

    fun loadLatestFeeling() {
        // Each call starts a new collection, so calling it again while a previous load is running
        // leaves both collecting into the same state.
        viewModelScope.launch {
            getFeelingUseCase()
                .onStart {
                    mutableFeelingFlow.emit(ProcessingState.Processing())
                }
                .catch { e ->
                    mutableFeelingFlow.emit(ProcessingState.Error(e.message ?: ""))
                }
                .collect { result ->
                    mutableFeelingFlow.emit(ProcessingState.Processed(result))
                }
        }
    }

    fun loadMenu() {
        viewModelScope.launch {
            getMenuMoreUseCase()
                .onStart {
                    // postValue lets this run from any thread, but posts made in quick succession
                    // can merge, so observers may see only the final Processed or Error value.
                    mutableMenuState.postValue(ProcessingState.Processing())
                }
                .catch {
                    mutableMenuState.postValue(ProcessingState.Error())
                }
                .flowOn(Dispatchers.Main)
                .collect { menus ->
                    mutableMenuState.postValue(ProcessingState.Processed(menus))
                }
        }
    }

    fun loadProgress() {
        // Runs before the session user is read so the progress below can use the refreshed member
        // data; its return value is ignored.
        updateBasicUserWithMemberUseCase()
        val user = basicUser
        val pendingProgress = ProgressUiState(
            error = ProgressUiState.ProgressError.HasPendencies,
            message = getApplication<Application>().resources.getString(
                StringResourceId.profile_home_user_profile_pending
            ),
            value = user?.progress ?: 1F
        )

        val completionProgress = ProgressUiState(
            message = getApplication<Application>().resources.getString(
                StringResourceId.profile_home_user_profile_completion,
                user?.progress?.let { (it * 100).toInt() }.toString()
            ),
            value = user?.progress ?: 1F
        )
        mutableCompletionProgress.postValue(completionProgress)

        // Pending refused fields take precedence over the completion message
        if (!user?.pendencies?.refused_fields.isNullOrEmpty()) {
            // Reached only when user, pendencies and refused_fields are all non-null and the list
            // has entries; a null anywhere in that chain takes the completion branch.
            mutableProgress.postValue(pendingProgress)
        } else {
            mutableProgress.postValue(completionProgress)
        }
        mutableUser.postValue(user)
    }

    fun refreshMenu() {
        loadMenu()
    }

    fun openEditProfile() {
        // The event stays stored after it is delivered, so an observer that attaches later
        // receives the same navigation again.
        mutableNavigation.value = ProfileNavigation(ProfileNavigationOptions.EDIT_PROFILE, null)
    }

    fun openPhotoPicker() {
        mutableNavigation.value = ProfileNavigation(ProfileNavigationOptions.PHOTO_PICKER, null)
    }

    fun retryLoadFeeling() {
        loadLatestFeeling()
    }

    fun showDefaultProgress() {
        // Overwrites a pending message with the saved completion state from the last loadProgress.
        mutableProgress.postValue(mutableCompletionProgress.value)
    }

    fun share() {
        // Loading is posted before the IO coroutine starts, so observers see it immediately.
        mutableShareState.postValue(Response.loading())

        viewModelScope.launch(Dispatchers.IO) {
            when (val share = shareUseCase(ShareContent(1, null, shareSection.value, null, null))) {
                is Result.Success -> mutableShareState.postValue(Response.success(share.data))
                is Result.Error -> mutableShareState.postValue(Response.error(Throwable("")))
            }
        }
    }

    fun onMenuItemClick(menuItem: MenuItem2) {
        // The clicked item travels as the payload, so the observer can run that item's action.
        mutableNavigation.value =
            ProfileNavigation(ProfileNavigationOptions.EXECUTE_MENU_ACTION, menuItem)
    }
}
