/*
 * Applies a shared channel's event to the conference on the main dispatcher. A speaker event sets
 * or clears which participant occupies the channel and tells the application which audio or video
 * channel they now hold. A leastPriority event records the least-priority channel, recomputes the
 * video order, and publishes it only when that order changed.
 */
package com.draroria.sdk

import com.draroria.sdk.util.Logger
import kotlinx.coroutines.CoroutineScope

internal class CLiveConferenceOnChannelEventClosure(
    private val type: String,
    private val linkedCh: String,
    private val conference: CLiveConference,
    private val sharedChannel: CLiveSharedChannel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            "speaker" -> {
                // A blank linkedCh means the channel was vacated, so the occupier becomes null.
                // Otherwise the participant is looked up, or created if new.
                val newParticipant = if(linkedCh.isNotBlank()) conference.onParticipantJoined(linkedCh) else null

                sharedChannel.apply {
                    synchronized(sharedChannel) {
                        participant = newParticipant

                        // Callbacks stop once either the conference or this channel is closed.
                        // They are also skipped when the occupier is the conference's own channel,
                        // so the local speaker is never announced.
                        if (conference.state != RemonState.CLOSE && state != RemonState.CLOSE) {
                            // occupied
                            if (newParticipant?.channelId != conference.channelId) {
                                if (isSharedAudio) {
                                    conference.conferenceCallback.onAudioSharedChannelOccupied(this, newParticipant)
                                } else {
                                    conference.conferenceCallback.onVideoSharedChannelOccupied(this, newParticipant)
                                }
                            }
                        }

                        conference.report()
                    }
                }
            }
            "leastPriority" -> with(conference) {
                leastPrioritySharedChannel = sharedChannel

                // Audio channels are excluded, as is any channel whose channelId equals the
                // conference's. The != check compares the lists element by element, so a pure
                // reordering counts as a change.
                val nextPriority: List<CLiveSharedChannel> =
                        sharedChannels.values.filter { !it.isSharedAudio }
                                .filter { it.channelId != channelId }
                                .sortedWith(comparator)

                if (nextPriority != lastPriority) {
                    lastPriority = nextPriority
                    Logger.d("CLiveConference", "onVideoSharedChannelPriorityChanged $nextPriority")

                    conference.conferenceCallback.onVideoSharedChannelPriorityChanged(nextPriority)
                    conference.report()
                }
            }
        }
    }
}
