package com.dradalia.talsaro.rollbook

import android.content.Intent
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustActivity
import com.dradalia.talsaro.texts
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The roll book as a parent reaches it (ME_INFO). */
@RunWith(RobolectricTestRunner::class)
class RollBookParentTest {
    @Before
    fun logIn() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun theAdjustFormShowsTheDayToSignAndClosesUntouched() {
        // A calendar day without a request opens the form with just that day (RollbookFragment).
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 4) }
        val intent = Intent(RuntimeEnvironment.getApplication(), RollbookAttendanceAdjustActivity::class.java).putExtra("cal", day)
        val form = Robolectric.buildActivity(RollbookAttendanceAdjustActivity::class.java, intent).setup().get()
        idle()
        assertTrue(texts(form.window.decorView).toString(), texts(form.window.decorView).contains("2026.3.4 Parent Seven"))

        form.onBackPressed()
        idle()
        assertTrue(form.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
