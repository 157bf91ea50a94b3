/*
 * Wraps one stream of a conference as a room client that either publishes (caster) or subscribes
 * (viewer), and forwards its lifecycle to the owning RemonConference and to listeners registered
 * with on(). createPeer installs the base-class callbacks for the role, and connect initializes
 * the client with the stored config and then creates or joins the room named by id. Creating and
 * joining run at once when isInitComplete is true; otherwise they are deferred through
 * onRemonStateInitCallback. Channel, close and room-event notifications from the base class are
 * posted to mCallbackHandler and dispatched to the private callback fields set here.
 */
package com.draroria.sdk;

import android.util.Log;

import com.draroria.sdk.data.Channel;
import com.draroria.sdk.data.CloseType;
import com.draroria.sdk.util.Logger;

import java.util.HashMap;

import stats.AudioLevelObserver;
import stats.StatReport;

public class RemonParticipant extends RemonClient {
    private static final String TAG = "RemonParticipant";
    public enum Type {
        PUBLISH,
        SUBSCRIBE
    }

    public Object tag;
    public String id;
    public Type type;
    private RemonConference mRemonConference;
    private RemonException mLatestError;
    private OnCreateCallback onCreate;
    private OnJoinCallback onJoin;
    private OnCloseCallback onClose;
    private OnRoomEventCallback onRoomEventCallback = null;
    private final HashMap<String, OnParticipantEventCallback> mEventCallbacks = new HashMap<>();

    /**
     * The config is stored through clone(); if that throws CloneNotSupportedException only a
     * warning is logged, and this.config keeps whatever value the base class gave it.
     */
    RemonParticipant(RemonConference conference, Type type, Config config, String streamId) {
        super(RemonClientData.RemonType.RemonRoom);
        mRemonConference = conference;
        this.type = type;
        this.id = streamId;
        if (config != null) {
            try {
                this.config = (Config) config.clone();
            } catch (CloneNotSupportedException e) {
                Log.w(TAG, e);
            }
        }
    }

    /**
     * Marks the stored config as caster, then creates the room now or once initialization
     * finishes; a RemonException is only logged, so the caller is never told that creation failed.
     */
    private void create(String conferenceId) {
        config.isCaster = true;
        config.isViewer = false;
        if (isInitComplete) {
            {
                try {
                    createRoom(conferenceId, false);
                } catch (RemonException e) {
                    Logger.e(TAG, e.getDescription());
                }
            }
        }
        else {
            onRemonStateInitCallback(() -> {
                {
                    try {
                        createRoom(conferenceId, false);
                    } catch (RemonException e) {
                        Logger.e(TAG, e.getDescription());
                    }
                }
            });
        }
    }

    /**
     * Publisher wiring: the stream id reported on channel creation overwrites id, and completion,
     * close and error are reported to the conference while it is still attached.
     */
    private void initCast() {
        onInit(() -> {});
        onCreate(streamId -> this.id = streamId);
        onComplete(() -> {
            if (mRemonConference != null) mRemonConference.onCreatMasterParticipant(this);
        });
        onClose(() -> {
            if (mRemonConference != null) mRemonConference.onCloseMasterParticipant(this);
            // Detaching after the close report means any later error callback updates mLatestError
            // but no longer reaches the conference.
            mRemonConference = null;
        });
        onError(exception -> {
            mLatestError = exception;
            if (mRemonConference != null) mRemonConference.onErrorMasterParticipant(exception);
        });
        onSwitchCameraDone(isFront -> {
            OnParticipantEventCallback callback = mEventCallbacks.get(RemonParticipantEvent.ON_SWITCH_CAMERA);
            if (callback != null) {
                callback.onParticipantEvent(this);
            }
        });
    }

    /**
     * Viewer wiring: only completion is reported to the conference; close and error reach nothing
     * but the listeners registered through on() under the matching event names.
     */
    private void initCastViewer() {
        onInit(() -> {});
        onJoin(() -> {});
        onComplete(() -> {
            if (mRemonConference != null) {
                mRemonConference.onParticipantConnected(this);
            }
            OnParticipantEventCallback callback = mEventCallbacks.get(RemonParticipantEvent.ON_COMPLETE);
            if (callback != null) {
                callback.onParticipantEvent(this);
            }
        });
        onClose(() -> {
            OnParticipantEventCallback callback = mEventCallbacks.get(RemonParticipantEvent.ON_CLOSE);
            if (callback != null) {
                callback.onParticipantEvent(this);
            }
            mRemonConference = null;
        });
        onError(exception -> {
            mLatestError = exception;
            OnParticipantEventCallback callback = mEventCallbacks.get(RemonParticipantEvent.ON_ERROR);
            if (callback != null) {
                callback.onParticipantEvent(this);
            }
        });
    }

