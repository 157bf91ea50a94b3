package io.adrop.ads.network

import com.apollographql.apollo3.api.ApolloResponse
import io.adrop.ads.model.AdropErrorCode

/**
 * One answer of the ad server: the GraphQL response when one came, or the error that stood in its way.
 */
class AdropResponse(
    val data: ApolloResponse<*>? = null,
    val error: AdropErrorCode? = null,
)
