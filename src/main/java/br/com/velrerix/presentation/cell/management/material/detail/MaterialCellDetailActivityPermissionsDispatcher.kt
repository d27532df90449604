// What permissionsdispatcher's annotation processor writes for MaterialCellDetailActivity (the Maven
// build runs no kapt): startDownload runs once the storage permission is held, through the
// library's PermissionUtils; a refusal goes to the activity's show methods.
package br.com.velrerix.presentation.cell.management.material.detail

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

object MaterialCellDetailActivityPermissionsDispatcher {
    /**
     * This code tags the one request, so onRequestPermissionsResult can ignore results meant for
     * other requests.
     */
    private const val REQUEST_STARTDOWNLOAD = 0
    private val PERMISSION_STARTDOWNLOAD = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Downloads at once when storage reading is already held. If the system wants a rationale, the
     * activity shows it with a request object. Otherwise the permission is asked for directly.
     */
    @JvmStatic
    fun startDownloadWithPermissionCheck(target: MaterialCellDetailActivity) {
        when {
            PermissionUtils.hasSelfPermissions(target, *PERMISSION_STARTDOWNLOAD) -> target.startDownload()
            PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_STARTDOWNLOAD) ->
                target.showPermissionRationale(StartDownloadPermissionRequest(target))
            else -> ActivityCompat.requestPermissions(target, PERMISSION_STARTDOWNLOAD, REQUEST_STARTDOWNLOAD)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(target: MaterialCellDetailActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_STARTDOWNLOAD) return
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> target.startDownload()
            // A denial with no rationale to offer is the case where the system will not ask again,
            // so the activity shows its never-ask message instead of the plain denial.
            !PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_STARTDOWNLOAD) -> target.showReadPermissionNeverAsk()
            else -> target.showReadPermissionDenied()
        }
    }

    /**
     * Lets the rationale either ask again under the same request code or count as a denial.
     */
    private class StartDownloadPermissionRequest(private val target: MaterialCellDetailActivity) : PermissionRequest {
        override fun proceed() = ActivityCompat.requestPermissions(target, PERMISSION_STARTDOWNLOAD, REQUEST_STARTDOWNLOAD)

        override fun cancel() = target.showReadPermissionDenied()
    }
}
