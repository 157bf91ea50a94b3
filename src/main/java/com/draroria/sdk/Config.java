/*
 * Gathers every setting a client session reads (server endpoints and credentials, logging, ICE
 * candidate choice, views, capture size and codecs, audio processing flags) as fields that are
 * public and also reachable through getters and setters. The constructor seeds defaults.
 * setConfig(SharedPreferences) then overwrites a fixed subset from preference keys, and the
 * deprecated JSON overloads apply just four recognised keys. verifyConfig, called with a client
 * type, reconciles flags that depend on each other. Copies made with clone are shallow, so lists,
 * maps, views and the context stay shared between a config and its copy.
 */
package com.draroria.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.util.Log;

import com.draroria.sdk.data.AudioType;
import com.draroria.sdk.data.IceServer;
import com.draroria.sdk.util.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.CameraEnumerator;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;

/**
 * No setter checks its argument; each one assigns directly, so a public field and its setter are
 * interchangeable. Either route can store values such as a zero fps or a null codec.
 */
public class Config implements Cloneable {
    public static final String TAG = "Config";
    /**
     * Used by the constructor as the starting socketUrl. setConfig(SharedPreferences) does not
     * touch socketUrl, so it keeps this value unless it is set directly.
     */
    public static final String DEFAULT_SOCKET_URL = "wss://signal.sdk-vendor.example/ws";
    public String restHost;

    public String socketUrl;
    /**
     * Starts as "FIRST" both here and in the constructor. This class only stores and returns it
     * through setConnectState and getConnectState and never reads it itself.
     */
    private String connectState = "FIRST";

    /**
     * Null by default and set only through setMeta.
     */
    private HashMap<String, Object> meta = null;
    /**
     * Null until set through setToken or through the "token" key of the deprecated JSON setConfig.
     */
    private String token = null;
    public String logUrl;
    public String logFilePath;
    /**
     * Private, with a default of 7; it is read only through getRolling and changed only through
     * setRolling.
     */
    private int rolling;
    public SelectiveCandidate selectiveCandidate;
    /**
     * Null by default. getIceServers returns this list reference itself, and clone copies the
     * reference, not the list.
     */
    public List<IceServer> iceServers;
    /**
     * Null until set; setContext and the deprecated setActivity both write this same field.
     */
    public Context context;
    public String key;
    public String serviceId;
    public String serviceToken;
    public String channelId;


    public boolean debugMode;
    public boolean useExternalCapturer;
    public VideoCapturer externalVideoCapturer;
    public int logLevel;
    public boolean middleQualityLogEnabled;
    public long statPeriod;
    public boolean tracing;
    public boolean isCaster;
    public boolean isViewer;

    /**
     * Defaults to 65536, which is 64 KiB; this class only stores and returns it.
     */
    public int socketFrameSize;
    public boolean videoCall;

    public SurfaceViewRenderer localView;
    public SurfaceViewRenderer remoteView;

    /**
     * Private flags: isConference defaults to false and camera2 to true. camera2 is also loaded
     * from "camera2_preference".
     */
    private boolean isConference;
    private boolean camera2;

    /**
     * The default counts are 3 for audio and 6 for video, and no code here limits them.
     */
    private int audioSharedChannelCnt;
    private int videoSharedChannelCnt;

    public boolean isFirstFrontFacing;
    public boolean captureToTexture;
    public int videoStartBitrate;
    public int audioStartBitrate;
    public String videoCodec;
    /**
     * Held as a string rather than a boolean; both the constructor and the preference fallback use
     * "auto".
     */
    public String speakerPhone;
    public boolean noAudioProcessing;
    public boolean disableBuiltInAEC;

