/*
 * Asks Google Play whether an app update exists and, if one is available and may be installed in
 * immediate mode, starts Play's full-screen update flow from the given activity. Otherwise it
 * reports the outcome to the listener. The answer arrives asynchronously on the task's success
 * callback.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

// Cria uma classe para verificar atualizações
class AppUpdateChecker(
    private val activity: Activity,
    private val listener: AppUpdateListener,
) {

    fun checkForUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // An available update that cannot be installed immediately goes to
                // onUpdateNotAllowed, and no flexible flow is tried.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Inicia o fluxo de atualização imediata
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        APP_UPDATE_REQUEST_CODE,
                    )
                } else {
                    listener.onUpdateNotAllowed()
                }
            } else {
                listener.onNoUpdateAvailable()
            }
        }
    }

    companion object {
        /**
         * Play returns the update flow's result to the activity under this request code.
         */
        private const val APP_UPDATE_REQUEST_CODE = 700
    }
}
