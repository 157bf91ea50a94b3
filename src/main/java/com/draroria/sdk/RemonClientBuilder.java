package com.draroria.sdk;

import android.content.Context;
import android.widget.TextView;

import com.draroria.sdk.data.AudioType;
import com.draroria.sdk.data.IceServer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;

/**
 * T is the concrete builder subclass; each setter returns (T) this so chained calls keep the
 * subclass type and its extra setters. The cast is unchecked and relies on subclasses using
 * themselves as T.
 */
abstract public class RemonClientBuilder<T extends RemonClientBuilder> extends RemonClientData {

    RemonClientBuilder(RemonType type) {
        super(type);
    }

    /**
     * Build 를 진행합니다.
     *
     * @return 설정된 값으로 생성한 RemonClient
     */
    abstract public RemonClient build();

    /**
     * The client gets the builder's config object itself, not a copy. Changing the builder after
     * build() therefore also changes that client, and two clients built from one builder share a
     * config.
     */
    protected void setDefaultValuesTo(@NotNull RemonClient remonClient) {
         // Every shared field is copied here; a field added to RemonClientData but not listed is
         // silently left at the client's default.
         remonClient.config = config;
         remonClient.tvStatView= tvStatView;
         remonClient.onInit = onInit;
         remonClient.onComplete = onComplete;
         remonClient.onStat = onStat;
         remonClient.onAudioLevel = onAudioLevel;
         remonClient.onFetch = onFetch;
         remonClient.onError = onError;
    }

    /**
     * config 를 설정합니다.
     *
     * @param config config값
     * @return 변경된 설정값을 가진 빌더
     */
    public T config(Config config) {
        // This replaces the whole config object. Values set earlier through setters like serviceId
        // are lost, and setters called afterwards write into the new object. Call config() first.
        this.config = config;
        // This is an unchecked cast to the subclass type, the same as in every setter below.
        return (T) this;
    }

    /**
     * 서비스 아이디를 설정합니다.
     *
     * @param serviceId 서비스아이디
     * @return  변경된 설정값을 가진 빌더
     */
    public T serviceId(String serviceId) {
        // This writes into the current config object and assumes it is non-null. After
        // config(null), this and the other field setters throw a NullPointerException.
        this.config.serviceId = serviceId;
        return (T) this;
    }

    /**
     * 서비스 토큰을 설정합니다.
     *
     * @param serviceToken 서비스토큰
     * @return  변경된 설정값을 가진 빌더
     */
    public T serviceToken(String serviceToken) {
        this.config.serviceToken = serviceToken;
        return (T) this;
    }

    /**
     * 소켓 서버 url 을 설정합니다.
     *
     * @param wssUrl 소켓서버 url
     * @return  변경된 설정값을 가진 빌더
     */
    public T wssUrl(String wssUrl) {
        // The builder name wssUrl maps to the socketUrl field.
        this.config.socketUrl = wssUrl;
        return (T) this;
    }

    /**
     * REST 서버 url 을 설정합니다.
     *
     * @param restUrl REST 서버 url
     * @return  변경된 설정값을 가진 빌더
     */
    public T restUrl(String restUrl) {
        // The builder name restUrl maps to the restHost field.
        config.restHost = restUrl;
        return (T) this;
    }

    /**
     * 로그 서버 url 을 설정합니다.
     *
     * @param logUrl 로그서버 url
     * @return  변경된 설정값을 가진 빌더
     */
    public T logUrl(String logUrl) {
        config.logUrl = logUrl;
        return (T) this;
    }

    /**
     * 서비스 키를 설정합니다.
     *
     * @param key  키또는 서비스토큰
     * @return  변경된 설정값을 가진 빌더
     */
    public T key(String key) {
        // This is stored separately from serviceToken, although the parameter doc says it may hold
        // either value.
        this.config.key = key;
        return (T) this;
    }

    /**
     * 피어연결에 사용할 IceServer 리스트를 설정합니다.
     *
     * @param iceServers STUN, TURN
     * @return  변경된 설정값을 가진 빌더
     */
    public T iceServers(List<IceServer> iceServers) {
        // The list reference is stored as given, not copied, so later changes to the caller's list
        // are seen through config.
        this.config.iceServers = iceServers;
        return (T) this;
    }

    /**
     * 사용할 Video Codec 을 설정합니다.
     *
     * @param videoCodec  비디오 코덱
     * @return  변경된 설정값을 가진 빌더
     */
    public T videoCodec(String videoCodec) {
        this.config.videoCodec = videoCodec;
        return (T) this;
    }

    /**
     * 비디오 코덱의 H/W 가속 사용 여부를 설정합니다.
     *
     * @param videoCodecHwAcceleration H/W가속화 유무
     * @return  변경된 설정값을 가진 빌더
     */
    public T useHwAcc(boolean videoCodecHwAcceleration) {
        this.config.videoCodecHwAcceleration = videoCodecHwAcceleration;
        return (T) this;
    }

    /**
     * 화상을 사용하는 경우 설정합니다.
     *
     * @param videoCall  화상 통화 여부
     * @return  변경된 설정값을 가진 빌더
     */
    public T isVideoCall(boolean videoCall) {
        config.videoCall = videoCall;
        return (T) this;
    }

