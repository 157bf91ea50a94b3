/*
 * Background job that starts RingService from the input data enqueued by onRinging, copying
 * "callType" into the intent action and the call JSON into the "data" extra.
 */
package com.dradalia.talsaro.datacall.service

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dradalia.talsaro.datacall.PlatformApi

class CallWorkManager(val context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        return try {
            val intent = Intent(context, RingService::class.java)
            intent.action = inputData.getString("callType")
            intent.putExtra("data", inputData.getString("data"))
            // From Android O the start goes through PlatformApi's foreground-service helper, and
            // older versions use a plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PlatformApi.startForegroundServiceCompat(context, intent)
            } else {
                context.startService(intent)
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