    /**
     * Mirror of the private create for viewers: flags the stored config as viewer and joins now or
     * after initialization, logging rather than rethrowing a RemonException.
     */
    private void join(String conferenceId) {
        config.isCaster = false;
        config.isViewer = true;
        if (isInitComplete) {
            try {
                joinCast(conferenceId);
            } catch (RemonException e) {
                Logger.e(TAG, e.getDescription());
            }
        }
        else {
            onRemonStateInitCallback(() -> {
                try {
                    joinCast(conferenceId);
                } catch (RemonException e) {
                    Logger.e(TAG, e.getDescription());
                }
            });
        }
    }

    public interface OnCreateCallback {
        void onCreate(String streamId);
    }
    /**
     * Each of these setters holds a single slot, so a second registration replaces the first.
     */
    private void onCreate(OnCreateCallback onCreateConsumer) {
        this.onCreate = onCreateConsumer;
    }

    public interface OnJoinCallback {
        void onJoin();
    }
    private void onJoin(OnJoinCallback onJoinConsumer) {
        this.onJoin = onJoinConsumer;
    }

    public interface OnCloseCallback {
        void onClose();
    }
    private void onClose(OnCloseCallback onCloseConsumer) {
        this.onClose = onCloseConsumer;
    }

    public interface OnRoomEventCallback {
        void onRoomEvent(String id, String data);
    }
    final void onRoomEvent(OnRoomEventCallback callback) {
        this.onRoomEventCallback = callback;
    }

    /**
     * Mutates the caller's info flags before initializing with it; the private create then sets
     * the same flags on the stored config.
     */
    void create(String conferenceId, Config info) {
        info.isCaster = true;
        info.isViewer = false;
        super.initRemon(info);
        create(conferenceId);
    }

    public void join(String conferenceId, Config info) {
        info.isCaster = false;
        info.isViewer = true;
        super.initRemon(info);
        join(conferenceId);
    }

    /**
     * In both branches id, the stream id given at construction, is passed as the room id; a null
     * type would throw from the switch.
     */
    void connect() {
        switch (type) {
            case PUBLISH:
                initRemon(this.config);
                create(id);
                break;
            case SUBSCRIBE:
                initRemon(this.config);
                join(id);
                break;
        }
    }

    void createPeer() {
        switch (type) {
            case PUBLISH:
                initCast();
                break;
            case SUBSCRIBE:
                initCastViewer();
                break;
        }
    }

    @Override
    public void close() {
        super.close();
    }

    public RemonException getLatestError() {
        return mLatestError;
    }

    /**
     * Keeps one listener per event name, so registering the same name again replaces it; only
     * names equal to the RemonParticipantEvent strings are ever looked up. Returns this so calls
     * can be chained.
     */
    public RemonParticipant on(String event, OnParticipantEventCallback callback) {
        mEventCallbacks.put(event, callback);
        return this;
    }

    public interface OnParticipantEventCallback {
        void onParticipantEvent(RemonParticipant participant);
    }

    /**
     * Keys used to look up listeners in mEventCallbacks.
     */
    private static class RemonParticipantEvent {
        private static final String ON_CLOSE = "onClose";
        private static final String ON_ERROR = "onError";
        private static final String ON_SWITCH_CAMERA = "onSwitchCamera";
        private static final String ON_COMPLETE = "onComplete";
    }

    @Override
    public final void onAudioLevelReport(AudioLevelObserver.AudioLevelReport report) {
        super.onAudioLevelReport(report);
    }

    @Override
    public final void onStatReport(StatReport report) {
        super.onStatReport(report);
    }

    /**
     * Data-channel messages are dropped, and final keeps subclasses from handling them.
     */
    @Override
    public final void onMessage(final String dataChannelId, final String message) {
    }

    @Override
    public final void onCreateChannel(final Channel channel) {
        // The role decides the callback: a caster receives the new channel's id through onCreate,
        // while a viewer only gets onJoin.
        mCallbackHandler.post(() -> {
            if (config.isCaster) {
                if (onCreate != null) {
                    onCreate.onCreate(channel.getId());
                }
            }
            else {
                if (onJoin != null) {
                    onJoin.onJoin();
                }
            }
        });
    }

    @Override
    public final void onClose(CloseType closeType) {
        // With no handler the close is not reported at all; clearing onClose after the first call
        // makes repeated close notifications fire the callback at most once.
        if (mCallbackHandler != null) {
            mCallbackHandler.post(() -> {
                if (onClose != null) {
                    onClose.onClose();
                    onClose = null;
                }
            });
        }
    }

    @Override
    public void onRoomEvent(String id, String data) {
        // Logs and posts the event; it is delivered only if onRoomEvent(OnRoomEventCallback)
        // registered a callback.
        Logger.d(TAG, "onRoomEvent: type=" + id + ",channel=" + data);
        if (mCallbackHandler != null) {
            mCallbackHandler.post(() -> {
                if (onRoomEventCallback != null) {
                    onRoomEventCallback.onRoomEvent(id, data);
                }
            });
        }
    }
}
