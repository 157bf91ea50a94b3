/*
 * One page of a room list as parsed by Gson: the rooms, empty by default, and a next token, null
 * by default, which RoomListRequest accepts for paging.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

internal class RoomListResponse(
    @SerializedName("rooms")
    internal val roomObjects: List<RoomObject> = emptyList(),
    @SerializedName("next")
    internal val nextToken: String? = null
) : ApiResponse
