package com.dradalia.talsaro.rollbook

import com.dradalia.talsaro.scrollsUpTo
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.R
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.dialogTexts
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustActivity
import com.dradalia.talsaro.rollbook.qr.AbsenceReasonDialog
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.views
import okhttp3.mockwebserver.MockResponse
import java.util.Calendar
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

/** The roll book as a parent reaches it (ME_INFO). */
@RunWith(RobolectricTestRunner::class)
class RollBookParentTest {
    @Before
    fun logIn() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun theAdjustFormShowsTheDayToSignAndClosesUntouched() {
        // A calendar day without a request opens the form with just that day (RollbookFragment).
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 4) }
        val intent = Intent(RuntimeEnvironment.getApplication(), RollbookAttendanceAdjustActivity::class.java).putExtra("cal", day)
        val form = Robolectric.buildActivity(RollbookAttendanceAdjustActivity::class.java, intent).setup().get()
        idle()
        assertTrue(texts(form.window.decorView).toString(), texts(form.window.decorView).contains("2026.3.4 Parent Seven"))
        // The form scrolls above the apply button, which stays on screen under it.
        assertTrue(scrollsUpTo(form.window.decorView, form.binding.svContent, form.binding.etMemo, form.binding.btnApplication))

        form.onBackPressed()
        idle()
        assertTrue(form.isFinishing)
    }

    @Test
    fun theAbsenceReasonThePickerGivesShowsInTheForm() {
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 4) }
        val intent = Intent(RuntimeEnvironment.getApplication(), RollbookAttendanceAdjustActivity::class.java).putExtra("cal", day)
        val form = Robolectric.buildActivity(RollbookAttendanceAdjustActivity::class.java, intent).setup().get()
        TestServer.idleUntil { texts(form.window.decorView).contains("2026.3.4 Parent Seven") }
        form.binding.rbAbsence.performClick()
        form.binding.tvAbsence.performClick()
        idle()
        ShadowDialog.getShownDialogs().filterIsInstance<AbsenceReasonDialog>().last { it.isShowing }.binding.tvStatusIllness.performClick()
        idle()
        assertEquals("attendance adjust absent status illness", form.binding.tvAbsence.text.toString())
    }

    @Test
    fun theParentSendsALateArrivalWithItsTimeAndTheDrawnSignature() {
        TestServer.answer("/up/talsaro-img-na/") {
            MockResponse().setBody("""{"access_key":"sign-key-1","info":{"img":{"filename":"sign.png","length":2048,"width":300,"height":150}}}""")
        }
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 4) }
        val intent = Intent(RuntimeEnvironment.getApplication(), RollbookAttendanceAdjustActivity::class.java).putExtra("cal", day)
        val form = Robolectric.buildActivity(RollbookAttendanceAdjustActivity::class.java, intent).setup().get()
        // The form offers the latest request it loads as it opens; the pickers below open over that offer.
        TestServer.idleUntil { dialogTexts().contains(form.getString(R.string.attendance_adjust_recently_form_alert_title)) }
        // Late (the form's default): the expected time's picker (AM/PM, hour, minute) set to 10:30 AM
        form.binding.tvEstimatedTime.performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val wheels = views(picker.window!!.decorView).filterIsInstance<NumberPicker>()
        wheels[0].value = 0; wheels[1].value = 10; wheels[2].value = 30
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        sign(form)
        TestServer.idleUntil { form.viewModel.hasSignImage() && TestServer.sent("/up/talsaro-img-na/").isNotEmpty() }

        TestServer.answer("/v1/centers/3/adjustment-requests/") { MockResponse().setBody("{}") }
        // On a 1080x1920 screen the apply button spans the bottom with its word, apart from the signature's, and is tapped there.
        layOut(form.window.decorView)
        assertTrue(apart(form.binding.btnSignature, form.binding.btnApplication) && form.binding.btnApplication.width == 1080)
        tap(form.binding.btnApplication)
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.lblConfirm).performClick()
        TestServer.idleUntil { form.isFinishing }
        val sent = TestServer.sent("/v1/centers/3/adjustment-requests/ ").single()
        assertTrue(sent, sent.contains("\"child\":11") && sent.contains("\"date_adjusted\":\"2026-03-04\"") &&
            sent.contains("\"estimated_time\":\"10:30\"") && sent.contains("\"access_key\":\"sign-key-1\""))
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    /** A stroke on the signature pad, confirmed; the signature goes up to the image server. */
    private fun sign(form: RollbookAttendanceAdjustActivity) {
        form.binding.btnSignature.performClick()
        idle()
        val pad = ShadowDialog.getLatestDialog() as SignatureDialog
        val time = SystemClock.uptimeMillis()
        pad.signView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.signView.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 40f, 30f, 0))
        pad.signView.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 40f, 30f, 0))
        pad.binding.tvConfirm.performClick()
    }

    @Test
    fun aSignatureTheImageServerRefusesIsToldToTheParent() {
        TestServer.answer("/up/talsaro-img-na/") { MockResponse().setResponseCode(500).setBody("{}") }
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 4) }
        val intent = Intent(RuntimeEnvironment.getApplication(), RollbookAttendanceAdjustActivity::class.java).putExtra("cal", day)
        val form = Robolectric.buildActivity(RollbookAttendanceAdjustActivity::class.java, intent).setup().get()
        TestServer.idleUntil { texts(form.window.decorView).contains("2026.3.4 Parent Seven") && dialogTexts().contains(form.getString(R.string.attendance_adjust_recently_form_alert_title)) }
        sign(form)
        TestServer.idleUntil { toastTexts().any { it.startsWith("failed upload image") } }

        assertTrue(toastTexts().toString(), toastTexts().any { it.startsWith("failed upload image") })
    }

    /** The QR attendance sheet from the roll book's menu: on a 1080x1920 screen its code, refresh and close each have their place, and a tap on close closes it. */
    @Test
    fun theParentClosesTheQrAttendanceSheet() {
        // The sheet asks for the parent's code as it opens (the default empty page holds none, and a null code fails the QR writer).
        TestServer.answer("/v1/me/token/") { MockResponse().setBody("""{"token":"qr-token-1","expires_in":75}""") }
        val main = Robolectric.buildActivity(QrRollBookMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity::class.java)).setup().get()
        idle()
        shadowOf(main).clickMenuItem(ViewIds.menu_qr_code)
        idle()
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<QrAttdBottomSheet>().last { it.isShowing }
        layOut(sheet.window!!.decorView)
        val b = sheet.binding
        // (the remaining time shows once the server gives a code)
        assertTrue(apart(b.ivQrCode, b.ibQrRefresh, b.tvClose))

        tap(b.tvClose)
        assertTrue(!sheet.isShowing)
    }

    /** The sheet draws the code the server gives for the parent and counts down its 75 seconds. */
    @Test
    fun theQrAttendanceSheetShowsTheServersCodeAndItsTime() {
        TestServer.answer("/v1/me/token/") { MockResponse().setBody("""{"token":"qr-token-1","expires_in":75}""") }
        val main = Robolectric.buildActivity(QrRollBookMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity::class.java)).setup().get()
        idle()
        shadowOf(main).clickMenuItem(ViewIds.menu_qr_code)
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<QrAttdBottomSheet>().last { it.isShowing }
        TestServer.idleUntil { sheet.binding.ivQrCode.drawable != null }
        assertTrue(sheet.binding.tvRemainTime.text.toString(), sheet.binding.tvRemainTime.text.startsWith("1:1"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
