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
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import org.robolectric.RuntimeEnvironment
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

    /** A teacher in charge of two classes opens, as a push opens it, a request of the class the app is not on: the app turns to that class. */
    @Test
    fun aTeacherOfTwoClassesOpeningARequestOfTheOtherClassIsTurnedToIt() {
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TWO_CLASS_TEACHER) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(TWO_CLASSES) }
        TestServer.startLoggedIn()
        val roles = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getRoleInfoRepository()
        val other = if (roles.myRole?.classNo == 5L) 6L else 5L
        TestServer.answer("/v1_1/return-home/52/") { MockResponse().setBody(REQUEST.replace("\"id\":51", "\"id\":52").replace("\"belong_to_class\":5", "\"belong_to_class\":$other")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ReturnHomeReadActivity::class.java).putExtra("wr_id", 52L)
        Robolectric.buildActivity(ReturnHomeReadActivity::class.java, intent).setup().visible()
        TestServer.idleUntil { roles.myRole?.classNo == other }
        assertEquals(other, roles.myRole?.classNo)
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
        /** The teacher in charge of class 5 (Sunflower) and class 6 (Rose) of centre 3, as v1/me/info/ answers. */
        const val TWO_CLASS_TEACHER = """{"token":"access-1",
            "user":{"id":8,"username":"teacher8","name":"Teacher Eight","type":"teacher"},
            "center":{"id":3,"name":"Centre Three","classes":[{"id":5,"name":"Sunflower"},{"id":6,"name":"Rose"}]},
            "employments":[{"id":31,"center_id":3,"class_in_charge":5,"teacher":8,"teacher_name":"Teacher Eight",
              "class_name":"Sunflower","center_name":"Centre Three","is_approved":true},
              {"id":32,"center_id":3,"class_in_charge":6,"teacher":8,"teacher_name":"Teacher Eight",
              "class_name":"Rose","center_name":"Centre Three","is_approved":true}],
            "children":[], "contracts":[]}"""
        const val TWO_CLASSES = """{"count":2,"next":null,"previous":null,"results":[{"id":5,"name":"Sunflower","center":3},{"id":6,"name":"Rose","center":3}]}"""
    }
}
