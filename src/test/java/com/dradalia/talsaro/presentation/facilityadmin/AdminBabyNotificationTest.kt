/*
 * Opens AdminBabyActivity with the extras of a child_join push that names the teacher's other
 * class. It checks that the class button switches to that class and that the latest children
 * requests ask for it. The pushed class is chosen at run time from the stored role, so the test
 * holds whichever class starts selected.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Intent
import app.di.AppComponent
import com.dradalia.talsaro.TestServer
import dagger.hilt.android.EntryPointAccessors
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A teacher in charge of two classes opens a child's join request from its push notification. */
@RunWith(RobolectricTestRunner::class)
class AdminBabyNotificationTest {
    @Test
    fun aJoinPushSwitchesToTheRoleOfItsClass() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(ME_INFO) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(AdminBabyTest.CLASSES) }
        TestServer.answer("/v1/centers/3/children/") { MockResponse().setBody(AdminBabyTest.CHILDREN) }
        // The answers are set before the login starts, so the first info request already sees both
        // classes.
        TestServer.startLoggedIn()
        val app = RuntimeEnvironment.getApplication()
        // The push names the class whose role is not the selected one.
        val selected = EntryPointAccessors.fromApplication(app, AppComponent::class.java).getRoleInfoRepository().myClassNo
        // If the stored role is class 5, the push names class 6 and the button should read Rose;
        // otherwise the push names 5 and the button should read Sunflower.
        val (pushed, name) = if (selected == 5L) 6L to "Rose" else 5L to "Sunflower"
        // The extras KFirebaseMessagingService puts on a child_join push.
        val intent = Intent(app, AdminBabyActivity::class.java).putExtra("target", "child_join").putExtra("center_id", 3L)
            .putExtra("belong_to_class", pushed).putExtra("notification_id", 77).putExtra("isFromFcm", true)
        val children = Robolectric.buildActivity(AdminBabyActivity::class.java, intent).setup().get()
        val sent = { TestServer.sent("/v1/centers/3/children/?") }
        // At least two requests: the screen's first request and the one made after switching to
        // the pushed class.
        TestServer.idleUntil { sent().size >= 2 && children.binding.btnSelectClass.text.toString() == name }

        assertEquals(name, children.binding.btnSelectClass.text.toString())
        // The last two children requests must both carry the pushed class in their cls parameter.
        assertTrue(sent().toString(), sent().size >= 2 && sent().takeLast(2).all { it.contains("cls=$pushed") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestServer.start()

        /** Teacher 8 in charge of class 5 (Sunflower) and class 6 (Rose) of centre 3. */
        val ME_INFO = TestServer.TEACHER_ME_INFO.replace("\"is_approved\":true}]", """"is_approved":true},{"id":32,"center_id":3,
          "class_in_charge":6,"teacher":8,"teacher_name":"Teacher Eight","class_name":"Rose","center_name":"Centre Three","is_approved":true}]""")
    }
}
