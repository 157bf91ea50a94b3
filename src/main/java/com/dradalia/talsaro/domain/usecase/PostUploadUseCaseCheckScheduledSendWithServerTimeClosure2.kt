/*
 * Classifies the scheduled time cal against times from CalendarHolder and stores the resulting
 * UploadCondition in the shared result reference. The checks run in order: past, then within ten
 * minutes, then beyond the day limit.
 */
package com.dradalia.talsaro.domain.usecase

import com.talsaro.data.network.retrofit.ApiSuccess
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import util.CalendarHolder

class PostUploadUseCaseCheckScheduledSendWithServerTimeClosure2(
    private val cal: Calendar?,
    private val result: AtomicReference<UploadCondition?>,
    private val maxDate: Int?
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(apiSuccess: ApiSuccess<*>) {
        // With a null cal, the result reference is left as it was.
        if (cal != null) {
            val nowCal = CalendarHolder.instance.calendar
            val afterTenMinutesCal = CalendarHolder.instance.calendar.also { it.add(Calendar.MINUTE, 10) }
            // The upper bound is midnight at the start of the day maxDate days from now. For
            // example, with maxDate 7 and a current time of 15:30 on day D, the bound is 00:00 on
            // day D+7. A null maxDate uses 9999 days.
            val afterDayCal = CalendarHolder.instance.calendar.also { it.add(Calendar.DATE, maxDate ?: 9999); it.set(Calendar.HOUR_OF_DAY, 0); it.set(Calendar.MINUTE, 0); it.set(Calendar.SECOND, 0); it.set(Calendar.MILLISECOND, 0) }
            result.set(when {
                cal.after(nowCal) ->
                    when {
                        // A cal exactly ten minutes ahead is not after the bound, so it yields
                        // FAILED_SCHEDULED_UNTIL_10_MIN.
                        cal.after(afterTenMinutesCal) ->
                            when {
                                cal.before(afterDayCal) ->
                                    UploadCondition.PASS_SCHEDULED
                                else ->
                                    UploadCondition.FAILED_SCHEDULED_OVER_FUTURE
                            }
                        else ->
                            UploadCondition.FAILED_SCHEDULED_UNTIL_10_MIN
                    }
                else ->
                    UploadCondition.FAILED_SCHEDULED_PAST
            })
        }
    }
}
