/*
 * Writes a bitmap as a PNG under tools/recover at the external storage root, then has the media
 * scanner index the new file so it becomes visible to media apps.
 */
package app.image

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File

/**
 * 把恢复的图片存为 PNG，并通知媒体库
 */
object ImageCache {
    fun put(activity: Activity, bitmap: Bitmap) {
        val dir = File(Environment.getExternalStorageDirectory(), "tools/recover")
        dir.mkdirs()
        // createTempFile makes each file name unique, so repeated saves never overwrite one
        // another.
        val file = File.createTempFile("recover_", ".png", dir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaScannerConnection.scanFile(activity, arrayOf(file.path), arrayOf("image/png"), null)
    }
}