    public boolean disableBuiltInAGC;
    public boolean disableBuiltInNS;
    public boolean enableLevelControl;
    public boolean videoCodecHwAcceleration;
    public int videoWidth, videoHeight, videoFps;
    public String audioCodec;
    public boolean saveInputAudioToFile;
    public boolean useOpenSLES;
    public boolean aecDump;
    public String aecDumpFilePath;
    public boolean isChangeAudioMode;
    /**
     * Held as an int, so the limit cannot exceed 2147483647; the default of 500000000 fits.
     */
    public int fileSizeLimitBytes;
    public AudioType audioType;
    /**
     * Defaults to 0 and is written by setStreamType, but getStreamType answers from audioType
     * instead.
     */
    @Deprecated
    public int streamType;


    /**
     * Holds the value for the deprecated setVideoCapturerCreator and its getter; null by default.
     */
    @Deprecated
    public CustomVideoCapturerCreator customVideoCapturerCreator;

    /**
     * Null by default; it is only stored and returned through its getter and setter.
     */
    private String videoFileAsCamera;

    private boolean useFileLog;

    public boolean simulcast;
    /**
     * Defaults to 5 and has no getter or setter, so callers reach it only through the public
     * field.
     */
    public int iceDisconnectedTimeout ;
    /**
     * Seeds each field explicitly, including ones already initialised at declaration. Several
     * defaults differ from the fallbacks in setConfig(SharedPreferences): videoCodec is "H264"
     * here but "VP8" there, the start bitrates are 700 and 100 here but 1500 and 32 there,
     * enableLevelControl is true here but false there, and restHost also differs.
     */
    public Config() {
        connectState = "FIRST";

        meta = null;
        token = null;

        socketFrameSize = 65536;
        restHost =  "https://signal.sdk-vendor.example";
        socketUrl = DEFAULT_SOCKET_URL;
        logUrl = "https://signal.sdk-vendor.example:2001";
        logFilePath = "remon.trace.log";
        rolling = 7;
        selectiveCandidate = SelectiveCandidate.Default;
        iceServers = null;
        context = null;
        key = null;
        serviceId = null;
        serviceToken = null;
        channelId = "";

        debugMode = false;

        useExternalCapturer = false;
        externalVideoCapturer = null;

        logLevel = 3;
        middleQualityLogEnabled = true;

        statPeriod = 1000;

        isCaster = false;
        isViewer = false;
        videoCall = true;

        camera2 = true;


        isConference = false;

        audioSharedChannelCnt = 3;
        videoSharedChannelCnt = 6;

        isFirstFrontFacing = true;
        captureToTexture = true;
        // These starting bitrates are replaced by the preference values once
        // setConfig(SharedPreferences) runs, even when those keys are absent.
        videoStartBitrate = 700;
        audioStartBitrate = 100;
        videoCodec = "H264";
        speakerPhone = "auto";
        noAudioProcessing = false;
        disableBuiltInAEC = false;

        disableBuiltInAGC = false;
        disableBuiltInNS = false;
        enableLevelControl = true;
        videoCodecHwAcceleration = true;
        // 640x480 is also the size setConfig(SharedPreferences) falls back to when a resolution
        // string fails to parse. A missing resolution key leaves these values as they are.
        videoWidth = 640;
        videoHeight = 480;
        videoFps = 30;
        audioCodec = "OPUS";

        saveInputAudioToFile = false;
        useOpenSLES = false;
        aecDump = false;

        isChangeAudioMode = true;

        fileSizeLimitBytes = 500000000;

        audioType = AudioType.VOICE;
        streamType = 0;

        simulcast = false;
        iceDisconnectedTimeout = 5;

        customVideoCapturerCreator = null;

        videoFileAsCamera = null;
        useFileLog = false;
    }

