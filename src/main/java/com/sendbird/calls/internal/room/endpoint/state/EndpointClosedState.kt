/*
 * Terminal endpoint state: on entry it reports closure through the endpoint's onClosed callback,
 * when one is set.
 */
package com.sendbird.calls.internal.room.endpoint.state

internal class EndpointClosedState(
    private val context: EndpointStateContext
) : EndpointState {
    override val stateName: String = "EndpointClosedState"

    override fun onCreate() {
        super.onCreate()
        val endpoint = context.endpoint
        endpoint.onClosed?.invoke(endpoint)
    }
}
