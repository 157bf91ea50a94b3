package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse

/**
 * Reply to DeleteEndpointRequest; only its arrival is read.
 */
internal class DeleteEndpointResponse : RoomResponse()
