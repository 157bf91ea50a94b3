/*
 * Wraps the API service's calendar create, read, update and delete calls in apiHandler and returns
 * its ApiResponse2, and gathers paged list results into the shared calendars field through
 * recursive loadCalendarList calls.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.calendar.CalendarList
import com.talsaro.data.model.calendar.CalendarModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess

class CalendarRepositoryImpl(
    private val kApiService: ApiService
) : CalendarRepository, BaseRepository() {
    /**
     * Shared across list calls and reset only when a page reports no previous link.
     */
    private val calendars: ArrayList<CalendarModel> = arrayListOf()

    override suspend fun createCalendar(cal: CalendarModel): ApiResponse2 {
        return apiHandler { kApiService.calendar_create(cal) }
    }

    override suspend fun deleteCalendar(id: Long): ApiResponse2 {
        return apiHandler { kApiService.calendar_delete(id) }
    }

    override suspend fun fetchCalendarList(
        id: Long,
        params: HashMap<String, String>,
        completed: suspend (ArrayList<CalendarModel>) -> Boolean
    ) {
        loadCalendarList(id, params, completed)
    }

    override suspend fun readCalendar(id: Long): ApiResponse2 {
        return apiHandler { kApiService.calendar_read(id) }
    }

    override suspend fun updateCalendar(id: Long, cal: CalendarModel): ApiResponse2 {
        return apiHandler { kApiService.calendar_update(id, cal) }
    }

    // Follows the "next" page link until the last page, then hands the collected list to completed
    suspend fun loadCalendarList(
        centerId: Long,
        map: HashMap<String, String>,
        completed: suspend (ArrayList<CalendarModel>) -> Boolean
    ) {
        apiHandler { kApiService.calendar_list(centerId, map) }.suspendOnSuccess {
            (it.body as CalendarList?)?.apply {
                // Resetting only on the first page keeps the entries gathered from earlier pages
                // of the same walk.
                if (previous == null) calendars.clear()
                // Each item is inserted at the front, so pages [a,b] then [c] end as [c,b,a].
                results.forEach { calendars.add(0, it) }
                next?.also {
                    // This writes into the caller's map, so the next request carries the new page
                    // value.
                    map["page"] = it
                    loadCalendarList(centerId, map, completed)
                } ?: run {
                    completed(calendars)
                }
            } ?: run {
                completed(calendars)
            }
        }.suspendOnFailure {
            // A failed request, like a null body, still calls completed with whatever was gathered
            // so far.
            completed(calendars)
        }
    }
}
