package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.views
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import android.content.Intent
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
import org.robolectric.Shadows.shadowOf

/** A parent taps a request in the return-home list and reads it. */
@RunWith(RobolectricTestRunner::class)
class ReturnHomeReadTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        TestServer.answer("/v1_1/centers/3/return-home/") { MockResponse().setBody(ReturnHomeListTest.REQUESTS) }
    }

    /** The intent that tapping the list's request row starts. */
    private fun tapTheRequestInTheList(): Intent {
        val list = Robolectric.buildActivity(ReturnHomeListActivity::class.java).setup().get()
        // The list shows loading rows until the answer is applied: then a date header and the request.
        TestServer.idleUntil { layOut(list.binding.listView); list.returnHomeItems.isNotEmpty() && list.binding.listView.childCount > 1 }
        while (shadowOf(list).nextStartedActivity != null) continue
        // The first row is the date header, the second the request.
        list.binding.listView.getChildAt(1).performClick()
        return shadowOf(list).nextStartedActivity
    }

    @Test
    fun theParentTapsARequestAndReadsWhoPicksTheChildUp() {
        TestServer.answer("/v1_1/return-home/51/") { MockResponse().setBody(REQUEST) }
        val intent = tapTheRequestInTheList()
        assertEquals(ReturnHomeReadActivity::class.java.name, intent.component?.className)
        assertEquals(51L, intent.getLongExtra("wr_id", -1))

        val read = Robolectric.buildActivity(ReturnHomeReadActivity::class.java, intent).setup().visible().get()
        fun page() = read.supportFragmentManager.fragments.filterIsInstance<ReturnHomeReadFragment>().firstOrNull()?.view
        TestServer.idleUntil { layOut(read.window.decorView); page()?.let { shownTexts(it) }.orEmpty().contains("Grandma Lee") }

        val texts = shownTexts(page()!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("Mina", "Sunflower", "Grandma Lee", "010-1234-5678", "Uncle Park", read.getString(R.string.car))))
        // Each number and its call button lie side by side.
        val numbers = views(page()!!).filter { (it as? TextView)?.text?.startsWith("010-") == true }
        assertEquals(2, numbers.size)
        for (number in numbers) {
            val call = (number.parent as ViewGroup).getChildAt(1)
            assertTrue("${number.right} ${call.left}", call is ImageButton && number.right <= call.left)
        }
        // A parent does not confirm their own request.
        assertTrue(texts.toString(), !texts.contains(read.getString(R.string.confirm_return_please)))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val REQUEST = """{"id":51,"center":3,"enrollment":21,"belong_to_class":5,"child":{"id":11,"name":"Mina"},
            "child_name":"Mina","class_name":"Sunflower","datetime_requested":"2026-12-11T08:30:00","method":"car",
            "guardian_name":"Grandma Lee","guardian_phone":"010-1234-5678","emergency_name":"Uncle Park",
            "emergency_phone":"010-9876-5432","author":{"id":7,"name":"Parent Seven"},"created":"2026-12-10T09:00:00",
            "is_confirmed":false}"""
    }
}
