/*
 * Pages through rooms that match a filter by sending one list request at a time and passing each
 * page to a result handler. Each call to next sends the stored params with the token from the
 * previous response. A response with no token ends the paging. An atomic flag rejects calls made
 * while a request is in flight. Each page is sorted newest first and turned into rooms through the
 * fetch listener before SendBirdCall.runOnThreadOption delivers it.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RoomListQueryResultHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.RoomListRequest
import com.sendbird.calls.internal.command.room.RoomListResponse
import com.sendbird.calls.internal.room.RoomFetchListener
import java.util.concurrent.atomic.AtomicBoolean

class RoomListQuery private constructor(
    private val params: Params,
    private val commandSender: CommandSender,
    private val roomFetchListener: RoomFetchListener
) {
    /**
     * Null before the first request, so the first page is asked for without a token.
     */
    private var nextToken: String? = null
    private val _isLoading: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts true so that the first next() call sends a request.
     */
    private val _hasNext: AtomicBoolean = AtomicBoolean(true)

    val isLoading: Boolean
        get() = _isLoading.get()

    fun hasNext(): Boolean = _hasNext.get()

    private fun setNextToken(next: String?) {
        // A null token from the server makes hasNext false, and later next() calls only return an
        // empty list.
        _hasNext.set(next != null)
        nextToken = next
    }

    fun next(handler: RoomListQueryResultHandler?) {
        // An exhausted query reports an empty list with a null error, not a failure.
        if (!hasNext()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(emptyList(), null)
            }
            return
        }

        // compareAndSet checks and sets the flag in one step, so two overlapping calls cannot both
        // send. The second call gets ERR_QUERY_IN_PROGRESS.
        if (!_isLoading.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(emptyList(), SendBirdException.getSendBirdException(SendBirdError.ERR_QUERY_IN_PROGRESS))
            }
            return
        }

        val command = RoomListRequest(params, nextToken)
        commandSender.send(command) { command, e ->
            if (e == null && command is RoomListResponse) setNextToken(command.nextToken)
            // The token is updated only after a successful RoomListResponse, and before this flag
            // is cleared. A failed page keeps its old token, so calling next() again asks for the
            // same page. Clearing the flag before the handler runs lets the handler call next()
            // without being rejected.
            _isLoading.set(false)
            if (e != null) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(emptyList(), e)
                }
            } else if (command is RoomListResponse) {
                // Sorted by createdAt, largest first: creation times 100, 300, 200 come out as
                // 300, 200, 100. Each item is then mapped through onRoomFetched.
                val rooms = command.roomObjects
                    .sortedByDescending { roomObject ->
                        roomObject.createdAt
                    }
                    .map { roomObject ->
                        roomFetchListener.onRoomFetched(roomObject)
                    }

                SendBirdCall.runOnThreadOption {
                    handler?.onResult(rooms, null)
                }
            } else {
                // No error, but the reply is not a RoomListResponse. The token and hasNext stay
                // unchanged.
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(emptyList(), SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RESPONSE))
                }
            }
        }
    }

    /**
     * Filter settings read by RoomListRequest. Each setter returns this, so calls can be chained.
     */
    class Params {
        var createdAtRange: Range? = null
            private set
        var currentParticipantCountRange: Range? = null
            private set
        var state: RoomState? = null
            private set
        var type: RoomType? = null
            private set
        var limit: Int = 10
            private set
        var roomIds: List<String> = emptyList()
            private set
        var createdUserIds: List<String> = emptyList()
            private set

        fun setCreatedByUserIds(userIds: List<String>): Params {
            createdUserIds = userIds
            return this
        }

        fun setLimit(limit: Int): Params {
            // Clamped to 1..100: 0 becomes 1, 250 becomes 100 and 30 stays 30.
            this.limit = limit.coerceAtLeast(1).coerceAtMost(100)
            return this
        }

        fun setRangeForCreatedAt(range: Range): Params {
            createdAtRange = range
            return this
        }

        fun setRangeForCurrentParticipantCount(range: Range): Params {
            currentParticipantCountRange = range
            return this
        }

        fun setRoomIds(roomIds: List<String>): Params {
            this.roomIds = roomIds
            return this
        }

        fun setState(state: RoomState): Params {
            this.state = state
            return this
        }

        fun setType(type: RoomType): Params {
            this.type = type
            return this
        }
    }

    companion object {
        /**
         * The constructor is private, so queries are built only through this internal factory.
         */
        internal fun createRoomListQuery(
            params: Params,
            commandSender: CommandSender,
            roomFetchListener: RoomFetchListener
        ): RoomListQuery {
            return RoomListQuery(
                params,
                commandSender,
                roomFetchListener
            )
        }
    }

}
