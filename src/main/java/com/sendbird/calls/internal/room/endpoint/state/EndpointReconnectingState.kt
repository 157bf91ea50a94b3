package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.runDelayed

internal class EndpointReconnectingState(
    private val context: EndpointStateContext
) : EndpointState {
    override val stateName: String = "EndpointReconnectingState"

    private companion object {
        private const val CONNECTION_RETRY_INTERVAL = 5000L
    }

    override fun onCreate() {
        super.onCreate()
        Logger.d("[EndpointStateContext] onCreate() currentState: ${context.currentState.stateName}")
        context.isReconnecting = true
        context.execute {
            with(context) {
                endpoint.renewPeerConnectionClient()
                // Base retry interval plus up to one second of random jitter
                val connectionRetryInterval = CONNECTION_RETRY_INTERVAL + (0..1000).random()
                // The state switch runs after the delay rather than here, so a close() that comes
                // first still moves to closing, and the delayed block then leaves that state alone.
                connectionRetryInterval.runDelayed {
                    context.execute {
                        if (context.currentState === this@EndpointReconnectingState) {
                            context.currentState = EndpointOfferingState(context)
                            context.endpoint.onReconnecting?.invoke(context.endpoint)
                        }
                    }
                }
            }
        }
    }

    override fun connect() {
        super.connect()
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        // Closing replaces reconnecting at once, without waiting for the pending retry.
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }
}
