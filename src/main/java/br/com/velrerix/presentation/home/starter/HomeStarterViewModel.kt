/*
 * State for the drawer home, started by the lifecycle it observes: onCreate calls retry, which
 * loads the drawer menu and runs the refresh together. Both results go to private mutable LiveData
 * exposed read-only. Each passes through Processing first, then Processed, or Error for the menu.
 * The update result and the user come straight from the Play update flow and the session, and
 * completeUpdate installs a downloaded update.
 */
package br.com.velrerix.presentation.home.starter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ProcessingState
import app.ui.Response
import app.usecase.LiveHomeUseCase
import app.usecase.RefreshUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuHomeUseCase
import br.com.velrerix.domain.usecase.profile.UpdateBasicUserWithMemberUseCase
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.models.BasicUserPerson
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import feeling.HomeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import launchedfeature.LaunchedFeatureUseCase
import pa.ShareUseCase
import session.SessionManager

/**
 * The drawer home's state: the drawer menu, the refresh that reloads the institutional pages, the
 * in-app update and the signed-in person.
 */
class HomeStarterViewModel(
    private val shareUseCase: ShareUseCase,
    private val updateBasicUserWithMemberUseCase: UpdateBasicUserWithMemberUseCase,
    private val getMenuHomeUseCase: MenuHomeUseCase,
    private val getMenuDrawerUseCase: MenuHomeUseCase,
    private val refreshUseCase: RefreshUseCase,
    private val liveHomeUseCase: LiveHomeUseCase,
    private val getSubgroupByCodeUseCase: GetSubgroupByCodeUseCase,
    private val appUpdateManager: AppUpdateManager,
    private val launchedFeatureUseCase: LaunchedFeatureUseCase,
    private val manageFeelingConfigurationUseCase: HomeUseCase,
    private val getUserUseCase: CurrentUserBuilderUseCase,
    application: Application,
) : AndroidViewModel(application), DefaultLifecycleObserver {

    private val mutableMenu = MutableLiveData<ProcessingState<*>>()
    val menu: LiveData<ProcessingState<*>> = mutableMenu

    /** No notification count source answers here, so the badge keeps its layout state. */
    val notificationCount: LiveData<Int> = MutableLiveData()

    private val mutableRefreshState = MutableLiveData<ProcessingState<*>>()
    val refreshState: LiveData<ProcessingState<*>> = mutableRefreshState

    /** Nothing on this screen asks for a share, so no content arrives. */
    val shareContent: LiveData<Response<*>> = MutableLiveData()

    /** A failed update check (no store on the device) leaves the result unset. */
    val appUpdateResult: LiveData<AppUpdateResult> = appUpdateManager.requestUpdateFlow().catch { }.asLiveData()

    /** No news source answers for the app or the panel yet, so these end without a dialog. */
    val appNews: Flow<ProcessingState<List<Any>>> = emptyFlow()

    val panelNews: Flow<ProcessingState<List<Any>>> = emptyFlow()

    /**
     * Runs when the observed lifecycle reaches created, including when the observer is added later
     * and catches up to that state.
     */
    override fun onCreate(owner: LifecycleOwner) {
        retry()
    }

    fun getUser(): BasicUserPerson? = SessionManager.getInstance().user

    /**
     * Also the screen's retry action: it restarts both loads, each in its own coroutine, so they
     * run side by side.
     */
    fun retry() {
        retryMenu()
        retrySendNavigateToConfigs()
    }

    fun retryMenu() {
        viewModelScope.launch {
            // Each emission replaces the menu state with Processed, and a thrown error ends the
            // flow with Error carrying the throwable's message.
            getMenuDrawerUseCase()
                .onStart { mutableMenu.postValue(ProcessingState.Processing()) }
                .catch { mutableMenu.postValue(ProcessingState.Error(it.message ?: "")) }
                .collect { mutableMenu.postValue(ProcessingState.Processed(it)) }
        }
    }

    /** Refreshes the home; the screen reloads its institutional pages while it runs. */
    fun retrySendNavigateToConfigs() {
        // Set directly rather than posted, so observers see Processing before the refresh
        // coroutine starts; this call must therefore run on the main thread.
        mutableRefreshState.value = ProcessingState.Processing()
        viewModelScope.launch {
            // postValue delivers Processed on the main thread, whichever thread the refresh
            // resumes on.
            mutableRefreshState.postValue(ProcessingState.Processed(refreshUseCase.refresh()))
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun completeUpdate(result: AppUpdateResult.Downloaded) {
        // Installs the downloaded flexible update and restarts the app.
        appUpdateManager.completeUpdate()
    }
}
