/*
 * Drives a teacher's confirmation of one return-home request against the test server. Each test
 * starts from a reset server with a teacher login and answers for the list and the request's
 * detail. The test opens the read screen directly with wr_id 51, as a list row would, and waits
 * for the confirm button. It then clicks the button and waits until the reply is sent, the button
 * hides and result code 304 is set. Only after that does it check each of these outcomes.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.toastTexts
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ReturnHomeReadBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A teacher reads a parent's return-home request and confirms it. */
@RunWith(RobolectricTestRunner::class)
class ReturnHomeConfirmTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1_1/centers/3/return-home/") { MockResponse().setBody(ReturnHomeListTest.REQUESTS) }
        // The detail's id 51 matches the wr_id extra passed below, so this answer serves the
        // request the screen asks for.
        TestServer.answer("/v1_1/return-home/51/") { MockResponse().setBody(ReturnHomeReadTest.REQUEST) }
    }

    @Test
    fun theTeacherConfirmsTheRequestAndTheServerReceivesIt() {
        TestServer.answer("/v1/return-home/51/reply/") { MockResponse().setBody("{}") }
        // The read screen as the list's row opens it.
        val read = Robolectric.buildActivity(
            ReturnHomeReadActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReturnHomeReadActivity::class.java).putExtra("wr_id", 51L)
        ).setup().visible().get()
        // The fragment is looked up anew on each call and yields null until it and its binding
        // exist, so the waits can call it before the screen has loaded.
        fun page() = read.supportFragmentManager.fragments.filterIsInstance<ReturnHomeReadFragment>().firstOrNull()
            ?.view?.let { DataBindingUtil.getBinding<ReturnHomeReadBinding>(it) }
        TestServer.idleUntil { layOut(read.window.decorView); page()?.tvConfirm?.visibility == View.VISIBLE }
        // The wait above only ends once page() is non-null, so the !! holds here.
        page()!!.tvConfirm.performClick()
        // All three outcomes are awaited together because they can land on different turns of the
        // loop.
        TestServer.idleUntil { TestServer.sent("/v1/return-home/51/reply/").isNotEmpty() && page()?.tvConfirm?.visibility == View.GONE && shadowOf(read).resultCode == 304 }

        // Exactly one reply means a single click sends the confirmation once.
        assertEquals(1, TestServer.sent("/v1/return-home/51/reply/").size)
        assertEquals(View.GONE, page()!!.tvConfirm.visibility)
        val shown = toastTexts()
        assertTrue(shown.toString(), shown.contains(read.getString(R.string.return_confirmed)))
        assertEquals(304, shadowOf(read).resultCode)
        // The result intent carries the same id 51 back to the screen that started the read
        // screen.
        assertEquals(51L, shadowOf(read).resultIntent.getLongExtra("wr_id", -1))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
