/*
 * Runs as a WorkManager coroutine job that calls AdropMetrics.flushPendingProperty and returns
 * success whether or not a send happened or succeeded.
 */
package io.adrop.ads.metrics

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

/**
 * SharedPreferences에 CUSTOM_PROPERTY_REQUEST_AT이 남아 있으면 SET_PROPERTY api를 호출한다.
 */
class AdropMetricsFlushWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        AdropMetrics.flushPendingProperty()
        return Result.success()
    }
}
