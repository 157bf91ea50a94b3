package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.scrollsUpTo
import android.os.Looper
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.network.model.login.LoginModel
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

/**
 * A member who has just joined accepts a centre's invitation to teach its class on role selection
 * (JoinSelectRoleActivity, which the splash opens for a member without a role) and asks to join the class.
 */
@RunWith(RobolectricTestRunner::class)
class TeacherRegisterTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(ChildRegisterTest.NEW_MEMBER) }
        TestServer.startLoggedIn()
        TestServer.answer("/v1/invitations/") {
            MockResponse().setBody("""{"count":1,"results":[{"id":62,"token":"inv-62","center":3,"center_name":"Centre Three",
                "cls":5,"class_name":"Sunflower","invitation_type":"teacher"}]}""")
        }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(TestServer.TEACHER_CLASSES) }
        TestServer.answer("/v1/employments/") {
            MockResponse().setResponseCode(201).setBody("""{"id":31,"center_id":3,"class_in_charge":5,"teacher":9,"is_approved":false}""")
        }
        // The profile update (v1_1/me/); the member's partners below it stay an empty page.
        TestServer.answer("/v1_1/me/") { MockResponse().setBody("""{"id":9,"username":"minamom","name":"Mina Mom"}""") }
        TestServer.answer("/v1_1/me/partners/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
    }

    @Test
    fun anInvitedTeacherAsksToJoinTheClassAndTheServerReceivesTheRequest() {
        val roles = ChildRegisterTest.openRoleSelection()
        val list = roles.binding.inviteListView
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(roles).nextStartedActivity
        assertEquals(TeacherRegisterActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(TeacherRegisterActivity::class.java, intent).setup().visible().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/classes/").isNotEmpty() && !activity.isProgressShowing() }
        // The centre and the class come with the invitation, the name with the member.
        assertEquals("Centre Three", activity.binding.lblCenterName.text.toString())
        assertEquals("Sunflower", activity.binding.lblClassName.text.toString())
        // On a 1080x1920 screen the class row spans the form between the centre and the name.
        layOut(activity.window.decorView)
        activity.binding.run { assertTrue(apart(lblCenterName, layoutSelectClass, edtTeacherName) && layoutSelectClass.width == scrollView.width) }
        assertEquals("Mina Mom", activity.binding.edtTeacherName.text.toString())
        // The form scrolls above the ok button, which stays on screen under it.
        assertTrue(scrollsUpTo(activity.window.decorView, activity.binding.scrollView, activity.binding.edtTeacherName, activity.binding.btnOk))

        // Once the request is made, the app saves the teacher's name on the profile and reloads the member: now a teacher.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.TEACHER_ME_INFO) }
        activity.binding.btnOk.performClick()
        TestServer.idleUntil { activity.isFinishing }

        val request = TestServer.sent("/v1/employments/").single()
        listOf(""""class_in_charge":5""", """"invitation_token":"inv-62"""").forEach { assertTrue(request, request.contains(it)) }
        assertTrue(TestServer.sent("/v1_1/me/ ").single().contains(""""name":"Mina Mom""""))
        // The app goes on to where the app's start sends a teacher (main, or first the name others see).
        assertEquals(201, shadowOf(activity).resultCode)
        assertEquals(LoginModel.processingTargetActivity(activity).component, shadowOf(activity).nextStartedActivity?.component)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
