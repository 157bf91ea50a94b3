package com.sendbird.calls

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.SendBirdCallMain
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.toPushTokenLogFormat
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic

/**
 * Entry point of the SendBird Calls SDK.
 */
object SendBirdCall {
    /**
     * The handler is bound to the main looper when the object is first loaded, so UI_THREAD
     * callbacks run on the main thread no matter which thread triggered them.
     */
    private val uiThreadHandler = Handler(Looper.getMainLooper())

    /**
     * The SendBird application ID.
     */
    @JvmStatic
    var applicationId: String = ""
        private set

    /**
     * Object with the preference option for SendBirdCall Options.
     */
    object Options {
        internal var handlerForThreadOption: Handler? = null
        internal var threadOption: ThreadOption = ThreadOption.UI_THREAD
        internal var ringingTimeoutSec = 60
        internal var callConnectionTimeoutSec = 60
        /**
         * The map is concurrent because sound overrides can be added or removed from any thread
         * while playback code reads it.
         */
        internal var soundResIdMap = ConcurrentHashMap<SoundType, Int>()
        internal var preferredAudioSource = 7
        internal var dialingSoundOnWhenSilentOrVibrateMode = false
        enum class ThreadOption {
            UI_THREAD,
            HANDLER
        }
        /**
         * Sets the thread option that will be used when invoking a callback handler inside the SDK.
         *
         * @param threadOption The thread option. (`HANDLER` or `UI_THREAD`)
         * @param handler The Handler on which to invoke the callback.
         */
        @JvmStatic
        fun setThreadOption(threadOption: ThreadOption, handler: Handler) {
            Logger.i("[SendBirdCall] setThreadOption(threadOption: $threadOption, handler: $handler)")
            Options.threadOption = threadOption

            // The handler is stored only for HANDLER mode. Switching back to UI_THREAD leaves the
            // previous handler in place, but runOnThreadOption ignores it while in UI_THREAD mode.
            if (threadOption == ThreadOption.HANDLER) {
                handlerForThreadOption = handler
            }
        }

        /**
         * Sets the ringing timeout duration (in seconds).
         *
         * The default timeout duration is `60` seconds. Values that are not positive are ignored.
         *
         * @param timeout The timeout duration (in seconds) of the ringing phase.
         */
        @JvmStatic
        fun setRingingTimeout(timeout: Int) {
            Logger.i("[SendBirdCall] setRingingTimeout(timeout: $timeout)")
            // Zero and negative values are silently ignored, leaving the previous value in place
            // (60 by default). For example, setRingingTimeout(0) keeps 60, and
            // setRingingTimeout(30) makes it 30.
            if (timeout > 0) {
                ringingTimeoutSec = timeout
            }
        }

        /**
         * Sets the call connection timeout duration (in seconds).
         *
         * The default timeout duration is `60` seconds. Values that are not positive are ignored.
         *
         * @param timeout The timeout duration (in seconds) of the call connection phase.
         */
        @JvmStatic
        fun setCallConnectionTimeout(timeout: Int) {
            Logger.i("[SendBirdCall] setCallConnectionTimeout(timeout: $timeout)")
            // The same rule applies as for the ringing timeout: only values above zero replace the
            // current setting.
            if (timeout > 0) {
                callConnectionTimeoutSec = timeout
            }
        }

        /**
         * Override or add SendBirdCall Sound
         *
         * @param soundType Sound to set.
         * @param resId The newly added sound res id to override.
         */
        @JvmStatic
        fun addDirectCallSound(soundType: SoundType, resId: Int) {
            Logger.i("[SendBirdCall] addDirectCallSound(soundType: $soundType, resId: $resId)")
            // Setting the same SoundType again replaces the previous resource ID. Removing it
            // restores the SDK's default sound for that type.
            soundResIdMap[soundType] = resId
        }

        /**
         * Remove or restore overridden SendBirdCall Sound
         *
         * @param soundType Sound to remove.
         */
        @JvmStatic
        fun removeDirectCallSound(soundType: SoundType) {
            Logger.i("[SendBirdCall] removeDirectCallSound(soundType: $soundType)")
            soundResIdMap.remove(soundType)
        }

