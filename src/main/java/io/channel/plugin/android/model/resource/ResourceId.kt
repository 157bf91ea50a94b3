/*
 * Sealed base holding a raw Android resource id, shared by the color and drawable wrappers.
 */
package io.channel.plugin.android.model.resource

internal sealed class ResourceId(
    val resId: Int
)
