/*
 * When the timer fires, this task hides the status view's scanning time-out through
 * delayOnLifecycle with zero delay.
 */
package com.dradalia.talsaro.body.temperature.record

import com.talsaro.common.ext.delayOnLifecycle
import com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView
import java.util.TimerTask

class BodyTemperatureRecordActivityShowBluetoothScanningTimeOutClosure1x1(
    val statusView: BluetoothStatusView?,
) : TimerTask() {
    override fun run() {
        // Throws if the task was built with a null view.
        statusView!!.delayOnLifecycle(0L) {
            statusView.hideScanningTimeOut()
        }
    }
}
