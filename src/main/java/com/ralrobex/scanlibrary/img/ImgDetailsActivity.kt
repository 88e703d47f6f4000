package com.ralrobex.scanlibrary.img

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.image.ImageItem

// SKELETON: to be written
class ImgDetailsActivity : AppCompatActivity() {
    companion object {
        const val positionKey = "position"

        fun show(activity: Activity, item: ImageItem, position: Int) {
            activity.startActivityForResult(Intent(activity, ImgDetailsActivity::class.java), 1)
        }
    }
}
