/*
 * Turns raw JSON from the server into typed Command objects. It reads the envelope fields, copies
 * them into the payload, and hands the payload to one shared Gson instance with a class chosen by
 * string constants. parsePushCommand sends room messages (call_type equal to CALL_TYPE_ROOM) to
 * parseRoomPushCommand and all other messages to parseDirectCallPushCommand. parseApiCommand
 * handles replies to a Request and falls back to the request's response class. Every entry point
 * catches exceptions and returns null, so null covers malformed JSON, missing required fields and
 * unrecognized cmd or type values alike; payload objects taken from the input are modified in
 * place.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AliveResponse
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.AudioStatusPushCommand
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.CancelResponse
import com.sendbird.calls.internal.command.directcall.CandidatePushCommand
import com.sendbird.calls.internal.command.directcall.ConnectionLostPushCommand
import com.sendbird.calls.internal.command.directcall.ConnectionLostResponse
import com.sendbird.calls.internal.command.directcall.DeclinePushCommand
import com.sendbird.calls.internal.command.directcall.DeclineResponse
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.DialReceivedPushCommand
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.EndPushCommand
import com.sendbird.calls.internal.command.directcall.EndResponse
import com.sendbird.calls.internal.command.directcall.HoldPushCommand
import com.sendbird.calls.internal.command.directcall.HoldResponse
import com.sendbird.calls.internal.command.directcall.NoAnswerPushCommand
import com.sendbird.calls.internal.command.directcall.NoAnswerResponse
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceAcceptedPushCommand
import com.sendbird.calls.internal.command.directcall.RecordingStatusPushCommand
import com.sendbird.calls.internal.command.directcall.RemoveCandidatesPushCommand
import com.sendbird.calls.internal.command.directcall.TimeoutPushCommand
import com.sendbird.calls.internal.command.directcall.TimeoutResponse
import com.sendbird.calls.internal.command.directcall.TurnChangedPushCommand
import com.sendbird.calls.internal.command.directcall.UnknownEndPushCommand
import com.sendbird.calls.internal.command.directcall.UnknownEndResponse
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.VideoStatusPushCommand
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantAudioStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantConnectedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantDisconnectedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantEnteredPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantExitedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantVideoStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomDeletedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationAcceptedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationCanceledPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationDeclinedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationReceivedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationSentPushCommand
import com.sendbird.calls.internal.util.EnumDeserializer
import com.sendbird.calls.internal.util.addNullable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Holds no state of its own: all members live in the companion object, so callers use
 * CommandFactory.parsePushCommand(...) without creating an instance.
 */
