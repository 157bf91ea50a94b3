/*
 * Joins a conference as the caster and runs a set of audio and video shared channels, each a
 * separate viewer client whose occupier is a conference participant. When the base client
 * completes, the conference calls onOpened, sends a report, connects config.audioSharedChannelCnt
 * audio and config.videoSharedChannelCnt video shared channels, and then fetches existing channels
 * over the REST api to fill the participant map. Shared channels add themselves to sharedChannels
 * when their channel is created and send speaker and leastPriority events back here. Room join and
 * leave events update participants. Events run as closure objects launched on the main dispatcher,
 * and most state changes end in report(), which sends the current state as JSON.
 */
package com.draroria.sdk

import android.util.Log
import com.draroria.sdk.data.CloseType
import com.draroria.sdk.data.Room
import com.draroria.sdk.util.Logger
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import reporting.ReportSender
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs block at once if the client has finished initialising, otherwise when the init callback
 * fires. A RemonException thrown by block is only logged, so the caller never sees it.
 */
internal fun invokeAfterInit(client: RemonClient, block: () -> Unit) {
    val func = {
        try {
            block.invoke()
        } catch (e: RemonException) {
            Logger.e("CLiveConference", e.description)
        }
    }

    if (client.isInitComplete) {
        func.invoke()
    } else {
        client.onRemonStateInitCallback {
            func.invoke()
        }
    }
}

/**
 * requestedChannelId names the room this client creates and is also the prefix of every shared
 * channel id built below.
 */
