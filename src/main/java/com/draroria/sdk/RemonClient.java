/*
 * Drives one WebRTC call session through a REST init step and then a signaling WebSocket.
 * initRemon checks the config and sets up the shared EGL context, stat observer and REST client;
 * requestInit then gets a token, chooses ICE servers and the socket URL, and opens the
 * WebSocketClient. State changes go through setRemonState, which calls onStateChange only when the
 * state really changes: INIT builds the media and peer-connection managers on the main thread,
 * COMPLETE starts reporting, and CLOSE posts closeRemonClient to tear everything down. Errors
 * arrive at onError, which may request a close; UI callbacks run through mCallbackHandler on the
 * main looper.
 */
package com.draroria.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroria.sdk.data.AudioType;
import com.draroria.sdk.data.Channel;
import com.draroria.sdk.data.ChannelType;
import com.draroria.sdk.data.CloseType;
import com.draroria.sdk.data.IceServer;
import com.draroria.sdk.data.InitMessage;
import com.draroria.sdk.data.KafkaLog;
import com.draroria.sdk.network.RestService;
import com.draroria.sdk.util.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.g_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import td.MediaManager;
import td.PeerConnectionManager;

import ud.SdkInitializer;

import vd.RemonRestClient;
import vd.WebSocketClient;
import vd.WebSocketClientObserver;

import wd.AudioLevelObserver;
import wd.FractionLost;
import wd.StatObserver;
import wd.StatReport;

import xd.NetworkUtil;

/**
 * This class provides all core functions for draroria system,
 * and provides many callback methods
 */
public abstract class RemonClient extends RemonClientData implements RemonObserver {
    private static final String TAG = "RemonClient";
    /**
     * Static, so every client shares one EGL context. getRootEglBase and initRemon create it
     * lazily; getEglBase only returns it, so it is null until one of those has run. Both video
     * views are initialised with this context.
     */
    static EglBase sRootEglBase;
    /**
     * Level names sent to the signaling server by switchSimulcastLayer; onStatReport steps a
     * viewer down from HIGH to MEDIUM to LOW.
     */
    public static final String SIMULCAST_HIGH = "HIGH";
    public static final String SIMULCAST_MEDIUM = "MEDIUM";
    public static final String SIMULCAST_LOW = "LOW";
    /**
     * Starts at HIGH and is overwritten by every switchSimulcastLayer call. onStatReport sets it
     * to "BAD" after LOW, a value its switch does not match, so stepping stops there.
     */
    private String currentSimulcastLevel = SIMULCAST_HIGH;
    private final RemonType mClientType;
    /**
     * Upper bound of the gain calculateGainValue returns: the top volume step maps to 2.0 and step
     * 0 maps to 0.0.
     */
    private static final int MAX_GAIN_VALUE = 2;

    /**
     * Static, so every client shares and changes one volume step. initPeerConnectionManager
     * overwrites it with the device's current stream volume; 5 applies only until then.
     */
    private static int gRemonVolume = 5;

    /**
     * Replaced by the device's maximum stream volume in initPeerConnectionManager. With the
     * defaults, step 5 of 15 gives a gain of 5/15*2, about 0.67.
     */
    private int mMaxVolume = 15;
    /**
     * Filled with the FractionLost defaults in initRemon; setAudioFractionLost and
     * setVideoFractionLost can replace them afterwards.
     */
    private List<FractionLost> mAudioFractionLost, mVideoFractionLost;

    private MediaManager mMediaManager;
    private PeerConnectionManager mPeerConnectionManager;

    public interface KafkaLogTransformer {
        void transform(KafkaLog log);
    }

    /**
     * Bound to the main looper in initRemon and null before that. The INIT and COMPLETE branches
     * of onStateChange skip their posted work while it is null.
     */
    Handler mCallbackHandler;

    private PeerConnectionFactory.Options mOptions = null;

    /**
     * Writes straight into config, so config must already be set; initRemon replaces config when
     * it is given a non-null one, which drops this setting.
     */
    public void setChangeAudioMode(boolean isChangeAudioMode) {
        config.isChangeAudioMode = isChangeAudioMode;
    }

    /**
     * Set true when the state turns INIT; setInitComplete can also change it from outside.
     */
    boolean isInitComplete = false;

    private OnRemonStateInitCallback stateInitCallback = null;

    /**
     * Package-private hook that runs on the main thread after the managers are built on INIT, just
     * before the public onInit callback.
     */
    void onRemonStateInitCallback(OnRemonStateInitCallback callback) {
        this.stateInitCallback = callback;
    }

    /**
     * Random for each instance; toString prints its hash in hex and getIdentity returns its full
     * text.
     */
    private final UUID mIdentity = UUID.randomUUID();

    private String mNetworkType = null;

    /**
     * isMaster becomes true in createCast and createRoom and false in connectChannel and joinCast.
     * isClosing blocks a second closeRemonClient call and channel requests while teardown runs.
     */
    boolean isMaster = false;
    boolean isClosing = false;

    private Channel mChannel = null;
    /**
     * Starts at READY, so the setRemonState(READY) call in the first initRemon changes nothing and
     * fires no onStateChange.
     */
    private RemonState mRemonState = RemonState.READY;
    /**
     * Stored by requestClose before the state turns CLOSE, so closeRemonClient can pass it on to
     * onClose.
     */
    private CloseType mCloseType;

    private StatObserver mStatObserver = null;
    private AudioLevelObserver mAudioLevelObserver = null;
    private WebSocketClient mWebSocketClient = null;

    /**
     * Exposed through getPresdp and setPresdp.
     */
    private SessionDescription mSessionDescription = null;

    private Bitmap localCapture = null;
    private List<IceServer> iceServers = null;

    private final HashSet<String> mContextSet = new HashSet<>();

    /**
     * The managers are built eagerly here; closeRemonClient later sets them to null, and
     * initPeerConnectionManager rebuilds them if they are missing.
     */
    RemonClient(RemonType clientType) {
        super(clientType);
        mClientType = clientType;
        mMediaManager = new MediaManager(this);
        mPeerConnectionManager = new PeerConnectionManager(this);
    }

