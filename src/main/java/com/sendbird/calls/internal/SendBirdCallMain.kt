/*
 * Each public method checks its inputs and usually the signed-in user. It then either reports an
 * early error through a closure passed to SendBirdCall.runOnThreadOption, or hands a request to
 * the command router, whose callback reports back the same way. Construction runs init, which
 * connects one EventDispatcher to the call and room managers and gives the router new REST, socket
 * and event clients. _currentUser gates the push-token, dial and device-info methods, and
 * deauthenticate clears it. The push-token cache in PushTokenCachePrefManager changes here only
 * after the server has accepted the request.
 */
package com.sendbird.calls.internal

import android.content.Context
import android.content.pm.PackageManager
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.RoomParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.client.ApiClient
import com.sendbird.calls.internal.client.CommandRouter
import com.sendbird.calls.internal.client.EventDispatcher
import com.sendbird.calls.internal.client.EventReceiver
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.AuthenticateRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.RegisterPushTokenRequest
import com.sendbird.calls.internal.command.UnregisterAllPushTokensRequest
import com.sendbird.calls.internal.command.UnregisterPushTokenRequest
import com.sendbird.calls.internal.command.UpdatePushTokenRequest
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsRequest
import com.sendbird.calls.internal.directcall.CallManager
import com.sendbird.calls.internal.model.PushDeviceInfo
import com.sendbird.calls.internal.room.RoomManager
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.PushTokenCachePrefManager
import java.util.UUID

/**
 * The SDK instance behind SendBirdCall: one per app id. It owns the connection to the calls
 * server (REST and WebSocket through the command router), the signed-in user, the direct calls
 * (CallManager) and the rooms (RoomManager), and routes every server command to them.
 *
 * The server address is a setting: the app manifest's meta-data [META_SERVER_HOST] (host[:port]),
 * this machine ("localhost") when it is absent.
 */
internal class SendBirdCallMain(context: Context, appId: String) : UserContainer {
    /**
     * Falls back to the given context when applicationContext returns null.
     */
    private val appContext: Context = context.applicationContext ?: context
    /**
     * Generated once per instance, so a re-init keeps the same id for both the REST and the socket
     * client.
     */
    private val clientId: String = UUID.randomUUID().toString()

    /**
     * Created once and kept across init calls; each init destroys it, if needed, and gives it new
     * clients.
     */
    internal val commandSender: CommandRouter = CommandRouter()
    /**
     * Set only by init; the isInitialized check there tells the first init from a re-init.
     */
    internal lateinit var callManager: CallManager
        private set
    internal lateinit var roomManager: RoomManager
        private set
    internal val pushTokenCachePrefManager = PushTokenCachePrefManager(appContext)

    /**
     * Volatile because deauthenticate clears it on its own thread while other methods read it.
     */
    @Volatile
    internal var _currentUser: User? = null

    /**
     * Property initializers and init blocks run in declaration order, so appContext, clientId and
     * commandSender already exist when init uses them.
     */
    init {
        init(context, appId)
    }

    /**
     * (Re)builds the connection and the managers for appId. Listeners are not carried over; the
     * caller re-adds them.
     */
    @Synchronized
    fun init(context: Context, appId: String) {
        Logger.v("[SendBirdCallMain] init(appId: $appId)")
        // This is false only on the first call, from the constructor; on later calls the old
        // router state and calls are torn down before the managers are replaced.
        if (this::callManager.isInitialized) {
            commandSender.destroy()
            callManager.clearAllCalls()
        }
        val host = getServerHost(context)
        // A new dispatcher each time, so events from the new connection reach only the new
        // managers.
        val eventDispatcher = EventDispatcher()
        callManager = CallManager(appContext, commandSender)
        roomManager = RoomManager(appContext, commandSender)
        eventDispatcher.listen(callManager.eventListener)
        eventDispatcher.listen(roomManager.getEventListener())
        // Both clients share the same host and clientId; the socket address adds /v1/ws to the
        // host.
        commandSender.init(
            ApiClient("http://$host", clientId),
            WebSocketClient("ws://$host/v1/ws", clientId),
            EventReceiver(appContext, eventDispatcher)
        )
    }

    /**
     * Any exception, missing meta-data or missing key yields DEFAULT_SERVER_HOST.
     */
    private fun getServerHost(context: Context): String = try {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        info.metaData?.getString(META_SERVER_HOST) ?: DEFAULT_SERVER_HOST
    } catch (e: Exception) {
        DEFAULT_SERVER_HOST
    }

    override fun getCurrentUser(): User? = _currentUser

    /**
     * Returns a copy, so changing the result does not touch the manager's map.
     */
    fun getSendBirdCallListeners(): Map<String, SendBirdCallListener> = HashMap(callManager.sendBirdCallListeners)

    /**
     * Registered with both managers under the same identifier, so either manager can notify it.
     */
    fun addListener(identifier: String, listener: SendBirdCallListener) {
        callManager.addSendBirdCallListener(identifier, listener)
        roomManager.addSendBirdCallListener(identifier, listener)
    }

