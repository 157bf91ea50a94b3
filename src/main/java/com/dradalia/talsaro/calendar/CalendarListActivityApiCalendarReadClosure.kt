/*
 * Loads one calendar item by id and appends it to the activity's shared calendarList. It runs as a
 * suspend lambda that acts on the activity through with(activity). On success it redraws the list
 * with the flag false, closes progress and binds the banner. On failure it closes progress first
 * and then returns true only for the two cases it handles itself, otherwise false.
 */
package com.dradalia.talsaro.calendar

import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope

internal class CalendarListActivityApiCalendarReadClosure(
    private val activity: CalendarListActivity,
    private val id: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            queryPopup()
            calendarRepository.readCalendar(id)
                .suspendOnSuccess {
                    // A null body adds nothing, yet the list is still redrawn and the progress
                    // indicator closed.
                    it.body?.let { calendarList.add(it) }

                    updateUICalendarList(calendarList, false)
                    closeProgress()

                    binding.bannerContainer.onBindAdContainer()
                }
                .suspendOnFailure {
                    closeProgress()
                    when (it.code) {
                        // A 404 finishes the activity with result 301, but only after the user
                        // dismisses the notice, which cannot be cancelled.
                        404 -> {
                            ConfirmDialog.showNoCancelable(activity, StringResourceIds.deleted_notice_item) {
                                setResult(301)
                                finish()
                            }
                            return@suspendOnFailure true
                        }
                        else -> {
                            // Opened from the alarm center but access to the item is denied
                            if (0L < intent.getLongExtra(
                                    "_itemIdOnLorsaLio", 0L) &&
                                it.code == HttpURLConnection.HTTP_FORBIDDEN
                            ) {
                                // This branch needs both a positive "_itemIdOnLorsaLio" extra and
                                // a 403; the caller gets result 309 along with this intent.
                                ErrorDialog.showDialogError403(activity) {
                                    setResult(309, intent)
                                    finish()
                                }
                                return@suspendOnFailure true
                            }
                        }
                    }
                    // Any other failure, including a 403 without that extra, returns false here.
                    return@suspendOnFailure false
                }
        }
    }
}
