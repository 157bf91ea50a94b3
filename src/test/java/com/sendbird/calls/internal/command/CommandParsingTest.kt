/*
 * Checks the wire form of call commands. A direct-call request serialises into a JSON envelope of
 * request id, cmd, type and payload, and is sent to the direct-call action URL. CommandFactory
 * turns push and reply JSON into typed commands, or null when it cannot. Gson's JsonParser reads
 * the payload back for comparison.
 */
package com.sendbird.calls.internal.command

import com.google.gson.JsonParser
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.TimeoutRequest
import com.sendbird.calls.internal.command.room.event.RoomDeletedPushCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CommandParsingTest {
    @Test
    fun aDirectCallRequestTravelsInTheCommandEnvelope() {
        val request = TimeoutRequest("c-9", TimeoutRequest.Reason.ANSWER_NOT_RECEIVED)
        // The payload is the whole envelope as a JSON string, so it is parsed back to compare its
        // fields.
        val json = JsonParser.parseString(request.payload).asJsonObject

        assertEquals("/v1/action/direct_call", request.url)
        assertEquals(request.requestId, json["request_id"].asString)
        assertEquals(Constants.CALL, json["cmd"].asString)
        assertEquals(Constants.TYPE_TIMEOUT, json["type"].asString)
        assertEquals("c-9", json["payload"].asJsonObject["call_id"].asString)
        // The enum reason ANSWER_NOT_RECEIVED goes out in lower snake case.
        assertEquals("answer_not_received", json["payload"].asJsonObject["reason"].asString)
        assertTrue(request.isResponseRequired())
        // Each request draws its own id, even when the arguments are identical.
        assertTrue(EndRequest("c-9").requestId != EndRequest("c-9").requestId)
    }

    @Test
    fun repliesAndPushesAreReadByTheirEnvelope() {
        // A room push has no cmd field; it carries version and call_type instead.
        val room = CommandFactory.parsePushCommand(
            """{"version":1,"message_id":"m","call_type":"room","type":"room_deleted","payload":{"room_id":"r-1","deleted_by":"u-1"}}"""
        ) as RoomDeletedPushCommand
        assertEquals("r-1", room.roomId)
        assertEquals("u-1", room.deletedBy)

        // With a null first argument, a body flagged error parses into an ErrorResponse that keeps
        // the server's code and message.
        val error = CommandFactory.parseApiCommand(null, """{"error":true,"code":400111,"message":"bad"}""") as ErrorResponse
        assertEquals(400111, error.code)
        assertEquals("bad", error.message)

        // A reply to a direct-call request carries its request id back.
        val ack = CommandFactory.parseApiCommand(
            null, """{"cmd":"CALL","type":"dial_ack","request_id":"q-1","sequence_number":0,"payload":{"call_id":"c-1"}}"""
        ) as DialResponse
        // The reply keeps the request id it answers, so it can be matched to its request.
        assertEquals("q-1", ack.requestId)
        assertEquals(0, ack.sequenceNumber)

        // Null, not an exception, for an unknown type, for text that is not JSON, and for a room
        // push lacking message id and payload.
        assertNull(CommandFactory.parsePushCommand("""{"cmd":"CALL","type":"no_such_type"}"""))
        assertNull(CommandFactory.parsePushCommand("not json"))
        assertNull(CommandFactory.parsePushCommand("""{"version":1,"call_type":"room","type":"room_deleted"}"""))
    }
}