    /**
     * Converts the current volume step into a gain value between 0 and MAX_GAIN_VALUE
     */
    private double calculateGainValue() {
        // Returns 0 when the peer-connection manager is gone, which is the case after
        // closeRemonClient. Otherwise, with step 4 of 15: 4/15*2 = 0.5333, formatted "0.53",
        // parsed back to 0.53.
        if (getPeerConnectionManager() != null) {
            float realFactor = ((float) gRemonVolume / mMaxVolume) * MAX_GAIN_VALUE;
            // Rounds to two decimals through a string; String.format uses Locale.US, so the text
            // always has a dot decimal separator that Double.parseDouble accepts.
            String amplitudedr = String.format(Locale.US, "%.2f", realFactor);
            return Double.parseDouble(amplitudedr);
        } else {
            return 0;
        }
    }

    public static EglBase getRootEglBase() {
        if (sRootEglBase == null) {
            // Shares the same lazy creation as initRemon, so callers can get the context before
            // any client has been initialised.
            sRootEglBase = g_2.b();
        }
        return sRootEglBase;
    }

    /**
     * Runs on the main thread when the state turns INIT. A failed capturer is only logged; the
     * audio manager and peer-connection factory are still created. The current and maximum volume
     * of the device stream are then read: STREAM_MUSIC for AudioType.MUSIC, otherwise
     * STREAM_VOICE_CALL. For video calls, each configured view that is not yet activated is
     * initialised with the shared EGL context.
     */
    private void initPeerConnectionManager() {
        try {
            if (mMediaManager == null) {
                mMediaManager = new MediaManager(this);
            }
            if (mPeerConnectionManager == null) {
                mPeerConnectionManager = new PeerConnectionManager(this);
            }
            // Kept inside the try so a capturer failure does not stop audio setup or the creation
            // of the factory.
            mMediaManager.createVideoCapturer();
        } catch (RemonException e) {
            Logger.e(TAG, "failed to create capturer");
        }
        mMediaManager.createAudioManager();
        mPeerConnectionManager.createPeerConnectionFactory();

        // Reading the real range makes volumeUp and volumeDown step through the device's own
        // scale, e.g. 0..7 on a device whose call stream has 7 steps.
        if (mMediaManager.getAudioManager() != null) {
            int stream = AudioManager.STREAM_VOICE_CALL;
            if (getConfig().audioType == AudioType.MUSIC) {
                stream = AudioManager.STREAM_MUSIC;
            }
            mMaxVolume = mMediaManager.getAudioManager().getStreamMaxVolume(stream);
            gRemonVolume = mMediaManager.getAudioManager().getStreamVolume(stream);
        }

        Config config = getConfig();
        if (config.isVideoCall()) {
            if (config.getRemoteView() != null) {
                try {
                    // The isActivated check avoids a second init. A RuntimeException from init is
                    // logged as an already-initialised view and does not stop the rest of setup.
                    if (!config.getRemoteView().isActivated()) {
                        config.getRemoteView().init(getEglBase().getEglBaseContext(), null);
                        Logger.v(TAG, "createObjects: remote view init is completed");
                    }
                } catch (RuntimeException e) {
                    android.util.Log.w(TAG, e);
                    Logger.e(TAG, "createObjects: Remote view is already initialized");
                }
            }
            if (config.getLocalView() != null) {
                try {
                    if (!config.getLocalView().isActivated()) {
                        config.getLocalView().init(getEglBase().getEglBaseContext(), null);
                        Logger.v(TAG, "createObjects: local view init is completed");
                    }
                } catch (RuntimeException e) {
                    android.util.Log.w(TAG, e);
                    Logger.e(TAG, "createObjects: Local view is already initialized");
                }
            }
        }
    }

