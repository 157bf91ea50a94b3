/*
 * Holds an endpoint's current state and runs state actions on one single-thread executor, so
 * submitted actions run one at a time in submission order. Assigning currentState logs the change
 * and immediately runs the new state's onCreate on the assigning thread. close() forwards to the
 * current state and then shuts the executor down; after that, execute quietly drops any runnable,
 * including delayed ones queued earlier.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.room.RoomContext
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class EndpointStateContext(
    val endpoint: Endpoint,
    val roomContext: RoomContext
) {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    internal var isReconnecting = false

    /**
     * The initializer bypasses the custom setter, so the idle state's onCreate is not run by this
     * assignment.
     */
    internal var currentState: EndpointState = EndpointIdleState(this)
        set(value) {
            Logger.v("[EndpointStateContext] change state ${field.stateName} >> ${value.stateName}")
            field = value
            field.onCreate()
        }

    internal fun isConnected() = currentState is EndpointConnectedState

    internal fun close(shouldDeleteEndpoint: Boolean) {
        execute {
            currentState.close(shouldDeleteEndpoint)
            executor.shutdown()
        }
    }

    internal fun connect() {
        execute { currentState.connect() }
    }

    internal fun execute(runnable: Runnable) {
        if (!executor.isShutdown) {
            executor.execute(runnable)
        }
    }
}
