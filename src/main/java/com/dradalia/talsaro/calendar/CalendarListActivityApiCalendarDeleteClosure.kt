package com.dradalia.talsaro.calendar

import android.view.View
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.CoroutineScope
import util.ListItemRemover

/**
 * Deletes the selected calendar item on the server, then removes it from both local lists and
 * refreshes the screen.
 */
internal class CalendarListActivityApiCalendarDeleteClosure(
    private val activity: CalendarListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            calendarRepository.deleteCalendar(selectedCalendar!!.id)
                .suspendOnSuccess {
                    // The id is read again here rather than captured earlier, so selectedCalendar
                    // must still be non-null when the response arrives.
                    val id = selectedCalendar!!.id
                    // The list is pruned by id, so any duplicate entries with that id are handled
                    // by the remover rather than by position; the month sections are then rebuilt.
                    ListItemRemover.removeItem(calendarList) { it.id == id }
                    computeSectionCount()

                    mAdapter.notifyDataSetChanged()

                    // The header and banner are dropped only when nothing is left to show; the
                    // guide below becomes visible under the same condition.
                    if (calendarList.isEmpty()) {
                        removeHeaderViewAndBanner()
                    }
                    binding.layoutGuide.visibility = when (calendarList.isEmpty()) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                    closeProgress()
                }
                .suspendOnFailure {
                    closeProgress()
                    // Returning true marks the failure as handled here; false leaves it to the
                    // caller's default error handling.
                    when (it.code) {
                        404 -> {
                            // The item is already gone on the server: reload the list
                            apiCalenderList()
                            ConfirmDialog.show(activity, StringResourceIds.deleted_notice_item)
                            return@suspendOnFailure true
                        }
                        else -> {
                            return@suspendOnFailure false
                        }
                    }
                }
        }
    }
}
