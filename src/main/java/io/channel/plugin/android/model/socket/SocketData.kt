package io.channel.plugin.android.model.socket

/**
 * Sealed interface for Socket payload
 */
internal sealed interface SocketData
