/*
 * Load state that carries a failure and exposes its message.
 */
package io.channel.plugin.android.view.loadingbox.model

internal class ErrorState(
    val throwable: Throwable
) : LoadState<Nothing> {

    val message: String?
        get() = throwable.message
}