    /**
     * Overwrites only the fields read below; the socket URL, credentials, views, logging and the
     * rest keep their current values. A missing key takes the fallback given in each call, so
     * running this replaces constructor defaults even when the preferences are empty.
     * noAudioProcessing is read from the key "audioprocessing_preference".
     */
    public void setConfig(SharedPreferences pref) {
        restHost = pref.getString("room_server_url_preference",
                "https://sdk-vendor.example");
        // videoCall and camera2 fall back to true when their keys are missing, which matches the
        // constructor.
        videoCall = pref.getBoolean("videocall_preference", true);
        camera2 = pref.getBoolean("camera2_preference", true);
        videoCodec = pref.getString("videocodec_preference",
                "VP8");
        audioCodec = pref.getString("audiocodec_preference",
                "OPUS");
        captureToTexture = pref.getBoolean("capturetotexture_preference", true);
        noAudioProcessing = pref.getBoolean("audioprocessing_preference", false);
        aecDump = pref.getBoolean("aecdump_preference", false);
        useOpenSLES = pref.getBoolean("opensles_preference", false);
        disableBuiltInAEC = pref.getBoolean("disable_built_in_aec_preference", false);
        disableBuiltInAGC= pref.getBoolean("disable_built_in_agc_preference", false);
        disableBuiltInNS = pref.getBoolean("disable_built_in_ns_preference", false);
        enableLevelControl = pref.getBoolean("enable_level_control_preference", false);

        // Parse video resolution setting.

        String resolution = pref.getString("resolution_preference", "Default");
        // Splits on runs of spaces and x characters, so "1280 x 720" and "1280x720" both give
        // ["1280", "720"]. The fallback "Default" yields one piece, so width and height keep their
        // current values.
        String[] dimensions = resolution.split("[ x]+");
        // Any other count of pieces leaves the size unchanged; for example, "1280 x 720 x 1"
        // splits into three pieces.
        if (dimensions.length == 2) {
            try {
                videoWidth = Integer.parseInt(dimensions[0]);
                videoHeight = Integer.parseInt(dimensions[1]);
            } catch (NumberFormatException e) {
                videoWidth = 640;
                videoHeight = 480;
                Logger.e(TAG, "Wrong video resolution setting: " + resolution);
            }
        }

        // Parse video frame rate setting.
        String fps = pref.getString("fps_preference", "Default");
        // Uses the same split as the resolution. "30 fps" gives ["30", "fps"] and sets 30, while
        // "30" alone or "Default" gives one piece and leaves videoFps unchanged.
        String[] fpsValues = fps.split("[ x]+");
        if (fpsValues.length == 2) {
            try {
                videoFps = Integer.parseInt(fpsValues[0]);
            } catch (NumberFormatException e) {
                Logger.e(TAG, "Wrong camera fps setting: " + fps);
            }
        }


        // parseInt has no catch here. A non-numeric stored string throws NumberFormatException out
        // of this method, leaving the fields above already updated and the audio bitrate and
        // speakerPhone below untouched.
        videoStartBitrate = Integer.parseInt(
                pref.getString("startvideobitratevalue_preference",
                        "1500"));
        audioStartBitrate = Integer.parseInt(
                pref.getString("startaudiobitratevalue_preference",
                        "32"));

        speakerPhone = pref.getString("speakerphone_preference", "auto");
    }

    @Override
    public String toString() {
        // Prefixes "RemonConfig" and prints a subset of fields, including key and context. token,
        // serviceToken, restHost and socketUrl are left out.
        return "RemonConfig:{localView:" + localView + ", remoteView:" + remoteView + ", serviceId:" + serviceId + ", key:" + key +
                ", videoWidth:" + videoWidth + ", videoHeight:" + videoHeight + ", videoFps:" + videoFps + ", iceServers:" + iceServers +
                ", logLevel:" + logLevel + ", videoCodec:" + videoCodec + ", audioType:" + audioType + ", firstVideoBitrate:" + videoStartBitrate +
                ", firstAudioBitrate:" + audioStartBitrate + ", aecDumpFilePath:" + aecDumpFilePath + ", fileSizeLimitBytes:" + fileSizeLimitBytes +
                ", isVideoCall:" + videoCall + ", saveInputAudioToFile:" + saveInputAudioToFile + ", isChangeAudioMode:" + isChangeAudioMode +
                ", debugMode:" + debugMode + ", useHwAcc:" + videoCodecHwAcceleration +
                ", speakerPhone:" + speakerPhone + ", logFilePath:" + logFilePath + ", context:" + context + "}";
    }