    /**
     * Removed from both, but the value returned comes from callManager alone.
     */
    fun removeListener(identifier: String): SendBirdCallListener? {
        roomManager.removeSendBirdCallListener(identifier)
        return callManager.removeSendBirdCallListener(identifier)
    }

    fun removeAllListener() {
        callManager.removeAllSendBirdCallListeners()
        roomManager.removeAllSendBirdCallListeners()
    }

    /**
     * Recording listeners live only in callManager.
     */
    fun addRecordingListener(identifier: String, listener: RecordingListener) =
        callManager.addRecordingListener(identifier, listener)

    fun removeRecordingListener(identifier: String): RecordingListener? = callManager.removeRecordingListener(identifier)

    fun removeAllRecordingListeners() = callManager.removeAllRecordingListeners()

    /**
     * Signing in again as the user already signed in answers with that user and sends nothing.
     */
    fun authenticate(appId: String, params: AuthenticateParams, handler: AuthenticateHandler?) {
        // The checks run in this order: empty appId, then empty userId, then the same user; the
        // first that matches reports and returns.
        if (appId.isEmpty()) {
            SendBirdCall.runOnThreadOption(SendBirdCallMainAuthenticateClosure(handler))
            return
        }
        if (params.userId.isEmpty()) {
            SendBirdCall.runOnThreadOption(SendBirdCallMainAuthenticateClosure2(handler))
            return
        }
        // Only the userId is compared, so a different access token for the same user still takes
        // this early return.
        if (_currentUser?.userId == params.userId) {
            SendBirdCall.runOnThreadOption(SendBirdCallMainAuthenticateClosure3x2(handler, this))
            return
        }
        // The request is queued before the socket connect is started; the closure receives the
        // server's answer.
        commandSender.send(
            AuthenticateRequest(appId, params.userId, params.accessToken),
            SendBirdCallMainAuthenticateSendingAuthenticateRequestClosure1x1(this, handler)
        )
        commandSender.connectWebSocket()
    }

    /**
     * Ends every call, forgets the user and the session and closes the connection.
     */
    fun deauthenticate(handler: CompletionHandler?) {
        // With nobody signed in, nothing is torn down and only the closure reports.
        if (_currentUser == null) {
            SendBirdCall.runOnThreadOption(SendBirdCallMainDeauthenticateClosure(handler))
            return
        }
        // Runs on a new thread so that waiting in endAllCalls does not block the caller.
        Thread {
            callManager.endAllCalls()
            // The user is cleared after every call has ended and before the connection is
            // destroyed; the handler then always gets a null error.
            _currentUser = null
            commandSender.destroy()
            SendBirdCall.runOnThreadOption { handler?.onResult(null) }
        }.start()
    }

    fun retrieveMissedDirectCalls(handler: CompletionHandler?) = callManager.retrieveCommands(handler)

