/*
 * Keeps a reference to the Activity last passed to init; the field is null before the first call.
 */
package helper

import android.app.Activity

/**
 * 保存主界面 Activity
 */
class ActivityHelper {
    companion object {
        var activity: Activity? = null
            private set

        fun init(activity: Activity) {
            this.activity = activity
        }
    }
}
