/*
 * Holds the pro home's observable state: the session's user, the Play update flow as LiveData, and
 * three switch states that the radio card's buttons change through the click handlers. Each switch
 * is private mutable LiveData exposed read-only, so only these handlers change it.
 */
package br.com.velrerix.presentation.home.pro

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.ui.ProcessingState
import br.com.velrerix.models.BasicUserPerson
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import session.SessionManager

/**
 * The home pro screen's state: the signed-in person, the in-app update and the radio card's states.
 */
class HomeProViewModel(
    private val appUpdateManager: AppUpdateManager,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Public and mutable, so the screen can both set and observe the list.
     */
    val listItems = MutableLiveData<List<Any>?>()
    val loadingState: LiveData<Boolean> = MutableLiveData(false)
    private val mutableSelectedState = MutableLiveData(false)
    val selectedState: LiveData<Boolean> = mutableSelectedState
    val bannerInfo: LiveData<ProBannerUI?> = MutableLiveData()
    private val mutableEnabledState = MutableLiveData(true)
    val enabledState: LiveData<Boolean> = mutableEnabledState
    private val mutableVisibleState = MutableLiveData(true)
    val visibleState: LiveData<Boolean> = mutableVisibleState

    fun getUserPerson(): BasicUserPerson? = SessionManager.getInstance().user

    /** No news source answers for the app or the panel yet, so these end without a dialog. */
    fun getAppNews(): Flow<ProcessingState<List<Any>>> = emptyFlow()

    fun getPanelNews(): Flow<ProcessingState<List<Any>>> = emptyFlow()

    /** A failed update check (no store on the device) leaves the result unset. */
    fun getAppUpdateResult(): LiveData<AppUpdateResult> =
        appUpdateManager.requestUpdateFlow().catch { }.asLiveData()

    @Suppress("UNUSED_PARAMETER")
    fun completeUpdate(result: AppUpdateResult.Downloaded) {
        // Installs an update already downloaded through the flexible flow and restarts the app;
        // the Downloaded parameter only limits callers to that state.
        appUpdateManager.completeUpdate()
    }

    /** A deep link no screen takes leaves the user on home. */
    fun onDeepLinkFallback() = Unit

    /**
     * Selected becomes true after the start button and false after the end button, whatever it
     * held before.
     */
    fun onStartClick() = mutableSelectedState.setValue(true)

    fun onEndClick() = mutableSelectedState.setValue(false)

    /**
     * Flips the flag, and a null value counts as false, so it becomes true. From the initial true,
     * the first tap gives false and the second gives true.
     */
    fun onEnabledButtonClick() = mutableEnabledState.setValue(mutableEnabledState.value != true)

    fun onVisibleButtonClick() = mutableVisibleState.setValue(mutableVisibleState.value != true)
}
