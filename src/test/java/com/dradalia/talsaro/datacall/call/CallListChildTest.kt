package com.dradalia.talsaro.datacall.call

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity
import com.dradalia.talsaro.datacall.call.child.RequiredPermissionsProvider
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.views
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.CallConnectDialogBinding
import com.talsaro.data.enums.CallType
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.datacall.CallModel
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

/** A teacher's call list (the children of their class, to call a parent) as the data-call tab opens it. */
@RunWith(RobolectricTestRunner::class)
class CallListChildTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/centers/3/children/") { MockResponse().setBody(CHILDREN) }
        TestServer.answer("/v1/centers/3/devices") { MockResponse().setBody(DEVICES) }
        TestServer.saveTeacherLogin()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*RequiredPermissionsProvider().invoke())
    }

    @Test
    fun theListShowsTheChildrenOfTheTeachersClass() {
        val activity = openList()

        val shown = shownTexts(activity.binding.recyclerView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Sunflower", "Mina")))
        assertTrue(TestServer.sent("/v1/centers/3/children/").single().contains("cls=5"))
        // On a screen Mina's photo, name, birthday and call button each have their own place.
        layOut(activity.window.decorView)
        val row = views(activity.binding.recyclerView).first { (it as? TextView)?.text == "Mina" }.parent as View
        assertTrue(apart(*listOf(ViewIds.imgKidPhoto, ViewIds.tvName, ViewIds.tvBirthDay, ViewIds.vCall).map { row.findViewById<View>(it) }.toTypedArray()))
    }

    @Test
    fun tappingAChildCallsTheParentOnTheCallScreen() {
        val activity = openList()
        callMinasParent(activity)
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        // The parent's phone is looked up, and the server asked whether it can take the call.
        assertTrue(TestServer.sent("/v1/centers/3/devices").single().contains("user_id=7"))
        assertTrue(TestServer.sent("/v1_1/centers/3/datacall/check-call").single().contains("\"callee_device_id\":\"dev-7\""))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConnectingActivity::class.java.name, next.component?.className)
        val call = CommonClass.fromJSon(CallModel::class.java, next.getStringExtra("data"))!!
        assertEquals(CallType.CALLER, call.callType)
        assertEquals(7L, call.userId)
        assertEquals(11L, call.childId)
        assertEquals("dev-7", call.device?.device_id)
    }

    @Test
    fun aCallTheServerRefusesOpensNoCallScreen() {
        TestServer.answer("/v1_1/centers/3/datacall/check-call") { MockResponse().setResponseCode(400).setBody("{}") }
        val activity = openList()
        callMinasParent(activity)
        // The app's toast (PopupToastHelper) says the call can't be made.
        val refused = activity.getString(StringResourceIds.can_not_call_to_daycare)
        TestServer.idleUntil { toastTexts().contains(refused) }

        assertTrue(toastTexts().toString(), toastTexts().contains(refused))
        assertEquals(1, TestServer.sent("/v1_1/centers/3/datacall/check-call").size)
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** CallListChildActivity as MainDataCallFragment starts it: a plain intent; its class's children listed. */
        fun openList(): CallListChildActivity {
            // The splash's start of the main screen is not this screen's doing.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            val intent = Intent(RuntimeEnvironment.getApplication(), CallListChildActivity::class.java)
            val activity = Robolectric.buildActivity(CallListChildActivity::class.java, intent).setup().get()
            TestServer.idleUntil { shownTexts(activity.binding.recyclerView).contains("Mina") }
            return activity
        }

        /** Taps Mina's row and, on the call sheet that offers her parent's phone, the connect button. */
        fun callMinasParent(activity: CallListChildActivity) {
            val list = activity.binding.recyclerView
            (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains("Mina") }.performClick()
            val isTheSheet = { d: android.app.Dialog -> d.isShowing && texts(d.window!!.decorView).any { it.contains("Mom") } }
            TestServer.idleUntil { ShadowDialog.getShownDialogs().any(isTheSheet) }
            // The list's progress dialog (a class or page load) may show over the sheet for a moment.
            val sheet = ShadowDialog.getShownDialogs().last(isTheSheet)
            views(sheet.window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CallConnectDialogBinding }.tvCallConnect.performClick()
        }

        /** Mina of class 5, whose parent is user 7. */
        const val CHILDREN = """{"count":1,"next":null,"previous":null,"results":[{"id":11,"name":"Mina",
            "date_birth":"2021-03-04","parent":{"id":7,"name":"Parent Seven"},"parent_name":"Mom"}]}"""

        /** The parent's one phone. */
        const val DEVICES = """[{"device_id":"dev-7","display_name":"Mom","display_order":1,"user":7}]"""
    }
}