    /**
     * 화상을 사용하는 경우 설정합니다.
     *
     * @param videoWidth  너비
     * @return  변경된 설정값을 가진 빌더
     */
    public T videoWidth(int videoWidth) {
        this.config.videoWidth = videoWidth;
        return (T) this;
    }

    /**
     * 화상을 사용하는 경우 설정합니다.
     *
     * @param videoHeight 높이
     * @return  변경된 설정값을 가진 빌더
     */
    public T videoHeight(int videoHeight) {
        this.config.videoHeight = videoHeight;
        return (T) this;
    }

    /**
     * 화상을 사용하는 경우 설정합니다.
     *
     * @param videoFps fps
     * @return  변경된 설정값을 가진 빌더
     */
    public T videoFps(int videoFps) {
        this.config.videoFps = videoFps;
        return (T) this;
    }

    /**
     * 사용할 오디오 설정을 선택합니다.
     *
     * @param audioType 오디오
     * @return  변경된 설정값을 가진 빌더
     */
    public T audioType(AudioType audioType) {
        config.audioType = audioType;
        return (T) this;
    }

    /**
     * @param simulcast simulcast
     * @return  변경된 설정값을 가진 빌더
     */
    public T simulcast(boolean simulcast) {
        this.config.simulcast = simulcast;
        return (T) this;
    }

    @Deprecated
    public T streamType(int streamType) {
        // This is deprecated, but it still writes streamType into the config.
        this.config.streamType = streamType;
        return (T) this;
    }

    /**
     * 처음 접속할때 비디오의 시작 비트레이트를 설정할 수 있습니다.
     *
     * @param videoStartBitrate 비디오 스타트 비트레이트
     * @return 변경된 설정값을 가진 빌더
     */
    public T firstVideoBitrate(int videoStartBitrate) {
        this.config.videoStartBitrate = videoStartBitrate;
        return (T) this;
    }

    /**
     * 처음 접속할때 오디오의 시작 비트레이트를 설정할 수 있습니다.
     *
     * @param audioStartBitrate 오디오 스타트 비트레이트
     * @return  변경된 설정값을 가진 빌더
     */
    public T firstAudioBitrate(int audioStartBitrate) {
        this.config.audioStartBitrate = audioStartBitrate;
        return (T) this;
    }

    /**
     * 로깅레벨을 설정할 수 있습니다.
     *
     * @param logLevel 로그레벨
     * @return  변경된 설정값을 가진 빌더
     */
    public T logLevel(int logLevel) {
        this.config.logLevel = logLevel;
        return (T) this;
    }

    /**
     * 로그 파일 위치를 설정할 수 있습니다.
     *
     * @param logFilePath 로그 파일 위치
     * @return  변경된 설정값을 가진 빌더
     */
    public T logFilePath(String logFilePath) {
        this.config.logFilePath = logFilePath;
        return (T) this;
    }

    /**
     * 외부 비디오캡처를 설정합니다.
     *
     * @param externalVideoCapturer 외부 카메라
     * @return  변경된 설정값을 가진 빌더
     */
    public T externalVideoCapturer(VideoCapturer externalVideoCapturer) {
        this.config.externalVideoCapturer = externalVideoCapturer;
        return (T) this;
    }

    /**
     * 로컬 비디오 뷰를 설정합니다.
     *
     * @param target SurfaceViewRenderer
     * @return  변경된 설정값을 가진 빌더
     */
    public T localView(SurfaceViewRenderer target) {
        // This stores the renderer reference in config; because config is shared, every client
        // built from this builder uses the same view.
        this.config.localView = target;
        return (T) this;
    }

    /**
     * 리모트 비디오 뷰를 설정합니다.
     *
     * @param target SurfaceViewRenderer
     * @return  변경된 설정값을 가진 빌더
     */
    public T remoteView(SurfaceViewRenderer target) {
        this.config.remoteView = target;
        return (T) this;
    }

    /**
     * 파일 크기 제한을 바이트 단위로 설정합니다.
     *
     * @param fileSizeLimitBytes 파일 크기(바이트)
     * @return  변경된 설정값을 가진 빌더
     */
    public T fileSizeLimitBytes(int fileSizeLimitBytes) {
        this.config.fileSizeLimitBytes = fileSizeLimitBytes;
        return (T) this;
    }

    /**
     * @param aecDump AEC 덤프 사용 여부
     * @return  변경된 설정값을 가진 빌더
     */
    public T aecDump(boolean aecDump) {
        this.config.aecDump = aecDump;
        return (T) this;
    }

    /**
     * @param aecDumpFilePath AEC 파일명
     * @return  변경된 설정값을 가진 빌더
     */
    public T aecDumpFilePath(String aecDumpFilePath) {
        this.config.aecDumpFilePath = aecDumpFilePath;
        return (T) this;
    }

    /**
     * @param debugMode 디버그 모드
     * @return  변경된 설정값을 가진 빌더
     */
    public T debugMode(boolean debugMode) {
        this.config.debugMode = debugMode;
        return (T) this;
    }

