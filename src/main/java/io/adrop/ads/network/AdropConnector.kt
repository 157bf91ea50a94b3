package io.adrop.ads.network

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloHttpException
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.Endpoint
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.single
import logging.Logger2
import java.util.concurrent.atomic.AtomicReference

/**
 * Sends the SDK's GraphQL operations to one of its endpoints and retries failed calls with a
 * growing delay. The server address is a setting ([baseUrl]); it points at this machine until set.
 */
class AdropConnector {
    val logger = Logger2(AdropConnector::class.java)
    val backoffMultiplier = 2.0
    var baseUrl = "http://127.0.0.1"
    private val maxRetries = 2L
    private val initialRetryDelay = 1000L
    private val clients = HashMap<Endpoint, ApolloClient>()

    @Synchronized
    fun endpoint(endpoint: Endpoint): ApolloClient = clients.getOrPut(endpoint) {
        ApolloClient.Builder()
            .serverUrl(baseUrl + "/" + endpoint.name.lowercase() + "/graphql")
            .build()
    }

    suspend fun <D : Operation.Data> execute(call: ApolloCall<D>): AdropResponse {
        val retryDelay = AtomicReference<Long?>(initialRetryDelay)
        return try {
            val response = call.toFlow()
                .retry(maxRetries, AdropConnectorExecuteResponseClosure(retryDelay, this))
                .single()
            AdropResponse(response, null)
        } catch (e: ApolloHttpException) {
            logger.log("request failed, ${e.statusCode}")
            // The server answers 429 once the account has used up its requests.
            val error = if (e.statusCode == 429) AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED
            else AdropErrorCode.ERROR_CODE_INTERNAL
            AdropResponse(null, error)
        } catch (e: Exception) {
            logger.log("request failed, $e")
            AdropResponse(null, AdropErrorCode.ERROR_CODE_INTERNAL)
        }
    }
}
