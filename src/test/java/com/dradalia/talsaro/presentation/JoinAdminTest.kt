/*
 * Covers the Korean centre-registration screens. Role selection opens JoinAdminActivity, whose
 * centre types lead to JoinAdminDetailActivity for an academy or SearchAdminActivity for daily
 * care. Before each test, answerTheApp resets the server and logs in ChildRegisterTest's new
 * member with country_code KR. Tests then add answers such as the korea-divisions list before
 * openTheCentreTypes taps the centre role. List pickers are found among the shown AlertDialogs by
 * their first item, and taps use tapAtCentre after layOut.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import android.app.AlertDialog
import android.view.View
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.tapAtCentre
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity
import com.dradalia.talsaro.toastTexts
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
import org.robolectric.shadows.ShadowDialog

/** A new Korean member without a role registers a centre from role selection (JoinSelectRoleActivity, which the splash opens). */
@RunWith(RobolectricTestRunner::class)
class JoinAdminTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(ChildRegisterTest.NEW_MEMBER.replace("\"Mina Mom\"", "\"Mina Mom\",\"country_code\":\"KR\"")) }
        TestServer.startLoggedIn()
    }

    /** The centre role tapped in role selection: the centre types. */
    private fun openTheCentreTypes(): JoinAdminActivity {
        // The activity the app started after login, which becomes role selection.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val roles = Robolectric.buildActivity(JoinSelectRoleActivity::class.java, opened).setup().get()
        idle()
        // The role choices are the list's footer, its last row; on a 1080x1920 screen they lie apart.
        layOut(roles.window.decorView)
        val (nursery, parent, teacher) = listOf(ViewIds.layoutNursery, ViewIds.layoutParent, ViewIds.layoutTeacher).map { roles.findViewById<View>(it) }
        assertTrue(apart(nursery, parent, teacher))
        // The nursery layout is the centre role; it must start JoinAdminActivity.
        tapAtCentre(nursery)
        val next = shadowOf(roles).nextStartedActivity
        assertEquals(JoinAdminActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(JoinAdminActivity::class.java, next).setup().visible().get()
    }

    @Test
    fun theCentreRoleOpensTheCentreTypesAndAnAcademyOpensItsDetails() {
        val types = openTheCentreTypes()
        // The toolbar shows its title in capitalised words.
        val title = types.getString(R.string.register_nursery_title)
        assertTrue(shownTexts(types.window.decorView).any { it.equals(title, ignoreCase = true) })
        layOut(types.window.decorView)
        // Only the centre types that are shown count; more than one must show, and none may
        // overlap.
        val kinds = types.binding.run { listOf(layoutDailyCare, layoutKindergarten, layoutAcademy, layoutTutoring, layoutSchool, layoutAfterSchool) }.filter { it.isShown }
        assertTrue(kinds.size > 1 && apart(*kinds.toTypedArray()))

        tapAtCentre(types.binding.layoutAcademy)
        val form = shadowOf(types).nextStartedActivity
        assertEquals(JoinAdminDetailActivity::class.java.name, form?.component?.className)
        val details = Robolectric.buildActivity(JoinAdminDetailActivity::class.java, form).setup().visible().get()
        idle()
        // The detail form shows the academy type chosen on the types screen.
        assertTrue(shownTexts(details.window.decorView).contains(types.getString(R.string.register_academy)))
        // The city row asks for the province first.
        layOut(details.window.decorView)
        assertTrue(apart(details.binding.layoutAddress2, details.binding.layoutAddress3, details.binding.etDetailAddress))
        // layoutAddress3 is the city row; with no province picked, it toasts setup_admin_location.
        tapAtCentre(details.binding.layoutAddress3)
        assertTrue(toastTexts().toString(), toastTexts().contains(details.getString(R.string.setup_admin_location)))
    }

    /** An academy's details for a centre the server does not know yet open its classes; once they register it (201), the details and the types close too. */
    @Test
    fun theCentreScreensCloseOnceTheNewCentresClassesRegisterIt() {
        // One province, Seoul, with one city, Jongno-gu.
        TestServer.answer("/v1/address/korea-divisions/") { MockResponse().setBody("""{"count":1,"results":[{"state":{"name":"Seoul","cities":["Jongno-gu"]}}]}""") }
        // A 404 from the existence check marks the centre as new to the server.
        TestServer.answer("/v1/centers/exists/") { MockResponse().setResponseCode(404) }
        val types = openTheCentreTypes()
        layOut(types.window.decorView)
        tapAtCentre(types.binding.layoutAcademy)
        val form = shadowOf(types).nextStartedActivity
        val details = Robolectric.buildActivity(JoinAdminDetailActivity::class.java, form).setup().visible().get()
        // Waits until the provinces have loaded into states.
        TestServer.idleUntil { details.states.isNotEmpty() }
        layOut(details.window.decorView)
        tapAtCentre(details.binding.layoutAddress2)
        // Chooses the last showing AlertDialog whose first item is Seoul, since earlier dialogs
        // can stay in the shown list.
        val list = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing && it.listView?.adapter?.getItem(0) == "Seoul" }.listView
        // Picks row 0, Seoul.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        idle()
        details.binding.etCenterName.setText("Sun Academy")
        details.binding.etAdminName.setText("Mina Mom")
        details.binding.etAdminPhone.setText("0212345678")
        // Confirming sends the existence check; its 404 leads to the class registration screen.
        shadowOf(details).clickMenuItem(ViewIds.menu_confirm)
        TestServer.idleUntil { shadowOf(details).peekNextStartedActivity() != null }
        val classes = shadowOf(details).nextStartedActivity
        assertEquals(JoinRegisterClassNewActivity::class.java.name, classes?.component?.className)

        // Answering the class screen with 201 finishes the details screen, which also returns 201.
        shadowOf(details).receiveResult(classes, 201, null)
        idle()
        assertTrue(details.isFinishing)
        assertEquals(201, shadowOf(details).resultCode)
        // Given the details' 201, the types screen finishes too.
        shadowOf(types).receiveResult(form, 201, null)
        assertTrue(types.isFinishing)
    }

    /** A Korean nursery is searched by name in the province and city picked from the server's divisions. */
    @Test
    fun aNurseryIsSearchedByNameInThePickedProvinceAndCity() {
        TestServer.answer("/v1/address/korea-divisions/") { MockResponse().setBody("""{"count":1,"results":[{"state":{"name":"Seoul","cities":["Jongno-gu"]}}]}""") }
        val types = openTheCentreTypes()
        tapAtCentre(types.binding.layoutDailyCare)
        val search = Robolectric.buildActivity(SearchAdminActivity::class.java, shadowOf(types).nextStartedActivity).setup().visible().get()
        // Waits until the provinces have loaded into zone1Items.
        TestServer.idleUntil { search.zone1Items.isNotEmpty() }
        // On a 1080x1920 screen the province and city pickers, the field and its button lie apart; each picker lists its names.
        layOut(search.window.decorView)
        with(search.binding) { assertTrue(apart(btnAddress2, btnAddress3, edtSearchCenter, btnSearch)) }
        // Picks Seoul in the province picker, then Jongno-gu in the city picker; each pick idles
        // so the next picker's list is ready.
        for ((row, name) in listOf(search.binding.btnAddress2 to "Seoul", search.binding.btnAddress3 to "Jongno-gu")) {
            tapAtCentre(row)
            val list = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing && it.listView?.adapter?.getItem(0) == name }.listView
            list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
            idle()
        }
        search.binding.edtSearchCenter.setText("Sun")
        tapAtCentre(search.binding.btnSearch)
        TestServer.idleUntil { TestServer.sent().any { it.contains("q=Sun") } }

        val sent = TestServer.sent().single { it.contains("q=Sun") }
        // The search request carries the typed name as q, plus country_code KR and the picked
        // state and city.
        assertTrue(sent, listOf("country_code=KR", "state=Seoul", "city=Jongno-gu").all { sent.contains(it) })
    }

    /** A province the server lists without cities: the city picker says there is nothing to pick. */
    @Test
    fun theCityPickerOfAProvinceWithoutCitiesSaysItHasNoItems() {
        // Sejong comes with an empty city list.
        TestServer.answer("/v1/address/korea-divisions/") { MockResponse().setBody("""{"count":1,"results":[{"state":{"name":"Sejong","cities":[]}}]}""") }
        val types = openTheCentreTypes()
        tapAtCentre(types.binding.layoutDailyCare)
        val search = Robolectric.buildActivity(SearchAdminActivity::class.java, shadowOf(types).nextStartedActivity).setup().visible().get()
        TestServer.idleUntil { search.zone1Items.isNotEmpty() }
        layOut(search.window.decorView)
        tapAtCentre(search.binding.btnAddress2)
        val list = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing && it.listView?.adapter?.getItem(0) == "Sejong" }.listView
        // Picks Sejong, the only province.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        idle()
        // The city picker now has nothing to list.
        tapAtCentre(search.binding.btnAddress3)
        idle()

        // The toast is the no_items message.
        assertTrue(toastTexts().toString(), toastTexts().contains(search.getString(R.string.no_items)))
    }

    companion object {
        /**
         * Runs once before all tests in the class; answerTheApp resets the server before each one.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
