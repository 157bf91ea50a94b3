/*
 * Holds the list of choices carried by a response.
 */
package io.channel.plugin.android.model.response

import io.channel.plugin.android.model.api.Choice

internal data class ChoicesResponse(
    val choices: List<Choice>
)
