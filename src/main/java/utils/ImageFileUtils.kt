/*
 * Resolves picked image URIs to file paths and decodes images at a reduced size.
 */
package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore

/**
 * 图片文件工具：Uri 转文件路径，按尺寸缩小解码
 */
object ImageFileUtils {
    // file: 直接取路径，content: 从媒体库查出文件路径
    fun getPath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == "file") return uri.path ?: ""
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            // Reads the media store's file path column; when there is no row or the value is null,
            // the result is an empty string.
            if (it.moveToFirst()) return it.getString(0) ?: ""
        }
        return ""
    }

    // 先只读尺寸，再按 2 的幂缩小到不超过 maxWidth x maxHeight
    fun decodeBitmap(path: String, maxWidth: Int, maxHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        // For example, a 4000x3000 image with a 1024 limit tries sample sizes 1 and 2, then stops
        // at 4, giving 1000x750. An unreadable file reports -1 for both sizes, so the loop is
        // skipped and the decode returns null.
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }
}
