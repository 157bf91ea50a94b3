package com.draroria.sdk;

import android.content.Context;
import android.media.AudioManager;
import android.widget.TextView;

import com.draroria.sdk.data.AudioType;
import com.draroria.sdk.data.IceServer;
import com.draroria.sdk.data.Room;

import java.util.List;

import org.webrtc.SurfaceViewRenderer;

import stats.AudioLevelObserver;
import stats.StatReport;

/**
 * Holds one client's Config plus the callbacks the app registers. Most getters read straight
 * through to config, so they reflect whatever was set there.
 */
public class RemonClientData {

	/**
	 * Chooses the default audio type in the constructor. Nothing else in this class reads it.
	 */
	protected enum RemonType {
		RemonCall,
		RemonCast,
		RemonRoom
	}

	/**
	 * <p>This callback is in Remon client state. </p>
	 */
	public interface OnRemonStateInitCallback {
		void onStateInit();
	}

	/**
	 * <p>This callback is in the camera switch.</p>
	 */
	public interface OnSwitchCameraCallback {
		/**
		 * onSwitchCameraDone
		 * called after switch camera
		 */
		void onSwitchCameraDone(boolean isFrontCamera);
	}

	/**
	 * <p>The callback is when the client's status is complete.</p>
	 */
	public interface OnCompleteCallback {
		/**
		 * onComplete
		 * Call after connecting media in client state COMPLETE
		 */
		void onComplete();
	}

	/**
	 * Receives WebRTC statistics as a StatReport object.
	 */
	public interface OnStatCallback {
		/**
		 * onStat
		 * statistic information Callback
		 */
		void onStat(StatReport statReport);
	}

	/**
	 * Obtain the audio level information flowing in the input and output audio channels.
	 */
	public interface OnAudioLevelCallback {
		void onReport(AudioLevelObserver.Report report);
	}


	/**
	 * <p>This is the callback called when the client is initialized.</p>
	 */
	public interface OnInitCallback {
		/**
		 * onInit
		 */
		void onInit();
	}

	public interface OnFetchCallback {
		/**
		 * <p>onFetch</p>
		 *
		 * Retrieves a list of rooms.
		 * @param channels list of rooms
		 */
		void onFetch(List<Room> channels);
	}

	public interface OnFetchFailedCallback {
		/**
		 * onFetchFailed
		 *
		 * Retrieve room list fail.
		 * @param code Return value
		 */
		void onFetchFailed(String code);
	}

	public interface OnErrorCallback {
		/**
		 * onError
		 *Called in case of an error.
		 * @param e RemonError Exception
		 */
		void onError(RemonException e);
	}

	/**
	 * Created in the constructor, so it is never null after construction.
	 */
	protected Config config;
	/**
	 * Stays null until something assigns it; getTvStatView returns null until then.
	 */
	TextView tvStatView = null;

	/**
	 * <p>This is the field where the onInit callback is registered. More information can be found in the {@link OnInitCallback} interface.</p>
	 */
	OnInitCallback onInit = null;

	/**
	 * This is a field where onComplete callback is registered. For more information, refer to the {@link OnCompleteCallback} interface.
	 */
	OnCompleteCallback onComplete = null;

	/**
	 * This is a field where onStat callback is registered. More information can be found in the {@link OnStatCallback} interface.
	 */
	OnStatCallback onStat = null;

	/**
	 * This is a field where onAudioLevel callback is registered. You can refer to the {@link OnAudioLevelCallback} interface for more information.
	 */
	OnAudioLevelCallback onAudioLevel = null;
	/**
	 * These callbacks start as null and their getters return them as they are, so callers must
	 * check for null before invoking.
	 */
	OnFetchCallback onFetch = null;
	OnSwitchCameraCallback onSwitchCameraDone = null;

	/**
	 * <p>This is a field where onError callback is registered. More information can be found in {@link OnErrorCallback} interface.</p>
	 */
	protected OnErrorCallback onError = null;

	RemonClientData(RemonType remonType) {
		config = new Config();

		// Cast and Room default to MUSIC; Call, and any other type, defaults to VOICE.
		if (remonType == RemonType.RemonCast)
			config.audioType = AudioType.MUSIC;
		else if (remonType == RemonType.RemonRoom)
			config.audioType = AudioType.MUSIC;
		else config.audioType = AudioType.VOICE;
	}

	/**
	 * Gets client's Audio type
	 * @return {@link AudioType}
	 */
	public AudioType getAudioType() {
		return config.audioType;
	}

	/**
	 * Gets client's AEC dump file path
	 * @return String
	 */
	public String getAecDumpFilePath() {
		return config.aecDumpFilePath;
	}

	/**
	 * Gets client's Config
	 * @return {@link Config}
	 */
	public Config getConfig() {
		// Returns the same Config instance this client reads from, so changes made through it
		// affect this client.
		return config;
	}

