package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.toastTexts
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ListView
import app.databinding.MedicationContentBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.pickOnePhoto
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.view.View
import com.dradalia.talsaro.upload.UploadService
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A parent writes a medication request from the medication list's write button. */
@RunWith(RobolectricTestRunner::class)
class MedicationWriteTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setBody(MedicationListTest.NO_REQUESTS) }
        // The list refreshes the parent's children before it lists the requests.
        TestServer.answer("/v1/me/children/") { MockResponse().setBody(CHILDREN) }
    }

    @After
    fun forgetTheRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /** The write screen as the list's write button starts it. */
    private fun openTheWriteScreen(): MedicationWriteActivity {
        val list = Robolectric.buildActivity(MedicationListActivity::class.java).setup().get()
        // The list refreshes the children, then asks for its page and closes its progress.
        TestServer.idleUntil { TestServer.sent("/v1_1/centers/3/medications/").isNotEmpty() && !list.isProgressShowing() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The screens started before (the splash's main screen) are not this tap's.
        while (shadowOf(list).nextStartedActivity != null) continue
        layOut(list.window.decorView)
        tap(list.binding.fltWrite)
        val intent: Intent = shadowOf(list).nextStartedActivity
        assertEquals(MedicationWriteActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MedicationWriteActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun aRequestWithNoSymptomIsRefused() {
        val activity = openTheWriteScreen()
        shadowOf(activity).clickMenuItem(R.id.menu_confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val shown = toastTexts()
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.enter_symptom_plz)))
        assertTrue(TestServer.sent("/v1_1/medications/").isEmpty())
    }

    /** Laid out, the form's three days stand side by side above the symptom and the medicine row's fields; a tap on tomorrow chooses it. */
    @Test
    fun theFormsFieldsStandApartAndATapChoosesTheDay() {
        val activity = openTheWriteScreen()
        layOut(activity.window.decorView)
        val info = activity.binding.includedLayoutMedicationChildInfo
        val row = activity.binding.layoutAddDosage.getChildAt(0).tag as MedicationContentBinding
        assertTrue(apart(info.llToday, info.llTomorrow, info.llDayAfter, info.etSymptom, row.tvMedicineTypeContents, row.etDosage, row.tvCCML, row.tvKeeping, row.tvRefrigerated))
        tap(info.llTomorrow)
        assertTrue(info.llTomorrow.isSelected && !info.llToday.isSelected)
    }

    /** With several medicines allowed, the add button under the medicine row adds a second row. */
    @Test
    fun aTapOnAddMedicineAddsASecondMedicineRow() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_multi_medication" to true))
        val activity = openTheWriteScreen()
        layOut(activity.window.decorView, 4000)
        val add = activity.binding.layoutAddMedicine
        assertTrue(apart(activity.binding.layoutAddDosage, add))
        tap(add)
        assertEquals(2, activity.binding.layoutAddDosage.childCount)
    }

    /**
     * The parent writes the request: the symptom, the medicine picked from the row's type list,
     * the dosage and the time; then the send button, which asks for the signature first.
     */
    private fun fillTheRequestAndSend(activity: MedicationWriteActivity) {
        activity.binding.includedLayoutMedicationChildInfo.etSymptom.setText("Cough since last night")
        val row = activity.binding.layoutAddDosage.getChildAt(0).tag as MedicationContentBinding
        row.tvMedicineTypeContents.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val types = picker.findViewById<ListView>(R.id.listView)
        types.performItemClick(types.getChildAt(0), 0, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        row.etDosage.setText("5")
        row.etInjectionTime.setText("After lunch")
        shadowOf(activity).clickMenuItem(R.id.menu_confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** In the medicine type picker, a type typed after a listed one was picked is what the row takes. */
    @Test
    fun aTypedMedicineTypeReplacesTheListedOnePickedBefore() {
        val activity = openTheWriteScreen()
        val row = activity.binding.layoutAddDosage.getChildAt(0).tag as MedicationContentBinding
        row.tvMedicineTypeContents.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.listView) != null } as AlertDialog
        val types = picker.findViewById<ListView>(R.id.listView)
        types.performItemClick(types.getChildAt(0), 0, 0)
        picker.findViewById<android.widget.EditText>(R.id.edtCustom).setText("Eye drops")
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Eye drops", row.tvMedicineTypeContents.text.toString())
    }

    /** The parent draws a stroke on the signature pad and confirms it. */
    private fun sign() {
        val pad = ShadowDialog.getShownDialogs().last { it.isShowing && it is SignatureDialog } as SignatureDialog
        val panel = pad.signView
        val time = SystemClock.uptimeMillis()
        panel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        panel.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 40f, 30f, 0))
        panel.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 40f, 30f, 0))
        pad.binding.tvConfirm.performClick()
    }

    /** The sign row asks to be pressed; a tap opens the signature pad, and once signed the row says so. */
    @Test
    fun aTapOnTheSignRowOpensThePadAndTheSignatureIsMarkedDone() {
        val activity = openTheWriteScreen()
        layOut(activity.window.decorView)
        val signRow = activity.binding.includedLayoutMedicationRequestSign.lblRequestSign
        tap(signRow)
        sign()
        assertEquals(activity.getString(R.string.signature_done), signRow.text.toString())
    }

    @Test
    fun aParentSignsAndSendsARequestAndTheServerReceivesItWithTheSignature() {
        // The image server answers as KageImageDto reads it: the access key and the image's info.
        TestServer.answer("/up/talsaro-img-na/") {
            MockResponse().setBody("""{"access_key":"sign-key-1","info":{"img":{"filename":"sign.png","length":2048,"width":300,"height":150}}}""")
        }
        val activity = openTheWriteScreen()
        fillTheRequestAndSend(activity)
        sign()
        // The signature goes up first; then the screen hands the request to UploadService and closes.
        TestServer.idleUntil { shadowOf(activity).peekNextStartedService() != null && activity.isFinishing }
        assertEquals(1, TestServer.sent("/up/talsaro-img-na/").size)
        val upload = shadowOf(activity).nextStartedService
        assertEquals(UploadService::class.java.name, upload?.component?.className)
        Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1)
        TestServer.idleUntil { TestServer.sent("/v1_1/medications/").isNotEmpty() && TestServer.uploadsEnded() }

        val sent = TestServer.sent("/v1_1/medications/").single()
        val medicine = activity.resources.getStringArray(R.array.medicine_type_array)[0]
        assertTrue(sent, sent.contains("\"symptom\":\"Cough since last night\"") && sent.contains("\"medicine_type\":\"$medicine\"") &&
            sent.contains("\"dosage\":\"5\""))
        assertTrue(sent, Regex("\"signature\":\\{[^}]*\"access_key\":\"sign-key-1\"").containsMatchIn(sent))
        assertEquals(301, shadowOf(activity).resultCode)
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsShownAndSentWithTheRequest() {
        // Remote Config turns the photo row on (its stand-in has no server; the test sets the value).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_photo_attachment_of_medication" to true))
        var uploads = 0
        TestServer.answer("/up/talsaro-img-na/") {
            uploads++
            MockResponse().setBody("{\"access_key\":\"key-$uploads\",\"info\":{\"img\":{\"filename\":\"f.png\",\"length\":2048,\"width\":40,\"height\":30}}}")
        }
        val activity = openTheWriteScreen()
        val photoRow = activity.binding.includedLayoutMedicationChildInfo
        pickOnePhoto(activity, photoRow.llPhotoAdd, "pill.jpg")
        assertEquals(View.VISIBLE, photoRow.ivPhoto.visibility)
        assertEquals(View.GONE, photoRow.llPhotoAdd.visibility)

        fillTheRequestAndSend(activity)
        sign()
        TestServer.idleUntil { shadowOf(activity).peekNextStartedService() != null && activity.isFinishing }
        // The photo goes up first (key-1), then the signature (key-2).
        val sentUploads = TestServer.sent("/up/talsaro-img-na/")
        assertTrue(sentUploads.toString(), sentUploads.size == 2 && sentUploads[0].contains("pill"))
        Robolectric.buildService(UploadService::class.java, shadowOf(activity).nextStartedService).create().startCommand(0, 1)
        TestServer.idleUntil { TestServer.sent("/v1_1/medications/").isNotEmpty() && TestServer.uploadsEnded() }

        val sent = TestServer.sent("/v1_1/medications/").single()
        assertTrue(sent, Regex("\"attached_image\":\\{[^}]*\"access_key\":\"key-1\"").containsMatchIn(sent))
        assertTrue(sent, Regex("\"signature\":\\{[^}]*\"access_key\":\"key-2\"").containsMatchIn(sent))
    }

    @Test
    fun aSignatureTheImageServerRefusesIsReportedAndTheRequestIsNotSent() {
        TestServer.answer("/up/talsaro-img-na/") { MockResponse().setResponseCode(500).setBody("{}") }
        val activity = openTheWriteScreen()
        fillTheRequestAndSend(activity)
        sign()
        val failure = activity.getString(R.string.failed_upload_image) + " [500]"
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains(failure) } == true }

        val dialog = ShadowDialog.getLatestDialog()!!
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains(failure))
        assertEquals(1, TestServer.sent("/up/talsaro-img-na/").size)
        assertTrue(TestServer.sent("/v1_1/medications/").isEmpty())
        assertEquals(null, shadowOf(activity).peekNextStartedService())
        assertFalse(activity.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val CHILDREN = """{"count":1,"next":0,"previous":0,"results":[{"id":11,"name":"Mina","gender":"female",
            "date_birth":"2021-03-04","class_name":"Sunflower","enrollment":[{"id":21,"child":11,"child_name":"Mina",
            "center_id":3,"center_name":"Centre Three","class_name":"Sunflower","belong_to_class":5,"is_approved":true}]}]}"""
    }
}
