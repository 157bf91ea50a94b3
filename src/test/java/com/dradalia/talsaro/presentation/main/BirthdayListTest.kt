package com.dradalia.talsaro.presentation.main

import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.started
import java.time.LocalDate
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The birthday list that the main screen gives a teacher whose class has birthdays today. */
@RunWith(RobolectricTestRunner::class)
class BirthdayListTest {
    /** Two children of the teacher's class were born on today's month and day: the start asks the centre for today's birthdays in the class. */
    @Test
    fun theTeachersStartAsksForTodaysBirthdays() {
        TestServer.reset()
        TestServer.answer("/v1/centers/3/children/") { MockResponse().setBody(BIRTHDAYS) }
        TestServer.saveTeacherLogin()
        Robolectric.buildActivity(MainActivity::class.java, started().last { it.component?.className == MainActivity::class.java.name }).setup()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/children/").isNotEmpty() }

        val asked = TestServer.sent("/v1/centers/3/children/")
        assertTrue(asked.toString(), asked.size == 1 && asked[0].contains("birthday=") && asked[0].contains("cls=5"))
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
