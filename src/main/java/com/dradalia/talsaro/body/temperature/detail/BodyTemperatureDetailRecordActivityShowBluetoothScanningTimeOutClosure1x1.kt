package com.dradalia.talsaro.body.temperature.detail

import com.talsaro.common.ext.delayOnLifecycle
import com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView
import java.util.TimerTask

/**
 * Hides the scanning time-out notice of the status view when the timer fires.
 */
class BodyTemperatureDetailRecordActivityShowBluetoothScanningTimeOutClosure1x1(val statusView: BluetoothStatusView?) : TimerTask() {
    /**
     * This runs on the timer's thread, so the hide is posted through delayOnLifecycle instead of
     * touching the view directly.
     */
    override fun run() {
        // A null statusView throws here on the timer thread.
        statusView!!.delayOnLifecycle(0L) {
            statusView.hideScanningTimeOut()
        }
    }
}