    /**
     * Application Context 를 설정합니다.
     *
     * @param context 컨텍스트
     * @return  변경된 설정값을 가진 빌더
     */
    public T context(Context context) {
        this.config.context = context;
        return (T) this;
    }

    /**
     * 안드로이드에서 Audio Mode 를 커스터마이징합니다.
     *
     * @param isChangeAudioMode 오디오 모드 설정
     * @return  변경된 설정값을 가진 빌더
     */
    public T isChangeAudioMode(boolean isChangeAudioMode) {
        this.config.isChangeAudioMode = isChangeAudioMode;
        return (T) this;
    }

    /**
     * 입력 오디오를 파일로 저장할지 설정합니다.
     *
     * @param saveInputAudioToFile 오디오 파일 저장 기능
     * @return  변경된 설정값을 가진 빌더
     */
    public T saveInputAudioToFile(boolean saveInputAudioToFile) {
        this.config.saveInputAudioToFile = saveInputAudioToFile;
        return (T) this;
    }

    /**
     * 스피커를 설정합니다.
     *
     * @param speakerPhone 스피커
     * @return  변경된 설정값을 가진 빌더
     */
    public T speakerPhone(String speakerPhone) {
        this.config.speakerPhone = speakerPhone;
        return (T) this;
    }

    /**
     * 설정한 ICECandidate 만 사용하도록 합니다.
     *
     * @param selectiveCandidate 후보군 설정
     * @return  변경된 설정값을 가진 빌더
     */
    public T selectiveCandidate(Config.SelectiveCandidate selectiveCandidate) {
        config.selectiveCandidate = selectiveCandidate;
        return (T) this;
    }

    /**
     * 스탯 리포트 출력 주기를 설정합니다.
     *
     * @param statPeriod 스탯 출력 주기
     * @return  변경된 설정값을 가진 빌더
     */
    public T statPeriod(long statPeriod) {
        config.statPeriod = statPeriod;
        return (T) this;
    }

    /**
     * 외부 비디오캡처 사용 여부를 설정합니다.
     *
     * @param useExternalCapturer 외부 비디오캡처
     * @return  변경된 설정값을 가진 빌더
     */
    public T useExternalCapturer(Boolean useExternalCapturer) {
        // This takes a boxed Boolean, so null can be stored. Code that unboxes the field would
        // throw on null.
        this.config.useExternalCapturer = useExternalCapturer;
        return (T) this;
    }

    /**
     * 초기 카메라가 전면인지 후면인지 결정합니다. true 일 경우 전면으로 시작됩니다.
     *
     * @param isFirstFrontFacing 전면 카메라로 시작할지 여부
     * @return  변경된 설정값을 가진 빌더
     */
    public T isFirstFrontFacing(Boolean isFirstFrontFacing) {
        // This is boxed like useExternalCapturer, so null is accepted and stored as is.
        this.config.isFirstFrontFacing = isFirstFrontFacing;
        return (T) this;
    }

    /**
     * 초기화가 완료되었을 때 콜백을 설정합니다.
     *
     * @param callback 콜백
     * @return  변경된 설정값을 가진 빌더
     */
    public T onInit(OnInitCallback callback) {
        // Callbacks are kept on the builder, not in config. They reach the client only through
        // setDefaultValuesTo at build time.
        this.onInit = callback;
        return (T) this;
    }

    /**
     * 목록 요청에 응답할 콜백을 설정합니다.
     *
     * @param callback 콜백
     * @return  변경된 설정값을 가진 빌더
     */
    public T onFetch(OnFetchCallback callback) {
        this.onFetch = callback;
        return (T) this;
    }

    /**
     * 연결이 완료되었을 때 콜백을 설정합니다.
     *
     * @param callback 콜백
     * @return  변경된 설정값을 가진 빌더
     */
    public T onComplete(OnCompleteCallback callback) {
        this.onComplete = callback;
        return (T) this;
    }

    /**
     * 에러가 발생되었을 때 콜백을 설정합니다.
     *
     * @param callback 콜백
     * @return  변경된 설정값을 가진 빌더
     */
    public T onError(OnErrorCallback callback) {
        this.onError = callback;
        return (T) this;
    }

    /**
     * 오디오 볼륨값을 받습니다.
     *
     * @param callback 콜백
     * @return  변경된 설정값을 가진 빌더
     */
    public T onAudioLevel(OnAudioLevelCallback callback) {
        this.onAudioLevel = callback;
        return (T) this;
    }

    /**
     * 스탯 리포트 콜백을 설정합니다.
     *
     * @param callback 콜백
     * @return  변경된 설정값을 가진 빌더
     */
    public T onStat(OnStatCallback callback) {
        this.onStat = callback;
        return (T) this;
    }

    /**
     * Stat Report를 보여주는 뷰를 설정합니다.
     *
     * @param textView 스탯 뷰
     * @return  변경된 설정값을 가진 빌더
     */
    public T tvStatView(TextView textView) {
        // The view is stored on the builder, not in config, and is copied to the client by
        // setDefaultValuesTo.
        this.tvStatView = textView;
        return (T) this;
    }
}
