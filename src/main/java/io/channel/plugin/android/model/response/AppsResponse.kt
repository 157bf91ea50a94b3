/*
 * Holds a response that pairs a list of apps with a list of commands.
 */
package io.channel.plugin.android.model.response

import io.channel.plugin.android.model.api.App
import io.channel.plugin.android.model.api.Command

internal data class AppsResponse(
    val apps: List<App>,
    val commands: List<Command>
)
