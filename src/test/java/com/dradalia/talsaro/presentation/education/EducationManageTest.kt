/*
 * Follows one director through three screens. The admin-mode activity list starts
 * EducationManageActivity, that screen creates the activity and returns it, and the list then
 * opens the new activity's report list. Each screen is built from the intent the previous one
 * started, and each result is handed back with receiveResult. The list's page comes from
 * EducationListTest.ACTIVITIES, and the cover templates come from TEMPLATES.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.view.View
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.dialogTexts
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

/** A director adds an activity from the activity list: names it, picks a cover among the server's templates and creates it. */
@RunWith(RobolectricTestRunner::class)
class EducationManageTest {
    /**
     * Each test starts from a reset server and then saves the teacher login.
     */
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
    }

    @Test
    fun aDirectorCreatesAnActivityWithACover() {
        TestServer.answer("/v1/centers/3/activities/") { MockResponse().setBody(EducationListTest.ACTIVITIES) }
        TestServer.answer("/v1/templates/activity-images/") { MockResponse().setBody(TEMPLATES) }
        // The list is opened in admin mode, where it offers the add button.
        val list = Robolectric.buildActivity(EducationListActivity::class.java, EducationListActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
        TestServer.idleUntil { list.binding.listView.childCount == 2 && !list.isProgressShowing() }
        // Drains the activities started so far, so the read after the click returns the manage
        // screen.
        generateSequence { shadowOf(list).nextStartedActivity }.count()
        list.binding.btnAddActivity.performClick()
        val toManage = shadowOf(list).nextStartedActivity
        assertEquals(EducationManageActivity::class.java.name, toManage?.component?.className)

        val manage = Robolectric.buildActivity(EducationManageActivity::class.java, toManage).setup().get()
        // The templates show two a row; the teacher names the activity and picks the second cover.
        TestServer.idleUntil { manage.binding.listView.getChildAt(0)?.findViewById<View>(ViewIds.layoutThumb2)?.visibility == View.VISIBLE }
        // The trailing space is deliberate. The name sent is checked as "Painting" without it, so
        // the space must be trimmed before sending.
        manage.binding.edtActivityName.setText("Painting ")
        // With two templates to a row, the second thumbnail of row 0 is template k2.
        manage.binding.listView.getChildAt(0).findViewById<View>(ViewIds.layoutThumb2).performClick()
        // The same path served the list's GET earlier. It is re-answered only now, so the creation
        // request gets back the new activity with id 73.
        TestServer.answer("/v1/centers/3/activities/") { MockResponse().setBody("""{"id":73,"name":"Painting"}""") }
        // A RoboMenuItem for the next action is passed straight to onOptionsItemSelected, which
        // starts the creation.
        manage.onOptionsItemSelected(RoboMenuItem(ViewIds.menu_next))
        TestServer.idleUntil { manage.isFinishing }

        // Recorded requests read as the path, a space and then the body. The prefix ending in "{"
        // picks the one with a JSON body, the creation, and single() demands exactly one such
        // request.
        val sent = TestServer.sent("/v1/centers/3/activities/ {").single()
        // The name arrives trimmed, and the cover is the access_key of the second template.
        assertTrue(sent, sent.contains("\"name\":\"Painting\"") && sent.contains("\"access_key\":\"k2\""))
        assertEquals(Activity.RESULT_OK, shadowOf(manage).resultCode)
        // The returned model carries the server's id 73, not anything typed on the screen.
        assertTrue(shadowOf(manage).resultIntent.getStringExtra("jsonActivityModel")!!.contains("\"id\":73"))

        // Back on the list, the new activity's report list opens and, still empty, offers to invite its instructors.
        shadowOf(list).receiveResult(toManage, shadowOf(manage).resultCode, shadowOf(manage).resultIntent)
        // After an OK result carrying the new model, the list goes straight on to that activity's
        // report list.
        val toReports = shadowOf(list).nextStartedActivity
        assertEquals(EducationTopicListActivity::class.java.name, toReports?.component?.className)
        val reports = Robolectric.buildActivity(EducationTopicListActivity::class.java, toReports).setup().get()
        TestServer.idleUntil { "Painting" in dialogTexts() }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Painting", reports.getString(R.string.invitation))))
        // Closing it ends the activity settings (the admin-mode list) too.
        shadowOf(list).receiveResult(toReports, Activity.RESULT_CANCELED, null)
        // The list finishes as soon as the report list returns, even with a cancelled result.
        assertTrue(list.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * Two templates fill a single row of thumbnails.
         */
        const val TEMPLATES = """{"count":2,"next":null,"previous":null,"results":[{"access_key":"k1"},{"access_key":"k2"}]}"""
    }
}
