package app.image

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// SKELETON: to be written
class SourceViewModule(application: Application) : AndroidViewModel(application) {
    private val data = MutableLiveData<ArrayList<ImageItem>>()

    fun images(): LiveData<ArrayList<ImageItem>> = data
}
