/*
 * Retrofit GET to priority_content that sends the query map as already-encoded text and yields the
 * parsed response as a Single.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface PriorityContentApi {
    @GET("priority_content")
    fun requestPriorityContent(@QueryMap(encoded = true) params: Map<String, Any?>): Single<PriorityContentResponse>
}
