package com.dradalia.talsaro.presentation.main

import android.view.View
import app.di.AppComponent
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import dagger.hilt.android.EntryPointAccessors
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The graduation storybook popup, which the main screen offers a parent in kr whose child has left the centre. */
@RunWith(RobolectricTestRunner::class)
class GraduationPopupTest {
    /** The popup shows once the main screen has loaded the child's enrollment awaiting approval; its "not anymore" stores the opt-out. */
    @Test
    fun aGraduatingChildsParentSeesThePopupAndCanOptOut() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(ME_INFO) }
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        TestServer.answer("/v1/me/children/") { MockResponse().setBody(ENROLLMENTS) }
        TestServer.startLoggedIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Found among the shown dialogs: a dialog of the main screen's other loads (an error dialog, say) may come after the popup.
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(ViewIds.photomall_promotion_termination_button) != null }
        TestServer.idleUntil { popup() != null }
        val popup = popup()!!
        popup.requireViewById<View>(ViewIds.photomall_promotion_termination_button).performClick()

        val preference = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getAppPreference()
        assertTrue(preference.hasEnterGraduationPopup())
        assertFalse(popup.isShowing)
    }

    /** Of two enrollments awaiting approval, the newer has no modified date yet: the latest is still picked and the popup shows. */
    @Test
    fun anEnrollmentNotYetModifiedStillLeadsToThePopup() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(ME_INFO) }
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        TestServer.answer("/v1/me/children/") { MockResponse().setBody(TWO_ENROLLMENTS) }
        TestServer.startLoggedIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(ViewIds.photomall_promotion_termination_button) != null }
        TestServer.idleUntil { popup() != null }

        assertTrue(popup() != null)
    }

    companion object {
        /** [TestServer.ME_INFO] in kr, with a second child (12) that has no enrollment left. */
        private val ME_INFO = TestServer.ME_INFO.replace("\"type\":\"parent\"", "\"type\":\"parent\",\"country_code\":\"kr\"")
            .replace("}]}],", "}]},{\"id\":12,\"name\":\"Juno\",\"gender\":\"male\",\"date_birth\":\"2019-05-06\",\"parent\":{\"id\":7},\"enrollment\":[]}],")
        /** Child 12's enrollment awaiting approval, as v1/me/children/?is_approved=False answers. */
        private const val ENROLLMENTS = """{"count":1,"next":null,"previous":null,"results":[
            {"id":12,"name":"Juno","enrollment":[{"id":22,"child":12,"center_id":3,"is_approved":false}]}]}"""
        /** Child 12's two enrollments awaiting approval; the second, just created, has no modified date. */
        private const val TWO_ENROLLMENTS = """{"count":1,"next":null,"previous":null,"results":[
            {"id":12,"name":"Juno","enrollment":[
            {"id":22,"child":12,"center_id":3,"is_approved":false,"created":"2026-11-02T10:00:00.000000Z","modified":"2026-11-03T10:00:00.000000Z"},
            {"id":23,"child":12,"center_id":3,"is_approved":false,"created":"2026-12-01T10:00:00.000000Z"}]}]}"""
        private const val SETTINGS = """{"menus":[{"menu":"home"},{"menu":"pod"}],"menu_photobook":true}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
