package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.model.DirectCallSnapshot

/**
 * Routed after a call's missed commands, with the call's state as the server last saw it.
 */
internal class DirectCallSnapshotCommand(
    val callId: String,
    val snapshot: DirectCallSnapshot?
) : InternalCommand