class CLiveConference(private val requestedChannelId: String, config: Config,
                      internal val conferenceCallback: CLiveConferenceCallback) : RemonClient(RemonClientData.RemonType.RemonRoom) {

    companion object {
        const val TAG = "CLiveConference"
        const val CONFERENCE_EVENT_TYPE_JOIN = "join"
        const val CONFERENCE_EVENT_TYPE_LEAVE = "leave"
        const val CONFERENCE_EVENT_TYPE_SPEAKER = "speaker"
        const val CONFERENCE_EVENT_TYPE_LEAST_PRIORITY = "leastPriority"
        const val CONFERENCE_CHANNEL_TYPE_AUDIO = "audio"
        const val CONFERENCE_CHANNEL_TYPE_VIDEO = "video"
    }

    /**
     * Set only by a leastPriority event; the comparator sorts this channel after every other one
     * except the conference's own.
     */
    internal var leastPrioritySharedChannel: CLiveSharedChannel? = null
    /**
     * Keyed by the id given to registerSharedChannel, which is the created channel's id from
     * onCreateChannel, not the id composed in the create methods.
     */
    internal val sharedChannels = hashMapOf<String, CLiveSharedChannel>()
    /**
     * Keyed by channel id. It includes this conference's own channel, but joins and leaves of that
     * channel are never reported to the callback.
     */
    private val participants = hashMapOf<String, CLiveParticipant>()
    /**
     * The last video order that was published; a leastPriority event calls back only when the new
     * order differs from it.
     */
    internal var lastPriority: List<CLiveSharedChannel> = listOf()

    // Own channel and the least-priority channel sort last; otherwise channels whose
    // occupier also holds a shared audio channel come first.
    internal val comparator: java.util.Comparator<CLiveSharedChannel> = java.util.Comparator { o1, o2 ->
        if (o1 == o2) {
            return@Comparator 0
        }
        if (o1.participant?.channelId == channelId) {
            return@Comparator 1
        }
        if (o2.participant?.channelId == channelId) {
            return@Comparator -1
        }
        if (o1 == leastPrioritySharedChannel) {
            return@Comparator 1
        }
        if (o2 == leastPrioritySharedChannel) {
            return@Comparator -1
        }
        // This is recomputed on every comparison. Example: if o1's occupier also holds an audio
        // shared channel (v1 = 1) and o2's does not (v2 = 0), compareValues(0, 1) is negative, so
        // o1 sorts first.
        val occupiedList = sharedChannels.values.filter { channel ->
            channel.isSharedAudio()
        }.map { it.participant }
        val v1 = o1.participant?.let { if (occupiedList.contains(it)) 1 else 0 } ?: 0
        val v2 = o2.participant?.let { if (occupiedList.contains(it)) 1 else 0 } ?: 0
        return@Comparator compareValues(v2, v1)
    }
    
    interface CLiveConferenceCallback {
        fun onOpened(conference: CLiveConference)
        fun onClose()
        fun onException(exception: RemonException)
        fun onParticipantJoined(participant: CLiveParticipant)
        fun onParticipantLeft(participant: CLiveParticipant)
        fun onAudioSharedChannelOccupied(sharedChannel: CLiveSharedChannel, participant: CLiveParticipant?)
        fun onVideoSharedChannelPriorityChanged(sharedChannels: List<CLiveSharedChannel>)
        fun onVideoSharedChannelOccupied(sharedChannel: CLiveSharedChannel, participant: CLiveParticipant?)
    }
    
    /**
     * Marks this client as caster and not viewer, in conference mode, before initRemon receives
     * the config.
     */
    init {
        try {
            this.config = config.clone() as Config
            this.config.isCaster = true
            this.config.isViewer = false
            this.config.conference = true
            initRemon(this.config)
        } catch (exception: CloneNotSupportedException) {
            Log.w(TAG, exception)
        }
        Logger.initialize(this.config)
        // The order matters: the application gets onOpened before any shared channel connects, and
        // fetchParticipants runs after the shared channels have been created.
        onComplete {
            Logger.d(TAG, "onComplete ${this.channelId}")
            conferenceCallback.onOpened(this)
            report()
            createAudioSharedChannel().forEach {
                it.connect()
            }
            createVideoSharedChannel().forEach {
                it.connect()
            }
            fetchParticipants()
        }
        // A null exception is ignored; only non-null ones reach the callback.
        onError { exception ->
            exception?.let {
                Logger.w(TAG, "onError $exception")
                conferenceCallback.onException(it)
            }
        }
    }

    /**
     * Example: with requestedChannelId room1 and audioSharedChannelCnt 2, the ids are
     * room1:audio_2_0 and room1:audio_2_1, each followed by ':' and the current token. A count of
     * 0 gives an empty list.
     */
    private fun createAudioSharedChannel(): List<CLiveSharedChannel> {
        val audioSharedChannelsList = ArrayList<CLiveSharedChannel>(10)
        for (channelNumber in 0 until config.audioSharedChannelCnt) {
            val sharedChannelId = "$requestedChannelId:$CONFERENCE_CHANNEL_TYPE_AUDIO" +
                    "_${config.audioSharedChannelCnt}_$channelNumber:$token"
            val sharedChannel = CLiveSharedChannel(config, sharedChannelId, true, this)
            sharedChannel.videoCall = false
            Logger.d(TAG, "audio sharedChannel prepared $sharedChannelId")
            audioSharedChannelsList.add(sharedChannel)
        }
        return audioSharedChannelsList
    }

    private fun createVideoSharedChannel(): List<CLiveSharedChannel> {
        val videoSharedChannelList = ArrayList<CLiveSharedChannel>(10)
        for (channelNumber in 0 until config.videoSharedChannelCnt) {
            val sharedChannelId = "$requestedChannelId:$CONFERENCE_CHANNEL_TYPE_VIDEO" +
                    "_${config.videoSharedChannelCnt}_$channelNumber:$token"
            val sharedChannel = CLiveSharedChannel(config, sharedChannelId, false, this)
            // Video shared channels start with an audio bitrate of 0 and have no local view.
            sharedChannel.firstAudioBitrate = 0
            sharedChannel.config.localView = null
            Logger.d(TAG, "video sharedChannel prepared $sharedChannelId")
            videoSharedChannelList.add(sharedChannel)
        }
        return videoSharedChannelList
    }

    /**
     * Only rooms whose status equals COMPLETE, ignoring case, become participants. Each join is
     * posted to the main dispatcher, the same one the event closures run on. Non-200 responses and
     * failures are only logged, with no retry.
     */
    private fun fetchParticipants() {
        api.getChannels(config.serviceId, requestedChannelId).enqueue(object : Callback<List<Room>> {
            override fun onResponse(call: Call<List<Room>>, response: Response<List<Room>>) {
                if (response.code() == 200) {
                    val channels = response.body()
                    channels?.filter {
                        it.status.equals("COMPLETE", true)
                    }?.forEach { room ->
                        GlobalScope.launch(Dispatchers.Main) {
                            onParticipantJoined(room.id)
                        }
                    }
                } else {
                    Logger.v(TAG, "fetchChannelList code: ${response.code()}")
                }
            }
            override fun onFailure(call: Call<List<Room>>, throwable: Throwable) {
                Logger.d(TAG, "fetchChannels=${throwable.message}")
            }
        })
    }

    /**
     * Calling this again for a known id does nothing and returns the existing participant, so
     * speaker events can attach it to a channel. Example: the first call for "b" creates it, calls
     * back, and reports; a second call for "b" returns the same object silently.
     */
    internal fun onParticipantJoined(channelId: String) : CLiveParticipant {
        Logger.d(TAG, "onParticipantJoined $channelId")
        var participant : CLiveParticipant? = participants[channelId]
        if (participant == null) {
            participant = CLiveParticipant(channelId)
            participants[channelId] = participant
            if (channelId != this.channelId) {
                conferenceCallback.onParticipantJoined(participant)
                report()
            }
        }
        participants[channelId] = participant
        return participant
    }

    /**
     * Removing an unknown id, or this conference's own channel, produces no callback and no
     * report.
     */
    internal fun onParticipantLeft(channelId: String) {
        Logger.d(TAG, "onParticipantLeft $channelId")
        var participant = participants.remove(channelId)
        if (participant != null && participant.channelId != this.channelId) {
            conferenceCallback.onParticipantLeft(participant)
            report()
        }
    }

    /**
     * createRoom is deferred until init completes; its success leads to the onComplete block in
     * init.
     */
    fun connect() {
        Logger.d(TAG, "connect")
        invokeAfterInit(this) {
            createRoom(requestedChannelId, false)
        }
    }

    /**
     * sharedCh is used only for this blank check. The event itself acts on the sharedChannel
     * object that forwarded it.
     */
    internal fun onChannelEvent(sharedChannel : CLiveSharedChannel,
                                type : String, sharedCh : String, linkedCh : String){
        Logger.d(TAG, "onChannelEvent type=$type, channel=$sharedCh linked=$linkedCh")
        if(sharedCh.isBlank()) {
            Logger.w(TAG, "onChannelEvent sharedChannelId is blank")
            return
        }
        GlobalScope.launch(Dispatchers.Main, block = CLiveConferenceOnChannelEventClosure(type, linkedCh, this, sharedChannel))
    }

    override fun onRoomEvent(type: String, channel: String) {
        Logger.d(TAG, "onRoomEvent type=$type, channel=$channel")
        GlobalScope.launch(Dispatchers.Main, block = CLiveConferenceOnRoomEventClosure(type, this, channel))
    }

    /**
     * A closed conference reports only its id. Otherwise the report lists participant ids, each
     * audio shared channel with its occupier, the video shared channels in comparator order, and
     * the least-priority channel. The map goes through Gson into a JSONObject.
     */
    fun report() {
        val res = if (remonState == RemonState.CLOSE) {
            mapOf(
                    "id" to "conference"
            )
        } else {
            mapOf(
                    "id" to "conference",
                    "channel" to channelId,
                    "participants" to participants.keys,
                    "sharedAudioChannels" to sharedChannels.values.filter {
                        it.isSharedAudio()
                    }.map {
                        mapOf(
                                "channel" to it.channelId,
                                "occupier" to it.participant?.channelId
                        )
                    },
                    "sharedVideoChannels" to sharedChannels.values.filter {
                        !it.isSharedAudio()
                    }.sortedWith(comparator).map {
                        mapOf(
                                "channel" to it.channelId,
                                "occupier" to it.participant?.channelId
                        )
                    },
                    "least" to mapOf(
                            "channel" to leastPrioritySharedChannel?.channelId,
                            "occupier" to leastPrioritySharedChannel?.participant?.channelId
                    )
            )
        }
        val jsonObject = JSONObject(Gson().toJson(res))
        ReportSender.sendData(jsonObject)
    }

    /**
     * Closing is posted to the main dispatcher so that it runs in order with the event closures.
     */
    override fun onClose(closeType: CloseType) {
        GlobalScope.launch(Dispatchers.Main, block = CLiveConferenceOnCloseClosure(closeType, this))
    }

    /**
     * A second registration with the same id replaces the earlier channel.
     */
    internal fun registerSharedChannel(requestedChannelId: String, sharedChannel: CLiveSharedChannel) {
        sharedChannels[requestedChannelId] = sharedChannel
    }
}
