/*
 * Drives the delivered-children screen through Robolectric against the shared TestServer. Before
 * each test the server's answers are reset, one class enrollment list is served and a teacher
 * login is stored; the test then starts the activity with the album's child ids. The test expects
 * the screen to fetch the class's enrollments and show each id found there by name, and an id with
 * no enrollment under the discharged-child label. TestServer.start runs once for the class, from
 * the companion's @BeforeClass.
 */
package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.views
import android.view.View
import android.content.Intent
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.DeliveredAlbumListActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A teacher sees which children an album went to, opened as the album read screen opens it. */
@RunWith(RobolectricTestRunner::class)
class DeliveredAlbumListTest {
    /**
     * Runs before each test: reset drops answers left by earlier tests, so the enrollment answer
     * and the login must be set again before the activity is built.
     */
    @Before
    fun answerTheApp() {
        TestServer.reset()
        // Class 5 has one approved enrollment, child 11 named Mina, which matches the first id the
        // intent passes.
        TestServer.answer("/v1/classes/5/enrollments/") { MockResponse().setBody(ENROLLMENTS) }
        TestServer.saveTeacherLogin()
    }

    @Test
    fun theTeacherSeesTheChildrenAndAChildNoLongerEnrolled() {
        // The extra AlbumReadFragment puts for GoDeliveredAlbumList: the album's children.
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveredAlbumListActivity::class.java)
            .putExtra("children", longArrayOf(11L, 99L))
        // setup() takes the activity through create, start and resume, so the enrollment request
        // goes out here and the checks below must wait for its answer.
        val activity = Robolectric.buildActivity(DeliveredAlbumListActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // Idles the main looper until the name appears; reading the texts before the answer
        // arrives would find none.
        TestServer.idleUntil { shownTexts(root).any { it.contains("Mina") } }

        val shown = shownTexts(root)
        assertTrue(shown.toString(), shown.any { it.contains("Mina") })
        // Id 99 has no row in ENROLLMENTS, so it is the one the test expects to carry the
        // discharged-child label.
        assertTrue(shown.toString(), shown.any { it.contains(activity.getString(R.string.discharged_child)) })
        // On a 1080x1920 screen each child's name stands beside their photo.
        layOut(root)
        // single() fails if no name label or more than one shows Mina, so this also checks that
        // the child has exactly one row.
        val mina = views(root).single { it.id == R.id.lblKidName && shownTexts(it).any { t -> t.contains("Mina") } }
        // The photo is looked up inside the name label's own parent, so both views come from the
        // same row.
        assertTrue(apart((mina.parent as View).findViewById(R.id.imgKidPhoto), mina))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val ENROLLMENTS = """{"count":1,"next":null,"previous":null,"results":[{"id":21,"child":11,"child_name":"Mina",
            "center_id":3,"class_name":"Sunflower","belong_to_class":5,"is_approved":true}]}"""
    }
}
