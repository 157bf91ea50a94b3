package com.dradalia.talsaro.autoattd

import android.Manifest
import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.autoattd.tag.AttdManTagActivity
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import app.databinding.ActivityQrScanReaderBinding
import com.dradalia.talsaro.shownTexts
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
 * A child's QR tag registered for automatic attendance: the tag screen (AttdManTagActivity, as the
 * attendance settings open it) lists the class's children without a tag; tapping one's row opens the QR
 * scan, whose detector hands the scanned code to the screen.
 */
@RunWith(RobolectricTestRunner::class)
class QRScanTagTest {
    @Before
    fun logInAsTeacher() {
        TestServer.reset()
        // The centre's classes, which the app keeps from the login on (the tag screen lists a class's children).
        TestServer.answer("/v1/centers/3/classes/?") { MockResponse().setBody(CLASSES) }
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1_2/centers/3/children/tags/") { MockResponse().setBody(TAG_CHILDREN) }
        // No attendance readers (the settings ask for them; a list that fails to load shows an error).
        TestServer.answer("/v1/centers/3/attendance/readers/") { MockResponse().setBody("[]") }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** The scan screen as the untagged child's row starts it, with [code] scanned and its confirmation accepted. */
    private fun scan(code: String): QRScanTagActivity {
        // The attendance settings first (the roll book's settings menu opens them), then their tag screen.
        Robolectric.buildActivity(AttdSettingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AttdSettingActivity::class.java)).setup()
        idle()
        val tags = Robolectric.buildActivity(AttdManTagActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AttdManTagActivity::class.java)).setup().get()
        // The untagged children's page: its list, once the server's child is laid out in it.
        val unregistered = { views(tags.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter === tags.childUnregAdapter } }
        TestServer.idleUntil { unregistered().childCount > 0 }
        val row = unregistered().getChildAt(0)
        assertTrue(shownTexts(row).toString(), shownTexts(row).contains("Mina"))
        // The page's "no untagged children" message is not shown over its list.
        assertTrue(shownTexts(unregistered().parent as View).toString(),
            !shownTexts(unregistered().parent as View).contains(tags.getString(R.string.attd_man_tag_empty_unreg_children)))
        row.performClick()
        val intent = shadowOf(tags).nextStartedActivity
        assertEquals(QRScanTagActivity::class.java.name, intent?.component?.className)
        val scan = Robolectric.buildActivity(QRScanTagActivity::class.java, intent).setup().get()
        idle()

        scan.onQrCodesDetected(SparseArray<Barcode>().apply {
            put(0, Barcode(Barcode.QR_CODE, """{"type":"talsaro","category":"tag","code":"$code"}"""))
        })
        idle()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(texts(confirm.window!!.decorView).toString(), texts(confirm.window!!.decorView).contains("Mina"))
        confirm.findViewById<View>(ViewIds.lblConfirm)!!.performClick()
        return scan
    }

    @Test
    fun aScannedTagIsRegisteredForTheChild() {
        TestServer.answer("/v1/centers/3/children/11/tags/") { MockResponse().setBody("""{"id":71,"child":11,"code":"QR001234"}""") }
        val scan = scan("QR001234")
        TestServer.idleUntil { scan.isFinishing }

        val sent = TestServer.sent("/v1/centers/3/children/11/tags/").single()
        assertTrue(sent, sent.contains("\"code\":\"QR001234\""))
        assertTrue(scan.isFinishing)
    }

    @Test
    fun aTagTheServerAlreadyHoldsIsRefusedWithAMessage() {
        TestServer.answer("/v1/centers/3/children/11/tags/") { MockResponse().setResponseCode(400).setBody("""{"err_code":"already_tag"}""") }
        val scan = scan("QR005678")
        val message = scan.getString(R.string.attd_err_dialog_message_duplicated_code_tag)
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains(message) } == true }

        assertEquals(1, TestServer.sent("/v1/centers/3/children/11/tags/").size)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(message))
        assertTrue(!scan.isFinishing)
    }

    /** "Add all" scans the children one by one: on a 1080x1920 screen the children's header, the tips and skip over the camera and the closed sheet's header lie apart, and a tap at skip past the last child ends the scan. */
    @Test
    fun skippingTheLastChildEndsTheScanForAll() {
        val tags = Robolectric.buildActivity(AttdManTagActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AttdManTagActivity::class.java)).setup().get()
        tags.launchQrScan(true, longArrayOf(11), null)
        val scan = Robolectric.buildActivity(QRScanTagActivity::class.java, shadowOf(tags).nextStartedActivity).setup().get()
        idle()
        val binding = scan.binding as ActivityQrScanReaderBinding
        layOut(scan.window.decorView)
        assertTrue(apart(binding.layoutHeader, binding.lblTips, binding.layoutSkip, binding.layoutBottomSheet.headerLayout))
        tap(binding.layoutSkip)
        assertTrue(scan.isFinishing)
    }

    /** On a 1080x1920 screen the closed new-tag sheet shows only its header, below the children's pages, and a tap at the header opens it. */
    @Test
    fun theNewTagSheetOpensFromItsHeaderBelowThePages() {
        val tags = Robolectric.buildActivity(AttdManTagActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AttdManTagActivity::class.java)).setup().get()
        TestServer.idleUntil { views(tags.window.decorView).filterIsInstance<RecyclerView>().any { it.adapter === tags.childUnregAdapter && it.childCount > 0 } }
        layOut(tags.window.decorView)
        val header = tags.binding.layoutBottomSheet.headerLayout
        assertTrue(apart(tags.binding.pagerTab, header))
        tap(header)
        TestServer.idleUntil { tags.binding.layoutBottomSheet.isExpended }
        assertTrue(tags.binding.layoutBottomSheet.isExpended)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val CLASSES = """{"count":1,"next":null,"previous":null,"results":[{"id":5,"name":"Sunflower"}]}"""
        const val TAG_CHILDREN = """[{"id":11,"name":"Mina","unique_key":"K12345678","tags":[]}]"""
    }
}