        /**
         * Sets the audio source for recording sound.
         *
         * @param audioSource The audio source, from `0` to `9`.
         */
        @JvmStatic
        fun setPreferredAudioSource(audioSource: Int) {
            Logger.i("[SendBirdCall] setPreferredAudioSource(audioSource: $audioSource)")
            // Only 0 through 9 are accepted. Anything else is logged as a warning and leaves the
            // current value unchanged, which is 7 by default.
            when (audioSource) {
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9 -> {
                    preferredAudioSource = audioSource
                }
                else -> Logger.w("[SendBirdCall] setPreferredAudioSource(audioSource: $audioSource) failed due to an invalid parameter.")
            }
        }

        /**
         * Sets whether to play the dialing sound in silent or vibrate mode.
         *
         * @param enabled (Default: false) Whether to play the dialing sound in silent or vibrate mode.
         */
        @JvmStatic
        fun setDirectCallDialingSoundOnWhenSilentOrVibrateMode(enabled: Boolean) {
            Logger.i("[SendBirdCall] setDirectCallDialingSoundOnWhenSilentOrVibrateMode(enabled: $enabled)")
            dialingSoundOnWhenSilentOrVibrateMode = enabled
        }
    }

    private var _instance: SendBirdCallMain? = null

    /**
     * Logger level.
     */
    const val LOGGER_NONE = 0
    const val LOGGER_ERROR = 1
    const val LOGGER_WARNING = 2
    const val LOGGER_INFO = 3

    const val VERSION = "1.11.13"

    /**
     * This returns the VERSION constant, exposed as a static getter for Java callers.
     */
    val sdkVersion: String
        @JvmStatic
        get() = VERSION

    enum class SoundType {
        DIALING, RINGING, RECONNECTING, RECONNECTED
    }

    @JvmStatic
    internal fun runOnUIThread(runnable: () -> Unit) {
        // This always posts, even when already on the main thread. The runnable therefore runs on
        // a later loop iteration, never synchronously inside the caller.
        uiThreadHandler.post { runnable() }
    }

    @JvmStatic
    internal fun runOnThreadOption(runnable: () -> Unit) {
        when (Options.threadOption) {
            // In HANDLER mode with no handler stored, the safe call drops the runnable and the
            // callback never runs. This can happen only if threadOption was changed in some other
            // way, because setThreadOption always requires a handler.
            Options.ThreadOption.HANDLER -> Options.handlerForThreadOption?.post { runnable() }
            Options.ThreadOption.UI_THREAD -> runOnUIThread(runnable)
        }
    }

    /**
     * For the SDK's closure classes, typed as returning Unit?.
     */
    @JvmStatic
    @JvmName("runClosureOnThreadOption")
    internal fun runOnThreadOption(runnable: () -> Unit?) {
        runOnThreadOption(Runnable { runnable() })
    }

    @JvmStatic
    internal fun runOnThreadOption(runnable: Runnable) {
        // This is a Java-friendly overload. It wraps the Runnable in a lambda and follows the same
        // thread-option routing.
        runOnThreadOption { runnable.run() }
    }

    /**
     * Sets the logger level to determine the SDK's logging behavior.
     *
     * @param level The logger level.
     */
    @JvmStatic
    fun setLoggerLevel(level: Int) {
        Logger.i("[SendBirdCall] setLoggerLevel(level: $level)")
        // Levels outside LOGGER_NONE through LOGGER_INFO match no branch and leave the current log
        // level unchanged. This call's own info line is written under the previous level.
        when (level) {
            LOGGER_NONE -> Logger.level = Logger.LogLevel.NONE
            LOGGER_ERROR -> Logger.level = Logger.LogLevel.ERROR
            LOGGER_WARNING -> Logger.level = Logger.LogLevel.WARNING
            LOGGER_INFO -> Logger.level = Logger.LogLevel.INFO
        }
    }