class CommandFactory {
    companion object {
        /**
         * Every fromJson call here goes through this single instance, so all command classes share
         * its adapters. Fields typed DirectCallEndResult are read through an EnumDeserializer
         * built with NONE and UNKNOWN. Being internal, other classes in the module can reach the
         * same configuration.
         */
        internal val gson: Gson = GsonBuilder()
            .registerTypeAdapter(DirectCallEndResult::class.java, EnumDeserializer<DirectCallEndResult>(DirectCallEndResult.NONE, DirectCallEndResult.UNKNOWN))
            .create()

        /**
         * Prints the stack trace and returns null for text that is not valid JSON. It does the
         * same for valid JSON whose root is not an object, because asJsonObject throws on arrays
         * and primitives; for example "[1]" yields null.
         */
        private fun parseJson(json: String): JsonObject? {
            return try {
                JsonParser.parseString(json).asJsonObject
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * version, message_id, call_type and type are required. A missing key makes obj[...]
         * return null, the call on it then throws, and the catch turns that into null; only
         * payload is optional.
         */
        private fun parseRoomPushCommand(obj: JsonObject): Command? {
            return try {
                val version = obj["version"].asInt
                val messageId = obj["message_id"].asString
                val callType = obj["call_type"].asString
                val type = obj["type"].asString
                // A missing payload key becomes an empty object, so a room command can still be
                // built from the envelope fields alone. A payload that is present but not an
                // object, JSON null included, throws and yields null.
                val payload = obj["payload"]?.asJsonObject ?: JsonObject()
                // The envelope fields are written into the payload because the room command
                // classes are deserialized from the payload alone. When a payload exists it is the
                // same object held by obj, so the caller's JsonObject is changed too.
                payload.addNullable("version", version)
                payload.addNullable("message_id", messageId)
                payload.addNullable("call_type", callType)
                payload.addNullable("type", type)
                // Only the room event types below produce a command, and any other type returns
                // null. The custom-items constants map to the Room* classes here, not to the
                // direct-call classes chosen in parseDirectCallPushCommand.
                when (type) {
                    Constants.TYPE_PARTICIPANT_ENTERED -> {
                        gson.fromJson<ParticipantEnteredPushCommand?>(payload, ParticipantEnteredPushCommand::class.java)
                    }
                    Constants.TYPE_PARTICIPANT_CONNECTED -> {
                        gson.fromJson<ParticipantConnectedPushCommand?>(payload, ParticipantConnectedPushCommand::class.java)
                    }
                    Constants.TYPE_PARTICIPANT_EXITED -> {
                        gson.fromJson<ParticipantExitedPushCommand?>(payload, ParticipantExitedPushCommand::class.java)
                    }
                    Constants.TYPE_PARTICIPANT_AUDIO_STATUS_CHANGED -> {
                        gson.fromJson<ParticipantAudioStatusChangedPushCommand?>(payload, ParticipantAudioStatusChangedPushCommand::class.java)
                    }
                    Constants.TYPE_PARTICIPANT_VIDEO_STATUS_CHANGED -> {
                        gson.fromJson<ParticipantVideoStatusChangedPushCommand?>(payload, ParticipantVideoStatusChangedPushCommand::class.java)
                    }
                    Constants.TYPE_PARTICIPANT_DISCONNECTED -> {
                        gson.fromJson<ParticipantDisconnectedPushCommand?>(payload, ParticipantDisconnectedPushCommand::class.java)
                    }
                    Constants.TYPE_CUSTOM_ITEMS_UPDATE -> {
                        gson.fromJson<RoomUpdateCustomItemsPushCommand?>(payload, RoomUpdateCustomItemsPushCommand::class.java)
                    }
                    Constants.TYPE_CUSTOM_ITEMS_DELETE -> {
                        gson.fromJson<RoomDeleteCustomItemsPushCommand?>(payload, RoomDeleteCustomItemsPushCommand::class.java)
                    }
                    Constants.TYPE_ROOM_DELETED -> {
                        gson.fromJson<RoomDeletedPushCommand?>(payload, RoomDeletedPushCommand::class.java)
                    }
                    Constants.TYPE_INVITATION_SENT -> {
                        gson.fromJson<RoomInvitationSentPushCommand?>(payload, RoomInvitationSentPushCommand::class.java)
                    }
                    Constants.TYPE_INVITATION_CANCELED -> {
                        gson.fromJson<RoomInvitationCanceledPushCommand?>(payload, RoomInvitationCanceledPushCommand::class.java)
                    }
                    Constants.TYPE_INVITATION_RECEIVED -> {
                        gson.fromJson<RoomInvitationReceivedPushCommand?>(payload, RoomInvitationReceivedPushCommand::class.java)
                    }
                    Constants.TYPE_INVITATION_ACCEPTED -> {
                        gson.fromJson<RoomInvitationAcceptedPushCommand?>(payload, RoomInvitationAcceptedPushCommand::class.java)
                    }
                    Constants.TYPE_INVITATION_DECLINED -> {
                        gson.fromJson<RoomInvitationDeclinedPushCommand?>(payload, RoomInvitationDeclinedPushCommand::class.java)
                    }
                    else -> null
                }
            } catch (e: Exception) {
                // Unlike the other parsers, this catch prints nothing, so a room message with a
                // missing or mistyped field fails silently.
                null
            }
        }

        /**
         * The checks run in a fixed order. An object with error true becomes ErrorResponse; an
         * object with a cmd key is a push arriving on the same channel and goes to
         * parseDirectCallPushCommand. Anything else is deserialized from the original text into
         * the response class of the request when the request is Respondable. With a null or
         * non-Respondable request, that last case returns null.
         */
        internal fun parseApiCommand(request: Request?, json: String): Command? {
            val obj = parseJson(json)
            if (obj == null) {
                return null
            }

            return try {
                // An error key whose value is false falls through to the cmd and response checks
                // instead of producing ErrorResponse.
                if (obj.has("error") && obj["error"].asBoolean) {
                    gson.fromJson<ErrorResponse?>(obj, ErrorResponse::class.java)
                } else if (obj.has("cmd")) {
                    parseDirectCallPushCommand(obj)
                } else {
                    (request as? Respondable<*>)?.let { gson.fromJson(json, it.responseClass) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Reads the envelope, copies its fields into the payload, and picks the class in two
         * steps: first by cmd, then by type. An unknown cmd, or a type not listed under its cmd,
         * returns null. parseApiCommand also calls this method, so it handles acknowledgements
         * (the *_ACK types, mapped to Response classes) as well as pushes.
         */
        internal fun parseDirectCallPushCommand(obj: JsonObject): Command? {
            return try {
                // Login and error messages are deserialized from the whole object, not from the
                // payload. The login check runs first, so a login message that also carries error
                // true still becomes LoginPushCommand.
                if (obj.has("type") && "login" == obj["type"].asString) {
                    return gson.fromJson<LoginPushCommand?>(obj, LoginPushCommand::class.java)
                }
                if (obj.has("error") && obj["error"].asBoolean) {
                    return gson.fromJson<ErrorResponse?>(obj, ErrorResponse::class.java)
                }
                // Missing envelope keys get defaults instead of failing the parse: request_id and
                // message_id fall back to an empty string and sequence_number to -1. These
                // defaults are then what the command classes read.
                val requestId = if (obj.has("request_id")) obj["request_id"].asString else ""
                val cmd = if (obj.has("cmd")) obj["cmd"].asString else ""
                val type = if (obj.has("type")) obj["type"].asString else ""
                val messageId = if (obj.has("message_id")) obj["message_id"].asString else ""
                val sequenceNumber = if (obj.has("sequence_number")) obj["sequence_number"].asInt else -1
                // A payload that is present but not a JSON object throws here, and the whole parse
                // returns null.
                val payload = if (obj.has("payload")) {
                    obj["payload"].asJsonObject
                } else {
                    JsonObject()
                }
                val deliveryInfo = if (obj.has("delivery_info")) {
                    obj["delivery_info"].asJsonObject
                } else {
                    JsonObject()
                }
                // Envelope fields are copied into the payload so the command classes can read them
                payload.addProperty("request_id", requestId)
                // addProperty replaces an existing member of the same name. Envelope values,
                // including the defaults above, therefore win over any request_id, message_id or
                // sequence_number already in the payload.
                payload.addProperty("message_id", messageId)
                payload.addProperty("sequence_number", sequenceNumber)
                // delivery_info is always set, to an empty object when absent, so the command
                // classes never find it missing.
                payload.add("delivery_info", deliveryInfo)
                // Example: a cmd equal to Constants.CALL with type Constants.TYPE_HOLD_ACK gives
                // HoldResponse, while type Constants.TYPE_HOLD gives HoldPushCommand.
                when (cmd) {
                    Constants.CALL -> when (type) {
                        Constants.TYPE_DIAL_ACK -> {
                            gson.fromJson<DialResponse?>(payload, DialResponse::class.java)
                        }
                        Constants.TYPE_DIAL -> {
                            gson.fromJson<DialPushCommand?>(payload, DialPushCommand::class.java)
                        }
                        Constants.TYPE_DIAL_RCV -> {
                            gson.fromJson<DialReceivedPushCommand?>(payload, DialReceivedPushCommand::class.java)
                        }
                        Constants.TYPE_CANCEL_ACK -> {
                            gson.fromJson<CancelResponse?>(payload, CancelResponse::class.java)
                        }
                        Constants.TYPE_CANCEL -> {
                            gson.fromJson<CancelPushCommand?>(payload, CancelPushCommand::class.java)
                        }
                        Constants.TYPE_ACCEPT_ACK -> {
                            gson.fromJson<AcceptResponse?>(payload, AcceptResponse::class.java)
                        }
                        Constants.TYPE_ACCEPT -> {
                            gson.fromJson<AcceptPushCommand?>(payload, AcceptPushCommand::class.java)
                        }
                        Constants.TYPE_OTHER_DEVICE_ACCEPTED -> {
                            gson.fromJson<OtherDeviceAcceptedPushCommand?>(payload, OtherDeviceAcceptedPushCommand::class.java)
                        }
                        Constants.TYPE_DECLINE_ACK -> {
                            gson.fromJson<DeclineResponse?>(payload, DeclineResponse::class.java)
                        }
                        Constants.TYPE_DECLINE -> {
                            gson.fromJson<DeclinePushCommand?>(payload, DeclinePushCommand::class.java)
                        }
                        Constants.TYPE_END_ACK -> {
                            gson.fromJson<EndResponse?>(payload, EndResponse::class.java)
                        }
                        Constants.TYPE_END -> {
                            gson.fromJson<EndPushCommand?>(payload, EndPushCommand::class.java)
                        }
                        Constants.TYPE_NO_ANSWER_ACK -> {
                            gson.fromJson<NoAnswerResponse?>(payload, NoAnswerResponse::class.java)
                        }
                        Constants.TYPE_NO_ANSWER -> {
                            gson.fromJson<NoAnswerPushCommand?>(payload, NoAnswerPushCommand::class.java)
                        }
                        Constants.TYPE_TIMEOUT_ACK -> {
                            gson.fromJson<TimeoutResponse?>(payload, TimeoutResponse::class.java)
                        }
                        Constants.TYPE_TIMEOUT -> {
                            gson.fromJson<TimeoutPushCommand?>(payload, TimeoutPushCommand::class.java)
                        }
                        Constants.TYPE_CONNECTION_LOST_ACK -> {
                            gson.fromJson<ConnectionLostResponse?>(payload, ConnectionLostResponse::class.java)
                        }
                        Constants.TYPE_CONNECTION_LOST -> {
                            gson.fromJson<ConnectionLostPushCommand?>(payload, ConnectionLostPushCommand::class.java)
                        }
                        Constants.TYPE_UNKNOWN_END_ACK -> {
                            gson.fromJson<UnknownEndResponse?>(payload, UnknownEndResponse::class.java)
                        }
                        Constants.TYPE_UNKNOWN_END -> {
                            gson.fromJson<UnknownEndPushCommand?>(payload, UnknownEndPushCommand::class.java)
                        }
                        Constants.TYPE_TURN_CHANGED -> {
                            gson.fromJson<TurnChangedPushCommand?>(payload, TurnChangedPushCommand::class.java)
                        }
                        Constants.TYPE_HOLD_ACK -> {
                            gson.fromJson<HoldResponse?>(payload, HoldResponse::class.java)
                        }
                        Constants.TYPE_HOLD -> {
                            gson.fromJson<HoldPushCommand?>(payload, HoldPushCommand::class.java)
                        }
                        else -> null
                    }
                    // Signaling messages. ALIVE_ACK is the only acknowledgement in this group that
                    // maps to a Response class.
                    Constants.SGNL -> when (type) {
                        Constants.TYPE_OFFER -> {
                            gson.fromJson<OfferPushCommand?>(payload, OfferPushCommand::class.java)
                        }
                        Constants.TYPE_ANSWER -> {
                            gson.fromJson<AnswerPushCommand?>(payload, AnswerPushCommand::class.java)
                        }
                        Constants.TYPE_CANDIDATE -> {
                            gson.fromJson<CandidatePushCommand?>(payload, CandidatePushCommand::class.java)
                        }
                        Constants.TYPE_REMOVE_CANDIDATE -> {
                            gson.fromJson<RemoveCandidatesPushCommand?>(payload, RemoveCandidatesPushCommand::class.java)
                        }
                        Constants.TYPE_ALIVE_ACK -> {
                            gson.fromJson<AliveResponse?>(payload, AliveResponse::class.java)
                        }
                        else -> null
                    }
                    // TYPE_CUSTOM_ITEMS_UPDATE and TYPE_CUSTOM_ITEMS_DELETE are the same constants
                    // the room parser uses. Here they yield the direct-call command classes,
                    // because parsePushCommand sends room messages to the room parser first.
                    Constants.COMM -> when (type) {
                        Constants.TYPE_AUDIO -> {
                            gson.fromJson<AudioStatusPushCommand?>(payload, AudioStatusPushCommand::class.java)
                        }
                        Constants.TYPE_VIDEO -> {
                            gson.fromJson<VideoStatusPushCommand?>(payload, VideoStatusPushCommand::class.java)
                        }
                        Constants.TYPE_CUSTOM_ITEMS_UPDATE -> {
                            gson.fromJson<UpdateCustomItemsPushCommand?>(payload, UpdateCustomItemsPushCommand::class.java)
                        }
                        Constants.TYPE_CUSTOM_ITEMS_DELETE -> {
                            gson.fromJson<DeleteCustomItemsPushCommand?>(payload, DeleteCustomItemsPushCommand::class.java)
                        }
                        Constants.TYPE_RECORDING -> {
                            gson.fromJson<RecordingStatusPushCommand?>(payload, RecordingStatusPushCommand::class.java)
                        }
                        else -> null
                    }
                    // TYPE_LOG is the only type accepted under UTIL.
                    Constants.UTIL -> when (type) {
                        Constants.TYPE_LOG -> {
                            gson.fromJson<UploadLogsPushCommand?>(payload, UploadLogsPushCommand::class.java)
                        }
                        else -> null
                    }
                    else -> null
                }
            } catch (e: Exception) {
                // Any failure, such as an envelope field of the wrong JSON type or a Gson
                // deserialization error, is logged here and turned into null.
                e.printStackTrace()
                return null
            }
        }

        /**
         * Entry point for push text. Messages whose call_type equals CALL_TYPE_ROOM take the room
         * path, and all others, including those with no call_type, take the direct-call path.
         * Malformed JSON returns null from parseJson before any routing.
         */
        internal fun parsePushCommand(json: String): Command? {
            val obj = parseJson(json) ?: return null
            return try {
                // A call_type that is not a string primitive makes asString throw, and the catch
                // returns null without logging.
                if (obj.has("call_type") && Constants.CALL_TYPE_ROOM == obj["call_type"].asString) {
                    parseRoomPushCommand(obj)
                } else {
                    parseDirectCallPushCommand(obj)
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Applies the same routing to an object that is already parsed. When the object has a
         * payload object, either parser changes it in place, so a caller that reuses the object
         * afterwards sees the copied envelope fields.
         */
        internal fun parsePushCommand(jsonObject: JsonObject): Command? {
            return try {
                if (jsonObject.has("call_type") && Constants.CALL_TYPE_ROOM == jsonObject["call_type"].asString) {
                    parseRoomPushCommand(jsonObject)
                } else {
                    parseDirectCallPushCommand(jsonObject)
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
