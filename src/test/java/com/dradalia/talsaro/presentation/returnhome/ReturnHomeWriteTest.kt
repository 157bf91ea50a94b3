package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.scrollsUpTo
import com.dradalia.talsaro.allowTheDeclaredPermissions
import com.dradalia.talsaro.toastTexts
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.ContactsContract
import android.view.MotionEvent
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.medication.MedicationWriteTest
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.dialogTexts
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A parent writes a return-home request from the return-home list's write button. */
@RunWith(RobolectricTestRunner::class)
class ReturnHomeWriteTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        TestServer.answer("/v1_1/centers/3/return-home/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
        // The list refreshes the parent's children before it lists the requests.
        TestServer.answer("/v1/me/children/") { MockResponse().setBody(MedicationWriteTest.CHILDREN) }
        // The image server answers as KageImageDto reads it: the access key and the image's info.
        TestServer.answer("/up/talsaro-img-na/") {
            MockResponse().setBody("""{"access_key":"sign-key-2","info":{"img":{"filename":"sign.png","length":2048,"width":300,"height":150}}}""")
        }
    }

    /** The write screen as the list's write button starts it. */
    private fun openTheWriteScreen(): ReturnHomeWriteActivity {
        val list = Robolectric.buildActivity(ReturnHomeListActivity::class.java).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1_1/centers/3/return-home/").isNotEmpty() && !list.isProgressShowing() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The screens started before (the splash's main screen) are not this tap's.
        while (shadowOf(list).nextStartedActivity != null) continue
        list.binding.fltWrite.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(list).nextStartedActivity
        assertEquals(ReturnHomeWriteActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ReturnHomeWriteActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun aRequestWithNoReturnTimeIsRefused() {
        val activity = openTheWriteScreen()
        shadowOf(activity).clickMenuItem(R.id.menu_confirm)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = toastTexts()
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.enter_return_time_plz)))
        assertFalse(ShadowDialog.getLatestDialog() is SignatureDialog)
        assertTrue(TestServer.sent("/v1_1/return-home/").isEmpty())
    }

    /**
     * The parent writes the request: the time picked in the time picker, the way home picked from
     * its buttons, who picks the child up; then the send button, which asks for the signature.
     */
    private fun fillTheRequestAndSend(activity: ReturnHomeWriteActivity) {
        activity.binding.edtReturnTime.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(17, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.btnCar.performClick()
        activity.binding.edtReceiverName.text = "Grandma Lee"
        activity.binding.edtReceiverPhoneNumber.text = "010-1234-5678"
        shadowOf(activity).clickMenuItem(R.id.menu_confirm)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The parent draws a stroke on the signature pad and confirms it. */
    private fun sign() {
        val pad = ShadowDialog.getLatestDialog() as SignatureDialog
        val panel = pad.signView
        val time = SystemClock.uptimeMillis()
        panel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        panel.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 40f, 30f, 0))
        panel.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 40f, 30f, 0))
        pad.binding.tvConfirm.performClick()
    }

    @Test
    fun aParentSignsAndSendsARequestAndTheServerReceivesItsFields() {
        TestServer.answer("/v1_1/return-home/") { MockResponse().setBody(ReturnHomeReadTest.REQUEST) }
        val activity = openTheWriteScreen()
        fillTheRequestAndSend(activity)
        sign()
        // The signature goes up first; then the request is sent and the screen closes.
        TestServer.idleUntil { TestServer.sent("/v1_1/return-home/").isNotEmpty() && activity.isFinishing }

        assertEquals(1, TestServer.sent("/up/talsaro-img-na/").size)
        val sent = TestServer.sent("/v1_1/return-home/").single()
        assertTrue(sent, sent.contains("\"guardian_name\":\"Grandma Lee\"") && sent.contains("\"guardian_phone\":\"010-1234-5678\"") &&
            sent.contains("\"method\":\"${activity.getString(R.string.car)}\"") && sent.contains("\"child_name\":\"Mina\""))
        assertTrue(sent, Regex("\"datetime_requested\":\"\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:00\"").containsMatchIn(sent))
        assertTrue(sent, Regex("\"signature\":\\{[^}]*\"access_key\":\"sign-key-2\"").containsMatchIn(sent))
        assertEquals(301, shadowOf(activity).resultCode)
    }

    @Test
    fun aRequestTheServerRefusesShowsItsErrorAndKeepsTheScreen() {
        TestServer.answer("/v1_1/return-home/") { MockResponse().setResponseCode(400).setBody("{}") }
        val activity = openTheWriteScreen()
        fillTheRequestAndSend(activity)
        sign()
        // The refusal reaches the screen's API error handler, which shows its code.
        val refused = activity.getString(R.string.error_occurred) + " [400]"
        TestServer.idleUntil { dialogTexts().contains(refused) }

        assertEquals(1, TestServer.sent("/v1_1/return-home/").size)
        assertFalse(activity.isFinishing)
        assertFalse(activity.isProgressShowing())
    }

    @Test
    fun theRequestFormScrollsUnderTheToolbarToItsLowerFields() {
        val activity = openTheWriteScreen()
        assertTrue(scrollsUpTo(activity.window.decorView, activity.binding.scrollView, activity.binding.lblWayToReturn))
    }

    /** The receiver's phone field's contact button, on a phone whose user allowed what the app asked: the contacts open for a pick. */
    @Test
    fun theReceiversContactButtonOpensTheContacts() {
        allowTheDeclaredPermissions()
        val activity = openTheWriteScreen()
        activity.binding.edtReceiverPhoneNumber.binding.btnTabButton.performClick()
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK to ContactsContract.Contacts.CONTENT_URI, pick.action to pick.data)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
