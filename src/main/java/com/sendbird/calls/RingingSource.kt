package com.sendbird.calls

/**
 * This enum is indicate the ringing type of incoming calls.
 */
enum class RingingSource(val value: String) {

    /**
     * The ringing type is push notification.
     */
    PUSH("push"),

    /**
     * The ringing type is the retrieval that checks if the incoming call exists through an REST API.
     */
    RETRIEVAL("cmd_retrieving"),

    /**
     * The ringing type is WebSocket.
     */
    WEBSOCKET("ws");

    companion object {

        /**
         * Matching ignores case, so "PUSH" and "push" both give PUSH; null or an unknown value
         * gives null rather than throwing.
         */
        internal fun from(value: String?): RingingSource? {
            return values().find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
