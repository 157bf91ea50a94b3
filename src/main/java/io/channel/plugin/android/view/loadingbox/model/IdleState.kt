/*
 * Load state holding a finished value of type T.
 */
package io.channel.plugin.android.view.loadingbox.model

internal class IdleState<T>(val value: T) : LoadState<T>
