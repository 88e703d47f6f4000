/*
 * Covers the watermark screen under Robolectric. ScanCompletingShadow replaces
 * MediaScannerConnection.scanFile so that a save's completion callback actually fires. One test
 * picks a solid 300×300 PNG through the ACTION_GET_CONTENT result and checks that the line-break
 * option, colour dialog and three seek bars each swap in a newly composed preview, while empty
 * text shows an error and restores the original pixels. The other test saves first without and
 * then with a picture, checking that only the second writes a PNG under tools/picwater matching
 * the preview, with its notice added on the main thread.
 */
package com.ralrobex.pic_toolslibrary

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pictools.R
import utils.SaveUtils
import java.io.File

/** Robolectric's own scanner only records paths; this one reports each scan as done, as the system does. */
@Implements(MediaScannerConnection::class)
class ScanCompletingShadow {
    companion object {
        @JvmStatic @Implementation
        fun scanFile(context: android.content.Context, paths: Array<String>, types: Array<String>?,
                     callback: MediaScannerConnection.OnScanCompletedListener) {
            // Calls back at once on the calling thread and reports only the first path.
            callback.onScanCompleted(paths[0], Uri.fromFile(File(paths[0])))
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class WaterMarkActivityTest {
    private fun openScreen(): WaterMarkActivity {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return Robolectric.buildActivity(WaterMarkActivity::class.java, Intent(application, WaterMarkActivity::class.java))
            .setup().get()
    }

    private fun pickPicture(activity: WaterMarkActivity): Bitmap {
        val file = File(activity.cacheDir, "picture.png")
        val picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // An opaque single colour survives the PNG round trip exactly, so sameAs can later match
        // it against the restored preview.
        picture.eraseColor(Color.rgb(0x40, 0x80, 0xC0))
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.findViewById<View>(R.id.pickImageButton).performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return picture
    }

    /**
     * Fails with a cast error if the preview is not a BitmapDrawable.
     */
    private fun preview(activity: WaterMarkActivity): Bitmap =
        (activity.findViewById<ImageView>(R.id.previewImage).drawable as BitmapDrawable).bitmap

    // 这里的 Robolectric 用 LEGACY 图形模式（文字不画进像素），所以看预览是否换成了新合成的图
    private fun assertRerenders(activity: WaterMarkActivity, action: () -> Unit) {
        val before = preview(activity)
        action()
        // Identity, not pixels: the preview must be a new Bitmap object.
        assertNotSame(before, preview(activity))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Polls for up to 10 s, then fails itself if the condition still does not hold.
        assertTrue(condition())
    }

    @Test
    fun watermarksPickedPictureAndEveryControlRerendersIt() {
        val activity = openScreen()
        val input = activity.findViewById<EditText>(R.id.watermarkInput)
        // Text is entered before picking, so the screen has both inputs as soon as the picture
        // arrives.
        input.setText("Tools")
        val picture = pickPicture(activity)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.previewImage).visibility)
        assertEquals(300, preview(activity).width)

        assertRerenders(activity) { activity.findViewById<View>(R.id.line_break_double).performClick() }
        // 对话框按钮经 Handler 回调，点完要跑主线程消息
        fun pickRedAndPress(button: Int) {
            activity.findViewById<View>(R.id.pickColorButton).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val swatches = ArrayList<View>()
            // Swatches are found by content description; single() fails unless exactly one
            // matches.
            dialog.window!!.decorView.findViewsWithText(swatches, "#FF0000", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            swatches.single().performClick()
            dialog.getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val card = activity.findViewById<MaterialCardView>(R.id.colorPreviewCard)
        val before = preview(activity)
        pickRedAndPress(AlertDialog.BUTTON_NEGATIVE)
        // Cancelling keeps the same preview object and leaves the card white.
        assertSame(before, preview(activity))
        assertEquals(Color.WHITE, card.cardBackgroundColor.defaultColor)
        assertRerenders(activity) { pickRedAndPress(AlertDialog.BUTTON_POSITIVE) }
        assertEquals(Color.RED, card.cardBackgroundColor.defaultColor)
        // A touch down and up at 10% of each bar's width is how the test changes the bar's value.
        for (id in intArrayOf(R.id.textSizeSeekBar, R.id.alphaSeekBar, R.id.rotationSeekBar)) {
            val bar = activity.findViewById<DiscreteSeekBar>(id)
            assertRerenders(activity) {
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width * 0.1f, 5f, 0))
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width * 0.1f, 5f, 0))
            }
        }

        // 文字为空：提示错误，预览回到原图
        val last = preview(activity)
        input.setText("")
        assertEquals(activity.getString(R.string.watermark_text_empty),
            activity.findViewById<TextInputLayout>(R.id.watermarkInputLayout).error)
        // A new Bitmap, yet pixel for pixel the picked picture.
        assertNotSame(last, preview(activity))
        assertTrue(preview(activity).sameAs(picture))
    }

    /**
     * The scan-completing shadow applies only to this test.
     */
    @Test
    @Config(shadows = [ScanCompletingShadow::class])
    fun saveWritesWatermarkedPngAndNothingWithoutPicture() {
        val activity = openScreen()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        val folder = File(Environment.getExternalStorageDirectory(), "tools/picwater")
        menu.performIdentifierAction(R.id.action_save, 0)
        // loadingDialog is lateinit, so this relies on save calling showLoading even when no
        // picture is loaded.
        waitFor { !SaveUtils.loadingDialog.isShowing }
        // The folder may exist but must hold no file.
        assertFalse(folder.exists() && folder.list()!!.isNotEmpty())

        activity.findViewById<EditText>(R.id.watermarkInput).setText("Tools")
        pickPicture(activity)
        // the scan completes on a background thread; the notice is still added on the main thread
        val addedOn = ArrayList<Looper?>()
        // Records the looper of every child added to the content view.
        activity.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { addedOn.add(Looper.myLooper()) }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        menu.performIdentifierAction(R.id.action_save, 0)
        val notice = ArrayList<View>()
        waitFor {
            activity.window.decorView.findViewsWithText(notice, activity.getString(R.string.saved_to), View.FIND_VIEWS_WITH_TEXT)
            notice.isNotEmpty() && !SaveUtils.loadingDialog.isShowing
        }
        // The saved file's path is the notice text minus the saved_to prefix.
        val saved = File((notice.single() as TextView).text.removePrefix(activity.getString(R.string.saved_to)).toString())
        assertEquals(folder.canonicalFile, saved.parentFile!!.canonicalFile)
        // Names follow Image-NN-NN-NN.png, for example Image-12-34-56.png.
        assertTrue(saved.name.matches(Regex("Image-\\d\\d-\\d\\d-\\d\\d\\.png")))
        // The written PNG decodes to the same pixels as the preview.
        assertTrue(BitmapFactory.decodeFile(saved.path).sameAs(preview(activity)))
        // Exactly one child was added to the content view, and it was added on the main looper.
        assertEquals(listOf(Looper.getMainLooper()), addedOn)
    }
}