    /**
     * Initializes and sets up the SendBird Calls instance with a SendBird application ID.
     *
     * @param appId The SendBird application ID.
     */
    @JvmStatic
    @Synchronized
    fun init(context: Context, appId: String) : Boolean {
        Logger.i("[SendBirdCall] init(appId: $appId)")
        // An empty app ID is rejected before any state changes. Neither the instance nor
        // applicationId is touched, and the caller gets false.
        if (appId.isEmpty()) {
            Logger.e("[SendBirdCall] init() failed.")
            return false
        }

        Logger.v("[SendBirdCall] init() _instance: $_instance, applicationId: $applicationId, appId: $appId")

        // On the first successful call, applicationId is set here before the check below. A first
        // init therefore never takes the re-init branch. A repeat call with the same app ID is a
        // no-op that still returns true.
        if (_instance == null) {
            applicationId = appId
            _instance = SendBirdCallMain(context, appId)
        }

        // Re-initializing with a different app ID keeps the same SendBirdCallMain object. Its
        // listeners are captured first, the current user is deauthenticated, and then it is
        // re-initialized. The captured listeners are re-added at the end, so callers do not have
        // to register them again.
        if (applicationId != appId) {
            _instance?.let { sb ->
                val sendBirdCallListeners = sb.getSendBirdCallListeners()
                applicationId = appId
                // Deauthentication runs with no completion handler, so its result is not reported
                // to the caller of init().
                sb.deauthenticate(null)
                sb.init(context, appId)

                for ((identifier, listener) in sendBirdCallListeners) {
                    sb.addListener(identifier, listener)
                }
            }
        }
        return true
    }

    /**
     * Adds a listener to handle SendBird's Calls events.
     *
     * @param identifier The identifier for the listener.
     * @param listener A listener for calls.
     */
    @JvmStatic
    fun addListener(identifier: String, listener: SendBirdCallListener) {
        Logger.i("[SendBirdCall] addListener($identifier)")
        getInstance().addListener(identifier, listener)
    }

    /**
     * Removes a listener by identifier.
     *
     * @param identifier The identifier for removing the listener.
     */
    @JvmStatic
    fun removeListener(identifier: String): SendBirdCallListener? {
        Logger.i("[SendBirdCall] removeListener($identifier)")
        return getInstance().removeListener(identifier)
    }

    /**
     * Removes all SendBird Calls-related event listeners added to the SendBird Calls instance.
     */
    @JvmStatic
    fun removeAllListeners() {
        Logger.i("[SendBirdCall] removeAllListeners()")
        getInstance().removeAllListener()
    }

    /**
     * Adds a RecordingListener to handle SendBird's Calls recording events.
     *
     * @param identifier The identifier for the listener.
     * @param listener A listener for Direct Call Recording.
     */
    @JvmStatic
    fun addRecordingListener(identifier: String, listener: RecordingListener) {
        Logger.i("[SendBirdCall] addRecordingListener($identifier)")
        getInstance().addRecordingListener(identifier, listener)
    }

    /**
     * Removes the RecordingListener by identifier.
     *
     * @param identifier The identifier for removing the listener.
     * @return [RecordingListener?]
     */
    @JvmStatic
    fun removeRecordingListener(identifier: String): RecordingListener? {
        Logger.i("[SendBirdCall] removeRecordingListener($identifier)")
        return getInstance().removeRecordingListener(identifier)
    }

    /**
     * Removes all Recording-related event listeners added to the SendBird Calls instance.
     */
    @JvmStatic
    fun removeAllRecordingListeners() {
        Logger.i("[SendBirdCall] removeAllRecordingListeners()")
        getInstance().removeAllRecordingListeners()
    }

    /**
     * Authenticates SendBird's Calls API with parameters.
     */
    @JvmStatic
    fun authenticate(params: AuthenticateParams, handler: AuthenticateHandler?) {
        Logger.i("[SendBirdCall] authenticate(userId: ${params.userId})")
        // The stored applicationId from the last successful init() is passed along. An
        // authentication started after a re-init uses the new ID.
        getInstance().authenticate(applicationId, params, handler)
    }

