/*
 * Backs the profile menu screen: it loads the menu through a use case, builds progress state from
 * the session user and exposes each result as LiveData. The init block runs loadMenu and then
 * loadUserProfile, and refresh repeats them in the same order. Navigation methods set a
 * ProfileNavigation value for the screen to observe. updateUserPhoto takes its id from the posted
 * user value, so it depends on loadUserProfile having run, and it writes the new path back to the
 * session user.
 */
package br.com.velrerix.presentation.profile.menu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.domain.usecase.home.menu.GetMenuProfileUseCase
import br.com.velrerix.domain.usecase.profile.UpdateBasicUserWithMemberUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhotoUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.base.extensions.getFormattedString
import br.com.velrerix.presentation.profile.ProfileNavigation
import br.com.velrerix.presentation.profile.ProfileNavigationOptions
import kotlinx.coroutines.launch
import menu.MenuItem2
import session.SessionManager
import app.ui.Response

class ProfileMenuViewModel(
    application: Application,
    private val getMenuProfileUseCase: GetMenuProfileUseCase,
    private val updateUserPhotoUseCase: UploadUserPhotoUseCase,
    private val updateBasicUserWithMemberUseCase: UpdateBasicUserWithMemberUseCase
) : AndroidViewModel(application) {

    val menu: LiveData<Menu>
        get() = _menu

    private val _menu = MutableLiveData<Menu>()

    val user: LiveData<BasicUserPerson?>
        get() = _user

    private val _user = MutableLiveData<BasicUserPerson?>()

    val progress: LiveData<ProgressUiState>
        get() = _progress

    private val _progress = MutableLiveData(ProgressUiState())

    /**
     * Keeps the completion-percentage state from the last loadUserProfile so resetProgress can
     * restore it. It is never exposed.
     */
    private val defaultProgress = MutableLiveData(ProgressUiState())

    val navigation: LiveData<ProfileNavigation>
        get() = _navigation

    private val _navigation = MutableLiveData<ProfileNavigation>()

    val photoUpdate: LiveData<Response<Result<*>>>
        get() = _photoUpdate

    private val _photoUpdate = MutableLiveData<Response<Result<*>>>()

    init {
        loadMenu()
        loadUserProfile()
    }

    private fun loadMenu() {
        // The use case is invoked inside the coroutine, so postValue is used instead of value.
        viewModelScope.launch {
            _menu.postValue(getMenuProfileUseCase())
        }
    }

    /** Loads the menu and the member's progress again, as when the screen comes back. */
    fun refresh() {
        loadMenu()
        loadUserProfile()
    }

    fun executeMenuAction(menuItem: MenuItem2) {
        _navigation.value = ProfileNavigation(ProfileNavigationOptions.EXECUTE_MENU_ACTION, menuItem)
    }

    fun loadUserProfile() {
        // Runs before the session user is read, and its return value is not used here.
        updateBasicUserWithMemberUseCase()

        val userPerson = SessionManager.getInstance().user
        val progressError = ProgressUiState.ProgressError.NoError
        val progressMessage = getFormattedString(R.string.profile_home_user_profile_pending)
        // With no session user or no progress, the value falls back to 1.0f.
        val progressValue = userPerson?.progress ?: 1.0f
        val progressUiState = ProgressUiState(progressError, progressMessage, progressValue)

        // Progress 0.75 becomes 75.0, then 75, then "75" in the completion message.
        val progressDefaultUiState = ProgressUiState(
            message = getFormattedString(R.string.profile_home_user_profile_completion, (userPerson?.progress?.times(100))?.toInt().toString()),
            value = userPerson?.progress ?: 1.0f
        )

        defaultProgress.postValue(progressDefaultUiState)
        // A null or empty refused_fields list shows the completion percentage. Otherwise the
        // pending message is shown, with error set to NoError.
        if (userPerson?.pendencies?.refused_fields.isNullOrEmpty()) {
            _progress.postValue(progressDefaultUiState)
        } else {
            _progress.postValue(progressUiState)
        }

        // A session without a user posts null, and this runs after the progress values were
        // already posted with the 1.0f fallback.
        _user.postValue(userPerson)
    }

    fun openPhotoPicker() {
        _navigation.value = ProfileNavigation(ProfileNavigationOptions.PHOTO_PICKER, null)
    }

    fun openEditProfile() {
        _navigation.value = ProfileNavigation(ProfileNavigationOptions.EDIT_PROFILE, null)
    }

    /**
     * Reads defaultProgress.value, which holds whatever the last loadUserProfile posted.
     */
    fun resetProgress() {
        _progress.postValue(defaultProgress.value)
    }

    fun updateUserPhoto(photoPath: String) {
        val user = SessionManager.getInstance().user
        // The id comes from the _user LiveData, not from the session user read above.
        val userId = _user.value?.id?.toInt()

        if (userId == null) {
            _photoUpdate.value = Response.error(Throwable("Invalid user"))
            return
        }

        // Loading and the invalid-user error are set with value, so this method is called from the
        // main thread. The results are posted from the coroutine.
        _photoUpdate.value = Response.loading()

        viewModelScope.launch {
            when (val result = updateUserPhotoUseCase.uploadPhoto(userId, photoPath)) {
                is Result.Success -> {
                    _photoUpdate.postValue(Response.success(result))
                    // The session user's photo path changes only after a successful upload.
                    user?.photo = photoPath
                }

                is Result.Error -> {
                    _photoUpdate.postValue(Response.error(Throwable(result.message)))
                }
            }
        }
    }

    /**
     * error defaults to null. Only the pending-fields state sets it to NoError.
     */
    data class ProgressUiState(
        val error: ProgressError? = null,
        val message: String = "",
        val value: Float = 0f
    ) {
        sealed class ProgressError {
            object NoError : ProgressError()
        }
    }
}
