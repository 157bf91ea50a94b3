/*
 * Runs a multi-party conference with one publishing participant (me) that sends local media and
 * one subscribing viewer for each remote channel. The viewers are kept in participants, keyed by
 * channel name. create sets up the publisher, listens to its room events and connects it. Join
 * events that arrive before the publisher reaches COMPLETE are parked in temporalJoinList and
 * replayed from onCreatMasterParticipant, which then fetches the room's existing channels over
 * REST. Every join or leave, whether live, replayed or fetched, goes through onParticipant, which
 * creates or closes viewers and fires callbacks registered by name on the RemonConferenceCallbacks
 * object that create returns.
 */
package com.draroria.sdk;

import android.os.Handler;
import android.os.Looper;

import com.draroria.sdk.data.Room;
import com.draroria.sdk.util.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemonConference
{
    private final String TAG = "RemonConference";
    public RemonParticipant me;
    private String mRemonRoomName;
    /**
     * Holds remote viewers keyed by channel name; the publisher is held separately in me and is
     * never stored here.
     */
    private HashMap<String, RemonParticipant> participants = new HashMap<String, RemonParticipant>();
    private Config mDefaultConfig;
    /**
     * Bound to the main looper; each join found by fetchChannels is posted here, so onParticipant
     * runs on the main thread for those joins.
     */
    private Handler mEventHandler = new Handler(Looper.getMainLooper());
    private RemonConferenceCallbacks conferenceCallbacks = new RemonConferenceCallbacks();
    // 생성하는 동안 들어온 채널 참여 목록
    private List<String> temporalJoinList = new LinkedList<>();

    /**
     * The registration object handed back by create. Its setters return this so calls can be
     * chained, and the conference reads its fields only when an event fires, so callbacks
     * registered after create still apply to later events.
     */
    public static class RemonConferenceCallbacks {
        OnConferenceErrorCallback errorCallback = null;
        OnConferenceCloseCallback closeCallback = null;
        /**
         * The names looked up are onRoomCreated, onUserJoined, onUserLeft, onUserLeaved and
         * onUserStreamConnected; calling on again with the same name replaces the earlier
         * callback.
         */
        HashMap<String /*eventName*/, OnEventCallback /*onEvent*/> eventCallbacks
                = new HashMap<String, OnEventCallback>();

        public RemonConferenceCallbacks close(OnConferenceCloseCallback callback) {
            closeCallback = callback;
            return this;
        }

        public RemonConferenceCallbacks error(OnConferenceErrorCallback callback) {
            errorCallback = callback;
            return this;
        }

        public RemonConferenceCallbacks on(String eventName, OnEventCallback callback) {
            eventCallbacks.put(eventName, callback);
            return this;
        }
    }

    public interface OnEventCallback {
        void onEvent(RemonParticipant participant);
    }

    public interface OnConferenceCloseCallback {
        void onConferenceClose();
    }

    public interface OnConferenceErrorCallback {
        void onConferenceError(RemonException error);
    }

    /**
     * Creates the publishing participant, starts its peer and stores it as me without adding it to
     * participants.
     */
    private RemonParticipant createSender(String remonRoomName, Config config) {
        Logger.d(TAG, "createSender");
        RemonParticipant participant = new RemonParticipant(
                this, RemonParticipant.Type.PUBLISH, config, remonRoomName);
        participant.createPeer();
        me = participant;
        return participant;
    }

    /**
     * Creates a subscribing participant for one channel and registers it under that channel name,
     * replacing any entry with the same key; onParticipant checks for an existing entry before
     * calling this.
     */
    private RemonParticipant createViewer(String remonRoomName, Config config) {
        Logger.d(TAG, "createViewer");
        RemonParticipant participant = new RemonParticipant(
                this, RemonParticipant.Type.SUBSCRIBE, config, remonRoomName);
        participant.createPeer();
        participants.put(remonRoomName, participant);
        return participant;
    }

    /**
     * Requests the room's channels using the publisher's serviceId and the room name, and replays
     * a join for each channel whose status is COMPLETE, compared case-insensitively. A non-200
     * reply, a null body or a failure is only logged, and nothing is requested before a publisher
     * exists.
     */
    private void fetchChannels() {
        if (me == null) {
            return;
        }
        Logger.d(TAG, "fetchChannels call");
        me.getApi().getChannels(me.getConfig().serviceId, mRemonRoomName).enqueue(new Callback<List<Room>>() {
            @Override
            public void onResponse(@NotNull Call<List<Room>> call, @NotNull Response<List<Room>> response) {
                if (response.code() == 200 && response.body() != null) {
                    for (Room iceServer: response.body()) {
                        if (iceServer.getStatus().equalsIgnoreCase("COMPLETE")) {
                            // Own-channel and already-joined ids are filtered out later in
                            // onParticipant, so a channel seen both here and in the pending list
                            // is joined once.
                            mEventHandler.post(() -> {
                                Logger.d(TAG, "fetchChannels " + "id=" + iceServer.getId() + ", status=" + iceServer.getStatus());
                                onParticipant("join", iceServer.getId());
                            });
                        }
                    }
                } else {
                    Logger.v(TAG, "fetchChannels " + "code: " + response.code());
                }
            }

            @Override
            public void onFailure(@NotNull Call<List<Room>> call, @NotNull Throwable t) {
                Logger.d(TAG, "fetchChannels failed " + t.getMessage());
            }
        });
    }

    /**
     * Initializes logging from defaultConfig, closes any previous viewers and publisher, creates a
     * new publisher and hands it to cb before connecting it so the caller can set it up first. The
     * room-event listener is attached before connect, so no event from the connection is missed.
     */
    public RemonConferenceCallbacks create(String room, Config defaultConfig, OnEventCallback cb)
    {
        mRemonRoomName = room;
        mDefaultConfig = defaultConfig;
        Logger.initialize(defaultConfig);

        this.initRoom();
        participants.clear();
        temporalJoinList.clear();
        if (me != null) {
            me.close();
            me = null;
        }
        RemonParticipant sender = this.createSender(mRemonRoomName, mDefaultConfig);
        if (cb != null) {
            cb.onEvent(sender);
        }
        // Ignores events when there is no publisher or its state is null or CLOSE. Before
        // COMPLETE, a join is queued and a leave removes every queued copy of that channel; for
        // example, join 3, join 5, leave 3 leaves only 5 to replay.
        sender.onRoomEvent((event, roomName) -> {
            if (me == null || me.getRemonState() == null) {
                return;
            } else if (me.getRemonState() == RemonState.CLOSE) {
                return;
            }

            // 연결이 완료되기 전에 들어온 참여자는 임시 목록에 보관
            if (me.getRemonState() != RemonState.COMPLETE) {
                if (event.equalsIgnoreCase("join")) {
                    temporalJoinList.add(roomName);
                } else if (event.equalsIgnoreCase("leave")) {
                    temporalJoinList.removeAll(Collections.singleton(roomName));
                }
                return;
            }
            Logger.d(TAG, "onRoomEvent: type=" + event + ",channel=" + roomName);
            // type: "join" | "leave",  channel: "3"
            onParticipant(event, roomName);
        });
        sender.connect();

        return conferenceCallbacks;
    }

    /**
     * 회의를 종료한다.
     */
    public void leave() {
        // Closes every viewer and then the publisher; create can start the conference again
        // afterwards.
        for (RemonParticipant participant: participants.values()) {
            participant.close();
        }
        participants.clear();
        if (me != null) {
            me.close();
            me = null;
        }
    }

    /**
     * Called when the publisher closes. It only forwards to the close callback and does not close
     * any viewers.
     */
    void onCloseMasterParticipant(RemonParticipant participant)
    {
        Logger.d(TAG, "onCloseMasterParticipant");
        if (conferenceCallbacks.closeCallback != null) {
            conferenceCallbacks.closeCallback.onConferenceClose();
        }
    }

    /**
     * Called once the publisher's room exists. It fires onRoomCreated, replays pending joins in
     * arrival order, clears the list so they are not replayed twice, and then fetches the channels
     * already in the room.
     */
    void onCreatMasterParticipant(RemonParticipant participant)
    {
        Logger.d(TAG, "onCreatMasterParticipant");

        OnEventCallback cbRoomCreated
                = conferenceCallbacks.eventCallbacks.get("onRoomCreated");
        if (cbRoomCreated != null) {
            cbRoomCreated.onEvent(participant);
        }
        // 채널 생성 중에 입장한 참여자에 대한 join 처리
        for (String channel: temporalJoinList) {
            onParticipant("join", channel);
        }
        temporalJoinList.clear();
        fetchChannels();
    }

    /**
     * Forwards a publisher error to the error callback if one is registered; nothing is closed
     * here.
     */
    void onErrorMasterParticipant(RemonException error)
    {
        Logger.d(TAG, "onErrorMasterParticipant");
        if (conferenceCallbacks.errorCallback != null) {
            conferenceCallbacks.errorCallback.onConferenceError(error);
        }
    }

    private void initRoom()
    {
        for (RemonParticipant participant: participants.values()) {
            participant.close();
        }
        participants.clear();
    }

    /**
     * The single place where joins and leaves take effect. Event names are compared
     * case-sensitively here, unlike the pending-list filter in create.
     */
    private void onParticipant(String event, String channel)
    {
        // participants 에서 지워야 한다.
        // onUserLeft , onUserLeaved 모두 대응시켜야 한다.
        // participant.close 메소드도 호출.

        if (event.equals("leave")) {
            // Removing the entry first means a repeated leave for the same channel finds nothing
            // and fires no callback.
            RemonParticipant participant = participants.remove(channel);
            if (participant != null) {
                OnEventCallback cbUserLeft
                        = conferenceCallbacks.eventCallbacks.get("onUserLeft");
                // onUserLeaved is consulted only when no onUserLeft callback is registered.
                if (cbUserLeft == null) {
                    cbUserLeft = conferenceCallbacks.eventCallbacks.get("onUserLeaved");
                }

                if (cbUserLeft != null) {
                    cbUserLeft.onEvent(participant);
                }
                // The leave callback runs before close, so listeners still receive the open
                // participant.
                participant.close();
            }
        } else if (event.equals("join")) {
            // A join is dropped when there is no publisher, when the channel is the publisher's
            // own id, or when a viewer for that channel already exists.
            if (me == null) {
                Logger.d(TAG, "master peer connection is not available");
                return;
            } else if (channel.equals(me.id)) {
                return;
            } else if (getParticipant(channel) != null) {
                Logger.d(TAG, "participant is already joined");
                return;
            }

            // The viewer is registered and handed to onUserJoined before connect, so the listener
            // can set it up before its media starts.
            RemonParticipant participant = createViewer(channel, mDefaultConfig);
            OnEventCallback cbUserJoined
                    = conferenceCallbacks.eventCallbacks.get("onUserJoined");
            if (cbUserJoined != null) {
                cbUserJoined.onEvent(participant);
            }
            participant.connect();
        }
    }

    /**
     * Called when a viewer's stream connects; it forwards the viewer to onUserStreamConnected if
     * registered.
     */
    void onParticipantConnected(RemonParticipant participant) {
        if (participant == null) {
            return;
        }
        OnEventCallback cb
                = conferenceCallbacks.eventCallbacks.get("onUserStreamConnected");

        if (cb != null) {
            cb.onEvent(participant);
        }
    }

    public RemonParticipant getParticipant(String channel) {
        return participants.get(channel);
    }

    /**
     * Returns the live map, not a copy, so a caller's changes alter the conference's own
     * bookkeeping.
     */
    public Map<String, RemonParticipant> getParticipants()
    {
        return participants;
    }
}
