/*
 * Holds one room participant as parsed from JSON by Gson, with each field bound to the key named
 * in its SerializedName annotation, and turns it into a local or remote participant through their
 * factory methods.
 */
package com.sendbird.calls.internal.model.room

import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.ParticipantState
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.User
import com.google.gson.annotations.SerializedName

/**
 * Only state is a var, so it can be changed in place after parsing; exitedAt and duration are
 * nullable.
 */
internal data class ParticipantObject(
    @SerializedName("participant_id")
    internal val participantId: String,
    @SerializedName("entered_at")
    internal val enteredAt: Long,
    @SerializedName("updated_at")
    internal val updatedAt: Long,
    @SerializedName("exit_at")
    internal val exitedAt: Long?,
    @SerializedName("duration")
    internal val duration: Long?,
    @SerializedName("client_id")
    internal val clientId: String,
    @SerializedName("state")
    internal var state: ParticipantState,
    @SerializedName("user")
    internal val user: User,
    @SerializedName("is_audio_on")
    internal val isAudioOn: Boolean,
    @SerializedName("is_video_on")
    internal val isVideoOn: Boolean,
) {
    /**
     * Both conversions pass this same object to a factory, so the caller, not any field here,
     * decides which kind of participant it becomes.
     */
    fun toLocalParticipant(): LocalParticipant = LocalParticipant.createLocalParticipant(this)
    fun toRemoteParticipant(): RemoteParticipant = RemoteParticipant.createRemoteParticipant(this)
}
