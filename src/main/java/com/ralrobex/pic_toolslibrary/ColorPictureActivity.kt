/*
 * Lets the user pick an image and shows the colour of the pixel under the finger. The picker is
 * launched only from the granted branch of the permission callback. onActivityResult decodes the
 * chosen file into the bitmap field that the touch handler samples, so touches before a successful
 * pick do nothing.
 */
package com.ralrobex.pic_toolslibrary

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import pictools.R

import utils.ImageFileUtils
import utils.PermissionHelper

/**
 * 颜色识别：选一张图片，点图片上的位置，显示该像素的颜色
 */
class ColorPictureActivity : AppCompatActivity() {

    /**
     * Request code that identifies the picker's result in onActivityResult.
     */
    private val pickImageRequestCode = 102
    /**
     * Sampled by touches; it stays null until a pick decodes an image.
     */
    private var bitmap: Bitmap? = null
    private lateinit var pictureImage: ImageView
    private lateinit var colorSwatch: View
    private lateinit var colorValueText: TextView

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_color_picture)
        pictureImage = findViewById(R.id.pictureImage)
        colorSwatch = findViewById(R.id.colorSwatch)
        colorValueText = findViewById(R.id.colorValueText)
        // 和加水印页面一样的图片选择
        val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        findViewById<View>(R.id.pickImageButton).setOnClickListener {
            PermissionHelper.requestPermission(this, object : PermissionHelper.Companion.PermissionCallback {
                override fun onDenied() {
                    Toast.makeText(this@ColorPictureActivity, getString(R.string.permission_denied), Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onGranted() {
                    startActivityForResult(pickImageIntent, pickImageRequestCode)
                }
            })
        }
        // Returning true consumes the whole gesture, so move events keep arriving and the colour
        // follows the finger.
        pictureImage.setOnTouchListener { _, event ->
            showColorAt(event)
            true
        }
    }

    // 把触点换算回图片像素，显示 #RRGGBB 和色块
    private fun showColorAt(event: MotionEvent) {
        val picture = bitmap ?: return
        // The image matrix places the drawable inside the padding, so padding is removed first,
        // and the inverted matrix maps view points back to bitmap pixels. With no padding and a
        // scale of 2, a touch at (100, 50) reads pixel (50, 25).
        val point = floatArrayOf(event.x - pictureImage.paddingLeft, event.y - pictureImage.paddingTop)
        val inverse = Matrix()
        pictureImage.imageMatrix.invert(inverse)
        inverse.mapPoints(point)
        val x = point[0].toInt()
        val y = point[1].toInt()
        // Touches on the empty space around a letterboxed image map outside the bitmap and are
        // ignored.
        if (x < 0 || y < 0 || x >= picture.width || y >= picture.height) return
        val color = picture.getPixel(x, y)
        colorSwatch.setBackgroundColor(color)
        // Masking drops the alpha byte, so 0xFF3366CC is shown as #3366CC.
        colorValueText.text = String.format("#%06X", 0xFFFFFF and color)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickImageRequestCode && resultCode == RESULT_OK && data != null) {
            bitmap = ImageFileUtils.decodeBitmap(ImageFileUtils.getPath(applicationContext, data.data), 1024, 1024)
            pictureImage.setImageBitmap(bitmap)
        }
    }
}