    /**
     * Package-private reconciliation of dependent flags. aecDump and saveInputAudioToFile end up
     * true together, and either one turns useOpenSLES off. Example: aecDump false with
     * saveInputAudioToFile true gives aecDump true and useOpenSLES false. With both false,
     * useOpenSLES stays as set.
     */
    void verifyConfig(RemonClientData.RemonType type) {
        if(aecDump) {
            useOpenSLES = false;
            saveInputAudioToFile = true;
        } else if(saveInputAudioToFile){
            useOpenSLES = false;
            aecDump = true;
        }

        // A RemonCall client has simulcast turned off here whatever was requested; other types
        // keep their setting.
        if(type == RemonClientData.RemonType.RemonCall) {
            simulcast = false;
        }
    }

    /**
     * Walks every key, acts on four names and ignores the rest; "disableHwAec" maps to
     * disableBuiltInAEC. A value of the wrong type makes getBoolean or getString throw
     * JSONException, and any keys handled before that point stay applied.
     */
    @Deprecated
    public void setConfig(JSONObject jsonObject) throws JSONException {
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            switch (key) {
                case "disableHwAec" :
                    setDisableBuiltInAEC(jsonObject.getBoolean(key));
                    break;
                case "videoCodec" :
                    setVideoCodec(jsonObject.getString(key));
                    break;
                case "audioCodec" :
                    setAudioCodec(jsonObject.getString(key));
                    break;
                case "token" :
                    setToken(jsonObject.getString(key));
                    break;
            }
        }
    }

    @Deprecated
    public void setConfig(String jsonString) {
        try {
            // A malformed string fails here before anything is set, while a failure inside
            // setConfig(JSONObject) can leave earlier keys applied. In both cases the exception is
            // only logged as a warning and not rethrown.
            JSONObject jsonObject = new JSONObject(jsonString);
            setConfig(jsonObject);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Deprecated
    public Activity getActivity() {
        return (Activity)context;
    }

    public String getAecDumpFilePath() {
        return aecDumpFilePath;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public int getAudioSharedChannelCnt() {
        return audioSharedChannelCnt;
    }

    public int getAudioStartBitrate() {
        return audioStartBitrate;
    }

    public AudioType getAudioType() {
        return audioType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getConnectState() {
        return connectState;
    }

    public Context getContext() {
        return context;
    }

    public int getFileSizeLimitBytes() {
        return fileSizeLimitBytes;
    }

    public List<IceServer> getIceServers() {
        return iceServers;
    }

    public String getKey() {
        return key;
    }

    public SurfaceViewRenderer getLocalView() {
        return localView;
    }

    public String getLogFilePath() {
        return logFilePath;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public String getLogUrl() {
        return logUrl;
    }

    /**
     * Returns the stored map itself, not a copy, so edits made by the caller change this config.
     */
    public HashMap<String, Object> getMeta() {
        return meta;
    }

    public SurfaceViewRenderer getRemoteView() {
        return remoteView;
    }

    public String getRestHost() {
        return restHost;
    }

    public int getRolling() {
        return rolling;
    }

    public SelectiveCandidate getSelectiveCandidate() {
        return selectiveCandidate;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public int getSocketFrameSize() {
        return socketFrameSize;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public String getSpeakerPhone() {
        return speakerPhone;
    }

    @Deprecated
    public int getStartVideoBitrate() {
        return videoStartBitrate;
    }

    public long getStatPeriod() {
        return statPeriod;
    }

    @Deprecated
    public int getStreamType() {
        if(audioType == AudioType.VOICE){
            return AudioManager.STREAM_VOICE_CALL;
        } else {
            return AudioManager.STREAM_MUSIC;
        }
    }

    public String getToken() {
        return token;
    }

    @Deprecated
    public CustomVideoCapturerCreator getVideoCaptuerCreator() {
        return customVideoCapturerCreator;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public String getVideoFileAsCamera() {
        return videoFileAsCamera;
    }

    public int getVideoFps() {
        return videoFps;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoSharedChannelCnt() {
        return videoSharedChannelCnt;
    }

    public int getVideoStartBitrate() {
        return videoStartBitrate;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public boolean isAecDump() {
        return aecDump;
    }

    public boolean isCamera2() {
        return camera2;
    }

    public boolean isCaptureToTexture() {
        return captureToTexture;
    }

    public boolean isCaster() {
        return isCaster;
    }

    public boolean isChangeAudioMode() {
        return isChangeAudioMode;
    }

    public boolean isConference() {
        return isConference;
    }

    public boolean isDebug() {
        return debugMode;
    }

    public boolean isDisableBuiltInAEC() {
        return disableBuiltInAEC;
    }

    public boolean isDisableBuiltInAGC() {
        return disableBuiltInAGC;
    }

    public boolean isDisableBuiltInNS() {
        return disableBuiltInNS;
    }

    public boolean isEnableLevelControl() {
        return enableLevelControl;
    }

    public boolean isFirstFrontFacing() {
        return isFirstFrontFacing;
    }

    public boolean isMiddleQualityLogEnabled() {
        return middleQualityLogEnabled;
    }

    public boolean isNoAudioProcessing() {
        return noAudioProcessing;
    }

    public boolean isSaveInputAudioToFile() {
        return saveInputAudioToFile;
    }

    public boolean isSimulcast() {
        return simulcast;
    }

    public boolean isTracing() {
        return tracing;
    }

    public boolean isUseExternalCapturer() {
        return useExternalCapturer;
    }

    public boolean isUseFileLog() {
        return useFileLog;
    }

    public boolean isUseOpenSLES() {
        return useOpenSLES;
    }

    public boolean isVideoCall() {
        return videoCall;
    }

    public boolean isVideoCodecHwAcceleration() {
        return videoCodecHwAcceleration;
    }

    public boolean isViewer() {
        return isViewer;
    }

    @Deprecated
    public void setActivity(Activity context) {
        this.context = context;
    }

    public void setAecDump(boolean aecDump) {
        this.aecDump = aecDump;
    }

    public void setAecDumpFilePath(String aecDumpFilePath) {
        this.aecDumpFilePath = aecDumpFilePath;
    }

    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }

    public void setAudioSharedChannelCnt(int audioSharedChannelCnt) {
        this.audioSharedChannelCnt = audioSharedChannelCnt;
    }

    public void setAudioStartBitrate(int audioStartBitrate) {
        this.audioStartBitrate = audioStartBitrate;
    }

    public void setAudioType(AudioType audioType) {
        this.audioType = audioType;
    }

    public void setCamera2(boolean camera2) {
        this.camera2 = camera2;
    }

    public void setCaptureToTexture(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    public void setCaster(boolean caster) {
        isCaster = caster;
    }

    public void setChangeAudioMode(boolean changeAudioMode) {
        isChangeAudioMode = changeAudioMode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setConference(boolean conference) {
        isConference = conference;
    }

    public void setConnectState(String connectState) {
        this.connectState = connectState;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDebug(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setDisableBuiltInAEC(boolean disableBuiltInAEC) {
        this.disableBuiltInAEC = disableBuiltInAEC;
    }

    @Deprecated
    public void setDisableBuiltInAGC(boolean disableBuiltInAGC) {
        this.disableBuiltInAGC = disableBuiltInAGC;
    }

    public void setDisableBuiltInNS(boolean disableBuiltInNS) {
        this.disableBuiltInNS = disableBuiltInNS;
    }

    public void setEnableLevelControl(boolean enableLevelControl) {
        this.enableLevelControl = enableLevelControl;
    }

    public void setFileSizeLimitBytes(int fileSizeLimitBytes) {
        this.fileSizeLimitBytes = fileSizeLimitBytes;
    }

    public void setFirstFrontFacing(boolean firstFrontFacing) {
        isFirstFrontFacing = firstFrontFacing;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list are
     * visible here.
     */
    public void setIceServers(List<IceServer> iceServers) {
        this.iceServers = iceServers;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLocalView(SurfaceViewRenderer localView) {
        this.localView = localView;
    }

    public void setLogFilePath(String logFilePath) {
        this.logFilePath = logFilePath;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map show through getMeta.
     */
    public void setMeta(HashMap<String, Object> meta) {
        this.meta = meta;
    }

    public void setMiddleQualityLogEnabled(boolean middleQualityLogEnabled) {
        this.middleQualityLogEnabled = middleQualityLogEnabled;
    }

    public void setNoAudioProcessing(boolean noAudioProcessing) {
        this.noAudioProcessing = noAudioProcessing;
    }

    public void setRemoteView(SurfaceViewRenderer remoteView) {
        this.remoteView = remoteView;
    }

    public void setRestHost(String restHost) {
        this.restHost = restHost;
    }

    public void setRolling(int rolling) {
        this.rolling = rolling;
    }

    public void setSaveInputAudioToFile(boolean saveInputAudioToFile) {
        this.saveInputAudioToFile = saveInputAudioToFile;
    }

    public void setSelectiveCandidate(SelectiveCandidate selectiveCandidate) {
        this.selectiveCandidate = selectiveCandidate;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    public void setSimulcast(boolean simulcast) {
        this.simulcast = simulcast;
    }

    public void setSocketFrameSize(int socketFrameSize) {
        this.socketFrameSize = socketFrameSize;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public void setSpeakerPhone(String speakerPhone) {
        this.speakerPhone = speakerPhone;
    }

    @Deprecated
    public void setStartVideoBitrate(int startVideoBitrate) {
        this.videoStartBitrate = startVideoBitrate;
    }

    public void setStatPeriod(long statPeriod) {
        this.statPeriod = statPeriod;
    }

    @Deprecated
    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTracing(boolean tracing) {
        this.tracing = tracing;
    }

    public void setUseExternalCapturer(boolean useExternalCapturer) {
        this.useExternalCapturer = useExternalCapturer;
    }

    public void setUseFileLog(boolean useFileLog) {
        this.useFileLog = useFileLog;
    }

    public void setUseOpenSLES(boolean useOpenSLES) {
        this.useOpenSLES = useOpenSLES;
    }

    public void setVideoCall(boolean videoCall) {
        this.videoCall = videoCall;
    }

    @Deprecated
    public void setVideoCapturerCreator(CustomVideoCapturerCreator customVideoCapturerCreator) {
        this.customVideoCapturerCreator = customVideoCapturerCreator;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }

    public void setVideoCodecHwAcceleration(boolean videoCodecHwAcceleration) {
        this.videoCodecHwAcceleration = videoCodecHwAcceleration;
    }

    public void setVideoFileAsCamera(String videoFileAsCamera) {
        this.videoFileAsCamera = videoFileAsCamera;
    }

    public void setVideoFps(int videoFps) {
        this.videoFps = videoFps;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoSharedChannelCnt(int videoSharedChannelCnt) {
        this.videoSharedChannelCnt = videoSharedChannelCnt;
    }

    public void setVideoStartBitrate(int videoStartBitrate) {
        this.videoStartBitrate = videoStartBitrate;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setViewer(boolean viewer) {
        isViewer = viewer;
    }

    @Deprecated
    public interface CustomVideoCapturerCreator {
        CameraEnumerator getCustomVideoCapturer();
    }

    /**
     * Candidate choice kept in selectiveCandidate, which starts as Default; only the constant
     * names are defined here.
     */
    public enum SelectiveCandidate {
        Default,
        Auto,
        Relay,
        Route
    }
}
