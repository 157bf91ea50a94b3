/*
 * Drives a teacher's favourite-programme flow under Robolectric against TestServer answers. It
 * covers the write screen's load button, the favourite settings' expandable course list, and the
 * favourite list. Robolectric only records the activities a screen starts, so each test builds the
 * next screen itself from the captured intent and later hands the settings' result back by hand.
 * answerTheApp sets one answer per path, and the second test replaces two of them before any
 * screen starts. The checks cover what each screen shows and the body the settings send when the
 * teacher saves.
 */
package com.dradalia.talsaro.presentation.education

import android.content.Intent
import android.widget.ExpandableListView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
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
import org.robolectric.fakes.RoboMenuItem

/**
 * A teacher without favourite programmes loads one into an activity report: the write screen's load button finds none
 * on the server and opens the favourite settings, where the teacher picks a course's programme and saves.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramFavoriteSettingTest {
    @Before
    fun answerTheApp() {
        // Clears the answers and recorded requests left by the previous test, since the server is
        // started once per class.
        TestServer.reset()
        // An empty array means no favourites yet, which is what sends the load button to the
        // settings rather than the list.
        TestServer.answer("/v1/me/favorites/programs/") { MockResponse().setBody("[]") }
        // A single course, id 4, so the settings list opens with one group row; the id reappears
        // in the next path.
        TestServer.answer("/v1/afterschool/courses/") { MockResponse().setBody("""[{"id":4,"name":"Art"}]""") }
        TestServer.answer("/v1/afterschool/courses/4/programs/") { MockResponse().setBody(PROGRAMS) }
        // The save goes to this path; an empty object is enough for the app to treat the save as
        // done.
        TestServer.answer("/v1/me/favorites/") { MockResponse().setBody("{}") }
        TestServer.saveTeacherLogin()
    }

    @Test
    fun aTeacherPicksAProgrammeAndTheServerSavesIt() {
        // The write screen is opened for activity 71, passed as JSON in the jsonActivityModel
        // extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), EducationTopicWriteActivity::class.java)
            .putExtra("jsonActivityModel", """{"id":71,"name":"Ballet"}""")
        val write = Robolectric.buildActivity(EducationTopicWriteActivity::class.java, intent).setup().get()
        // Drains every intent the write screen started during setup: generateSequence stops at the
        // first null and count() forces it. After that, the next recorded start is the one the
        // load button makes.
        generateSequence { shadowOf(write).nextStartedActivity }.count()
        write.binding.btnLoadEducationProgram.performClick()
        var toSettings: Intent? = null
        // The condition both reads and consumes the started intent, so the loop ends the moment
        // toSettings holds it.
        TestServer.idleUntil { toSettings = shadowOf(write).nextStartedActivity; toSettings != null }
        assertEquals(ASProgramFavoriteSettingActivity::class.java.name, toSettings?.component?.className)

        // Built from the captured intent so the settings get exactly the extras the write screen
        // gave them.
        val settings = Robolectric.buildActivity(ASProgramFavoriteSettingActivity::class.java, toSettings).setup().get()
        val list = settings.findViewById<ExpandableListView>(R.id.programsList)
        // One child means only the collapsed "Art" group row is drawn.
        TestServer.idleUntil { list.childCount == 1 }
        assertEquals(listOf("Art"), shownTexts(list))
        // Opening the course loads its programmes; the teacher checks one and saves.
        list.performItemClick(list.getChildAt(0), 0, 0)
        // Two children: the group plus the one programme in PROGRAMS.
        TestServer.idleUntil { list.childCount == 2 }
        // The programme row reads vendor_name then name, here "Crayon Co" and "Colour play".
        assertEquals(listOf("Art", "Crayon Co Colour play"), shownTexts(list))
        // Row 1 is programme 41, so this click checks it.
        list.getChildAt(1).performClick()
        // The save menu item is fed straight to onOptionsItemSelected, because the test has no
        // toolbar to tap.
        settings.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))
        // The settings finish once the save answer arrives, so finishing marks the end of the
        // request.
        TestServer.idleUntil { settings.isFinishing }

        // The trailing space ends the path, so only requests to exactly favorites/ match, not
        // those to favorites/programs/.
        val sent = TestServer.sent("/v1/me/favorites/ ").single()
        // 41 is the id of the only programme in PROGRAMS.
        assertTrue(sent, sent.contains("\"programs\":[41]"))
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(settings).resultCode)
        // Back on the write screen, the saved programme opens the favourite list.
        shadowOf(write).receiveResult(toSettings, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        // peek leaves the intent in place, so the next line can still take it.
        TestServer.idleUntil { shadowOf(write).peekNextStartedActivity() != null }
        assertEquals(ASProgramFavoriteListActivity::class.java.name, shadowOf(write).nextStartedActivity?.component?.className)
    }

    @Test
    fun aTeacherAddsAProgrammeFromTheFavouriteListAndTheListShowsBoth() {
        // Replaces the empty answer: with one favourite saved, the load button opens the favourite
        // list instead of the settings.
        TestServer.answer("/v1/me/favorites/programs/") { MockResponse().setBody(FAVORITES) }
        // Course 4 now has two programmes, 41 and 42.
        TestServer.answer("/v1/afterschool/courses/4/programs/") { MockResponse().setBody(TWO_PROGRAMS) }
        val intent = Intent(RuntimeEnvironment.getApplication(), EducationTopicWriteActivity::class.java)
            .putExtra("jsonActivityModel", """{"id":71,"name":"Ballet"}""")
        val write = Robolectric.buildActivity(EducationTopicWriteActivity::class.java, intent).setup().get()
        generateSequence { shadowOf(write).nextStartedActivity }.count()
        write.binding.btnLoadEducationProgram.performClick()
        var toList: Intent? = null
        TestServer.idleUntil { toList = shadowOf(write).nextStartedActivity; toList != null }
        val favorites = Robolectric.buildActivity(ASProgramFavoriteListActivity::class.java, toList).setup().get()
        TestServer.idleUntil { favorites.binding.listView.childCount == 1 }
        // A favourite row reads the course name in brackets, then the vendor and the programme
        // name.
        assertEquals(listOf("[Art] Crayon Co Colour play"), texts(favorites.binding.listView))

        // The list's edit opens the settings, where the saved programme is checked and the teacher adds another.
        shadowOf(favorites).clickMenuItem(R.id.menu_edit)
        // The edit item starts the settings at once, so no waiting is needed before reading the
        // intent.
        val toSettings = shadowOf(favorites).nextStartedActivity
        val settings = Robolectric.buildActivity(ASProgramFavoriteSettingActivity::class.java, toSettings).setup().get()
        val list = settings.findViewById<ExpandableListView>(R.id.programsList)
        TestServer.idleUntil { list.childCount == 1 }
        list.performItemClick(list.getChildAt(0), 0, 0)
        // Three children: the group and both programmes.
        TestServer.idleUntil { list.childCount == 3 }
        // Row 2 is programme 42. Programme 41 is already checked as the saved favourite, so the
        // save carries both ids in that order.
        list.getChildAt(2).performClick()
        settings.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))
        TestServer.idleUntil { settings.isFinishing }
        assertTrue(TestServer.sent("/v1/me/favorites/ ").single().contains("\"programs\":[41,42]"))

        // Back on the list, both programmes show.
        shadowOf(favorites).receiveResult(toSettings, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        TestServer.idleUntil { favorites.binding.listView.childCount == 2 }
        assertEquals(listOf("[Art] Crayon Co Colour play", "[Art] Paper Ltd Folding"), texts(favorites.binding.listView))
    }

    companion object {
        /**
         * Starts the server once for the class; each test then resets it in answerTheApp.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * course_id and course_name give the bracketed course name shown in the favourite list.
         */
        const val FAVORITES = """[{"id":41,"course_id":4,"course_name":"Art","vendor_name":"Crayon Co","name":"Colour play"}]"""
        /**
         * A paged body; a null next means the whole course fits on this one page.
         */
        const val TWO_PROGRAMS = """{"count":2,"next":null,"previous":null,"results":[{"id":41,"vendor_name":"Crayon Co","name":"Colour play"},
            {"id":42,"vendor_name":"Paper Ltd","name":"Folding"}]}"""
        /**
         * The same paged shape as TWO_PROGRAMS, with only programme 41.
         */
        const val PROGRAMS = """{"count":1,"next":null,"previous":null,"results":[{"id":41,"vendor_name":"Crayon Co","name":"Colour play"}]}"""
    }
}
