package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.RoomInvitationHandler

/**
 * This is the representation of the room, the video/audio call session between participants.
 */
interface Room {

    /**
     * A unique ID of this room.
     */
    val roomId: String

    /**
     * The type of this room.
     */
    val type: RoomType

    /**
     * The state of this room.
     */
    val state: RoomState

    /**
     * Created time in millisecond of this room.
     */
    val createdAt: Long

    /**
     * The user ID that created the room.
     */
    val createdBy: String

    /**
     * The map of custom items to apply to the room, which is a key-value pair.
     */
    val customItems: Map<String, String>

    /**
     * The list of participants that are included in this room.
     */
    val participants: List<Participant>

    /**
     * The list of remote participants that are included in this room.
     */
    val remoteParticipants: List<RemoteParticipant>

    /**
     * The set of available audio input/output devices.
     */
    val availableAudioDevices: Set<AudioDevice>

    /**
     * The audio device has been currently selected.
     */
    val currentAudioDevice: AudioDevice?

    /**
     * The local participant of this room.
     */
    val localParticipant: LocalParticipant?

    /**
     * Adds event listener that observes changes to the room.
     *
     * @param identifier the identifier to use for the listener
     * @param listener the event listener to use
     */
    fun addListener(identifier: String, listener: RoomListener)

    /**
     * Removes the event listener from the room and returns.
     *
     * @param identifier the identifier to use for the listener
     * @return the event listener
     */
    fun removeListener(identifier: String): RoomListener?

    /**
     * Removes all listeners of the room.
     */
    fun removeAllListeners()

    /**
     * Enters the room.
     *
     * @param params    [EnterParams]
     * @param handler   [CompletionHandler] Callback that receives the result of the request
     */
    fun enter(params: EnterParams, handler: CompletionHandler?)

    /**
     * Exits the room.
     */
    @Throws(SendBirdException::class)
    fun exit()

    /**
     * Selects the audio device in the room.
     *
     * @param audioDevice    [AudioDevice]
     * @param handler   [CompletionHandler] Callback that receives the result of the request
     */
    fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?)

    /**
     * Ends the room.
     *
     * @param handler   [CompletionHandler] Callback that receives the result of the request
     */
    fun delete(handler: CompletionHandler?)

    /**
     * Sends a room invitation to another user.
     *
     * @param inviteeId The ID of the user to send a room invitation to.
     * @param handler [RoomInvitationHandler] The callback that receives the result of the request.
     */
    fun sendInvitation(inviteeId: String, handler: RoomInvitationHandler?)

    /**
     * Updates custom items of the room as an administrator, which are key-value pairs.
     * If the key of the custom item you wish to add already exists, the item is updated.
     * Otherwise, the item is added.
     *
     * @param customItems The map of custom items to apply to the room, which are key-value pairs.
     * @param handler [CustomItemsHandler] The callback that receives the result of the request.
     */
    fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler?)

    /**
     * Deletes custom items of the room as an administrator, which are key-value pairs.
     *
     * @param customItemKeys The set of keys to delete custom items by key.
     * @param handler [CustomItemsHandler] The callback that receives the result of the request.
     */
    fun deleteCustomItems(customItemKeys: Set<String>?, handler: CustomItemsHandler?)

    /**
     * Fetches the map of custom items of the room.
     *
     * @param handler [CustomItemsHandler] The callback that receives the result of the request.
     */
    fun fetchCustomItems(handler: CustomItemsHandler?)
}
