/*
 * Checks the crash screen's layout and its back-home button. The single test starts the screen
 * with an error text extra, idles, lays out the window and measures five parts with box, asserting
 * with apart that they do not overlap. A tap at the back-home button's centre must then start
 * EntryActivity and finish the crash screen.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.view.View
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.presentation.entry.EntryActivity
import com.dradalia.talsaro.tapAtCentre
import com.dradalia.talsaro.box
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The crash screen (CrashErrorActivity) as the app's crash handler starts it. */
@RunWith(RobolectricTestRunner::class)
class CrashErrorTest {
    /** On a 1080x1920 screen the icon, the texts and the two buttons lie apart; a tap on back-home restarts the app. */
    @Test
    fun theScreensPartsLieApartAndBackHomeRestartsTheApp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CrashErrorActivity::class.java)
            .putExtra(CrashErrorActivity.EXTRA_ERROR_TEXT, "java.lang.IllegalStateException: boom")
        val activity = Robolectric.buildActivity(CrashErrorActivity::class.java, intent).setup().get()
        // Runs work posted during setup before the screen is laid out and measured.
        idle()
        layOut(activity.window.decorView)
        val parts = listOf(ViewIds.image_crash_icon, ViewIds.tv_crash_title, ViewIds.tv_crash_message, ViewIds.button_send_log, ViewIds.button_back_home)
            .map { box(activity.findViewById<View>(it)) }
        // The boxes are in the message, so a failure shows which parts overlap.
        assertTrue(parts.toString(), apart(parts))

        tapAtCentre(activity.findViewById(ViewIds.button_back_home))
        // Restarting the app shows as EntryActivity being the next activity started.
        assertEquals(EntryActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
