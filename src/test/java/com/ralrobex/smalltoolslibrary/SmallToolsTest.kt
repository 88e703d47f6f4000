/*
 * Opens each small tool from the main screen and checks its behaviour. The clock ticks every
 * second and stops when destroyed, and the history list shows today's lines from history.txt.
 * Morse conversion works both ways and accepts loose spacing, and the special-text tool gives
 * three text forms, with empty input flagged where it applies.
 */
package com.ralrobex.smalltoolslibrary

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.ralterix.bc.DDDActivity
import com.ralterix.bc.R
import com.robinhood.ticker.TickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SmallToolsTest {

    // Clicks the main-screen button and builds the screen its Intent starts.
    private fun <T : Activity> open(buttonId: Int, type: Class<T>): ActivityController<T> {
        // A fresh main screen on each call, so earlier clicks leave no pending Intent.
        val main = Robolectric.buildActivity(DDDActivity::class.java).setup().get()
        main.findViewById<View>(buttonId).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Real time passes first, then anything queued on the main looper runs; the tick tests depend
     * on this order.
     */
    private fun waitAndIdle(millis: Long) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Types into the screen's input, clicks the button and returns the result text.
    private fun run(activity: Activity, input: String, buttonId: Int): String {
        activity.findViewById<EditText>(R.id.textInput).setText(input)
        activity.findViewById<View>(buttonId).performClick()
        return activity.findViewById<TextView>(R.id.resultText).text.toString()
    }

    @Test
    fun clockShowsTheTimeEverySecondUntilClosed() {
        val clock = open(R.id.clockButton, ClockActivity::class.java)
        val ticker = clock.get().findViewById<TickerView>(R.id.clockTicker)
        waitAndIdle(200)
        val first = ticker.text
        assertTrue(first, first.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // After 1.1 s the displayed second must have changed.
        waitAndIdle(1100)
        assertNotEquals(first, ticker.text)
        clock.destroy()
        // Drains what was queued before destroy; after that the text must stay frozen.
        waitAndIdle(0)
        val last = ticker.text
        waitAndIdle(1100)
        assertEquals(last, ticker.text)
    }

    @Test
    fun historyListsTodaysEvents() {
        val history = open(R.id.historyButton, HistoryActivity::class.java).get()
        // Lines read "MM-dd,year,event" and become year + 年： + event; destructuring keeps only the
        // first three comma parts, so an event containing a comma is cut short.
        val today = SimpleDateFormat("MM-dd,").format(Date())
        val expected = history.assets.open("history.txt").bufferedReader().readLines()
            .filter { it.startsWith(today) }.map { it.split(",").let { (_, year, event) -> "${year}年：$event" } }
        val list = history.findViewById<ListView>(R.id.historyList)
        // Fails on any day with no matching line in the asset.
        assertTrue(expected.isNotEmpty())
        assertEquals(expected, (0 until list.adapter.count).map { list.adapter.getItem(it) })
    }

    @Test
    fun morseConvertsBothWaysAndFlagsEmptyInput() {
        val morse = open(R.id.morseCodeButton, MorseCodeActivity::class.java).get()
        // Letters are separated by spaces and words by " / ".
        assertEquals("... --- ... / .----", run(morse, "SOS 1", R.id.toMorseButton))
        assertEquals("SOS 1", run(morse, "... --- ... / .----", R.id.toTextButton))
        // Whitespace-only input counts as empty.
        assertEquals(morse.getString(R.string.empty_input), run(morse, " ", R.id.toMorseButton))
    }

    @Test
    fun morseTakesLowerCasePunctuationAndExtraSpaces() {
        val morse = open(R.id.morseCodeButton, MorseCodeActivity::class.java).get()
        val code = ".... .. --..-- / -.-- --- ..- ..--.."
        // Outer spaces are trimmed, runs of spaces collapse and letters are upper-cased before
        // encoding.
        assertEquals(code, run(morse, " Hi,   you? ", R.id.toMorseButton))
        // Decoding tolerates double spaces and a slash without spaces around it, and yields upper
        // case.
        assertEquals("HI, YOU?", run(morse, "....  .. --..--/-.-- --- ..- ..--..", R.id.toTextButton))
    }

    @Test
    fun specialTextGivesEachFormAndFlagsEmptyInput() {
        val special = open(R.id.specialTextButton, SpecialTextActivity::class.java).get()
        // U+0336 and U+0332 are combining marks placed after each letter; the third form uses
        // full-width letters.
        assertEquals("删除线：H\u0336i\u0336\n下划线：H\u0332i\u0332\n全角：Ｈｉ",
            run(special, "Hi", R.id.specialConvertButton))
        assertTrue(special.findViewById<TextView>(R.id.resultText).isTextSelectable)
        assertEquals(special.getString(R.string.empty_input), run(special, "", R.id.specialConvertButton))
    }
}
