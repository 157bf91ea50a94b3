package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.RetrofitHelper
import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Uploads stored BI events to the benefit server (its address from ServerUrlSettings' BASE, so it
 * can point at any host). The result is the events the server took: all that were sent when it
 * answers with success, none when the request fails.
 */
class EventsRemoteDataSource(headers: Map<String, String>) {

    internal interface EventsApi {
        @POST("apps/{appId}/events")
        fun saveEvents(@Path("appId") appId: String, @Body events: List<EventDto>): Call<Unit>
    }

    private val api: EventsApi =
        RetrofitHelper.getRetrofit(ServerUrlSettings[ServerDomain.BASE].url.trimEnd('/') + "/", headers)
            .create(EventsApi::class.java)

    internal fun saveEvents(appId: String, events: List<EventDto>): List<EventDto> {
        if (events.isEmpty()) {
            return emptyList()
        }
        return try {
            val response = api.saveEvents(appId, events).execute()
            if (response.isSuccessful) events else emptyList()
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to upload events", e)
            emptyList()
        }
    }

    companion object {
        private const val TAG = "EventsRemoteDataSource"
    }
}
