/*
 * Retrofit calls to caller-supplied absolute URLs: a form-encoded POST, a JSON POST and a GET that
 * parses a VideoClickResponse, each emitting the raw Response so callers can read the HTTP status.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.dto.VideoClickResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface VideoEventServiceApi {
    /**
     * Each map entry is sent as one form field.
     */
    @FormUrlEncoded
    @POST
    fun postToUrlWithFields(
        @Url url: String,
        @FieldMap params: Map<String, String>,
    ): Single<Response<Void>>

    @Headers("Content-Type: application/json")
    @POST
    fun postToUrlWithRequestBody(@Url url: String, @Body body: Map<String, String>): Single<Response<Void>>

    @GET
    fun requestClickOfVideoSdkCovi(@Url url: String): Single<Response<VideoClickResponse>>
}
