package com.dradalia.talsaro.presentation.main

import android.view.View
import app.di.AppComponent
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.talsaro.data.model.enrollment.EnrollmentModel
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
    /** The popup shows once the main screen has loaded the settings; its "not anymore" stores the opt-out. */
    @Test
    fun aGraduatingChildsParentSeesThePopupAndCanOptOut() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(ME_INFO) }
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        TestServer.startLoggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.idleUntil { main.globalSettingRepository.isVisibleTabMenu("pod") }
        // The enrollments are asked for only from MainViewModel.requestShowDialogData, which this login does not
        // reach, so their answer, child 12's enrollment awaiting approval, is set as the view model stores it.
        main.viewModel.graduationEnrollmentModel = EnrollmentModel().apply { child = 12 }
        assertTrue(main.viewModel.showDialogGraduationStoryBookIfNecessary())
        fun popup() = ShadowDialog.getLatestDialog()?.findViewById<View>(ViewIds.photomall_promotion_termination_button)
        TestServer.idleUntil { popup() != null }
        popup()!!.performClick()

        val preference = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getAppPreference()
        assertTrue(preference.hasEnterGraduationPopup())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    companion object {
        /** [TestServer.ME_INFO] in kr, with a second child (12) that has no enrollment left. */
        private val ME_INFO = TestServer.ME_INFO.replace("\"type\":\"parent\"", "\"type\":\"parent\",\"country_code\":\"kr\"")
            .replace("}]}],", "}]},{\"id\":12,\"name\":\"Juno\",\"gender\":\"male\",\"date_birth\":\"2019-05-06\",\"parent\":{\"id\":7},\"enrollment\":[]}],")
        private const val SETTINGS = """{"menus":[{"menu":"home"},{"menu":"pod"}],"menu_photobook":true}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
