/*
 * Drives the image source screen under Robolectric. Each test points external storage at a fresh
 * temporary folder, writes seven PNGs and one video there, and builds ImageSourceActivity, waiting
 * until its loading dialog closes. Grid rows are read back from ImageSelectAdapter and keyed by
 * file path, so the checks on labels, sizes, ticks and the count text address files directly.
 * Tests cover listing and the empty view, the six-item selection cap, deleting, recovering into
 * tools/recover, and opening picture details or the video player, with at most one activity alive
 * at a time.
 */
package app.image

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.picker.adapter.ImageSelectAdapter
import com.ralrobex.scanlibrary.img.ImgDetailsActivity
import com.ralrobex.scanlibrary.img.VideoDetailsActivity
import databinding.ItemImgSelectBinding
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import resources.R
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ImageSourceFragmentTest {
    /**
     * Current activity controller; open() and closeHost both destroy it, and a test that destroys
     * it itself sets it to null.
     */
    private var host: ActivityController<ImageSourceActivity>? = null

    /**
     * The rule must annotate the getter for JUnit to find it; the folder is created before and
     * deleted after each test.
     */
    @get:Rule
    val storage = TemporaryFolder()

    // 默认的外部存储路径里含有 "cache"，会影响来源标签
    @Before
    fun useStorage() {
        // Rules run around @Before methods, so storage.root already exists here, and storage is
        // redirected before any file is written or scanned.
        ShadowEnvironment.setExternalStorageDirectory(storage.root.toPath())
    }

    @After
    fun closeHost() {
        host?.destroy()
    }

    // 七张图片（文件夹名决定来源标签）和一个视频，最后一个是视频
    private fun makeFiles(): List<File> =
        listOf("Pictures/a.png", "微信/b.png", "cache/c.png", "emoji/d.png", "weibo/e.png", "Download/f.png",
            "DCIM/Camera/g.png", "Movies/h.mp4").mapIndexed { index, name ->
            File(Environment.getExternalStorageDirectory(), name).apply {
                parentFile!!.mkdirs()
                // The video is 5000 zero bytes; each image is one pixel wider than the last, from
                // a.png at 20×20 up to g.png at 26×20, so no two PNGs share content.
                if (name.endsWith(".mp4")) writeBytes(ByteArray(5000))
                else ImageIO.write(BufferedImage(20 + index, 20, BufferedImage.TYPE_INT_RGB), "png", this)
            }
        }

    // 后台线程的结果投递到主线程，反复执行主线程任务直到满足条件
    private fun waitFor(done: () -> Boolean) {
        // Up to 500 rounds of 20 ms, about 10 s; on timeout it returns quietly and the caller's
        // next assertion reports the failure.
        for (attempt in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun open(): ImageSourceActivity {
        // Only one screen is alive at a time; the previous one is destroyed before a new one is
        // built.
        host?.destroy()
        host = Robolectric.buildActivity(ImageSourceActivity::class.java).setup()
        // Assumes the screen shows a dialog while scanning; with none, getLatestDialog() is null
        // and isShowing throws.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        return host!!.get()
    }

    // 按路径取网格中的每一行
    private fun rows(activity: Activity): Map<String, ItemImgSelectBinding> {
        // Idling first binds pending adapter updates; findViewHolderForAdapterPosition is null for
        // an unbound row, so every item must be laid out.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val items = (list.adapter as ImageSelectAdapter).imageList
        return items.indices.associate {
            items[it].path to DataBindingUtil.getBinding<ItemImgSelectBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!!
        }
    }

    // 用户只能点到显示着的控件
    private fun tap(view: View) {
        assertTrue(view.isShown)
        view.performClick()
    }

    private fun count(activity: Activity) = activity.findViewById<TextView>(R.id.countText).text.toString()

    /**
     * Compares the resource id the drawable was created from, as recorded by Robolectric's shadow.
     */
    private fun ticked(row: ItemImgSelectBinding) = shadowOf(row.checkIcon.drawable).createdFromResId == R.drawable.check

    @Test
    fun listsFilesWithSizesLabelsAndCountOrEmptyView() {
        var activity = open()
        // Opened before any file exists, so the scan finds nothing and only the empty view shows.
        assertTrue(activity.findViewById<View>(R.id.emptyView).isShown)
        val files = makeFiles()
        // A new screen is needed because the first one scanned before the files were written.
        activity = open()
        val rows = rows(activity)
        assertEquals(files.map { it.path }.toSet(), rows.keys)
        // The count reads (selected/total): nothing selected out of 8 files.
        assertEquals("(0/8)", count(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyView).visibility)
        files.forEach { assertEquals(Formatter.formatFileSize(activity, it.length()), rows[it.path]!!.sizeText.text.toString()) }
        // The label follows the folder: Pictures and DCIM/Camera share one label, and Download
        // falls back to the unknown one.
        assertEquals(listOf("相册", "微信", "缓存", "表情", "微博", "未知", "相册"),
            files.take(7).map { rows[it.path]!!.fromSource.text.toString() })
        assertEquals(View.GONE, rows[files[7].path]!!.fromSource.visibility)
        // a view that is gone stops observing the scan; a new one lists the files once
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertFalse(ViewModelProvider(activity).get(SourceViewModule::class.java).images().hasObservers())
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals(8, (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as ImageSelectAdapter).itemCount)
        // the shared instance does not outlive its screen
        host!!.destroy()
        // Cleared so closeHost does not destroy the controller a second time.
        host = null
        assertNotSame(fragment, ImageSourceFragment.getInstance())
    }

    @Test
    fun selectsAtMostSixAndSelectsOrDeselectsAll() {
        makeFiles()
        val activity = open()
        // associate builds a LinkedHashMap, so the values keep adapter order.
        val rows = rows(activity).values.toList()
        rows.take(6).forEachIndexed { index, row ->
            tap(row.checkIcon)
            assertTrue(ticked(row))
            assertEquals("(${index + 1}/8)", count(activity))
        }
        // The seventh tap is refused with a toast and leaves the count at six.
        tap(rows[6].checkIcon)
        assertEquals("单词操作只支持6张图", ShadowToast.getTextOfLatestToast())
        assertFalse(ticked(rows[6]))
        assertEquals("(6/8)", count(activity))
        // Select all is not held to the six-item cap and ticks all eight rows.
        tap(activity.findViewById<View>(R.id.selectAllButton))
        assertTrue(rows(activity).values.all { ticked(it) })
        assertEquals("(8/8)", count(activity))
        tap(activity.findViewById<View>(R.id.deselectAllButton))
        assertTrue(rows(activity).values.none { ticked(it) })
        assertEquals("(0/8)", count(activity))
        // After deselect all, delete has nothing to act on and only warns.
        tap(activity.findViewById<View>(R.id.deleteButton))
        assertEquals("请至少选中一个文件", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletesSelectedFilesAndRows() {
        val files = makeFiles()
        var activity = open()
        tap(rows(activity)[files[0].path]!!.checkIcon)
        // 重新打开页面后没有选中项，上次的选择不能再被删除
        activity = open()
        tap(activity.findViewById<View>(R.id.deleteButton))
        assertEquals("请至少选中一个文件", ShadowToast.getTextOfLatestToast())
        assertTrue(files[0].exists())
        val rows = rows(activity)
        tap(rows[files[0].path]!!.checkIcon)
        tap(rows[files[7].path]!!.checkIcon)
        tap(activity.findViewById<View>(R.id.deleteButton))
        // Deletion finishes off the main thread, so the test waits for the result toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Both the image and the video are removed from disk and from the grid.
        assertFalse(files[0].exists() || files[7].exists())
        assertEquals(files.subList(1, 7).map { it.path }.toSet(), rows(activity).keys)
        // a file that cannot be deleted stays listed, and the failure is told
        files[1].delete()
        // The path becomes a non-empty directory, which File.delete cannot remove, forcing the
        // failure branch.
        File(files[1], "inside.png").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(1))
        tap(rows(activity)[files[1].path]!!.checkIcon)
        tap(activity.findViewById<View>(R.id.deleteButton))
        waitFor { ShadowToast.getTextOfLatestToast() == "删除失败" }
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast())
        assertEquals(files.subList(1, 7).map { it.path }.toSet(), rows(activity).keys)
    }

    @Test
    fun recoversSelectedPicturesThroughImageCache() {
        val files = makeFiles()
        val activity = open()
        tap(activity.findViewById<View>(R.id.recoverButton))
        assertEquals("请至少选中一个文件", ShadowToast.getTextOfLatestToast())
        val rows = rows(activity)
        tap(rows[files[0].path]!!.checkIcon)
        tap(rows[files[1].path]!!.checkIcon)
        tap(activity.findViewById<View>(R.id.recoverButton))
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // Two toasts in all, the earlier warning and one success, so recovering two files reports
        // once.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val saved = File(Environment.getExternalStorageDirectory(), "tools/recover").listFiles()!!
        assertEquals(2, saved.size)
        // Each recovered file is handed to the media scanner, which Robolectric records by path.
        assertEquals(saved.map { it.path }.toSet(), ShadowMediaScannerConnection.getSavedPaths())
    }

    @Test
    fun opensPictureDetailsAndVideoPlayer() {
        val files = makeFiles()
        var activity = open()
        tap(rows(activity)[files[0].path]!!.clickArea)
        // Picture details are opened for a result, so the list can react to a deletion made there.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val details = Robolectric.buildActivity(ImgDetailsActivity::class.java, request).setup().get()
        waitFor { details.findViewById<ImageView>(R.id.detailImage).drawable != null }
        assertTrue(details.findViewById<ImageView>(R.id.detailImage).drawable != null)
        details.findViewById<View>(R.id.detailDelete).performClick()
        assertFalse(files[0].exists())
        assertTrue(details.isFinishing)
        // Passing the details result back removes the deleted file's row.
        shadowOf(activity).receiveResult(request, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        assertEquals(files.drop(1).map { it.path }.toSet(), rows(activity).keys)
        // 新页面，避开连续点击的限制
        activity = open()
        tap(rows(activity)[files[7].path]!!.clickArea)
        // The video opens with a plain start, not for a result, and the player starts playback of
        // the file's path.
        val player = Robolectric.buildActivity(VideoDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val video = shadowOf(player.findViewById<VideoView>(R.id.detailVideo))
        assertEquals(files[7].path, video.videoPath)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }
}
