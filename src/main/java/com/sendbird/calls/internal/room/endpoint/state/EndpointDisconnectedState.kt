/*
 * Transient state: it fires onDisconnected when asked to, then at once hands over to
 * EndpointReconnectingState.
 */
package com.sendbird.calls.internal.room.endpoint.state

internal class EndpointDisconnectedState(
    private val context: EndpointStateContext,
    private val shouldInvokeDisconnectedHandler: Boolean = false
) : EndpointState {
    override val stateName: String = "EndpointDisconnectedState"

    override fun onCreate() {
        super.onCreate()
        if (shouldInvokeDisconnectedHandler) {
            context.endpoint.let { endpoint -> endpoint.onDisconnected?.invoke(endpoint) }
        }
        context.currentState = EndpointReconnectingState(context)
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }
}
