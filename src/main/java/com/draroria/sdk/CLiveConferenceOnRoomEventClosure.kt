/*
 * Turns room join and leave events into participant updates on the main dispatcher; any other type
 * is ignored.
 */
package com.draroria.sdk

import kotlinx.coroutines.CoroutineScope

internal class CLiveConferenceOnRoomEventClosure(
    private val type: String,
    private val conference: CLiveConference,
    private val channelId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            "join" -> {
                conference.onParticipantJoined(channelId)
            }
            "leave" -> {
                conference.onParticipantLeft(channelId)
            }
        }
    }
}
