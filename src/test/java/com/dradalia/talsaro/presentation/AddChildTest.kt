package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tapAtCentre
import android.os.Looper
import android.view.View
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import android.app.AlertDialog
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A logged-in parent adds another child from the main screen's side menu. */
@RunWith(RobolectricTestRunner::class)
class AddChildTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun aParentAddsAChildAtACentreFoundFromTheSideMenu() {
        TestServer.answer("/v1/children/exists/") { MockResponse().setResponseCode(404).setBody("{}") }
        TestServer.answer("/v1/children/") {
            MockResponse().setResponseCode(201).setBody("""{"id":42,"name":"Dana","date_birth":"2021-03-04","gender":"girl"}""")
        }
        TestServer.answer("/v1/enrollments/") {
            MockResponse().setResponseCode(201).setBody("""{"id":52,"child":42,"belong_to_class":5,"center_id":3,"class_name":"Sunflower","is_approved":false}""")
        }
        val activity = openTheRegisterScreenAtSunflower()
        ChildRegisterTest.registerDana(activity)
        TestServer.idleUntil { activity.isFinishing }

        val enrolment = TestServer.sent("/v1/enrollments/").single()
        assertTrue(enrolment, enrolment.startsWith("/v1/enrollments/?child=42 "))
        listOf(""""child":42""", """"belong_to_class":5""", """"center_id":3""").forEach { assertTrue(enrolment, enrolment.contains(it)) }
        // Added in the side menu's add-kid mode: the screen closes back to the main screen with that mode.
        assertEquals(BabyRegisterActivity.MODE_ADD_KID, shadowOf(activity).resultCode)
    }

    /** The centre found by name, its register screen opened, the class picked and the member terms agreed. */
    private fun openTheRegisterScreenAtSunflower(): BabyRegisterActivity {
        TestServer.answer("/v1/centers/?") { MockResponse().setBody("""{"count":1,"results":[{"id":3,"name":"Centre Three","phone":"0212345678",
            "address":{"state":"Seoul","city":"Jongno-gu","line_1":"1 Main St"}}]}""") }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(TestServer.TEACHER_CLASSES) }
        // The parent searches the centre by name and taps it.
        val search = openTheCentreSearch()
        search.binding.edtSearchCenter.setText("Centre")
        search.binding.btnSearch.performClick()
        TestServer.idleUntil { search.adapter.count == 1 }
        val list = search.binding.listView
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val registerIntent = shadowOf(search).nextStartedActivity
        assertEquals(BabyRegisterActivity::class.java.name, registerIntent.component?.className)

        // The centre's classes; the parent picks the class, agrees to the member terms and registers the child.
        val activity = Robolectric.buildActivity(BabyRegisterActivity::class.java, registerIntent).setup().visible().get()
        TestServer.idleUntil { activity.classList.isNotEmpty() && !activity.isProgressShowing() }
        assertEquals("Centre Three", activity.binding.lblCenterName.text.toString())
        activity.binding.layoutSelectClass.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The class picker, while it shows (the main screen's own dialogs may show after it).
        val classes = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing && it.listView != null }.listView
        classes.performItemClick(classes.adapter.getView(0, null, classes), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Sunflower", activity.binding.lblClassName.text.toString())
        activity.binding.tvConditionAgreeTitle.performClick()
        return activity
    }

    /** The parent's own Mina (born 2021-03-04, in Sunflower) registered again: the duplicate-child dialog with the centre, and nothing is sent. */
    @Test
    fun aChildAlreadyOnTheParentsListIsShownAsADuplicate() {
        val activity = openTheRegisterScreenAtSunflower()
        ChildRegisterTest.registerDana(activity, "Mina")
        TestServer.idleUntil { duplicateTexts().contains("Centre Three") }

        assertTrue(duplicateTexts().toString(), duplicateTexts().contains("Centre Three"))
        assertTrue(TestServer.sent("/v1/children/").isEmpty())
    }

    /** The texts of the duplicate-child dialog (its centre row), while it shows: the main screen's own dialogs may show after it. */
    private fun duplicateTexts(): List<String> = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.findViewById<View>(ViewIds.lblCenterName) != null }?.window?.decorView?.let { texts(it) }.orEmpty()

    /**
     * The parent's Mina (a girl) joins a class of another centre from her row's add in the side menu (mode 9): her form
     * comes filled, the class is enrolled, and what the app sends back for her keeps her gender (it sent none).
     */
    @Test
    fun aChildJoiningAnotherCentresClassKeepsTheirGender() {
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.ME_INFO.replace("\"gender\":\"female\"", "\"gender\":\"girl\"")) }
        TestServer.startLoggedIn()
        TestServer.answer("/v1/centers/?") { MockResponse().setBody("""{"count":1,"results":[{"id":4,"name":"Centre Four","phone":"0212345679",
            "address":{"state":"Seoul","city":"Jongno-gu","line_1":"2 Main St"}}]}""") }
        TestServer.answer("/v1/centers/4/classes/") { MockResponse().setBody("""{"count":1,"next":null,"previous":null,"results":[{"id":6,"name":"Rose","center":4}]}""") }
        TestServer.answer("/v1/enrollments/") {
            MockResponse().setResponseCode(201).setBody("""{"id":53,"child":11,"belong_to_class":6,"center_id":4,"class_name":"Rose","is_approved":false}""")
        }
        val main = mainScreenWithTheDrawerOpen { main -> views(main.binding.listDrawer).any { it.id == ViewIds.lblAddRole && it.isShown } }
        views(main.binding.listDrawer).first { it.id == ViewIds.lblAddRole && it.isShown }.performClick()
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val search = Robolectric.buildActivity(SearchAdminActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        search.binding.edtSearchCenter.setText("Centre")
        search.binding.btnSearch.performClick()
        TestServer.idleUntil { search.adapter.count == 1 }
        search.binding.listView.let { it.performItemClick(it.adapter.getView(0, null, it), 0, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(BabyRegisterActivity::class.java, shadowOf(search).nextStartedActivity).setup().visible().get()
        TestServer.idleUntil { activity.classList.isNotEmpty() && !activity.isProgressShowing() }
        assertEquals(9, activity.mode)
        activity.binding.layoutSelectClass.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val classes = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing && it.listView != null }.listView
        classes.performItemClick(classes.adapter.getView(0, null, classes), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.tvConditionAgreeTitle.performClick()
        activity.binding.btnOk.performClick()
        TestServer.idleUntil { activity.isFinishing }

        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/enrollments/").single().contains(""""belong_to_class":6"""))
        TestServer.sent("/v1/children/11/").forEach { assertTrue(it, it.contains(""""gender":"girl"""")) }
    }

    /** The side menu's add-child button opens the centre search. */
    private fun openTheCentreSearch(): SearchAdminActivity {
        val main = mainScreenWithTheDrawerOpen()
        main.headerViewBinding.lblAddChild.performClick()
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val searchIntent = shadowOf(main).nextStartedActivity
        assertEquals(SearchAdminActivity::class.java.name, searchIntent.component?.className)
        return Robolectric.buildActivity(SearchAdminActivity::class.java, searchIntent).setup().get()
    }

    @Test
    fun aSearchThatFindsNoCentreSaysSoUnderTheList() {
        TestServer.answer("/v1/centers/?") { MockResponse().setBody("""{"count":0,"results":[]}""") }
        val search = openTheCentreSearch()
        search.binding.edtSearchCenter.setText("Nowhere")
        // On a 1080x1920 screen the search field and its button lie apart under the toolbar; the tap searches.
        layOut(search.window.decorView)
        assertTrue(apart(search.binding.includedToolbar.toolbar, search.binding.edtSearchCenter, search.binding.btnSearch))
        tapAtCentre(search.binding.btnSearch)
        TestServer.idleUntil { shownTexts(search.binding.listView).isNotEmpty() }

        // The side menu's search is not the parent's own join (search type 0): its footer tells them to ask elsewhere.
        assertEquals(listOf(search.getString(R.string.notfound_center_others)), shownTexts(search.binding.listView))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
