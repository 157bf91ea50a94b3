/*
 * Builds an authenticated GET for one page of rooms. The payload getter turns the filters in
 * RoomListQuery.Params, plus an optional paging token, into a query string. Unlike the other room
 * requests, it implements ApiRequest directly rather than extending RoomRequest. The reply,
 * RoomListResponse, carries a next token of the same kind as nextToken.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.util.toQueryString

internal class RoomListRequest(
    private val params: RoomListQuery.Params,
    private val nextToken: String?
) : ApiRequest, Respondable<RoomListResponse> {
    override val method = ApiRequest.HttpRequestMethod.GET

    override val url = "/v1/rooms"

    override val payload: String
        get() {
            val param = hashMapOf<String, String>()

            param["limit"] = params.limit.toString()

            if (params.roomIds.isNotEmpty())
                param["room_ids"] = params.roomIds.joinToString(",")

            // The type parameter is always sent, and it falls back to "all" when no type is set.
            param["type"] = params.type?.asString ?: "all"

            params.state?.let {
                param["state"] = it.asString
            }

            params.createdAtRange?.let {
                it.lowerBound?.let {
                    val startDate = it.toLong()
                    param["created_at_start_date"] = "$startDate"
                }
                it.upperBound?.let {
                    val endDateInclusive = it.toLong()
                    // The upper bound is inclusive, but the end date sent is one past it, so 1000
                    // becomes 1001. Long.MAX_VALUE is sent unchanged so that the +1 cannot
                    // overflow.
                    val endDate =
                        if (endDateInclusive != Long.MAX_VALUE) endDateInclusive + 1 else endDateInclusive
                    param["created_at_end_date"] = "$endDate"
                }
            }

            params.currentParticipantCountRange?.let {
                it.lowerBound?.let {
                    val min = it.toLong()
                    param["current_participant_range_gte"] = "$min"
                }
                it.upperBound?.let {
                    val max = it.toLong()
                    param["current_participant_range_lte"] = "$max"
                }
            }

            if (params.createdUserIds.isNotEmpty())
                param["created_by_user_ids"] = params.createdUserIds.joinToString(",")

            nextToken?.let {
                param["next"] = it
            }

            return param.toQueryString()
        }

    override val isSessionTokenRequired = true

    override val responseClass = RoomListResponse::class.java
}
