package com.dradalia.talsaro

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.UserApi
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import java.util.Calendar

/**
 * Checks a scheduled-send time for the read screens' scheduled comments. As in the write screens,
 * a user request first confirms the server is reachable; the time is then compared with the
 * clock: it must be after now, more than ten minutes ahead, and before midnight starting the day
 * [maxDays] days from now.
 */
object ScheduleHelper {
    fun doIfScheduledSendAvailableWithServerTime(
        activity: ComponentActivity,
        scheduledTime: Calendar?,
        maxDays: Int,
        callback: OnScheduleCallback
    ) {
        val userRepository: UserApi =
            EntryPoints.get(activity.applicationContext, AppComponent::class.java).getUserRepository()
        activity.lifecycleScope.launch {
            userRepository.getUser().suspendOnSuccess {
                val now = Calendar.getInstance()
                val tenMinutes = (now.clone() as Calendar).apply { add(Calendar.MINUTE, 10) }
                val limit = (now.clone() as Calendar).apply {
                    add(Calendar.DATE, maxDays)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                }
                when {
                    scheduledTime == null || !scheduledTime.after(now) -> callback.onPastFailed()
                    !scheduledTime.after(tenMinutes) -> callback.until10MinFailed()
                    !scheduledTime.before(limit) -> callback.onFutureFailed()
                    else -> callback.onPassed()
                }
            }.suspendOnFailure {
                callback.onFailed()
            }
        }
    }
}
