package app.decoration

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Runtime permission checks and requests, and the message shown after a request was denied.
 * The answer to a request arrives in the activity's onRequestPermissionsResult.
 */
object PermissionHelper {
    private const val PERMISSION_REQUEST_CODE = 100

    fun isPermissionGranted(activity: Activity, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun hasPermission(activity: Activity, permission: String): Boolean {
        return isPermissionGranted(activity, permission)
    }

    fun isGranted(activity: Activity, permission: String): Boolean {
        return isPermissionGranted(activity, permission)
    }

    fun requestPermissions(activity: Activity, permissionList: ArrayList<String>) {
        ActivityCompat.requestPermissions(activity, permissionList.toTypedArray(), PERMISSION_REQUEST_CODE)
    }

    /**
     * Tells how many permissions were denied. While the system may still ask again, the action
     * requests them again; once a permission is denied for good, the action opens the app's
     * settings, the only place left to grant it.
     */
    fun showDeniedPermissionsMessage(
        rootView: View,
        deniedCount: Int,
        permissionList: ArrayList<String>,
        activity: Activity
    ) {
        val message = if (deniedCount > 1) {
            "$deniedCount permissions were denied. Allow them to continue."
        } else {
            "A permission was denied. Allow it to continue."
        }
        val deniedForGood = permissionList.any {
            !isPermissionGranted(activity, it) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        if (deniedForGood) {
            snackbar.setAction("Settings") {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
        } else {
            snackbar.setAction("Allow") { requestPermissions(activity, permissionList) }
        }
        snackbar.show()
    }

    fun showPermissionDeniedMessage(
        mView: View,
        deniedCount: Int,
        permissionList: ArrayList<String>,
        activity: Activity
    ) {
        showDeniedPermissionsMessage(mView, deniedCount, permissionList, activity)
    }

    fun handlePermissionResult(
        view: View,
        listSize: Int,
        permissions: ArrayList<String>,
        activity: Activity
    ) {
        showDeniedPermissionsMessage(view, listSize, permissions, activity)
    }
}