    /**
     * Requests the init message from the REST server, and connects the signaling socket
     * when a token is received
     */
    private void requestInit() {
        // Builds the init request from this client and sends it asynchronously. The outcome is
        // either a reported restInitError or wsError, which makes onError close the session, or a
        // new WebSocketClient connecting with "FIRST".
        InitMessage initMsg = new InitMessage(this);
        RemonRestClient.Companion.getInstance().api.init(initMsg).enqueue(new Callback<InitMessage>() {
            @Override
            public void onResponse(@NotNull Call<InitMessage> call, @NotNull Response<InitMessage> response) {
                // For a non-200 reply the "Error" field of the JSON error body is reported with
                // code 4204 when it can be read. Any read or parse failure falls through to a
                // generic 4204 message that carries the HTTP code, e.g. "failed to init,
                // code=401".
                if (response.code() != 200) { //type of error that response body is null
                    String errorMessage = null;
                    //check exceptional case
                    if (response.errorBody() != null) {
                        try {
                            String errorBodyString = response.errorBody().string(); //convert stream to string
                            JSONObject obj = new JSONObject(errorBodyString);
                            errorMessage = (String) obj.get("Error");
                            RemonException remonException = new RemonException(RemonError.restInitError, 4204, errorMessage);
                            RemonClient.this.onError(remonException);
                            return;
                        } catch (Exception e) {
                            //error parsing is failed, do nothing
                        }
                    }
                    final String msg = "failed to init, code=" + response.code();
                    RemonClient.this.onError(new RemonException(RemonError.restInitError, 4204, msg));
                } else if (response.body() == null) { //type of error that response code is 200, but response body is null
                    Logger.w(TAG, response.raw().toString());
                    RemonClient.this.onError(new RemonException(RemonError.restInitError, 4205, "Remon server is not respond"));
                } else if (response.body().getToken() == null) { //case remon key is wrong
                    RemonClient.this.onError(new RemonException(RemonError.restInitError, 4205, "failed to get token"));
                } else {
                    final String token = response.body().getToken();
                    Logger.d(TAG, "Token is created");
                    // The token is stored before the socket connects because onConnectSocket logs
                    // it as the peer id.
                    getConfig().setToken(token);
                    if (getConfig().getMeta() != null) {
                        sendKafkaLog(log -> log.setMeta(getConfig().getMeta()));
                    }
                    // The old ICE list is cleared and dropped before the new list is built, so a
                    // repeated init never mixes two lists.
                    if (getIceServers() != null) {
                        getIceServers().clear();
                        setIceServers(null);
                    }
                    // ICE priority: servers from the config win, and the server's list is used
                    // only when the config gives none. Example: a config with 2 servers ignores
                    // the server's list; a null or empty config list takes the server's.
                    List<IceServer> tempList = new ArrayList<>();
                    if (getConfig().getIceServers() != null) {
                        tempList.addAll(getConfig().getIceServers());
                    }
                    if (tempList.size() == 0 && response.body().getIceServers() != null) {
                        tempList.addAll(response.body().getIceServers());
                    }
                    setIceServers(tempList);
                    // use the signaling url from the server when the default url is configured
                    if (getConfig().getSocketUrl().equals("wss://signal.draroria.com/ws")) {
                        String sigurl = response.body().getSigurl();
                        if (sigurl != null && !sigurl.trim().isEmpty() && !sigurl.contains("localhost"))
                            getConfig().setSocketUrl(response.body().getSigurl());
                    }

                    // The client is stored before doConnect, so observer callbacks fired during
                    // the connect can reach it through getWebSocketClient. A false return is
                    // reported as wsError 4341, and onError then closes the session.
                    WebSocketClient wsClient = new WebSocketClient(RemonClient.this, mWebSocketClientObserver);
                    setWebSocketClient(wsClient);
                    if (!wsClient.doConnect("FIRST")) {
                        android.util.Log.i(TAG, "doConnect false");
                        RemonClient.this.onError(new RemonException(RemonError.wsError, 4341, "Websocket has failed to connect server"));
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<InitMessage> call, @NotNull Throwable t) {
                // A transport failure, with no HTTP reply, becomes restInitError 4203, which
                // onError turns into a close.
                Logger.e("MainActivity", "Remon init process is failed, Remon WebServer is not respond");
                t.printStackTrace();
                RemonClient.this.onError(new RemonException(t, RemonError.restInitError, 4203, "Remon server is not respond"));
            }
        });
    }

    /**
     * Requires a context, a key of at least 3 characters and a service id of at least 2; e.g. key
     * "ab" fails with 4101. With a non-null observer the error is reported through onError and the
     * method returns normally; it throws only when the observer is null.
     */
    private void validateInitParameter(Config config, RemonObserver networkClient) throws RemonException {
        Logger.d(TAG, "validateInitParameter");
        RemonException error = null;

        if (config.context == null) {
            error = new RemonException(RemonError.initError, 4100, "android context or config is null. check builder().context( YourContext )");
        } else if (config.getKey() == null || config.getKey().length() < 3 || config.getServiceId() == null || config.getServiceId().length() < 2) {
            error = new RemonException(RemonError.initError, 4101, "serviceID or key is not available");
        }

        if (error != null) {
            if (networkClient == null) {
                throw error;
            } else {
                networkClient.onError(error);
            }
        }
    }
    ////// WebSocketObserver ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// /////

    private final WebSocketClientObserver mWebSocketClientObserver = new WebSocketClientObserver() {

        @Override
        public void onConnectSocket() {
            Logger.v(TAG, "after setWebSocketClient");
            // READY to INIT triggers onStateChange, which builds the media objects on the main
            // thread and calls onInit.
            setRemonState(RemonState.INIT);
            sendKafkaLog(log -> {
                log.setpId(getConfig().getToken());
                log.setStatus(RemonState.INIT.getState());
                log.setLog("Peer Id is created : " + getConfig().getToken());
                log.setLogLevel("info");
            });
        }

        @Override
        public void onDisconnectSocket() {
            Logger.i(TAG, "WebSocketClient : disconnected channel");
            // A drop during COMPLETE triggers a reconnect. Once CLOSE is set, as closeRemonClient
            // does before it disconnects, the drop is ignored. In any other state it becomes
            // wsError 4241, which closes the session.
            if (getState() == RemonState.COMPLETE) {
                android.util.Log.i(TAG, "send Reconnect msg");
                getWebSocketClient().doConnect("RECONNECT");
            } else if (getState() != RemonState.CLOSE) {
                onError(new RemonException(RemonError.wsError, 4241, "Websocket has disconnected"));
            }
        }

        @Override
        public void onError(RemonException error) {
            RemonClient.this.onError(error);
        }

        @Override
        public int checkStatusToRetry() {
            // Maps the state to a retry code for the socket client: 0 when closed, -1 before
            // COMPLETE, 1 in COMPLETE.
            if (getState() == RemonState.CLOSE) { // Remon is closed
                return 0;
            } else if (getState() != RemonState.COMPLETE) { // Remon is not complete state
                return -1;
            } else { // Remon is done for init
                return 1;
            }
        }
    };

    ////// public ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// /////

    /***
     * RemonClient의 각 요소들을 만드는 부분
     * @param config
     */
    void initRemon(Config config) {
        // A non-null config replaces the current one, and settings made earlier through the
        // setters on the old config are lost. A null argument keeps and re-checks the existing
        // config. The REST client must be set up before requestInit, which uses its singleton. The
        // service token is reset to "" for the new session.
        if (config != null) {
            this.config = config;
            SdkInitializer.initialize(config.context);
        }
        this.config.verifyConfig(mClientType);
        try {
            mCallbackHandler = new Handler(Looper.getMainLooper());
            // Passing this as observer means a bad parameter is reported through onError, which
            // requests a close; the remaining steps here still run.
            validateInitParameter(this.config, this);
            if (sRootEglBase == null) {
                sRootEglBase = g_2.b();
            }

            mAudioFractionLost = FractionLost.getDefaultAudioFractionLost();
            mVideoFractionLost = FractionLost.getDefaultVideoFractionLost();

            mStatObserver = new StatObserver(this);

            RemonRestClient.Companion companion = RemonRestClient.Companion;
            companion.init(this.config.context, this.config.restHost, this.config.logUrl);
            setRemonState(RemonState.READY);
            getConfig().setServiceToken("");
            requestInit();
        } catch (RemonException e) {
            onError(e);
            onClose(CloseType.UNKNOWN);
        }
    }

    /**
     * Starts reporting at once. The new observer replaces the field, and the COMPLETE branch of
     * onStateChange starts it again if it is still set.
     */
    public void addAudioLevelObserver() {
        mAudioLevelObserver = new AudioLevelObserver(this);
        mAudioLevelObserver.startReport();
    }

    public VideoCapturer getCapturer() {
        return mMediaManager.getCapturer();
    }

    /**
     * Adds a sink that renders the local video track
     *
     * @param renderer You can add view to render local video stream
     * @throws IllegalStateException If fetch state or video track state is not ready, you can meet this exception
     */
    public void addLocalVideoView(VideoSink renderer) throws IllegalStateException {
        // Throws until a local video track exists, e.g. before showLocalVideo has created the
        // local stream.
        if (mMediaManager.getLocalVideoTrack() == null) {
            throw new IllegalStateException("not available local video track");
        }
        mMediaManager.addVideoSink(mMediaManager.getLocalVideoTrack(), renderer);
    }

    /**
     * Adds a sink that renders the remote video track
     *
     * @param renderer You can add view to render remote video stream
     * @throws IllegalStateException If fetch state or video track state is not ready, you can meet this exception
     */
    public void addRemoteVideoView(VideoSink renderer) throws IllegalStateException {
        // Throws until the remote track exists; the extra debug log records the media manager and
        // the state at the moment of failure.
        if (mMediaManager.getRemoteVideoTrack() == null) {
            Log.d("ZeroTracking", "addRemoteVideoView" + mMediaManager + " / state : " + mRemonState.getState());
            throw new IllegalStateException("not available remote video track.");
        }
        mMediaManager.addVideoSink(mMediaManager.getRemoteVideoTrack(), renderer);
    }

    public void removeLocalVideoView(VideoSink renderer) throws IllegalStateException {
        if (mMediaManager.getLocalVideoTrack() == null) {
            throw new IllegalStateException("not available local video track.");
        }
        mMediaManager.removeVideoSink(mMediaManager.getLocalVideoTrack(), renderer);
    }

    public void removeRemoteVideoView(VideoSink renderer) throws IllegalStateException {
        if (mMediaManager.getRemoteVideoTrack() == null) {
            throw new IllegalStateException("not available remote video track.");
        }
        mMediaManager.removeVideoSink(mMediaManager.getRemoteVideoTrack(), renderer);
    }

    /**
     * Stops or restarts the local video source
     *
     * @param pause if pause is true, it will stop, if false, it will start
     */
    public void pauseLocalVideo(boolean pause) {
        // true stops the video source and false starts it again; the track and its sinks stay in
        // place.
        if (pause) {
            mMediaManager.stopVideoSource();
        } else {
            mMediaManager.startVideoSource();
        }
    }

    /**
     * Requests closing; the resources are released when the state turns to CLOSE
     */
    public void close() {
        // Uses MINE for a close the user asks for. Once the state is already CLOSE, requestClose
        // returns at once, so the UNKNOWN branch changes nothing.
        if (getState() != RemonState.CLOSE) {
            requestClose(CloseType.MINE);
        } else {
            requestClose(CloseType.UNKNOWN);
        }
    }

    /**
     * closing repeatedly is not possible
     */
    void closeRemonClient() {
        // Posted to the main thread when the state turns CLOSE. The socket is disconnected first;
        // the state is already CLOSE, so a disconnect event neither reconnects nor raises an
        // error. Views are cleared and released, the observers are stopped, and the peer
        // connection is closed before the media manager. onClose then receives the stored close
        // type, and isClosing is reset so a later session can close again.
        Logger.d(TAG, "close: remon close is called");
        if (isClosing) {
            Logger.d(TAG, "close: remon is closing.");
            return;
        }
        isClosing = true;

        if (getWebSocketClient() != null) {
            getWebSocketClient().disconnectionChannel();
            getWebSocketClient().close();
        }

        Config config = getConfig();
        if (config.getLocalView() != null) {
            config.getLocalView().clearImage();
            config.getLocalView().release();
            config.setLocalView(null);
        }

        if (config.getRemoteView() != null) {
            config.getRemoteView().clearImage();
            config.getRemoteView().release();
            config.setRemoteView(null);
        }

        if (mStatObserver != null) {
            mStatObserver.stopReport();
            mStatObserver = null;
        }

        if (mAudioLevelObserver != null) {
            mAudioLevelObserver.stopReport();
            mAudioLevelObserver = null;
        }

        if (mPeerConnectionManager != null) {
            mPeerConnectionManager.close();
            mPeerConnectionManager = null;
        }

        if (mMediaManager != null) {
            mMediaManager.close();
            mMediaManager = null;
        }
        //call override function for listener registered
        onClose(getCloseType());
        isClosing = false;
        Logger.d(TAG, "remon close is done");
        mOptions = null;
    }

    /**
     * Ignored unless the session is COMPLETE.
     */
    public void setAudioEnabled(boolean enabled) {
        if (getState() == RemonState.COMPLETE) {
            mMediaManager.setAudioEnabled(enabled);
        }
    }

    /**
     * Local audio is not stop completely, just sending audio track to remote is stopped.
     */
    public void setLocalAudioEnabled(boolean enabled) {
        // Toggles the local audio track, then tells the signaling server through configureStream,
        // passing null for video.
        mMediaManager.setLocalAudioEnabled(enabled);
        configureStream(enabled, null);
    }

    /**
     * Local video is not stop completely, just sending video track to remote is stopped.
     */
    public void setLocalVideoEnabled(boolean enabled) {
        mMediaManager.setLocalVideoEnabled(enabled);
        configureStream(null, enabled);
    }

    /**
     * Remote audio is not stop completely, just receiving audio track to remote is stopped.
     */
    public void setRemoteAudioEnabled(boolean enabled) {
        Log.d("ZeroTracking", "setRemoteAudioEnabled : " + mMediaManager + "state : " + getRemonState().getState());
        // Uses the same configureStream(audio, null) message as the local setter; only the media
        // manager call differs.
        mMediaManager.setRemoteAudioEnabled(enabled);
        configureStream(enabled, null);
    }

    /**
     * Remote video is not stop completely, just receiving video track to remote is stopped.
     */
    public void setRemoteVideoEnabled(boolean enabled) {
        mMediaManager.setRemoteVideoEnabled(enabled);
        configureStream(null, enabled);
    }

    public void setMicMute(boolean micMute) {
        mMediaManager.setMicMute(micMute);
    }

    /**
     * Lowers the playback volume by one step
     */
    public void volumeDown() {
        // Floors at step 0. Example with max 15: step 5 drops to 4, gain 4/15*2, sent as 0.53.
        if (gRemonVolume > 0) {
            gRemonVolume--;
        }
        setAudioVolume(calculateGainValue());
    }

    /**
     * Raises the playback volume by one step
     */
    public void volumeUp() {
        // Caps at the device maximum: at 15 of 15 the step stays at 15 and the gain stays 2.00.
        if (gRemonVolume < mMaxVolume) {
            gRemonVolume++;
        }
        setAudioVolume(calculateGainValue());
    }

    public void setSpeakerphoneOn(boolean enabled) {
        mMediaManager.setSpeakerphoneOn(enabled);
    }

    public void setAudioType(AudioType audioType) {
        getConfig().audioType = audioType;
    }

    public RestService getApi() {
        return RemonRestClient.Companion.getInstance().api;
    }

    public void setTvStatView(TextView tvStatView) {
        this.tvStatView = tvStatView;
    }

    public void enableStatView(boolean enabled, RelativeLayout relativeLayout) {
        // The overlay needs an Activity context; it has a transparent background and orange 13sp
        // text, and onStatReport fills it. Disabling removes the view from the layout passed in.
        if (enabled) {
            if (config.context instanceof Activity) {
                this.tvStatView = new TextView(config.context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tvStatView.setLayoutParams(layoutParams);
                tvStatView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                tvStatView.setPadding(20, 10, 10, 10);
                tvStatView.setTextColor(Color.parseColor("#FF7200"));
                tvStatView.setTextSize(13);
                relativeLayout.addView(tvStatView);
            } else {
                Logger.w(TAG, "setted context is not Activity, it's not possible to enable stat view.");
            }
        } else if (this.tvStatView != null) {
            relativeLayout.removeView(this.tvStatView);
        }
    }

    /**
     * Switch front and back camera
     */
    public void switchCamera() {
        mMediaManager.switchCamera();
    }

    /**
     * If during the capture, switched camera happened, this is the method to adjust previous capture view angle to next one.
     */
    public void reTakeCapture() {
        mMediaManager.reTakeCapture();
    }

    public boolean isNetworkAvailable() {
        // onStatReport checks this before it updates the UI callback and the stat overlay.
        return NetworkUtil.isNetworkAvailable(config.context);
    }

    ////// RemonEventListener (WebSocketObserver에서 호출됨) ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// /////

    @Override
    protected void finalize() throws Throwable {
        // Drops the handler reference before the superclass finalizer runs.
        if (mCallbackHandler != null) {
            mCallbackHandler = null;
        }
        super.finalize();
    }


    @Override
    public final void onStateChange(RemonState state) {
        // Final, so subclasses cannot change the lifecycle. INIT posts manager setup, then
        // stateInitCallback, then onInit, in that order; with no handler nothing runs, including
        // the setup. COMPLETE starts stat reporting on the calling thread and posts onComplete.
        // CLOSE defers teardown to the main thread.
        Logger.d(TAG, toString() + " onStateChange=" + state);
        switch (state) {
            case INIT: //통신을 위한 준비가 되었지만 아직 통신중은 아닌 상태 (potential risk 존재)
                isInitComplete = true;
                if (mCallbackHandler != null) {
                    mCallbackHandler.post(() -> {
                        initPeerConnectionManager();
                        if (stateInitCallback != null) {
                            stateInitCallback.onStateInit();
                        }
                        if (onInit != null) {
                            onInit.onInit();
                        }
                    });
                }
                break;
            case COMPLETE: //성공적으로 init이 되었을 때
                // mStatObserver is created in initRemon, so COMPLETE requires initRemon to have
                // run.
                mStatObserver.startReport();
                if (mAudioLevelObserver != null) {
                    mAudioLevelObserver.startReport();
                }
                if (mCallbackHandler != null) {
                    mCallbackHandler.post(() -> {
                        if (onComplete != null) {
                            onComplete.onComplete();
                        }
                    });
                }
                break;
            case CLOSE: //init에서 complete후에 local imgView render를 release하는 부분이 close()에 존재함.
                // Teardown runs later on the main thread, not inside the caller of requestClose.
                mCallbackHandler.post(this::closeRemonClient);
                break;
            default:
                break;
        }
    }

    @Override
    public void onChannelEvent(String evtType, String data, String chid) {
        // DO NOTHING
    }

    @Override
    public void onConnectChannel(Channel channel) {
    }

    @Override
    public void onCreateChannel(Channel channel) {
    }

    @Override
    public final void onDisconnectChannel(String channelId) {
        Logger.d(TAG, "onDisconnectChannel");
        // The channel has gone away, so the session closes with CLOSE type OTHER.
        requestClose(CloseType.OTHER);
    }

    @Override
    public final void onCameraSwitchDone(boolean useFrontCamera) {
        // The result is posted to the main thread; the callback is read when the post runs.
        mCallbackHandler.post(() -> {
            if (onSwitchCameraDone != null) {
                onSwitchCameraDone.onSwitchCameraDone(useFrontCamera);
            }
        });
    }

    //////Observer for UI  ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// /////

    public void onError(OnErrorCallback callback) {
        // Registration setters only store the callback. The fields are read when events fire, so a
        // replacement takes effect with the next event.
        this.onError = callback;
    }

    public void onAudioLevel(OnAudioLevelCallback callback) {
        this.onAudioLevel = callback;
    }
    public void onFetch(OnFetchCallback callback) {
        this.onFetch = callback;
    }
    public void onInit(OnInitCallback callback) {
        this.onInit = callback;
    }
    public void onComplete(OnCompleteCallback callback) {
        this.onComplete = callback;
    }

    public void onStat(OnStatCallback callback) {
        this.onStat = callback;
    }

    public void onSwitchCameraDone(OnSwitchCameraCallback callback) {
        this.onSwitchCameraDone = callback;
    }

    /**
     * RemonError, and WebSocketError lead to close of remon system,
     *
     * <p>
     * error and its description from the remon system
     */
    @Override
    public final void onError(RemonException error) {
        // Errors are ignored once CLOSE is set. Otherwise the UI callback is posted, two logs are
        // sent (one with the status, error text, code and level "error", one with only the base
        // fields), and init, ICE, socket, REST-init and media errors close the session. Example:
        // wsError 4241 leads to requestClose(UNKNOWN), then CLOSE, then closeRemonClient, then
        // onClose(UNKNOWN). Other kinds keep the session running.
        Logger.d(TAG, "onError=" + error.getDescription());

        int errorCode = error.getErrorCode();
        if (getState() == RemonState.CLOSE) {
            return;
        }

        //callback override (main thread)
        if (onError != null) {
            mCallbackHandler.post(() -> onError.onError(error));
        }

        if (getRemonState() == null) { //remon state is maybe not null
            Logger.e(TAG, "onError: can not know the current remon state");
        } else {
            sendKafkaLog(log -> {
                log.setStatus(getRemonState().getState());
                log.setLog(error.getRemonErrorLog());
                // The code is sent as text, e.g. 4204 becomes "4204".
                log.setErrorCode(errorCode + "");
                log.setLogLevel("error");
            });
            sendKafkaLog(new KafkaLogTransformer() { // sends a log with the base fields only
                @Override
                public void transform(KafkaLog log) {

                }
            });
        }
        //close action is conducted on the background after error is from the remon system
        switch (error.getRemonError()) {
            case initError:
            case iceError:
            case wsError:
            case restInitError:
            case mediaError:
                requestClose(CloseType.UNKNOWN);
                break;
            default:
                break;
        }
    }


    @Override
    public final void onAddRemoteStream(MediaStream stream) {
        Logger.d(TAG, "onAddRemoteStream");
    }

    @Override
    public void onAddLocalStream(MediaStream stream) {
    }

    @Override
    public void onStatReport(final StatReport report) {
        // Both the UI callback and the overlay text need a network and a registered onStat. The
        // text is built on the reporting thread and set on the main thread.
        if (isNetworkAvailable() && onStat != null) {
            mCallbackHandler.post(() -> {
                if (onStat != null) {
                    onStat.onStat(report);
                }
            });

            report.getHealthRating();

            if (config.context instanceof Activity && tvStatView != null) {
                String msg = ""
                        + "Remon State        : " + getState() + "\n"
                        + "Local_FrameHeight  : " + report.getLocalFrameHeight() + "\n"
                        + "Local_FrameWidth   : " + report.getLocalFrameWidth() + "\n"
                        + "Local_FrameRate    : " + report.getLocalFrameRate() + "\n"
                        + "--------------------------------------\n"
                        + "Remote_FrameHeight : " + report.getRemoteFrameHeight() + "\n"
                        + "Remote_FrameWidth  : " + report.getRemoteFrameWidth() + "\n"
                        + "Remote_FrameRate   : " + report.getFrameRateReceived() + "\n"
                        + "--------------------------------------\n"
                        + "AvailableReceiveBandwidth : " + report.getAvailableReceiveBandwidth() + "\n"
                        + "AvailableSendBandwidth    : " + report.getAvailableSendBandwidth() + "\n"
                        + "LocalVideoFractionLost    : " + report.getLocalVideoFractionLost().getValue() + "\n"
                        + "RTT                       : " + report.getRtt() + "\n"
                        + "RemoteVideoFractionLost   : " + report.getRemoteVideoFractionLost().getValue();
                mCallbackHandler.post(() -> tvStatView.setText(msg));
            }
        }

        // a viewer steps down the simulcast layer while no frames are received
        if (!config.isCaster && config.videoCall && getChannel().getType() == ChannelType.VIEWER && !config.isConference()) {
            mCallbackHandler.post(() -> {
                if (report.getFrameRateReceived() == 0) {
                    switch (currentSimulcastLevel) {
                        case SIMULCAST_HIGH:
                            switchSimulcastLayer(SIMULCAST_MEDIUM);
                            break;
                        case SIMULCAST_MEDIUM:
                            switchSimulcastLayer(SIMULCAST_LOW);
                            break;
                        case SIMULCAST_LOW:
                            currentSimulcastLevel = "BAD";
                            Logger.w(TAG, "The network condition is too bad. Please reconnect to another network.");
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onAudioLevelReport(AudioLevelObserver.Report report) {
        // The null check runs inside the post, so clearing the callback before the post runs is
        // respected.
        mCallbackHandler.post(() -> {
            if (onAudioLevel != null) {
                onAudioLevel.onReport(report);
            }
        });
    }

    /**
     * You get the information about all the existing room connected to signaling server
     */
    @Override
    public void onRoomEvent(String eventType, String data) {
        //do nothing
    }

    ////// user API ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// /////

    public void setSaveInputAudioToFile(boolean saveInputAudioToFile) {
        // The setters from here on write into the current config, so they must run before
        // initRemon and only hold if initRemon is not given a different Config.
        config.saveInputAudioToFile = saveInputAudioToFile;
    }

    public void setAecDumpFilePath(String aecDumpFilePath) {
        config.aecDumpFilePath = aecDumpFilePath;
    }

    public void setServiceId(String serviceId) {
        config.serviceId = serviceId;
    }

    public void setSpeakerPhone(String speakerPhone) {
        config.speakerPhone = speakerPhone;
    }

    public void setRemoteView(SurfaceViewRenderer remoteView) {
        config.remoteView = remoteView;
    }

    public void setUseExternalCapturer(boolean useExternalCapturer) {
        config.useExternalCapturer = useExternalCapturer;
    }

    public void setLocalView(SurfaceViewRenderer localView) {
        config.localView = localView;
    }

    public void setDebugMode(boolean isDebugMode) {
        config.debugMode = isDebugMode;
    }

    public void setKey(String key) {
        config.key = key;
    }

    public void setContext(Context context) {
        config.context = context;
    }

    public void setConfig(Config config) {
        // Replaces the whole config; later setters write into this object.
        this.config = config;
    }

    public void setAudioFractionLost(List<FractionLost> audioFractionLost) {
        this.mAudioFractionLost = audioFractionLost;
    }

    public void setFirstVideoBitrate(int bitrate) {
        config.videoStartBitrate = bitrate;
    }

    public void setFirstAudioBitrate(int bitrate) {
        config.audioStartBitrate = bitrate;
    }

    public void setUseHwAcc(boolean isUse) {
        config.videoCodecHwAcceleration = isUse;
    }

    public void setVideoCodec(String codec) {
        config.videoCodec = codec;
    }

    public void setFirstFrontFacing(boolean isFirstFrontFacing) {
        config.isFirstFrontFacing = isFirstFrontFacing;
    }

    public void setVideoHeight(int videoHeight) {
        config.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        config.videoWidth = videoWidth;
    }

    public void setVideoFps(int videoFps) {
        config.videoFps = videoFps;
    }

    public void setFileSizeLimitBytes(int fileSizeLimitBytes) {
        config.fileSizeLimitBytes = fileSizeLimitBytes;
    }

    public void setLogLevel(int logLevel) {
        config.logLevel = logLevel;
    }

    public void setLogFilePath(String logFilePath) {
        config.logFilePath = logFilePath;
    }

    @Override
    public Context getContext() {
        return config.context;
    }

    public EglBase getEglBase() {
        // Returns the shared context without creating it; views initialised through this need the
        // context created first.
        return sRootEglBase;
    }

    public void setAudioVolume(double gainValue) {
        // Passes the gain straight to the media manager; volumeUp and volumeDown compute it with
        // calculateGainValue.
        mMediaManager.setVolume(gainValue);
    }

    public void setVideoCall(boolean videoCall) {
        config.videoCall = videoCall;
    }

    @Deprecated
    public String getNetworkType() {
        return this.mNetworkType;
    }

    @Deprecated
    public void setNetworkType(String networkType) {
        this.mNetworkType = networkType;
    }

    public String getNetworkTypeForInit() {
        return NetworkUtil.getNetworkTypeForInit(config.context);
    }

    public Bitmap getLocalCapture() {
        return this.localCapture;
    }

    public void setLocalCapture(Bitmap localCapture) {
        this.localCapture = localCapture;
    }

    public SessionDescription getPresdp() {
        return mSessionDescription;
    }

    public void setPresdp(SessionDescription presdp) {
        this.mSessionDescription = presdp;
    }

    @Override
    public List<IceServer> getIceServers() {
        return this.iceServers;
    }

    public void setIceServers(List<IceServer> iceServers) {
        this.iceServers = iceServers;
    }

    public String getToken() {
        return getConfig().getToken();
    }

    public void setRemonState(RemonState remonState) {
        // Fires onStateChange only on a real change, so setting the same state twice does not
        // repeat the callbacks.
        if (this.mRemonState != remonState) {
            mRemonState = remonState;
            onStateChange(remonState);
        }
    }

    public void requestClose(CloseType type) {
        // Only the first close request counts: its type is kept, and later requests return here
        // without overwriting it.
        if (mRemonState == RemonState.CLOSE) {
            return;
        }
        setCloseType(type);
        setRemonState(RemonState.CLOSE);
    }

    /**
     * client identity
     */
    @Override
    public String toString() {
        // Prints the class name and the hex hash of the UUID, e.g. "Foo@1a2b3c"; the state-change
        // log lines use it to tell clients apart.
        return getClass().getSimpleName() + "@" +
                Integer.toHexString(mIdentity.hashCode());
    }

    public String getIdentity() {
        return mIdentity.toString();
    }

    /**
     * To check the client is caster or not
     */
    public boolean isMaster() {
        return isMaster;
    }

    public void setMaster(boolean isMaster) {
        this.isMaster = isMaster;
    }

    public boolean isInitComplete() {
        return isInitComplete;
    }

    public void setInitComplete(boolean initComplete) {
        isInitComplete = initComplete;
    }

    /**
     * Get the channelId which is connected
     *
     * @return channelId
     */
    public String getId() {
        return getChannel().getId();
    }

    /**
     * Get the id of the current channel
     *
     * @return channelId, or an empty string when there is no channel
     */
    public String getChannelId() {
        // Returns "" rather than null when there is no channel; switchSimulcastLayer relies on
        // that in its length check.
        if (getChannel() != null) {
            return getChannel().getId();
        }
        return "";
    }

    public String getDevice() {
        return Env.device;
    }

    public String getOs() {
        return "android";
    }

    public int getOsVersion() {
        return Env.osVersion;
    }

    public PeerConnectionManager getPeerConnectionManager() {
        return mPeerConnectionManager;
    }

    public List<FractionLost> getAudioFractionLost() {
        return this.mAudioFractionLost;
    }

    public List<FractionLost> getVideoFractionLost() {
        return this.mVideoFractionLost;
    }

    public void setVideoFractionLost(List<FractionLost> videoFractionLost) {
        this.mVideoFractionLost = videoFractionLost;
    }

    public AudioLevelObserver getAudioLevelObserver() {
        return mAudioLevelObserver;
    }

    public StatObserver getStatObserver() {
        return mStatObserver;
    }

    public void setStatObserver(StatObserver statobserver) {
        this.mStatObserver = statobserver;
    }

    public MediaManager getMediaManager() {
        return mMediaManager;
    }

    public VideoCapturer getVideoCapturer() {
        return mMediaManager.getCapturer();
    }

    public RemonState getState() {
        return mRemonState;
    }

    public RemonState getRemonState() {
        return mRemonState;
    }

    public void setCloseType(CloseType closeType) {
        this.mCloseType = closeType;
    }

    public CloseType getCloseType() {
        return this.mCloseType;
    }

    public int getHealth() {
        return this.getStatObserver().getReportData().getHealthRating().getLevel();
    }

    public Channel getChannel() {
        return mChannel;
    }

    public void setChannel(Channel ch) {
        mChannel = ch;
    }

    public boolean isClosing() {
        return isClosing;
    }

    public void setClosing(boolean isClosing) {
        this.isClosing = isClosing;
    }

    public final void sendKafkaLog(KafkaLogTransformer transform) {
        // Fills in the base fields first: OS, device, network, service id and, when a channel
        // exists, its id and type. The transformer then adds or overrides fields, and the result
        // is sent through the REST client under "log". Any network that NetworkUtil does not
        // report as Wi-Fi is logged as "LTE".
        KafkaLog logData = new KafkaLog();

        logData.setOs("android");
        logData.setOsVersion(String.valueOf(Env.osVersion));
        logData.setDevice(Env.device);
        logData.setNetworkType(NetworkUtil.isWifi(config.context) ? "Wifi" : "LTE");
        logData.setSvcId(config.getServiceId());
        if (getChannel() != null) {
            logData.setChId(getChannel().getId());
            logData.setChType(getChannel().getType().toString());
        }
        transform.transform(logData);
        RemonRestClient.Companion.sendLog("log", logData.getJsonKafkaLog());
    }

    public WebSocketClient getWebSocketClient() {
        return mWebSocketClient;
    }

    public void setWebSocketClient(WebSocketClient mWebSocketClient) {
        this.mWebSocketClient = mWebSocketClient;
    }

    void connectChannel(String id) throws RemonException {
        // Refuses while closing, or when the id is longer than 100 characters (e.g. 101 characters
        // throws 4111); a null id is passed on. A missing socket is reported as wsError 4241,
        // which closes the session.
        if (this.isClosing) {
            throw new RemonException(RemonError.wsError, 4111, "This connection is closing now.");
        }
        if (id != null && id.length() > 100) {
            throw new RemonException(RemonError.wsError, 4111, "channelId is invalid :" + id);
        }
        isMaster = false;
        if (getWebSocketClient() == null) {
            onError(new RemonException(RemonError.wsError, 4241, "WebSocketClient is null"));
        } else {
            getWebSocketClient().connectChannel(id);
        }
    }

    void joinCast(String id) throws RemonException {
        if (this.isClosing) {
            throw new RemonException(RemonError.wsError, 4111, "This connection is closing now.");
        }
        if (id != null && id.length() > 100) {
            throw new RemonException(RemonError.wsError, 4111, "channelId is invalid :" + id);
        }
        Logger.d(TAG, "joinChannel: id=" + id);
        // Joining a cast as a viewer marks this client as not master.
        isMaster = false;
        if (getWebSocketClient() == null) {
            onError(new RemonException(RemonError.wsError, 4241, "WebSocketClient is null"));
        } else {
            // The broadcast channel is joined with the VIEWER type.
            getWebSocketClient().joinBroadcastChannel(id, ChannelType.VIEWER);
        }
    }

    /**
     * Cast is generally for only single broadcaster, although possible to show the broadcast for multiple viewers
     * <p>
     * channelName is the id of this cast, you can set on the constructor
     */
    void createCast(String name, String token) throws RemonException {
        // No length check applies to the name here; null becomes "noname", and this client becomes
        // master.
        if (this.isClosing) {
            throw new RemonException(RemonError.wsError, 4111, "This connection is closing now.");
        }

        isMaster = true;
        if (name == null) {
            name = "noname";
        }
        if (getWebSocketClient() == null) {
            onError(new RemonException(RemonError.wsError, 4241, "WebSocketClient is null"));
        } else {
            getWebSocketClient().createBroadcastChannel(name, token, ChannelType.BROADCAST);
        }
    }

    void simulcastRoom(String level, String channelId) {
        // Ids over 100 characters and a missing socket are ignored silently, with no error.
        if (channelId != null && channelId.length() > 100) {
            return;
        }
        if (getWebSocketClient() != null) {
            getWebSocketClient().simulcastChannelView(level, channelId, ChannelType.VIEWER);
        }
    }

    /**
     * Room is for sharing broadcast
     * <p>
     * The room is created under the given name; "noname" is used when the name is null
     */
    void createRoom(String name, Boolean anonymous) throws RemonException {
        // Same closing check and "noname" default as createCast; anonymous is passed through as
        // given.
        if (this.isClosing) {
            throw new RemonException(RemonError.wsError, 4111, "This connection is closing now.");
        }

        isMaster = true;
        if (name == null) {
            name = "noname";
        }
        if (getWebSocketClient() == null) {
            onError(new RemonException(RemonError.wsError, 4241, "WebSocketClient is null"));
        } else {
            getWebSocketClient().createBroadcastRoom(name, anonymous);
        }
    }

    public void switchSimulcastLayer(String level) {
        // Casters never switch layers. The level is stored before the channel checks, so with no
        // channel nothing is sent, but the next onStatReport steps down from the new level.
        if (config.isCaster) {
            Logger.d(TAG, "switchSimulcastLayer: ignore switching layer, not viewer");
            return;
        }
        Logger.d(TAG, "switchSimulcastLayer:" + level);
        currentSimulcastLevel = level;
        if (getChannelId() == null || getChannelId().length() <= 0) {
            return;
        }
        if (getChannelId().length() > 100) {
            return;
        }
        if (getWebSocketClient() != null) {
            getWebSocketClient().simulcastChannelView(level, getChannelId(), ChannelType.VIEWER);
        }
    }

    /**
     * Requests the list of channels matching the keyword from the signaling server
     */
    void searchChannelList(String keyword) {
        // Needs a connected WebSocketClient; none is created before requestInit succeeds.
        getWebSocketClient().searchChannels(keyword);
    }

    /**
     * Send String message to signaling server directly
     *
     * @param msg String type message which you want to send
     */
    public void sendMessage(String msg) {
        getWebSocketClient().sendMessage(msg);
    }

    /**
     * Send String message to channelName directly
     *
     * @param msg     String type message which you want to send
     * @param channel channelName variable
     */
    public void sendMessage(String msg, String channel) {
        getWebSocketClient().sendMessage(msg, channel);
    }

    private void configureStream(Boolean audio, Boolean video) {
        if (getWebSocketClient() != null) {
            // Reads the id and type of the current channel, so a channel must be set.
            getWebSocketClient().configureStream(audio, video, getChannel().getId(), getChannel().getType());
        }
    }

    @Override
    public void onMessage(String msg) {
        //no actions
    }

    @Override
    public void onMessage(String msg, String channel) {
        //no actions
    }

    public boolean showLocalVideo() {
        Logger.d(TAG, "showLocalvideo: ");
        // Works only in INIT, after the managers were built. The capturer is created again here;
        // on failure the error goes to onError, which decides by error kind whether to close, and
        // false is returned. The local stream uses the factory held statically by
        // PeerConnectionManager.
        if (getState() != RemonState.INIT) {
            return false;
        }
        try {
            mMediaManager.createVideoCapturer();
        } catch (RemonException e) {
            onError(e);
            return false;
        }

        Logger.d(TAG, "showLocalvideo: capturer is created");
        mMediaManager.createLocalMediaStream(PeerConnectionManager.sPeerConnectionFactory);
        return true;
    }
}
