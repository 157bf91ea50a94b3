/*
 * Declares a private constant for the intent: URI scheme prefix.
 */
package io.channel.plugin.android.util

private const val IntentUriPrefix = "intent:"
