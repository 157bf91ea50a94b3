/*
 * Request payload pairing a chat's id and type with the autocomplete argument list and a language
 * string.
 */
package io.channel.plugin.android.model.request_body

import io.channel.plugin.android.feature.chat.model.AutoCompleteArg

internal data class CallCommandAutoCompleteRequestBody(
    val chat: Input,
    val input: List<AutoCompleteArg>,
    val language: String
) {
    data class Input(
        val id: String,
        val type: String
    )
}
