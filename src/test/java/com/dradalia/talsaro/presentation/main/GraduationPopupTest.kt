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

    companion object {
        /** [TestServer.ME_INFO] in kr, with a second child (12) that has no enrollment left. */
        private val ME_INFO = TestServer.ME_INFO.replace("\"type\":\"parent\"", "\"type\":\"parent\",\"country_code\":\"kr\"")
            .replace("}]}],", "}]},{\"id\":12,\"name\":\"Juno\",\"gender\":\"male\",\"date_birth\":\"2019-05-06\",\"parent\":{\"id\":7},\"enrollment\":[]}],")
        /** Child 12's enrollment awaiting approval, as v1/me/children/?is_approved=False answers. */
        private const val ENROLLMENTS = """{"count":1,"next":null,"previous":null,"results":[
            {"id":12,"name":"Juno","enrollment":[{"id":22,"child":12,"center_id":3,"is_approved":false}]}]}"""
        private const val SETTINGS = """{"menus":[{"menu":"home"},{"menu":"pod"}],"menu_photobook":true}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