    /**
     * A push for this SDK carries its command JSON under [PUSH_DATA_KEY]; other pushes are left
     * to the app (false).
     */
    fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        // A missing key returns false, and a payload that does not parse also returns false
        // through handleWebhookCommand.
        val payload = data[PUSH_DATA_KEY] ?: return false
        return handleWebhookCommand(payload)
    }

    /**
     * HMS data is read in the same shape, under the same key.
     */
    fun handleHmsMessageData(data: Map<String, String>): Boolean = handleFirebaseMessageData(data)

    fun handleWebhookCommand(payload: String): Boolean {
        // Returns true as soon as the command is handed to the router, whatever its later handling
        // does.
        val command = CommandFactory.parsePushCommand(payload) ?: return false
        commandSender.onPushMessageReceived(command)
        return true
    }

    fun registerPushToken(pushToken: String, unique: Boolean, pushTokenType: PushTokenType, handler: CompletionHandler?) {
        // An empty token is rejected before the user check, so it is reported even when nobody is
        // signed in.
        if (pushToken.isEmpty()) {
            SendBirdCall.runOnThreadOption(SendBirdCallMainRegisterPushTokenClosure(handler))
            return
        }
        val user = _currentUser ?: run {
            SendBirdCall.runOnThreadOption(SendBirdCallMainRegisterPushTokenClosure3x1(handler))
            return
        }
        // The same instance is sent and then cached, so the cache holds exactly the info the
        // server accepted.
        val pushDeviceInfo = PushDeviceInfo()
        commandSender.send(RegisterPushTokenRequest(user.userId, pushToken, unique, pushDeviceInfo, pushTokenType)) { _, e ->
            if (e == null) {
                // The cache changes only on success; a failed registration leaves it as it was.
                pushTokenCachePrefManager.addPushToken(pushTokenType, pushToken, unique)
                pushTokenCachePrefManager.setPushDeviceInfo(pushDeviceInfo)
            }
            SendBirdCall.runOnThreadOption(SendBirdCallMainRegisterPushTokenClosure2x1x1(handler, e))
        }
    }

    fun unregisterPushToken(pushToken: String, pushTokenType: PushTokenType, handler: CompletionHandler?) {
        val user = _currentUser ?: run {
            SendBirdCall.runOnThreadOption(SendBirdCallMainUnregisterPushTokenClosure3x1(handler))
            return
        }
        commandSender.send(UnregisterPushTokenRequest(user.userId, pushToken, pushTokenType)) { _, e ->
            if (e == null) pushTokenCachePrefManager.removePushToken(pushTokenType, pushToken)
            SendBirdCall.runOnThreadOption(SendBirdCallMainUnregisterPushTokenClosure2x1x1(handler, e))
        }
    }

    fun unregisterAllPushTokens(pushTokenType: PushTokenType, handler: CompletionHandler?) {
        val user = _currentUser ?: run {
            SendBirdCall.runOnThreadOption(SendBirdCallMainUnregisterAllPushTokensClosure2x1(handler))
            return
        }
        commandSender.send(UnregisterAllPushTokensRequest(user.userId, pushTokenType)) { _, e ->
            if (e == null) pushTokenCachePrefManager.removeAllPushTokens(pushTokenType)
            SendBirdCall.runOnThreadOption(SendBirdCallMainUnregisterAllPushTokensClosure1x1x1(handler, e))
        }
    }

    /**
     * Sends the device info again for every token registered with an older one.
     */
    internal fun updatePushDeviceInfo(pushDeviceInfo: PushDeviceInfo) {
        // Signed out means nothing is sent.
        val user = _currentUser ?: return
        // Sends one request for each cached token of each type, without comparing it with the
        // stored info; errors are ignored, and each success rewrites the cached info.
        PushTokenType.values().forEach { type ->
            pushTokenCachePrefManager.getPushTokens(type).forEach { token ->
                commandSender.send(UpdatePushTokenRequest(user.userId, token, pushDeviceInfo, type)) { _, e ->
                    if (e == null) pushTokenCachePrefManager.setPushDeviceInfo(pushDeviceInfo)
                }
            }
        }
    }

    /**
     * An empty calleeId or no signed-in user returns null and reports the error asynchronously;
     * otherwise the result comes from callManager.
     */
    fun dial(params: DialParams, handler: DialHandler?): DirectCall? {
        if (params.calleeId.isEmpty()) {
            SendBirdCall.runOnThreadOption(SendBirdCallMainDialClosure1x1(handler))
            return null
        }
        val user = _currentUser ?: run {
            SendBirdCall.runOnThreadOption(SendBirdCallMainDialClosure2x1(handler))
            return null
        }
        return callManager.dial(user, params, handler)
    }

    fun clearAllCalls() = callManager.clearAllCalls()

    fun getIncomingCalls(): List<DirectCall>? = callManager.getIncomingCalls()

    fun getOngoingCalls(): List<DirectCall>? = callManager.getOngoingCalls()

    fun getOngoingCallCount(): Int = callManager.getOngoingCallCount()

    fun getCall(callId: String): DirectCall? = callManager.getCall(callId)

    fun getRoomInvitation(roomInvitationId: String): RoomInvitation? = roomManager.getRoomInvitation(roomInvitationId)

    /**
     * Passes this as the UserContainer, so the query can read the current user.
     */
    fun createDirectCallLogListQuery(params: DirectCallLogListQuery.Params): DirectCallLogListQuery? =
        DirectCallLogListQuery.createDirectCallLogListQuery(commandSender, params, this)

    fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery? =
        RoomListQuery.createRoomListQuery(params, commandSender, roomManager)

    fun getCachedRoomById(roomId: String): Room? = roomManager.getCachedRoomById(roomId)

    fun fetchRoomById(roomId: String, handler: RoomHandler?) = roomManager.fetchRoomById(roomId, handler)

    fun createRoom(params: RoomParams, handler: RoomHandler?) = roomManager.createRoom(params, handler)

    fun deleteCustomItems(callId: String, customItemKeys: Set<String>, handler: CustomItemsHandler?) {
        commandSender.send(DeleteCustomItemsRequest(callId, customItemKeys), SendBirdCallMainDeleteCustomItemsClosure1x1(handler))
    }

    /**
     * A null key set in the request stands for all keys.
     */
    fun deleteAllCustomItems(callId: String, handler: CustomItemsHandler?) {
        commandSender.send(DeleteCustomItemsRequest(callId, null), SendBirdCallMainDeleteCustomItemsClosure1x1(handler))
    }

    fun updateCustomItems(callId: String, customItems: Map<String, String>, handler: CustomItemsHandler?) {
        // A null handler is replaced by a no-op, so the closure always has a handler to call.
        val resultHandler = handler ?: CustomItemsHandler { _, _, _ -> }
        commandSender.send(UpdateCustomItemsRequest(callId, customItems), SendBirdCallMainUpdateCustomItemsClosure1x1(resultHandler))
    }

    companion object {
        /**
         * The manifest meta-data key read by getServerHost.
         */
        const val META_SERVER_HOST = "com.sendbird.calls.SERVER_HOST"
        const val DEFAULT_SERVER_HOST = "localhost"
        /**
         * The key in a push's data map that holds the command JSON.
         */
        const val PUSH_DATA_KEY = "sendbird_call"
    }
}
