package app.image

import android.app.Activity
import android.graphics.Bitmap

// SKELETON: to be written
object ImageCache {
    fun put(activity: Activity, bitmap: Bitmap) {
    }
}
