package com.dradalia.talsaro.autoattd

import android.Manifest
import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.autoattd.reader.AttdManReaderActivity
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivity
import com.dradalia.talsaro.dialogTexts
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.views
import com.google.android.gms.vision.barcode.Barcode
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

/**
 * An attendance reader registered for automatic attendance: the reader screen (AttdManReaderActivity,
 * as the attendance settings open it) takes the reader's place name and opens the QR scan
 * (QRScanReaderActivity) with it; the scanned reader code, once confirmed, comes back and is posted
 * with the name.
 */
@RunWith(RobolectricTestRunner::class)
class QRScanReaderTest {
    @Before
    fun logInAsTeacher() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/attendance/partner/") { MockResponse().setBody("""{"id":2,"name":"Gatekeeper"}""") }
        TestServer.answer("/v1/centers/3/attendance/readers/") { MockResponse().setBody("[]") }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * The reader screen after [code] was scanned on the scan screen it opened and confirmed there; the
     * server answers the registration with [answer].
     */
    private fun scan(code: String, answer: () -> MockResponse): AttdManReaderActivity {
        // The attendance settings, whose readers' row (enabled once the centre's partner has loaded) opens the reader screen.
        val settings = Robolectric.buildActivity(AttdSettingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AttdSettingActivity::class.java)).setup().get()
        TestServer.idleUntil { settings.binding.layoutManDeviceSerial.isEnabled }
        layOut(settings.window.decorView)
        tap(settings.binding.layoutManDeviceSerial)
        val readers = Robolectric.buildActivity(AttdManReaderActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        TestServer.idleUntil { texts(readers.window.decorView).contains("Gatekeeper") }

        // The place of the reader typed in the bottom sheet, then its confirm button.
        views(readers.window.decorView).filterIsInstance<EditText>().single().setText("Front gate")
        val confirm = readers.binding.btnConfirm
        TestServer.idleUntil { confirm.isEnabled }
        confirm.performClick()
        TestServer.idleUntil { shadowOf(readers).peekNextStartedActivity() != null }
        val intent = shadowOf(readers).nextStartedActivity
        assertEquals(QRScanReaderActivity::class.java.name, intent.component?.className)
        assertEquals("Front gate", intent.getStringExtra("READER_DESCRIPTION"))

        val scan = Robolectric.buildActivity(QRScanReaderActivity::class.java, intent).setup().get()
        TestServer.idleUntil { texts(scan.window.decorView).contains("Front gate") }
        // What the camera's detector hands in for the reader's QR code.
        scan.onQrCodesDetected(SparseArray<Barcode>().apply {
            put(0, Barcode(Barcode.QR_CODE, """{"type":"talsaro","category":"reader","code":"$code"}"""))
        })
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).any { t -> t.contains(code) } } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.lblConfirm)!!.performClick()
        TestServer.idleUntil { scan.isFinishing }

        // The scan screen's result goes back to the reader screen, as the system hands it.
        TestServer.answer("/v1/centers/3/attendance/readers/", answer)
        shadowOf(readers).receiveResult(intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        return readers
    }

    @Test
    fun aScannedReaderIsRegisteredWithItsPlace() {
        // The registration answers the new reader; the list that reloads after it holds it.
        val answers = ArrayDeque(listOf(MockResponse().setBody(READER)))
        val readers = scan("RD1234") { answers.removeFirstOrNull() ?: MockResponse().setBody("[$READER]") }
        val posted = { TestServer.sent("/v1/centers/3/attendance/readers/ {") }
        TestServer.idleUntil { posted().isNotEmpty() && readers.viewModel.readerDescription.value.isEmpty() }

        val sent = posted().single()
        assertTrue(sent, sent.contains("\"code\":\"RD1234\"") && sent.contains("\"description\":\"Front gate\""))
        // Registered, the place field is cleared for the next reader.
        assertEquals("", readers.viewModel.readerDescription.value)
    }

    @Test
    fun aReaderTheServerAlreadyHoldsIsRefusedWithAMessage() {
        val readers = scan("RD5678") { MockResponse().setResponseCode(400).setBody("""{"err_code":"duplicated_code"}""") }
        val message = readers.getString(R.string.attd_err_dialog_message_duplicated_code)
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains(message) } == true }

        assertEquals(1, TestServer.sent("/v1/centers/3/attendance/readers/ {").size)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(message))
    }

    @Test
    fun anUnverifiedReadersBadgeOpensTheGuideToHaveItVerified() {
        TestServer.answer("/v1/centers/3/attendance/readers/") { MockResponse().setBody("[$READER]") }
        val readers = Robolectric.buildActivity(AttdManReaderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AttdManReaderActivity::class.java)).setup().get()
        val unverified = readers.getString(R.string.attd_man_reader_item_lbl_uncertified)
        TestServer.idleUntil { layOut(readers.window.decorView); texts(readers.window.decorView).contains(unverified) }

        views(readers.window.decorView).first { it is TextView && it.text.toString() == unverified }.performClick()
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The message ends with the number to call.
        val message = readers.getString(R.string.attd_man_reader_popup_uncertified_message, "")
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.startsWith(message) })
    }

    /** On a 1080x1920 screen the closed reader sheet shows only its header, below the readers' list, and a tap at the header opens it. */
    @Test
    fun theReaderSheetOpensFromItsHeaderBelowTheList() {
        val readers = Robolectric.buildActivity(AttdManReaderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AttdManReaderActivity::class.java)).setup().get()
        TestServer.idleUntil { texts(readers.window.decorView).contains("Gatekeeper") }
        layOut(readers.window.decorView)
        val header = readers.binding.layoutBottomSheet.headerLayout
        assertTrue(apart(readers.binding.SwipeRefresh, header))
        tap(header)
        TestServer.idleUntil { readers.binding.layoutBottomSheet.isExpended }
        assertTrue(readers.binding.layoutBottomSheet.isExpended)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val READER = """{"id":81,"code":"RD1234","description":"Front gate","partner":2}"""
    }
}
