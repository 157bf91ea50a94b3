/*
 * Holds the remote ICE candidates to drop, parsed from the push's "candidates" field.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.model.Candidate

/**
 * Remote ICE candidates that no longer apply.
 */
internal class RemoveCandidatesPushCommand : SignalingPushCommand(Constants.TYPE_REMOVE_CANDIDATE) {
    /**
     * Null when the field is absent, so readers must handle null as well as an empty list.
     */
    @SerializedName("candidates")
    var candidates: List<Candidate>? = null
        private set
}
