/*
 * Carries one field, the remote recording status, which Gson fills from the push payload.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand

/**
 * The remote side's recording state changed.
 */
internal class RecordingStatusPushCommand : DirectCallPushCommand(Constants.COMM, Constants.TYPE_RECORDING) {
    /**
     * Stays null when "recording_status" is absent; the private setter leaves setting it to
     * deserialization alone.
     */
    @SerializedName("recording_status")
    var recordingStatus: String? = null
        private set
}
