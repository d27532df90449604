/*
 * Sets up process-wide state when the application starts. It initializes the session, starts
 * OneSignal for a logged-in user without a OneSignal id, applies a configured backend bundle id,
 * registers EventBus sync subscribers, observes the process lifecycle and tags Crashlytics with
 * the user. Terms-of-use checks run on a background scope and pass results to TermsOfUseCollector.
 * clearSession and restartApp log the user out by clearing the session and posting logout events.
 */
package br.com.velrerix

import android.app.Application
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import br.com.velrerix.domain.initializer.OneSignalInitializer
import br.com.velrerix.presentation.base.activity.BaseSplashActivity
import br.com.velrerix.presentation.base.extensions.getOneSignalId
import br.com.velrerix.presentation.feeling.work_manager.BlackListNotificationScheduler
import br.com.velrerix.presentation.feeling.work_manager.DailyNotificationScheduler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import events.SessionClearedEvent
import events.UserLoggedOutEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import session.SessionManager
import subgroup.sync.SubGroupCacheSync
import sync.SubGroupCommentSync
import sync.SubGroupEventSync
import sync.SubGroupMemberSync
import sync.SubGroupPostSync
import sync.SubGroupUserSync
import launchedfeature.LaunchedFeatureUseCase

class VelreRixApp : Application(), Configuration.Provider {
    /**
     * Resolved lazily by Koin on first use; checkTermsOfUse collects the flow its execute returns.
     */
    private val termsOfUseRepository: LaunchedFeatureUseCase by inject()
    private val dailyNotificationScheduler: DailyNotificationScheduler by inject()
    private val blackListNotificationScheduler: BlackListNotificationScheduler by inject()

    /**
     * SupervisorJob keeps one failed check from cancelling the scope, so later checks can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Each call starts a new collection and passes forceRequest to the use case;
     * AppLifecycleObserver passes true.
     */
    fun checkTermsOfUse(forceRequest: Boolean) {
        scope.launch {
            termsOfUseRepository.execute(forceRequest).collect(TermsOfUseCollector(this@VelreRixApp))
        }
    }

    private fun initSession() {
        SessionManager.init(this)
    }

    private fun rescheduleNotifications() {
        // A non-null token marks a logged-in session; without one, no notifications are scheduled.
        if (SessionManager.getInstance().token != null) {
            dailyNotificationScheduler.schedule()
            blackListNotificationScheduler.schedule()
        }
    }

    fun initOneSignal() {
        if (shouldInitOneSignal()) OneSignalInitializer(this).initialize()
    }

    fun restartApp() {
        clearSession()
        BaseSplashActivity.restart(this)
    }

    /**
     * True only when a token exists and OneSignal has no id yet, so initialization is not repeated
     * once an id is assigned.
     */
    private fun shouldInitOneSignal(): Boolean = SessionManager.getInstance().token != null && OneSignal.getOneSignalId() == null

    private fun registerSubscribers() {
        // The callback starts OneSignal and reschedules notifications; both steps check for a
        // token first, so without a session they do nothing.
        EventBus.getDefault().register(SubGroupCacheSync {
            initOneSignal()
            rescheduleNotifications()
        })
        EventBus.getDefault().register(SubGroupMemberSync())
        EventBus.getDefault().register(SubGroupEventSync())
        EventBus.getDefault().register(SubGroupPostSync())
        EventBus.getDefault().register(SubGroupCommentSync())
        EventBus.getDefault().register(SubGroupUserSync())
    }

    /**
     * Uses the bundle id configured for the backend, when one is set.
     */
    private fun setBackendBundleId() {
        // A missing or empty property leaves the session's bundle id unchanged.
        getKoin().getProperty<String>("bundle.id.used.backend")?.let {
            if (it.isNotEmpty()) SessionManager.getInstance().setBackendBundleId(it)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // initSession must run first because initOneSignal, setBackendBundleId and
        // setCrashlyticsUser all call SessionManager.getInstance().
        initSession()
        initOneSignal()
        setBackendBundleId()
        registerSubscribers()
        registerLifecycleObserver()
        setCrashlyticsUser()
    }

    private fun setCrashlyticsUser() {
        SessionManager.getInstance().user?.let {
            FirebaseCrashlytics.getInstance().apply {
                setUserId(it.id.toString())
                // A missing email is recorded as an empty string.
                setCustomKey("E-mail:", it.user?.email ?: "")
                didCrashOnPreviousExecution()
                checkForUnsentReports()
            }
        }
    }

    private fun registerLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))
    }

    companion object {
        @JvmStatic
        fun clearSession() {
            SessionManager.getInstance().clear()
            // Written after clear() so the flag survives the logout.
            SessionManager.getInstance().putBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", true)
            EventBus.getDefault().post(UserLoggedOutEvent())
            EventBus.getDefault().post(SessionClearedEvent())
        }
    }

    /**
     * WorkManager uses this configuration, logging only messages at INFO level or higher.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()
    }
}
