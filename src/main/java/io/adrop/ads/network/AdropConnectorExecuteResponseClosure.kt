/*
 * Acts as a retry predicate for connector requests. An HTTP 401 returns false, and any other
 * failure suspends for the shared delay, grows it, and returns true.
 */
package io.adrop.ads.network

import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference

// Retry decision: unauthorized responses are not retried, otherwise waits and grows the delay
internal class AdropConnectorExecuteResponseClosure(
        private val retryDelay: AtomicReference<Long?>,
        private val connector: AdropConnector,
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(cause: Throwable): Boolean {
        val statusCode = (cause as? ApolloHttpException)?.statusCode
        if (statusCode != null && statusCode == 401) {
            return false
        }
        delay(retryDelay.get()!!)
        connector.logger.log("retrying request in " + retryDelay.get() + "ms.")
        // The delay grows geometrically. For example, 1000 ms with a multiplier of 2.0 becomes
        // 2000, then 4000. The reference must hold a value whenever this runs.
        retryDelay.set((retryDelay.get()!! * connector.backoffMultiplier).toLong())
        return true
    }
}
