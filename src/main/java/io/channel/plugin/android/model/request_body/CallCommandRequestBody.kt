/*
 * Command call payload: a nullable chat, a free-form input map, the Trigger that caused the call,
 * and a language.
 */
package io.channel.plugin.android.model.request_body

import io.channel.plugin.android.model.event.Trigger

internal data class CallCommandRequestBody(
    val chat: Input?,
    val input: Map<String, Any>,
    val trigger: Trigger,
    val language: String
) {
    data class Input(
        val id: String,
        val type: String
    )
}
