/*
 * Drives a QR scan that a page in the in-app browser asks for. An app link opens the browser, and
 * the test calls the page's script bridge to start the scan screen. The test then hands that
 * screen's processor one detected QR code and passes the scan's result back to the browser. Last,
 * it checks that the browser hands the code to the page as a JavaScript call.
 */
package com.dradalia.talsaro.presentation

import android.Manifest
import android.util.SparseArray
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.openLink
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The QR scan that a page in the in-app browser asks for (its script's App.knQRcodeCapture), the browser opened by an app link. */
@RunWith(RobolectricTestRunner::class)
class QRScanTest {
    @Test
    fun theScannedCodeGoesBackToThePage() {
        TestServer.reset()
        TestServer.startLoggedIn()
        // The camera permission is granted before the scan screen is built, as that screen reads
        // from the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val browser = openLink<KBrowserActivity>("kbrowser?url=https%3A%2F%2Fshop.example%2Fqr").get()
        // The script bridge stays null until the browser has set it up, so the test waits before
        // calling it.
        TestServer.idleUntil { browser.jsInterface != null }
        browser.jsInterface!!.knQRcodeCapture()
        val start = shadowOf(browser).nextStartedActivityForResult
        assertEquals(QRScanActivity::class.java.name, start.intent.component?.className)
        val scan = Robolectric.buildActivity(QRScanActivity::class.java, start.intent).setup().get()
        idle()

        // What the camera's detector hands the screen's processor for the code it reads.
        QRScanDetectorProcessor(scan).receiveDetections(Detector.Detections(SparseArray<Barcode>().apply { put(0, Barcode(Barcode.QR_CODE, "TICKET-42")) }))
        // A single detected code is enough for the scan screen to finish.
        assertTrue(scan.isFinishing)
        // The two activities were built on their own, so the scan's result code and data are
        // handed back to the browser here.
        shadowOf(browser).receiveResult(start.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        // The scanned text comes back quoted inside a call to the page's knQRcodeCapturedListener
        // function.
        assertEquals("javascript:knQRcodeCapturedListener(\"TICKET-42\")", shadowOf(browser.binding.webView).lastEvaluatedJavascript)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
