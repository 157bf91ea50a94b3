package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tapAtCentre
import com.dradalia.talsaro.tapMenuItem
import com.dradalia.talsaro.myinfo.MyInfoActivity
import com.dradalia.talsaro.box
import com.dradalia.talsaro.scrollsUpTo
import com.dradalia.talsaro.pullDown
import android.app.AlertDialog
import android.os.Looper
import com.dradalia.talsaro.ViewIds
import android.widget.TextView
import android.view.View
import android.widget.DatePicker
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.views
import com.dradalia.talsaro.widget.PopupBottomButtonHorizontal
import com.dradalia.talsaro.dialogTexts
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A member who has just joined (no role yet) chooses a role on JoinSelectRoleActivity, which the app
 * opens for them: a centre's invitation to register their child (a parent's) at a class.
 */
@RunWith(RobolectricTestRunner::class)
class ChildRegisterTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(NEW_MEMBER) }
        TestServer.startLoggedIn()
        TestServer.answer("/v1/invitations/") { MockResponse().setBody(INVITATIONS) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(TestServer.TEACHER_CLASSES) }
        // No such child yet: the check answers not found.
        TestServer.answer("/v1/children/exists/") { MockResponse().setResponseCode(404).setBody("{}") }
        TestServer.answer("/v1/children/") {
            MockResponse().setResponseCode(201).setBody("""{"id":41,"name":"Dana","date_birth":"2021-03-04","gender":"girl"}""")
        }
        TestServer.answer("/v1/enrollments/") {
            MockResponse().setResponseCode(201).setBody("""{"id":51,"child":41,"belong_to_class":5,"center_id":3,"class_name":"Sunflower","is_approved":false}""")
        }
    }

    /** Taps the invitation on role selection and opens the screen it starts. */
    private fun acceptTheInvitation(roles: JoinSelectRoleActivity = openRoleSelection()): BabyRegisterActivity {
        val list = roles.binding.inviteListView
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(roles).nextStartedActivity
        assertEquals(BabyRegisterActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(BabyRegisterActivity::class.java, intent).setup().visible().get()
        // The screen loads the centre's classes first.
        TestServer.idleUntil { activity.classList.isNotEmpty() && !activity.isProgressShowing() }
        return activity
    }

    @Test
    fun aParentRegistersTheirChildAtTheInvitingClassAndTheAppMovesOn() {
        val activity = acceptTheInvitation()
        // The class comes with the invitation.
        assertEquals("Sunflower", activity.binding.lblClassName.text.toString())
        // Once enrolled, the app reloads the member: now a parent.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.ME_INFO) }
        registerDana(activity)
        TestServer.idleUntil { activity.isFinishing }

        val exists = TestServer.sent("/v1/children/exists/").single()
        listOf(""""belong_to_class":"5"""", """"name":"Dana"""", """"date_birth":"2021-03-04"""").forEach { assertTrue(exists, exists.contains(it)) }
        val child = TestServer.sent("/v1/children/ ").single()
        listOf(""""name":"Dana"""", """"date_birth":"2021-03-04"""", """"gender":"girl"""").forEach { assertTrue(child, child.contains(it)) }
        val enrolment = TestServer.sent("/v1/enrollments/").single()
        assertTrue(enrolment, enrolment.startsWith("/v1/enrollments/?child=41 "))
        listOf(""""child":41""", """"belong_to_class":5""", """"center_id":3""", """"invitation_token":"inv-61"""").forEach {
            assertTrue(enrolment, enrolment.contains(it))
        }
        // The member is loaded again, and the app goes on to where the app's start sends a parent (main, or first the name others see).
        assertTrue(TestServer.sent("/v1/me/info/").size >= 2)
        assertEquals(201, shadowOf(activity).resultCode)
        assertEquals(LoginModel.processingTargetActivity(activity).component, shadowOf(activity).nextStartedActivity?.component)
    }

    /** The parent declines the invitation (the form's reject, confirmed): role selection deletes it on the server and lists it no more. */
    @Test
    fun aDeclinedInvitationIsDeletedAndLeavesTheList() {
        // Once deleted, the server lists no invitation.
        TestServer.answer("/v1/invitations/") { MockResponse().setBody(if (TestServer.sent("/v1/invitations/61/").isEmpty()) INVITATIONS else TestServer.EMPTY_PAGE) }
        val roles = openRoleSelection()
        val activity = acceptTheInvitation(roles)
        tapMenuItem(activity.window.decorView, ViewIds.menu_confirm)
        val popup = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing && it.findViewById<View>(ViewIds.lblDesc1) != null }
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        shadowOf(roles).receiveResult(activity.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        TestServer.idleUntil { TestServer.sent("/v1/invitations/61/").isNotEmpty() && roles.inviteAdapter.count == 0 && !roles.binding.swipeRefresh.isRefreshing }

        assertEquals(1, TestServer.sent("/v1/invitations/61/").size)
        assertEquals(0, roles.inviteAdapter.count)
    }

    @Test
    fun theRoleSelectionsMenuItemOpensMyInfo() {
        val roles = openRoleSelection()
        tapMenuItem(roles.window.decorView, android.view.Menu.NONE)
        shadowOf(Looper.getMainLooper()).idle()
        val opened = generateSequence { shadowOf(roles).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), opened.contains(MyInfoActivity::class.java.name))
    }

    @Test
    fun anEnrolmentTheServerRefusesShowsWhyAndKeepsTheForm() {
        // Already registered in that class.
        TestServer.answer("/v1/enrollments/") { MockResponse().setResponseCode(400).setBody("{}") }
        val activity = acceptTheInvitation()
        registerDana(activity)
        val refusal = activity.getString(com.dradalia.talsaro.R.string.same_class_already_register_msg)
        TestServer.idleUntil {
            dialogTexts().contains(refusal)
        }

        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(refusal))
        assertEquals(1, TestServer.sent("/v1/enrollments/").size)
        assertFalse(activity.isFinishing)
    }

    /** A child the server already knows (its check names the member who registered it): the popup says whom to contact. */
    @Test
    fun aChildAlreadyRegisteredShowsWhomToContact() {
        TestServer.answer("/v1/children/exists/") { MockResponse().setBody("""{"username":"mina","name":"Dana"}""") }
        val activity = acceptTheInvitation()
        registerDana(activity)
        fun shown() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(ViewIds.lblChildDupDesc3) != null }
        TestServer.idleUntil { shown() != null }
        val contact = shown()!!.findViewById<TextView>(ViewIds.lblChildDupDesc3).text.toString()
        val contacts = listOf(activity.contactUseCase.talsaroTelInfo, activity.contactUseCase.talsaroEmailInfo)
        assertTrue(contact, contacts.any { it.isNotEmpty() && contact.endsWith(it) })
    }

    /** The form turns (is recreated) after the gender is picked; the child then registered goes to the server with that gender. */
    @Test
    fun aGenderPickedBeforeTheScreenTurnsIsSentWithTheChild() {
        val controller = Robolectric.buildActivity(BabyRegisterActivity::class.java, acceptTheInvitation().intent).setup().visible()
        TestServer.idleUntil { controller.get().classList.isNotEmpty() && !controller.get().isProgressShowing() }
        controller.get().binding.layoutFeMale.performClick()
        controller.recreate()
        val activity = controller.get()
        TestServer.idleUntil { activity.classList.isNotEmpty() && !activity.isProgressShowing() }
        assertTrue(activity.binding.chkFeMale.isChecked)
        activity.binding.edtKidName.setText("Dana")
        activity.binding.layoutBirthDay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        views(picker.window!!.decorView).filterIsInstance<DatePicker>().single().updateDate(2021, 2, 4)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.btnOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).toString(), texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("2021-03-04") })
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<PopupBottomButtonHorizontal>().single().btn2.performClick()
        TestServer.idleUntil { TestServer.sent("/v1/children/ ").isNotEmpty() }

        val child = TestServer.sent("/v1/children/ ").single()
        assertTrue(child, child.contains(""""gender":"girl""""))
    }

    @Test
    fun theFormScrollsAboveItsOkButton() {
        val activity = acceptTheInvitation()
        assertTrue(scrollsUpTo(activity.window.decorView, activity.binding.scrollView, activity.binding.edtKidName, activity.binding.btnOk))
    }

    /** On a 1080x1920 screen the name, birthday, gender rows and OK lie apart; taps on a gender row and on the birthday row pick and ask. */
    @Test
    fun theFormsRowsLieApartAndTapsOnThemWork() {
        val activity = acceptTheInvitation()
        val form = activity.binding
        layOut(activity.window.decorView)
        val rows = listOf(form.edtKidName, form.layoutBirthDay, form.layoutMale, form.layoutFeMale, form.btnOk).map(::box)
        assertTrue(rows.toString(), apart(rows))
        tapAtCentre(form.layoutFeMale)
        assertTrue(form.chkFeMale.isChecked && !form.chkMale.isChecked)
        tapAtCentre(form.layoutBirthDay)
        assertTrue(views(ShadowDialog.getLatestDialog().window!!.decorView).any { it is DatePicker })
    }

    /** The server answers the invitations with no content: role selection still stops its spinner. */
    @Test
    fun invitationsAnsweredWithNoContentStopTheSpinner() {
        TestServer.answer("/v1/invitations/") { MockResponse().setResponseCode(204) }
        val roles = Robolectric.buildActivity(JoinSelectRoleActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/invitations/").isNotEmpty() && !roles.binding.swipeRefresh.isRefreshing }

        assertFalse(roles.binding.swipeRefresh.isRefreshing)
    }

    @Test
    fun aPullOnTheInvitationsAsksTheServerForThemAgain() {
        val activity = openRoleSelection()
        pullDown(activity.binding.swipeRefresh)
        TestServer.idleUntil { TestServer.sent("/v1/invitations/").size == 2 }

        assertEquals(TestServer.sent().toString(), 2, TestServer.sent("/v1/invitations/").size)
    }

    companion object {
        /** A member who has just joined: no role (type), no centre, child or employment. */
        const val NEW_MEMBER = """{"token":"access-1","user":{"id":9,"username":"minamom","name":"Mina Mom"},
            "children":[], "employments":[], "contracts":[]}"""

        /** The centre's invitation to register a child at its class 5 (v1/invitations/). */
        const val INVITATIONS = """{"count":1,"results":[{"id":61,"token":"inv-61","center":3,"center_name":"Centre Three",
            "cls":5,"class_name":"Sunflower","invitation_type":"parent"}]}"""

        /** Role selection as the splash opened it for the new member (TestServer.startLoggedIn), showing the invitations. */
        fun openRoleSelection(): JoinSelectRoleActivity {
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(JoinSelectRoleActivity::class.java.name, opened?.component?.className)
            val activity = Robolectric.buildActivity(JoinSelectRoleActivity::class.java, opened).setup().get()
            TestServer.idleUntil { activity.inviteAdapter.count == 1 && !activity.binding.swipeRefresh.isRefreshing }
            return activity
        }

        /** The parent types the child's name, picks the birthday and the gender, taps OK and confirms the summary. */
        fun registerDana(activity: BabyRegisterActivity, name: String = "Dana") {
            val form = activity.binding
            form.edtKidName.setText(name)
            form.layoutBirthDay.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = ShadowDialog.getLatestDialog() as AlertDialog
            views(picker.window!!.decorView).filterIsInstance<DatePicker>().single().updateDate(2021, 2, 4)
            picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            form.layoutFeMale.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            form.btnOk.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // "Is this your child?": name, gender and birthday, then confirm.
            val summary = ShadowDialog.getLatestDialog()
            assertTrue(texts(summary.window!!.decorView).any { it.contains(name) && it.contains("2021-03-04") })
            views(summary.window!!.decorView).filterIsInstance<PopupBottomButtonHorizontal>().single().btn2.performClick()
        }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
