/*
 * Holds a shared loading dialog and writes bitmaps as PNG files under external storage, returning
 * the written path or null.
 */
package utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import dialogs.LoadingDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 保存图片的工具：加载弹窗和把图片写成 PNG
 */
object SaveUtils {
    /**
     * Set only by showLoading; reading it before the first showLoading throws, since lateinit has
     * no default.
     */
    lateinit var loadingDialog: LoadingDialog

    fun showLoading(activity: Activity) {
        loadingDialog = LoadingDialog(activity, res.R.style.LoadingDialogStyle)
        loadingDialog.show()
    }

    // 写到 外部存储 + dir + name，返回文件路径，写不成返回 null
    fun saveBitmap(context: Context, bitmap: Bitmap, dir: String, name: String): String? {
        // Parts are joined with no separator, so dir "/x/" plus name "a.png" gives the storage
        // root followed by /x/a.png.
        val file = File(Environment.getExternalStorageDirectory().toString() + dir + name)
        file.parentFile?.mkdirs()
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: IOException) {
            // Only IOException becomes null; any other exception propagates to the caller.
            null
        }
    }
}
