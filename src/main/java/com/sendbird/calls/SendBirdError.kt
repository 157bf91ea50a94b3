package com.sendbird.calls

/**
 * Codes are const vals, so Kotlin and Java callers inline them at compile time. Changing a value
 * only reaches code that is recompiled. The leading digits group the codes: 18001xx dialing,
 * 18002xx request and response, 18003xx parameters and setup, 18004xx camera and audio devices,
 * 18006xx capture, recording, screen share and hold media, 18007xx rooms, 18008xx hold state,
 * 14001xx server call and room errors, 400xxx/401xxx/500xxx general server errors.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
object SendBirdError {

    /**
     * Your request has failed.
     */
    const val ERR_REQUEST_FAILED = 1800200

    /**
     * The parameter type is not valid.
     */
    const val INVALID_PARAMETER_TYPE = 1800301

    /**
     * The parameter value is empty or not valid.
     */
    const val INVALID_PARAMETER_VALUE = 1800300

    /**
     * The http request failed because the web socket connection was lost.
     */
    const val ERR_REQUEST_FAILED_DUE_TO_WEBSOCKET_CONNECTION_LOST = 1800204

    /**
     * The http request did not receive a response before the timeout.
     */
    const val ERR_NO_RESPONSE_DUE_TO_TIMEOUT = 1800203

    /**
     * The http request receives a response, but the object is not valid.
     */
    const val ERR_WRONG_RESPONSE = 1800205

    /**
     * Your previous query is not completed. Please wait and try again later.
     */
    const val ERR_QUERY_IN_PROGRESS = 1800206

    /**
     * An internal server error occurred.
     */
    const val INTERNAL_SERVER_ERROR = 1800207

    /**
     * The response was malformed.
     */
    const val ERR_MALFORMED_DATA = 1800208

    /**
     * SendBirdCall instance is not initialized.
     */
    const val INSTANCE_NOT_INITIALIZED = 1800302

    /**
     * The user is not authenticated yet.
     */
    const val USER_NOT_AUTHENTICATED = 1800303

    /**
     * A user tried to dial a call to their own user ID.
     */
    const val MY_USER_ID_NOT_ALLOWED = 1800101

    /**
     * Call canceled before receiving a callback.
     */
    const val DIAL_CANCELED = 1800100

    /**
     * The video view is not ready.
     */
    const val ERR_VIDEO_VIEW_NOT_READY = 1800601

    /**
     * Capturing is not allowed while on audio call.
     */
    const val ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL = 1800600

    /**
     * Failed to capture next image from Media Stream.
     */
    const val FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM = 1800603

    /**
     * Video call not connected yet.
     */
    const val ERR_VIDEO_CALL_NOT_CONNECTED_YET = 1800602

    /**
     * An error occurred while changing the audio device.
     */
    const val ERR_CHANGING_AUDIO_DEVICE = 1800402

    /**
     * There was an error while switching camera facing status.
     */
    const val ERR_CAMERA_SWITCH = 1800401

    /**
     * Camera is already switching.
     */
    const val CAMERA_ALREADY_SWITCHING = 1800400

    /**
     * Failed to start media recording because call is not connected yet.
     */
    const val ERR_CALL_NOT_CONNECTED_YET = 1800610

    /**
     * Another recording session is already in progress.
     */
    const val ERR_RECORDING_ALREADY_IN_PROGRESS = 1800612

    /**
     * Cannot open a recording file.
     */
    const val ERR_FAILED_TO_OPEN_FILE = 1800613

    /**
     * Failed to start recording.
     */
    const val ERR_FAILED_TO_START_RECORDING = 1800614

    /**
     * Failed to stop recording.
     */
    const val ERR_FAILED_TO_STOP_RECORDING = 1800615

    /**
     * The OS version doesn't support media recording.
     */
    const val ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING = 1800616

    /**
     * Wrong Recording Type for Audio Call
     */
    const val ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL = 1800611

    /**
     * Screen share is restricted from audio calls.
     */
    const val ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL = 1800620

    /**
     * Screen share start request before call is connected
     */
    const val ERR_SCREEN_SHARE_REQUEST_BEFORE_CALL_IS_CONNECTED = 1800621

    /**
     * Screen share already in progress
     */
    const val ERR_SCREEN_SHARE_ALREADY_IN_PROGRESS = 1800622

    /**
     * No Screen share is in progress
     */
    const val ERR_NO_SCREEN_SHARE_EXISTS = 1800623

    /**
     * The OS version doesn't support screen share.
     */
    const val ERR_NOT_SUPPORTED_OS_VERSION_FOR_SCREEN_SHARE = 1800624

    /**
     * Participant already in a room
     */
    const val ERR_PARTICIPANT_ALREADY_IN_ROOM = 1800700

    /**
     * Entering a room is still in progress
     */
    const val ERR_ENTERING_ROOM_STILL_IN_PROGRESS = 1800701

    /**
     * Participant is not in a room
     */
    const val ERR_PARTICIPANT_NOT_IN_ROOM = 1800702

    /**
     * Failed to establish connection to send stream
     */
    const val ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_SEND_STREAM = 1800704

    /**
     * Failed to establish connection to receive stream
     */
    const val ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_RECEIVE_STREAM = 1800705

    /**
     * Your local endpoint lost connection
     */
    const val ERR_LOCAL_PARTICIPANT_LOST_CONNECTION = 1800706

    /**
     * Local participant is kicked out
     */
    const val ERR_LOCAL_PARTICIPANT_KICKED_OUT = 1800707

    /**
     * Video/Screen share is not allowed on Hold
     */
    const val ERR_MEDIA_STREAM_NOT_ALLOWED_ON_HOLD = 1800631

    /**
     * Call already on hold
     */
    const val ERR_CALL_ALREADY_ON_HOLD = 1800801

    /**
     * Call not put on hold by local user
     */
    const val ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER = 1800802

    /**
     * Another Call In Progress
     */
    const val ERR_ANOTHER_CALL_IN_PROGRESS = 1800803

    // Server-side errors.
    /**
     * Call does not exist.
     */
    const val ERR_CALL_DOES_NOT_EXIST = 1400102

    /**
     * Invalid call status.
     */
    const val ERR_INVALID_CALL_STATUS = 1400101

    /**
     * User not available
     */
    const val ERR_CALLEE_DOES_NOT_EXIST = 1400103

    /**
     * No permission.
     */
    const val ERR_NO_PERMISSION = 1400105

    /**
     * User not available (Dial yourself)
     */
    const val ERR_DIAL_MYSELF = 1400104

    /**
     * User not available (Never authenticate client)
     */
    const val ERR_CALLEE_NEVER_AUTHENTICATE = 1400106

    /**
     * Server Internal Error
     */
    const val ERR_SERVER_INTERNAL_ERROR = 1400999

    /**
     * Participants Limit Exceeded
     */
    const val ERR_PARTICIPANTS_LIMIT_EXCEEDED_IN_ROOM = 1400120

    /**
     * Invalid Participant Id
     */
    const val ERR_INVALID_PARTICIPANT_ID = 1400121

    /**
     * ClientId Already Exists
     */
    const val ERR_CLIENT_ID_ALREADY_EXISTS = 1400122

    /**
     * Invalid Request
     */
    const val ERR_INVALID_REQUEST = 1400123

    /**
     * Endpoint To Send Stream Already Exists
     */
    const val ERR_ENDPOINT_TO_SEND_STREAM_ALREADY_EXISTS = 1400124

    /**
     * Invalid Room
     */
    const val ERR_INVALID_ROOM = 1400126

    /**
     * The required parameter is missing.
     */
    const val ERR_MISSING_PARAMS = 400111

    /**
     * The query parameter is not correct.
     */
    const val ERR_INVALID_PARAMS = 400100

    /**
     * The operation is not allowed.
     */
    const val ERR_NOT_ALLOWED = 401120

    /**
     * The user is not authorized.
     */
    const val ERR_NOT_AUTHORIZED = 401121

    /**
     * Free plan ended.
     */
    const val ERR_FREE_PLAN_ENDED = 400800

    /**
     * An error occurred for other unknown reasons.
     */
    const val ERR_UNKNOWN_ERROR = 500999

    /**
     * The request generated duplicates.
     */
    const val ERR_UNIQUE_CONSTRAINT = 400201

    /**
     * The resource cannot be found or does not exist.
     */
    const val ERR_NOT_FOUND = 400200

    // Returns the message for an SDK error code, or an empty string if there is none.
    @JvmOverloads
    internal fun getErrorString(errorCode: Int, invalidParameter: String = ""): String {
        // Starts empty, so any code without a branch below returns "". That covers every
        // server-side code and ERR_LOCAL_PARTICIPANT_KICKED_OUT. Callers such as SendBirdException
        // treat an empty result as "no SDK text".
        var error = ""
        // Each code is matched at most once. A new constant needs its own branch here, or its
        // exceptions get no built-in text.
        when (errorCode) {
            DIAL_CANCELED -> {
                error = "Call canceled before receiving a callback."
            }
            MY_USER_ID_NOT_ALLOWED -> {
                error = "The caller can't dial their own user ID."
            }
            ERR_REQUEST_FAILED -> {
                error = "The http request failed."
            }
            ERR_NO_RESPONSE_DUE_TO_TIMEOUT -> {
                error = "The request failed to receive a response due to timeout."
            }
            ERR_REQUEST_FAILED_DUE_TO_WEBSOCKET_CONNECTION_LOST -> {
                error = "The request failed because the websocket connection is lost."
            }
            ERR_WRONG_RESPONSE -> {
                error = "The response contains an unexpected object type of data."
            }
            ERR_QUERY_IN_PROGRESS -> {
                error = "The previous query is still in progress."
            }
            INTERNAL_SERVER_ERROR -> {
                error = "An internal server error has occurred."
            }
            ERR_MALFORMED_DATA -> {
                error = "The data format of the response is invalid."
            }
            // start recording
            ERR_CALL_NOT_CONNECTED_YET -> {
                error = "A call isn’t connected yet therefore can’t start media recording."
            }
            ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL -> {
                error = "A wrong recording type is selected in an audio call."
            }
            ERR_RECORDING_ALREADY_IN_PROGRESS -> {
                error = "An ongoing recording session is already in progress."
            }
            ERR_FAILED_TO_OPEN_FILE -> {
                error = "Couldn't open a recording file due to an error."
            }
            ERR_FAILED_TO_START_RECORDING -> {
                error = "Couldn't start a recording session due to an error."
            }
            // stop recording
            ERR_FAILED_TO_STOP_RECORDING -> {
                error = "Coudln't stop a recording session due to an error."
            }
            ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING -> {
                error = "The operating system version doesn't support media recording."
            }
            ERR_MEDIA_STREAM_NOT_ALLOWED_ON_HOLD -> {
                error = "Screen sharing or any other actions that need media streaming as well as capturing screen aren't allowed while a call is on hold."
            }
            ERR_CALL_ALREADY_ON_HOLD -> {
                error = "The call is already on hold. "
            }
            ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER -> {
                error = "A local user cannot remove a hold from a call that the user had not put on hold. "
            }
            ERR_ANOTHER_CALL_IN_PROGRESS -> {
                error = "The active call is in progress. Cannot remove a hold from another call while there is an active call."
            }
            // invalidParameter is placed verbatim before the text. With the default "", the
            // message starts with a space: " is an invalid or empty value."
            INVALID_PARAMETER_VALUE -> {
                error = invalidParameter + " is an invalid or empty value."
            }
            // Same default applies here. With no name given, this reads "The data type of  is
            // invalid." with a double space.
            INVALID_PARAMETER_TYPE -> {
                error = "The data type of $invalidParameter is invalid."
            }
            INSTANCE_NOT_INITIALIZED -> {
                error = "SendBirdCall instance not initialized."
            }
            USER_NOT_AUTHENTICATED -> {
                error = "The user is not authenticated."
            }
            CAMERA_ALREADY_SWITCHING -> {
                error = "Camera is already switching."
            }
            ERR_CAMERA_SWITCH -> {
                error = "A camera switch error has occurred."
            }
            ERR_CHANGING_AUDIO_DEVICE -> {
                error = "An error occurred while changing audio device."
            }
            ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL -> {
                error = "Capturing a video view isn't allowed while on an audio call."
            }
            ERR_VIDEO_VIEW_NOT_READY -> {
                error = "A video view isn't ready to be captured."
            }
            ERR_VIDEO_CALL_NOT_CONNECTED_YET -> {
                error = "A video call isn't connected yet therefore can't capture a video view."
            }
            FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM -> {
                error = "An error occurred while getting an image form the video stream."
            }
            ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL -> {
                error = "Screen share is restricted from audio calls."
            }
            ERR_SCREEN_SHARE_REQUEST_BEFORE_CALL_IS_CONNECTED -> {
                error = "A call isn't connected yet, but the request for screen share has been made."
            }
            ERR_SCREEN_SHARE_ALREADY_IN_PROGRESS -> {
                error = "The user is trying to share the screen while the previous request is still in progress."
            }
            ERR_NO_SCREEN_SHARE_EXISTS -> {
                error = "Screen share doesn't exist but the request to stop sharing the screen has beem made."
            }
            ERR_NOT_SUPPORTED_OS_VERSION_FOR_SCREEN_SHARE -> {
                error = "The operating system version doesn't support screen share."
            }
            ERR_PARTICIPANT_ALREADY_IN_ROOM -> {
                error = "The participant is trying to enter the same room they're already in."
            }
            ERR_ENTERING_ROOM_STILL_IN_PROGRESS -> {
                error = "The participant is trying to enter the room while the previous request is still in progress."
            }
            ERR_PARTICIPANT_NOT_IN_ROOM -> {
                error = "The participant is not in the room and the request can't be processed."
            }
            ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_SEND_STREAM -> {
                error = "Couldn't establish a connection to send media streaming."
            }
            ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_RECEIVE_STREAM -> {
                error = "Couldn't establish a connection to receive media streaming."
            }
            ERR_LOCAL_PARTICIPANT_LOST_CONNECTION -> {
                error = "The local participant exited the room due to lost connection."
            }
        }
        // Never null. An unknown code gives "", not an exception.
        return error
    }
}
