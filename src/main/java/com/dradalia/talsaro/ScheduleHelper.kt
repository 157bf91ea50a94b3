package com.dradalia.talsaro

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelDoIfScheduledSendAvailableWithServerTimeClosure2
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.UserApi
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import java.util.Calendar

/**
 * Checks a scheduled-send time for the older read screens' scheduled comments. As in the write
 * screens, a user request first confirms the server is reachable; the time is then judged by the
 * read pager's rule ([ReadViewPagerBaseViewModelDoIfScheduledSendAvailableWithServerTimeClosure2]):
 * after now, more than ten minutes ahead, and before midnight starting the day [maxDays] days from now.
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
            userRepository.getUser().suspendOnSuccess(
                // The time rule is the read pager's: past, within ten minutes, past the limit.
                ReadViewPagerBaseViewModelDoIfScheduledSendAvailableWithServerTimeClosure2(
                    scheduledTime,
                    { callback.onPastFailed() },
                    { callback.until10MinFailed() },
                    { callback.onFutureFailed() },
                    { callback.onPassed() },
                    maxDays
                )
            ).suspendOnFailure {
                callback.onFailed()
            }
        }
    }
}
