/*
 * Turns a local alarm broadcast into a background job. When the action matches and a context is
 * present, the intent's data URI becomes the alarm key, which is passed with a work type to
 * AlarmWorker and run once through WorkManager; any other broadcast is only logged.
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

class AlarmReceiver : BroadcastReceiver() {
    companion object {
        const val TAG = "AlarmReceiver"
        const val FILTER_LOCAL_ALARM = "com.classnote.android.release.LOCAL_ALARM"
    }
    
    override fun onReceive(context: Context?, intent: Intent?) {
        LazyLogFacade.info(TAG, { "[onReceive] ${intent?.action}" })
        if (intent?.action == FILTER_LOCAL_ALARM && context != null) {
            // With no data URI on the intent, the key is null and is put into the input data as
            // null.
            val alarmKey = intent.data?.toString()
            val taskData = Data.Builder()
                .putString("WORK_TYPE", "showBenefitNotification")
                .putString("ALARM_KEY", alarmKey)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(AlarmWorker::class.java).setInputData(taskData).build()
            val workManager = WorkManager.getInstance(context)
            // Plain enqueue is not unique work, so each matching broadcast adds its own separate
            // request.
            workManager.enqueue(workRequest)
        }
    }
}
