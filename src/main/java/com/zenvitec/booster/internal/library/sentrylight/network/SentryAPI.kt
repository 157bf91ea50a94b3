package com.zenvitec.booster.internal.library.sentrylight.network

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The Sentry store endpoint of one project; the auth header is added by the client's interceptor.
 */
interface SentryAPI {
    @POST("api/{projectId}/store/")
    fun sendEvent(@Path("projectId") projectId: String, @Body event: SentryEvent): Call<ResponseBody>
}
