package utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import dialogs.LoadingDialog

// SKELETON: to be written
object SaveUtils {
    lateinit var loadingDialog: LoadingDialog

    fun showLoading(activity: Activity) {
        loadingDialog = LoadingDialog(activity, 0)
        loadingDialog.show()
    }

    fun saveBitmap(context: Context, bitmap: Bitmap, dir: String, name: String): String? = null
}
