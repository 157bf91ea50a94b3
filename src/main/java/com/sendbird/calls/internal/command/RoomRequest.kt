package com.sendbird.calls.internal.command

/**
 * Base of the HTTP requests about rooms.
 */
internal abstract class RoomRequest : ApiRequest
