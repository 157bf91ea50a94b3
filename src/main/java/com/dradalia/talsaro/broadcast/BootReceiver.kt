/*
 * After the device finishes booting, enqueues one AlarmWorker run whose input holds only the work
 * type, with no alarm key. Any other action, or a null context, is logged and ignored.
 */
package com.dradalia.talsaro.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dradalia.talsaro.manager.AlarmWorker
import logging.LazyLogFacade

class BootReceiver : BroadcastReceiver() {
    companion object {
        const val TAG = "BootReceiver"
        const val FILTER_BOOT_COMPLETE = "android.intent.action.BOOT_COMPLETED"
    }
    
    override fun onReceive(context: Context?, intent: Intent?) {
        LazyLogFacade.info(TAG, { "onReceive" })
        // The action check drops every other broadcast that reaches this receiver.
        if (intent?.action == FILTER_BOOT_COMPLETE && context != null) {
            val taskData = Data.Builder()
                .putString("WORK_TYPE", "registerActiveBenefitAlarm")
                .build()
            val workRequest = OneTimeWorkRequest.Builder(AlarmWorker::class.java).setInputData(taskData).build()
            val workManager = WorkManager.getInstance(context)
            // Every boot broadcast adds its own separate one-time request, since the request is
            // not unique work.
            workManager.enqueue(workRequest)
        }
    }
}
