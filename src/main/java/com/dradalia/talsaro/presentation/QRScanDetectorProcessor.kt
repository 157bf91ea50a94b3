/*
 * Turns camera detections into a single scan result. The activity's isRequestingApi flag acts as a
 * one-shot latch, so later detection batches that arrive before the screen finishes are ignored.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import logging.LazyLogFacade

/**
 * Returns the display value of the first detected barcode to the caller of [QRScanActivity].
 */
class QRScanDetectorProcessor(val activity: QRScanActivity) : Detector.Processor<Barcode> {

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        val barcodes = detections.detectedItems
        if (barcodes.size() > 0) {
            // Only index 0 is read; any other barcodes in the same frame are dropped.
            val data = barcodes.valueAt(0).displayValue
                if(!activity.isRequestingApi){
                    LazyLogFacade.debug(activity.TAG) { "receiveDetections, qrdata=$data" }
                    // The flag is set before finish, so the result is set only once even if more
                    // batches arrive.
                    activity.isRequestingApi = true
                    val returnIntent = Intent()
                    returnIntent.putExtra("data", data)
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }
        }
    }

    override fun release() {
        LazyLogFacade.info(activity.TAG) { "barcodeDetector release" }
    }
}
