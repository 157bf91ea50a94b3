/*
 * Holds the string values that the "cmd" and "type" fields take on the wire, grouped into call
 * control, signaling, call communication, utility and room events. Each command class passes one
 * cmd and one type to its base constructor. For example, CancelResponse passes CALL with
 * cancel_ack and CancelPushCommand passes CALL with cancel.
 */
package com.sendbird.calls.internal.command

import java.util.concurrent.atomic.AtomicInteger

/**
 * The "cmd" groups and "type" names of the commands, and shared counters.
 */
internal object Constants {
    /**
     * The cmd values; the shown classes put end and dial commands under CALL, candidates and alive
     * under SGNL, custom items under COMM and log upload under UTIL.
     */
    const val CALL = "CALL"
    const val SGNL = "SGNL"
    const val COMM = "COMM"
    const val UTIL = "UTIL"

    /**
     * The same text as the serialized name of CallType.ROOM.
     */
    const val CALL_TYPE_ROOM = "room"

    /**
     * Call control types; most pair a request type with an _ack type carried by its reply, as
     * cancel with cancel_ack.
     */
    const val TYPE_DIAL = "dial"
    const val TYPE_DIAL_ACK = "dial_ack"
    const val TYPE_DIAL_RCV = "dial_rcv"
    const val TYPE_ACCEPT = "accept"
    const val TYPE_ACCEPT_ACK = "accept_ack"
    const val TYPE_OTHER_DEVICE_ACCEPTED = "other_device_accepted"
    const val TYPE_CANCEL = "cancel"
    const val TYPE_CANCEL_ACK = "cancel_ack"
    const val TYPE_DECLINE = "decline"
    const val TYPE_DECLINE_ACK = "decline_ack"
    const val TYPE_END = "end"
    const val TYPE_END_ACK = "end_ack"
    const val TYPE_NO_ANSWER = "no_answer"
    const val TYPE_NO_ANSWER_ACK = "no_answer_ack"
    const val TYPE_TIMEOUT = "timeout"
    const val TYPE_TIMEOUT_ACK = "timeout_ack"
    const val TYPE_CONNECTION_LOST = "connection_lost"
    const val TYPE_CONNECTION_LOST_ACK = "connection_lost_ack"
    const val TYPE_UNKNOWN_END = "unknown_end"
    const val TYPE_UNKNOWN_END_ACK = "unknown_end_ack"
    const val TYPE_CONNECTED = "connected"
    const val TYPE_TURN_CHANGED = "turn_changed"
    const val TYPE_HOLD = "hold"
    const val TYPE_HOLD_ACK = "hold_ack"

    /**
     * Signaling types; candidate is used by CandidatePushCommand, and alive is answered by
     * alive_ack as AliveResponse shows.
     */
    const val TYPE_OFFER = "offer"
    const val TYPE_ANSWER = "answer"
    const val TYPE_CANDIDATE = "candidate"
    const val TYPE_REMOVE_CANDIDATE = "remove_candidate"
    const val TYPE_ALIVE = "alive"
    const val TYPE_ALIVE_ACK = "alive_ack"

    /**
     * Types for changes to a call's media, custom items and recording;
     * DeleteCustomItemsPushCommand uses custom_items_delete under COMM.
     */
    const val TYPE_AUDIO = "audio"
    const val TYPE_VIDEO = "video"
    const val TYPE_CUSTOM_ITEMS_UPDATE = "custom_items_update"
    const val TYPE_CUSTOM_ITEMS_DELETE = "custom_items_delete"
    const val TYPE_RECORDING = "recording"

    /**
     * Used under UTIL by UploadLogsPushCommand to ask for logs.
     */
    const val TYPE_LOG = "log"

    /**
     * Room event types, none of which has an _ack partner here.
     */
    const val TYPE_PARTICIPANT_ENTERED = "participant_entered"
    const val TYPE_PARTICIPANT_CONNECTED = "participant_connected"
    const val TYPE_PARTICIPANT_EXITED = "participant_exited"
    const val TYPE_PARTICIPANT_DISCONNECTED = "participant_disconnected"
    const val TYPE_PARTICIPANT_AUDIO_STATUS_CHANGED = "participant_audio_status_changed"
    const val TYPE_PARTICIPANT_VIDEO_STATUS_CHANGED = "participant_video_status_changed"
    const val TYPE_ROOM_DELETED = "room_deleted"
    const val TYPE_INVITATION_SENT = "invitation_sent"
    const val TYPE_INVITATION_RECEIVED = "invitation_received"
    const val TYPE_INVITATION_CANCELED = "invitation_canceled"
    const val TYPE_INVITATION_ACCEPTED = "invitation_accepted"
    const val TYPE_INVITATION_DECLINED = "invitation_declined"

    /**
     * Peer connections currently open.
     */
    val peerConnectionCounter = AtomicInteger(0)
}
