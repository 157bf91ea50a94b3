/*
 * Pages through the current user's direct call logs. Each next() sends one request built from the
 * Params filters and the token saved from the previous response. The result or error reaches the
 * handler through SendBirdCall.runOnThreadOption. The token and hasNext are updated only by a
 * successful DirectCallLogListResponse, so pages must be fetched one after another. _isLoading
 * rejects overlapping calls and is cleared on every path that follows a successful claim. Once
 * hasNext is false, next() returns an empty list without sending anything.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.DirectCallLogListQueryResultHandler
import com.sendbird.calls.internal.UserContainer
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.directcall.DirectCallLogListRequest
import com.sendbird.calls.internal.command.directcall.DirectCallLogListResponse
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.atomic.AtomicBoolean

class DirectCallLogListQuery private constructor(
    private val commandSender: CommandSender,
    private val params: Params,
    private val userContainer: UserContainer
) {
    /**
     * Sent as null on the first request; after each successful page it is replaced by the
     * response's nextToken, which the following request carries.
     */
    private var token: String? = null

    private val _isLoading = AtomicBoolean(false)
    val isLoading: Boolean
        get() = _isLoading.get()

    /**
     * Starts true so the first next() always sends a request; after that it mirrors the hasNext of
     * the last successful response.
     */
    private val hasNext = AtomicBoolean(true)
    fun hasNext(): Boolean = hasNext.get()

    fun next(handler: DirectCallLogListQueryResultHandler?) {
        Logger.i("[DirectCallLogListQuery] next(handler: $handler)")

        // After the last page, the handler gets an empty list and a null error rather than a
        // failure.
        if (!hasNext.get()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(ArrayList(), null)
            }
            return
        }
        // Reject the call while a previous request is still loading
        if (!_isLoading.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.ERR_QUERY_IN_PROGRESS))
            }
            return
        }
        // The loading flag was already claimed above, so this branch must release it first, or
        // every later call would fail with ERR_QUERY_IN_PROGRESS.
        val currentUser = userContainer.getCurrentUser() ?: run {
            _isLoading.set(false)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED))
            }
            return
        }
        val request = DirectCallLogListRequest(
            currentUser.userId,
            params.myRole,
            params.endResults,
            params.limit,
            token,
        )
        // The flag is cleared before any handler dispatch, so a handler that calls next() again
        // for the following page is not rejected as in progress.
        commandSender.send(request) { command, e ->
            _isLoading.set(false)
            if (e != null) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, e)
                }
            } else if (command is DirectCallLogListResponse) {
                token = command.nextToken
                hasNext.set(command.hasNext)
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(command.callLogs, null)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RESPONSE))
                }
            }
        }
    }

    class Params {
        internal var endResults: List<DirectCallEndResult>? = null
        internal var myRole: DirectCallUserRole? = null
        internal var limit: Int = 10

        fun setEndResults(endResults: List<DirectCallEndResult>): Params {
            this.endResults = endResults
            return this
        }

        // Values outside 1..100 fall back to 10 or are capped at 100
        fun setLimit(limit: Int): Params {
            // For example, setLimit(0) stores 10, setLimit(250) stores 100 and setLimit(50) stores
            // 50.
            this.limit = when {
                limit <= 0 -> 10
                limit > 100 -> 100
                else -> limit
            }
            return this
        }

        fun setMyRole(myRole: DirectCallUserRole): Params {
            this.myRole = myRole
            return this
        }
    }

    companion object {
        /**
         * The constructor is private, so queries are created only through this internal factory.
         */
        internal fun createDirectCallLogListQuery(
            commandSender: CommandSender,
            params: Params,
            userContainer: UserContainer
        ): DirectCallLogListQuery {
            return DirectCallLogListQuery(commandSender, params, userContainer)
        }
    }
}
