/*
 * Starting state that waits: connect() begins the offer exchange through EndpointOfferingState,
 * and close() goes straight to EndpointClosingState.
 */
package com.sendbird.calls.internal.room.endpoint.state

internal class EndpointIdleState(
    private val context: EndpointStateContext
) : EndpointState {
    override val stateName: String = "EndpointIdleState"

    override fun connect() {
        super.connect()
        context.currentState = EndpointOfferingState(context)
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        super.close(shouldDeleteEndpoint)
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }
}
