/*
 * Tests the app from launch, where the manifest's launcher activity is the splash screen and it
 * shows the policy dialog until the user answers. Agreeing opens DDDActivity, finishes the splash
 * and is remembered on the next launch, while disagreeing only finishes the splash, and back does
 * not close the dialog. Policy links in the dialog and in settings open a web viewer with the
 * matching title and page. The main screen's clock and date update every second until the screen
 * is destroyed.
 */
package com.ralterix.bc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ralterix.bc.dialog.PolicyDialog
import com.ralterix.bc.dialog.PolicyPrefs
import com.ralterix.bc.dialog.SplashActivity
import com.ralterix.bc.setting.NotesPolicyToolsActivity
import com.ralterix.bc.setting.NotesSettingToolActivity
import com.robinhood.ticker.TickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainFlowTest {
    @Before
    fun firstLaunch() {
        // PolicyPrefs is one per process, so each test starts from a launch that has not agreed
        PolicyPrefs.getInstance(RuntimeEnvironment.getApplication()).preferences.putBoolean("isAgressment", false)
        // Clears the last recorded dialog so a previous test's dialog is never returned.
        ShadowDialog.reset()
    }

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    private fun launchSplash(): Pair<SplashActivity, PolicyDialog?> {
        val app = RuntimeEnvironment.getApplication()
        // Non-null only if the manifest declares a launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // A null latest dialog casts to null here, meaning none was shown.
        return splash to ShadowDialog.getLatestDialog() as PolicyDialog?
    }

    private fun next(activity: Activity, clicked: Int): Intent {
        activity.findViewById<TextView>(clicked).performClick()
        // Returns the next started Intent, or null if the click started nothing.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun firstLaunchShowsPolicyDialog() {
        val (splash, dialog) = launchSplash()
        assertNotNull(splash.findViewById(R.id.splash_container))
        assertTrue(dialog!!.isShowing)
        // Nothing is started until the user answers the dialog.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreeOpensMainAndIsRemembered() {
        val (splash, dialog) = launchSplash()
        dialog!!.findViewById<TextView>(R.id.btn_agree).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(DDDActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // back on the main screen must not return to an empty splash
        assertTrue(splash.isFinishing)

        // With the dialog record cleared, a null result proves the second launch showed no dialog.
        ShadowDialog.reset()
        val (again, none) = launchSplash()
        assertNull(none)
        assertEquals(DDDActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun disagreeFinishesSplash() {
        val (splash, dialog) = launchSplash()
        // back does not close the dialog: only its two buttons do
        dialog!!.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.btn_disagree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun policyLinksAndSettingsOpenViewer() {
        val (splash, dialog) = launchSplash()
        dialog!!.findViewById<TextView>(R.id.tv_privacy_policy).performClick()
        // Opening a link leaves the dialog showing, so the user comes back to it.
        val privacy = shadowOf(splash).nextStartedActivity
        assertTrue(dialog.isShowing)
        val viewer = Robolectric.buildActivity(NotesPolicyToolsActivity::class.java, privacy).setup().get()
        assertEquals("隐私政策", viewer.title)
        // The WebView is taken as the content view's first child.
        val webView = viewer.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://policy.example/app/agreement/privacy.html", shadowOf(webView).lastLoadedUrl)
        dialog.findViewById<TextView>(R.id.tv_user_agreement).performClick()
        // The title travels as the TITLE extra.
        assertEquals("用户协议", shadowOf(splash).nextStartedActivity.getStringExtra("TITLE"))

        val main = Robolectric.buildActivity(DDDActivity::class.java).setup().get()
        val settingsIntent = next(main, R.id.settingsButton)
        assertEquals(NotesSettingToolActivity::class.java.name, settingsIntent.component!!.className)
        val settings = Robolectric.buildActivity(NotesSettingToolActivity::class.java, settingsIntent).setup().get()
        for ((entry, title, url) in listOf(
            Triple(R.id.tv_setting_privacy, "隐私政策", "privacy.html"),
            Triple(R.id.tv_setting_agreement, "用户协议", "user.html"))) {
            val intent = next(settings, entry)
            val page = Robolectric.buildActivity(NotesPolicyToolsActivity::class.java, intent).setup().get()
            assertEquals(title, page.title)
            val web = page.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
            // Only the end of the loaded URL is checked, privacy.html or user.html.
            assertTrue(shadowOf(web).lastLoadedUrl.endsWith(url))
        }
    }

    @Test
    fun mainClockShowsTimeAndDateEverySecond() {
        val controller = Robolectric.buildActivity(DDDActivity::class.java).setup()
        val main = controller.get()
        val ticker = main.findViewById<TickerView>(R.id.timeTicker)
        val date = main.findViewById<TextView>(R.id.dateText)
        var first: String? = null
        // Polls up to 40 times at 50 ms, about 2 s, for the first tick.
        for (i in 0 until 40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (ticker.text.isNotEmpty()) { first = ticker.text; break }
        }
        // first!! throws if no tick arrived in time.
        assertTrue(first!!.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // The date line shows today's year, month and day with Chinese unit suffixes.
        assertEquals(SimpleDateFormat("yyyy年MM月dd日").format(Date()), date.text.toString())
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(first, ticker.text)
        // a destroyed screen's clock stops
        controller.pause().stop().destroy()
        // Runs anything posted before destroy, so the frozen text is read after it.
        shadowOf(Looper.getMainLooper()).idle()
        val last = ticker.text
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(last, ticker.text)
    }
}
