package utils

import androidx.fragment.app.FragmentActivity

// SKELETON: to be written
class PermissionHelper {
    companion object {
        fun requestPermission(activity: FragmentActivity, callback: PermissionCallback) {
            callback.onGranted()
        }

        interface PermissionCallback {
            fun onGranted()
            fun onDenied()
        }
    }
}
