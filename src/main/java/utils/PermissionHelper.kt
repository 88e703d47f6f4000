/*
 * Requests external-storage read and write permissions through PermissionX for a FragmentActivity
 * and hands the outcome to a caller-supplied two-method callback.
 */
package utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * 存储权限申请：交给 PermissionX，全部同意走 onGranted，否则 onDenied
 */
class PermissionHelper {
    companion object {
        fun requestPermission(activity: FragmentActivity, callback: PermissionCallback) {
            // Only allGranted is read, so a partial grant reaches onDenied just like a full
            // refusal.
            PermissionX.init(activity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) callback.onGranted() else callback.onDenied()
                }
        }

        interface PermissionCallback {
            fun onGranted()
            fun onDenied()
        }
    }
}
