package utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

// SKELETON: to be written
object ImageFileUtils {
    fun getPath(context: Context, uri: Uri?): String = uri?.path ?: ""

    fun decodeBitmap(path: String, maxWidth: Int, maxHeight: Int): Bitmap? = null
}