	public Context getContext() {
		return config.context;
	}

	public int getFileSizeLimitBytes() {
		return config.fileSizeLimitBytes;
	}

	/**
	 * Gets client's FirstAudioBitrate
	 * @return int
	 */
	public int getFirstAudioBitrate() {
		return config.audioStartBitrate;
	}

	/**
	 * Gets client's FirstVideoBitrate
	 * @return int
	 */
	public int getFirstVideoBitrate() {
		return config.videoStartBitrate;
	}

	public List<IceServer> getIceServers() {
		return config.iceServers;
	}

	public String getKey() {
		return config.key;
	}

	public SurfaceViewRenderer getLocalView() {
		return config.localView;
	}

	public String getLogFilePath() {
		return config.logFilePath;
	}

	public int getLogLevel() {
		return config.logLevel;
	}

	public String getLogUrl() {
		return config.logUrl;
	}

	public OnAudioLevelCallback getOnAudioLevel() {
		return onAudioLevel;
	}

	/**
	 * Gets client's OnComplete
	 * @return {@link OnCompleteCallback}
	 */
	public OnCompleteCallback getOnComplete() {
		return onComplete;
	}

	/**
	 * Gets client's OnError
	 * @return {@link OnErrorCallback}
	 */
	public OnErrorCallback getOnError() {
		return onError;
	}

	public OnFetchCallback getOnFetch() {
		return onFetch;
	}

	public OnInitCallback getOnInit() {
		return onInit;
	}

	/**
	 * Gets client's OnStat
	 * @return {@link OnStatCallback}
	 */
	public OnStatCallback getOnStat() {
		return onStat;
	}

	/**
	 * Gets client's OnSwitchCameraDone
	 * @return {@link OnSwitchCameraCallback}
	 */
	public OnSwitchCameraCallback getOnSwitchCameraDone() {
		return onSwitchCameraDone;
	}

	public SurfaceViewRenderer getRemoteView() {
		return config.remoteView;
	}

	/**
	 * Note the name mismatch: this returns config.restHost.
	 */
	public String getRestUrl() {
		return config.restHost;
	}

	/**
	 * Gets client's SelectiveCandidate
	 * @return {@link Config.SelectiveCandidate}
	 */
	public Config.SelectiveCandidate getSelectiveCandidate() {
		return config.selectiveCandidate;
	}

	/**
	 * Gets client's ServiceId
	 * @return String
	 */
	public String getServiceId() {
		return config.serviceId;
	}

	public String getServiceToken() {
		return config.serviceToken;
	}

	public String getSpeakerPhone() {
		return config.speakerPhone;
	}

	/**
	 * Derived from the audio type, not stored. VOICE maps to STREAM_VOICE_CALL, and every other
	 * type, such as MUSIC, maps to STREAM_MUSIC.
	 */
	@Deprecated
	public int getStreamType() {
		if (config.audioType == AudioType.VOICE)
			return AudioManager.STREAM_VOICE_CALL;
		else
			return AudioManager.STREAM_MUSIC;
	}

	public TextView getTvStatView() {
		return tvStatView;
	}

	public String getVideoCodec() {
		return config.videoCodec;
	}

	/**
	 * Gets client's VideoFPS
	 * @return int
	 */
	public int getVideoFps() {
		return config.videoFps;
	}

	/**
	 * Gets client's VideoHeight
	 * @return int
	 */
	public int getVideoHeight() {
		return config.videoHeight;
	}

	/**
	 * Gets client's VideoWidth
	 * @return int
	 */
	public int getVideoWidth() {
		return config.videoWidth;
	}

	/**
	 * Returns config.socketUrl.
	 */
	public String getWssUrl() {
		return config.socketUrl;
	}

	public boolean isChangeAudioMode() {
		return config.isChangeAudioMode;
	}

	/**
	 * Gets client's DebugMode
	 * @return boolean
	 */
	public boolean isDebugMode() {
		return config.debugMode;
	}

	/**
	 * Gets client's FirstFrontFacing
	 * @return boolean
	 */
	public boolean isFirstFrontFacing() {
		return config.isFirstFrontFacing;
	}

	/**
	 * Gets client's isSaveInputAudioToFile
	 * @return boolean
	 */
	public boolean isSaveInputAudioToFile() {
		return config.saveInputAudioToFile;
	}

	/**
	 * Gets client's isUseExternalCapturer
	 * @return boolean
	 */
	public boolean isUseExternalCapturer() {
		return config.useExternalCapturer;
	}


	/**
	 * Gets client's isUseHwAcc
	 * @return boolean
	 */
	public boolean isUseHwAcc() {
		// Backed by config.videoCodecHwAcceleration.
		return config.videoCodecHwAcceleration;
	}

	/**
	 * Gets client's isVideoCall
	 * @return boolean
	 */
	public boolean isVideoCall() {
		return config.videoCall;
	}
}
