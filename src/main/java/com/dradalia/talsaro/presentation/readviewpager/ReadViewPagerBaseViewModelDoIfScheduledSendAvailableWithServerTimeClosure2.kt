package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiSuccess
import java.util.Calendar

/**
 * Runs once the server has answered (so the send is not judged offline) and decides whether a
 * scheduled send at [calendar] may go: it must lie after now, more than ten minutes ahead, and
 * before midnight starting the day [option] days from now (9999 days when no limit is given).
 * Exactly one callback runs: [onNotAvailable] for a past (or missing) time, [onTimeOver] for one
 * within ten minutes, [onEtiquette] for one past the limit, otherwise [onAvailable].
 * The older read screens' [com.dradalia.talsaro.ScheduleHelper] checks through this class too.
 */
internal class ReadViewPagerBaseViewModelDoIfScheduledSendAvailableWithServerTimeClosure2(
    private val calendar: Calendar?,
    private val onNotAvailable: suspend () -> Unit,
    private val onTimeOver: suspend () -> Unit,
    private val onEtiquette: suspend () -> Unit,
    private val onAvailable: suspend () -> Unit,
    private val option: Int?
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(success: ApiSuccess<*>) {
        val now = Calendar.getInstance()
        val afterTenMinutes = (now.clone() as Calendar).apply { add(Calendar.MINUTE, 10) }
        val limit = (now.clone() as Calendar).apply {
            add(Calendar.DATE, option ?: 9999)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        when {
            calendar == null || !calendar.after(now) -> onNotAvailable()
            !calendar.after(afterTenMinutes) -> onTimeOver()
            !calendar.before(limit) -> onEtiquette()
            else -> onAvailable()
        }
    }
}
