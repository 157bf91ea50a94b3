package com.draroria.sdk;

/**
 * Plain int codes carried by RemonException. Callers may compare against these values, so keep
 * them stable.
 */
public class RemonErrorCode {
    public static final int COMMON_ERROR = 4100; //공통 오류코드
    public static final int CONFIG_SERVICE_ID_OR_KEY_ERROR = 4101; // serviceId(또는 Key) 불가 (유효하지 않음)
    public static final int REMON_CONTEXT_ERROR = 4102; // Remon Context 가 없음 또는 이미 존재 (안드로이드 한정)
    public static final int WEB_SOCKET_CONNECT_CHANNEL_ERROR = 4111; // 시그널링 서버와 채널 연결 실패 (Connect 관련)
    /**
     * Lies outside the 4xxx range used by every other code here.
     */
    public static final int CLIENT_CONNECTION_ERROR = 10101; // 클라이언트 에러

    /**
     * Remon Client 에서 사용
     */
    public static final int REST_INIT_ERROR = 4203; // REST 초기화 에러
    public static final int REST_INIT_SERVER_ERROR = 4204; // REST 초기화 서버상의 에러
    public static final int REST_INIT_DATA_ERROR = 4205; // REST 초기화 데이터 정상 X

    /**
     * Peer Connection 과 관련한 에러 코드
     */
    public static final int ICE_CREATE_PEER_CONNECTION_ERROR = 4230; // Peer Connection 생성 실패
    public static final int ICE_CREATE_DESCRIPTION_ERROR = 4231; // Description 생성 실패
    public static final int ICE_SET_DESCRIPTION_ERROR = 4232; // Local Description 설정 실패
    public static final int ICE_SET_REMOTE_DESCRIPTION_ERROR = 4244; // Remote Description 설정 실패
    public static final int ICE_ADD_CANDIDATE_ERROR = 4246; // ICE Candidate 추가 실패
    /**
     * Listed with the ICE codes but numbered in the 434x range shared with the WebSocket codes.
     */
    public static final int ICE_CLOSED = 4343; // ICE Already Closed
    public static final int ICE_FAILED = 4245; // ICE Failed
    public static final int WEB_SOCKET_INIT_ERROR = 4241; // WebSocket 초기화 실패 (Callback 설정 에러)
    public static final int WEB_SOCKET_ERROR = 4341; // WebSocket 연결 실패
    public static final int WEB_SOCKET_RETRY_ERROR = 4342; // WebSocket 연결 재시도 에러
    public static final int WEB_SOCKET_DATA_ERROR = 4344; // WebSocket Data Error

    /**
     * Media 와 관련한 에러 코드
     */
    public static final int ANDOROID_AUDIO_RECODER_ERROR = 4162; // 안드로이드 Audio Recoder 에러 (안드로이드 한정)
    /**
     * The media codes occupy 4161–4165 but are not listed in numeric order.
     */
    public static final int ANDROID_VIDEO_CAPTURER_ERROR = 4161; // 안드로이드 canera(Video Capturer) 에러 (안드로이드 한정)
    public static final int ADD_MEDIA_STREAM_ERROR = 4164; // 안드로이드 AddLocalStream 에러 (안드로이드 한정)
    public static final int ANNDROID_AUDIO_TRACK_ERROR = 4163; // 안드로이드 AudioTrack 초기화 실패 (안드로이드 한정)
    public static final int ANDROID_CAMERA_ERROR = 4165;
}
