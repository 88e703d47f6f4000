/*
 * Reaches the colour picker through the main screen's button and hands it a 100×100 PNG split into
 * red, green, blue and yellow quadrants as the image-pick result. It then touches the shown
 * picture at four points around its centre and checks the hex text and swatch colour for each.
 */
package com.ralrobex.pic_toolslibrary

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralterix.bc.DDDActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pictools.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ColorPictureActivityTest {
    @Test
    fun touchingPictureShowsPixelColour() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val main = Robolectric.buildActivity(DDDActivity::class.java).setup().get()
        main.findViewById<View>(com.ralterix.bc.R.id.colorPictureButton).performClick()
        // The picker is built from the Intent the main screen started, so the button's target is
        // exercised as well.
        val activity = Robolectric.buildActivity(ColorPictureActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()

        // 四个象限：红、绿、蓝、黄
        val picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        for (x in 0 until 100) for (y in 0 until 100) {
            picture.setPixel(x, y, if (y < 50) (if (x < 50) Color.RED else Color.GREEN) else (if (x < 50) Color.BLUE else Color.YELLOW))
        }
        val file = File(activity.cacheDir, "colours.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.findViewById<View>(R.id.pickImageButton).performClick()
        shadowOf(activity).receiveResult(
            shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))
        )

        val image = activity.findViewById<ImageView>(R.id.pictureImage)
        val centreX = image.width / 2f
        val centreY = image.height / 2f
        // Each touch is 5 px from the view centre, which lands in the intended quadrant only if
        // the picture is centred in the view.
        for ((dx, dy, expected) in listOf(Triple(-5, -5, Color.RED), Triple(5, -5, Color.GREEN),
            Triple(-5, 5, Color.BLUE), Triple(5, 5, Color.YELLOW))) {
            image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, centreX + dx, centreY + dy, 0))
            // Masking drops alpha: Color.RED 0xFFFF0000 becomes "#FF0000" and Color.YELLOW becomes
            // "#FFFF00"; the swatch, unlike the text, is compared with alpha included.
            assertEquals(String.format("#%06X", 0xFFFFFF and expected),
                activity.findViewById<TextView>(R.id.colorValueText).text.toString())
            assertEquals(expected, (activity.findViewById<View>(R.id.colorSwatch).background as ColorDrawable).color)
        }
    }
}
