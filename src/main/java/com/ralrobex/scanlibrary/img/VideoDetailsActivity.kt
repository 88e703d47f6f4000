package com.ralrobex.scanlibrary.img

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.image.ImageItem

// SKELETON: to be written
class VideoDetailsActivity : AppCompatActivity() {
    companion object {
        fun show(activity: Activity, item: ImageItem, position: Int) {
            activity.startActivity(Intent(activity, VideoDetailsActivity::class.java))
        }
    }
}
