/*
 * Sealed, serializable base type shared by the idle, loading and error states.
 */
package io.channel.plugin.android.view.loadingbox.model

import java.io.Serializable

internal sealed interface LoadState<out T>: Serializable
