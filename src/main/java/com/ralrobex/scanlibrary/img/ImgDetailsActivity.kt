/*
 * Shows one image file and lets the user delete it. The item's list position travels in through
 * the intent and back out in the result, so the caller can drop that row after a deletion.
 */
package com.ralrobex.scanlibrary.img

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.image.ImageItem
import com.bumptech.glide.Glide
import res.R
import java.io.File

/**
 * 图片详情：显示图片，可删除该文件并把位置交回列表
 */
class ImgDetailsActivity : AppCompatActivity() {
    companion object {
        /**
         * This key is public so the receiver can read the position out of the result.
         */
        const val positionKey = "position"
        private const val pathKey = "path"

        fun show(activity: Activity, item: ImageItem, position: Int) {
            val intent = Intent(activity, ImgDetailsActivity::class.java)
                .putExtra(pathKey, item.path)
                .putExtra(positionKey, position)
            // Uses request code 1; the result reaches onActivityResult of the activity passed in.
            activity.startActivityForResult(intent, 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_img_details)
        val path = intent.getStringExtra(pathKey)
        Glide.with(this).load(path).into(findViewById<ImageView>(R.id.detailImage))
        // 删除文件后返回位置，列表据此移除该项
        findViewById<Button>(R.id.detailDelete).setOnClickListener {
            // The path extra is required here, and this throws when it is absent.
            File(path!!).delete()
            setResult(RESULT_OK, Intent().putExtra(positionKey, intent.getIntExtra(positionKey, 0)))
            finish()
        }
    }
}