    /**
     * Deauthenticates SendBird's Call API.
     */
    @JvmStatic
    fun deauthenticate(handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] deauthenticate()")
        getInstance().deauthenticate(handler)
    }

    /**
     * Retrieve missed direct calls.
     *
     * @param handler A requested result.
     */
    @JvmStatic
    fun retrieveMissedDirectCalls(handler: CompletionHandler?) {
        getInstance().retrieveMissedDirectCalls(handler)
    }

    /**
     * Handles a Firebase push payload received by a device.
     *
     * @param data A message received from Sendbird.
     * @return [Boolean] The result of handling the payload.
     */
    @JvmStatic
    fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        Logger.i("[SendBirdCall] handleFirebaseMessageData()")
        return getInstance().handleFirebaseMessageData(data)
    }

    /**
     * Handles an HMS push payload received by a device.
     *
     * @param data A message received from Sendbird.
     * @return [Boolean] The result of handling the payload.
     */
    @JvmStatic
    fun handleHmsMessageData(data: Map<String, String>): Boolean {
        Logger.i("[SendBirdCall] handleHmsMessageData()")
        return getInstance().handleHmsMessageData(data)
    }

    /**
     * Handles a webhook command payload.
     *
     * @param payload A command received from Sendbird.
     * @return [Boolean] The result of handling the payload.
     */
    @JvmStatic
    fun handleWebhookCommand(payload: String): Boolean {
        Logger.i("[SendBirdCall] handleWebhookCommand()")
        return getInstance().handleWebhookCommand(payload)
    }

    /**
     * Registers a push token for receiving push notifications for a call.
     *
     * @param pushToken [String] The push token to be registered.
     * @param pushTokenType [PushTokenType] The type of the push token.
     * @param unique [Boolean] Indicates whether the token should be exclusive.
     * @param handler [CompletionHandler?] Called with the result of the registering the push token.
     */
    @JvmStatic
    fun registerPushToken(
        pushToken: String,
        pushTokenType: PushTokenType,
        unique: Boolean,
        handler: CompletionHandler?
    ) {
        // The token is passed through toPushTokenLogFormat before logging rather than being
        // written to the log as-is.
        Logger.i("[SendBirdCall] registerPushToken(${pushToken.toPushTokenLogFormat()}, $pushTokenType, unique: $unique)")
        // The instance takes unique before pushTokenType, which is the reverse of this method's
        // parameter order.
        getInstance().registerPushToken(pushToken, unique, pushTokenType, handler)
    }

    /**
     * Unregisters a push token for a device to stops receiving pushes.
     *
     * @param pushToken [String] The push token used to deregister.
     * @param pushTokenType [PushTokenType] The push token type for which to deregister.
     * @param handler [CompletionHandler?] Called with the result of the unregistering the push token.
     */
    @JvmStatic
    fun unregisterPushToken(
        pushToken: String,
        pushTokenType: PushTokenType,
        handler: CompletionHandler?
    ) {
        Logger.i("[SendBirdCall] unregisterPushToken(${pushToken.toPushTokenLogFormat()}, $pushTokenType)")
        getInstance().unregisterPushToken(pushToken, pushTokenType, handler)
    }

    /**
     * Unregisters all push tokens for a device and stops receiving push notifications.
     *
     * @param pushTokenType [PushTokenType] The push token type of which to deregister.
     * @param handler [CompletionHandler?] Called with the result of unregistering all push tokens.
     */
    @JvmStatic
    fun unregisterAllPushTokens(pushTokenType: PushTokenType, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterAllPushTokens($pushTokenType)")
        getInstance().unregisterAllPushTokens(pushTokenType, handler)
    }

    /**
     * Registers a push token of type [PushTokenType.FCM_VOIP].
     *
     * @param pushToken [String] The push token that receives push notifications in the device.
     * @param unique [Boolean] Indicates whether the token should be unique.
     * @param handler [CompletionHandler?] Called with the result of the token registration action.
     */
    @Deprecated(
        message = "As of 1.11.0. Use `SendbirdCall.registerPushToken(pushToken, pushTokenType, unique, handler)` instead."
    )
    @JvmStatic
    fun registerPushToken(pushToken: String, unique: Boolean, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] registerPushToken(${pushToken.toPushTokenLogFormat()}, unique: $unique)")
        // The deprecated overload always registers the token as FCM_VOIP.
        getInstance().registerPushToken(pushToken, unique, PushTokenType.FCM_VOIP, handler)
    }

    /**
     * Deregisters an existing push token of type [PushTokenType.FCM_VOIP] on the device.
     *
     * @param pushToken [String] The push token used to deregister an existing push token on the device.
     * @param handler [CompletionHandler?] A completion handler
     */
    @Deprecated(
        message = "As of 1.11.0, use `SendbirdCall.unregisterPushToken(pushToken, pushTokenType, handler)` instead."
    )
    @JvmStatic
    fun unregisterPushToken(pushToken: String, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterPushToken(${pushToken.toPushTokenLogFormat()})")
        // This always targets FCM_VOIP tokens.
        getInstance().unregisterPushToken(pushToken, PushTokenType.FCM_VOIP, handler)
    }

    /**
     * Unregisters all push tokens of type [PushTokenType.FCM_VOIP].
     *
     * @param handler [CompletionHandler?] A completion handler
     */
    @Deprecated(
        message = "As of 1.11.0. Use `SendbirdCall.unregisterAllPushTokens(pushTokenType, handler)` instead."
    )
    @JvmStatic
    fun unregisterAllPushTokens(handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterAllPushTokens()")
        // Only FCM_VOIP tokens are unregistered. Other token types stay registered.
        getInstance().unregisterAllPushTokens(PushTokenType.FCM_VOIP, handler)
    }

    /**
     * Starts a direct call to a callee.
     *
     * @param params Parameters used for calling.
     * @param handler Result returned right after making the call.
     */
    @JvmStatic
    fun dial(params: DialParams, handler: DialHandler?): DirectCall? {
        Logger.i("[SendBirdCall] dial()")
        return getInstance().dial(params, handler)
    }

    internal fun clearAllCalls() {
        getInstance().clearAllCalls()
    }

    /**
     * Gets Incoming ringing calls.
     */
    @JvmStatic
    val incomingCalls: List<DirectCall>
        get() {
            Logger.i("[SendBirdCall] incomingCalls()")
            // A null list from the instance is turned into an empty list, so callers never receive
            // null.
            return getInstance().getIncomingCalls() ?: emptyList()
        }

    /**
     * Gets Ongoing calls, not ended yet.
     */
    @JvmStatic
    val ongoingCalls: List<DirectCall>
        get() {
            Logger.i("[SendBirdCall] getOngoingCalls()")
            // The same null-to-empty conversion as incomingCalls applies.
            return getInstance().getOngoingCalls() ?: emptyList()
        }

    /**
     * Gets a count of Ongoing calls.
     */
    @JvmStatic
    val ongoingCallCount: Int
        get() {
            Logger.i("[SendBirdCall] getOngoingCallCount()")
            return getInstance().getOngoingCallCount()
        }

    /**
     * Returns the current instance of the currently authenticated user.
     *
     * @return Self User instance currently authenticated.
     */
    @JvmStatic
    val currentUser: User?
        get() {
            Logger.i("[SendBirdCall] getCurrentUser()")
            return getInstance().getCurrentUser()
        }

    /**
     * Returns the DirectCall with the given `callId`.
     *
     * @param callId The `callId` of a DirectCall object.
     * @return A DirectCall object for the specific `callId`.
     */
    @JvmStatic
    fun getCall(callId: String): DirectCall? {
        Logger.i("[SendBirdCall] getCall(callId: $callId)")
        return getInstance().getCall(callId)
    }

    /**
     * Gets room invitation by room invitation id.
     */
    @JvmStatic
    fun getRoomInvitation(roomInvitationId: String): RoomInvitation? {
        Logger.i("[SendBirdCall] getRoomInvitation(roomInvitationId: $roomInvitationId)")
        return getInstance().getRoomInvitation(roomInvitationId)
    }

    /**
     * Creates a query for direct call logs.
     *
     * @param params Parameters used for the query.
     */
    @JvmStatic
    fun createDirectCallLogListQuery(params: DirectCallLogListQuery.Params): DirectCallLogListQuery {
        Logger.i("[SendBirdCall] createDirectCallLogListQuery()")
        // A null query from the instance is reported as the init runtime exception, the same error
        // used for a missing instance.
        return getInstance().createDirectCallLogListQuery(params) ?: throw SendBirdException.getInitRuntimeException()
    }

    /**
     * Creates a query for getting rooms.
     *
     * @param params Parameters used for getting room list.
     *
     * @see [RoomListQuery].
     */
    @JvmStatic
    fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery {
        Logger.i("[SendBirdCall] createRoomListQuery(params: $params)")
        // The same null handling as createDirectCallLogListQuery applies: a null result throws
        // rather than returning null.
        return getInstance().createRoomListQuery(params) ?: throw SendBirdException.getInitRuntimeException()
    }

    /**
     * Retrieves a locally cached room by room id.
     *
     * @return Room? The cached room, if any.
     */
    @JvmStatic
    fun getCachedRoomById(roomId: String): Room? {
        Logger.i("[SendBirdCall] getCachedRoomById(roomId: $roomId)")
        return getInstance().getCachedRoomById(roomId)
    }

    /**
     * Fetches full room information by room id.
     *
     * @param roomId A room id.
     * @param handler The result can be returned via `callback` method of handler.
     */
    @JvmStatic
    fun fetchRoomById(roomId: String, handler: RoomHandler?) {
        Logger.i("[SendBirdCall] fetchRoomById(roomId: $roomId)")
        getInstance().fetchRoomById(roomId, handler)
    }

    /**
     * Creates a room.
     *
     * @param params Parameters used for creating a room.
     * @param handler The result can be returned via `callback` method of handler.
     */
    @JvmStatic
    fun createRoom(params: RoomParams, handler: RoomHandler?) {
        Logger.i("[SendBirdCall] createRoom(params: $params)")
        getInstance().createRoom(params, handler)
    }

    /**
     * Deletes items associated with the keys of a call.
     *
     * @param callId The call ID of a call that has additional items.
     * @param customItemKeys The custom item keys to delete.
     * @param handler The result can be returned via `callback` method of handler.
     */
    @JvmStatic
    fun deleteCustomItems(callId: String, customItemKeys: Set<String>, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] deleteCustomItems(callId: $callId, customItemKeys: $customItemKeys, handler: $handler)")
        getInstance().deleteCustomItems(callId, customItemKeys, handler)
    }

    /**
     * Deletes all items associated with the keys of a call.
     *
     * @param callId The call ID of a call that has additional items.
     * @param handler The result can be returned via `callback` method of handler.
     */
    @JvmStatic
    fun deleteAllCustomItems(callId: String, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] deleteAllCustomItems(callId: $callId, handler: $handler)")
        getInstance().deleteAllCustomItems(callId, handler)
    }

    /**
     * Updates additional items for a call with key-value pairs.
     *
     * @param callId The call ID of a call that has additional items.
     * @param customItems The custom items to update.
     * @param handler The result can be returned via `callback` method of handler.
     */
    @JvmStatic
    fun updateCustomItems(callId: String, customItems: Map<String, String>, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] updateCustomItems(callId: $callId, customItems: $customItems, handler: $handler)")
        getInstance().updateCustomItems(callId, customItems, handler)
    }

    /**
     * Returns the SendBirdCall instance, throwing if [init] has not been called.
     */
    @Synchronized
    internal fun getInstance(): SendBirdCallMain {
        // Every public API except init, the Options setters, setLoggerLevel and sdkVersion goes
        // through here. Calling any of them before a successful init() throws the init runtime
        // exception.
        return _instance ?: run {
            Logger.e("[SendBirdCall] SendBirdCall instance hasn't been initialized. Try init().")
            throw SendBirdException.getInitRuntimeException()
        }
    }
}
