/*
 * Scans the whole external storage tree once, on a thread started when the view model is built,
 * and publishes the matches as LiveData, which has no value until the scan ends.
 */
package app.image

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.concurrent.thread

/**
 * 在后台线程扫描外部存储中的图片与视频
 */
class SourceViewModule(application: Application) : AndroidViewModel(application) {
    private val pictureTypes = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
    private val videoTypes = setOf("mp4", "3gp", "mkv", "webm")
    private val data = MutableLiveData<ArrayList<ImageItem>>()

    init {
        thread {
            val found = ArrayList<ImageItem>()
            Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile }.forEach {
                // Lowercasing the extension means "IMG.JPG" still matches as type 0; files with
                // any other extension are skipped.
                when (it.extension.lowercase()) {
                    in pictureTypes -> found.add(ImageItem(it.path, it.length(), 0))
                    in videoTypes -> found.add(ImageItem(it.path, it.length(), 1))
                }
            }
            // postValue is used because this runs on a background thread; observers receive the
            // list on the main thread.
            data.postValue(found)
        }
    }

    fun images(): LiveData<ArrayList<ImageItem>> = data
}
