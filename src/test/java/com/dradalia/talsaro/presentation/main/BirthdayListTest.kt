package com.dradalia.talsaro.presentation.main

import android.view.View
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.started
import com.dradalia.talsaro.texts
import java.time.LocalDate
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The birthday list that the main screen gives a teacher whose class has birthdays today, once a day. */
@RunWith(RobolectricTestRunner::class)
class BirthdayListTest {
    /**
     * Two children of the teacher's class were born on today's month and day: the first start of the day asks the centre
     * for today's birthdays (month-day) in the class and lists both; the next start that day neither asks nor lists them.
     */
    @Test
    fun theTeachersFirstStartOfTheDayListsTodaysBirthdays() {
        val first = startTheTeachersMainScreen()
        fun list() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(ViewIds.rv_birthday_list)?.isShown == true }
        TestServer.idleUntil { list()?.let { texts(it.window!!.decorView).containsAll(listOf("Hana", "Doyun")) } == true }

        val asked = TestServer.sent("/v1/centers/3/children/")
        assertTrue(asked.toString(), asked.size == 1 && asked[0].contains("birthday=${BORN.substring(5)}") && asked[0].contains("cls=5"))
        val shown = texts(list()!!.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Hana", "Doyun")))
        list()!!.findViewById<View>(ViewIds.btn_positive).performClick()
        first.pause().stop().destroy()

        // The next start that day: its screen has asked for the invitations and refreshed the home after its own reload.
        startTheTeachersMainScreen()
        TestServer.idleUntil { TestServer.sent("/v1/invitations/").isNotEmpty() && TestServer.sent("/api/v1/classnote/icon_main").size > 1 }
        idle()
        assertEquals(listOf<String>(), TestServer.sent("/v1/centers/3/children/"))
        assertNull(list())
    }

    /** Teacher8 of class 5 from the saved login through the splash to the main screen, with the class's children born today. */
    private fun startTheTeachersMainScreen() = run {
        TestServer.reset()
        TestServer.answer("/v1/centers/3/children/") { MockResponse().setBody(BIRTHDAYS) }
        TestServer.saveTeacherLogin()
        Robolectric.buildActivity(MainActivity::class.java, started().last { it.component?.className == MainActivity::class.java.name }).setup()
    }

    companion object {
        private val BORN = LocalDate.now().withYear(2020).toString()

        /** Hana and Doyun of class 5, born on today's month and day, as v1/centers/3/children/ answers. */
        private val BIRTHDAYS = """{"count":2,"next":null,"previous":null,"results":[
            {"id":41,"name":"Hana","gender":"female","date_birth":"$BORN","class_name":"Sunflower"},
            {"id":42,"name":"Doyun","gender":"male","date_birth":"$BORN","class_name":"Sunflower"}]}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
