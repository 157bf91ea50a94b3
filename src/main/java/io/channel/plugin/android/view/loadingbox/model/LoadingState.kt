/*
 * Single shared load state marking work in progress, with no value.
 */
package io.channel.plugin.android.view.loadingbox.model

internal object LoadingState : LoadState<Nothing>
