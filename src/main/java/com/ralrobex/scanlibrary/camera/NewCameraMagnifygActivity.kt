package com.ralrobex.scanlibrary.camera

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

// SKELETON: to be written
class NewCameraMagnifygActivity : AppCompatActivity() {
    companion object {
        fun start(activity: Activity, level: Int) {
            activity.startActivity(Intent(activity, NewCameraMagnifygActivity::class.java))
        }
    }
}
