/*
 * Plays one video file from the path passed in the intent; nothing is returned to the caller.
 */
package com.ralrobex.scanlibrary.img

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import app.image.ImageItem
import res.R

/**
 * 视频详情：用 VideoView 播放该视频
 */
class VideoDetailsActivity : AppCompatActivity() {
    companion object {
        private const val pathKey = "path"

        /**
         * Only the item's path is passed on to the player.
         */
        fun show(activity: Activity, item: ImageItem, position: Int) {
            activity.startActivity(Intent(activity, VideoDetailsActivity::class.java).putExtra(pathKey, item.path))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_details)
        val videoView = findViewById<VideoView>(R.id.detailVideo)
        videoView.setVideoPath(intent.getStringExtra(pathKey))
        // VideoView prepares the file asynchronously, and calling start before that makes playback
        // begin once it is ready.
        videoView.start()
    }
}
