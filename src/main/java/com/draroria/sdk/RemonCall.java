/*
 * Runs one-to-one VoIP calls on top of the shared RemonClient machinery. An app sets the connect,
 * message and close callbacks, either through the setters or through Builder, and then calls
 * connect with a channel id. connect calls connectChannel at once if initialization has finished;
 * otherwise it defers the call through onRemonStateInitCallback. The overridden event hooks post
 * every user-facing callback to mCallbackHandler, so user code runs on that handler's thread.
 * fetchCalls asks the REST API for the service's calls and hands the list to onFetch the same way.
 */
package com.draroria.sdk;

import com.draroria.sdk.data.Channel;
import com.draroria.sdk.data.CloseType;
import com.draroria.sdk.data.Room;
import com.draroria.sdk.util.Logger;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import stats.AudioLevelObserver;
import stats.StatReport;

/**
 * VoIP 통화서비스를 제공합니다.
 * 부모 클래스 RemonClient 를 상속받아 사용합니다.
 *
 */
public class RemonCall extends RemonClient {

    /**
     * Used as the log tag and as the prefix of Builder.toString.
     */
    private static final String TAG = "RemonCall";

    /**
     * Stays null until a setter or Builder.build assigns it. The event hooks check for null inside
     * the posted task, so a callback replaced between posting and running is the one that gets
     * called.
     */
    private OnConnectCallback onConnect = null;
    private OnMessageCallback onMessage = null;
    private OnCloseCallback onClose = null;

    public interface OnConnectCallback {
        /**
         * @param id 채널 아이디
         */
        void onConnect(String id);
    }

    public interface OnMessageCallback {
        /**
         * 수신된 텍스트 메시지를 반환합니다.
         *
         * @param message 메시지
         */
        void onMessage(String message);
    }

    public interface OnCloseCallback {
        /**
         * @param closeType 클로즈타입
         */
        void onClose(CloseType closeType);
    }

    public RemonCall() {
        super(RemonType.RemonCall);
    }

    /**
     * 연결 콜백을 반환합니다.
     *
     * @return 연결 콜백
     */
    public OnConnectCallback getOnConnect() {
        return onConnect;
    }

    /**
     * 연결 콜백을 설정합니다.
     *
     * @param onConnect 연결 콜백
     */
    public void onConnect(OnConnectCallback onConnect) {
        this.onConnect = onConnect;
    }

    /**
     * 메세지 콜백을 반환합니다.
     *
     * @return 메세지
     */
    public OnMessageCallback getOnMessage() {
        return onMessage;
    }

    /**
     * 메세지 콜백을 설정합니다.
     *
     * @param onMessage 메세지
     */
    public void onMessage(OnMessageCallback onMessage) {
        this.onMessage = onMessage;
    }

    /**
     * 종료 콜백을 반환합니다.
     *
     * @return 종료
     */
    public OnCloseCallback getOnClose() {
        return onClose;
    }

    /**
     * 종료 콜백을 설정합니다.
     *
     * @param onClose 종료
     */
    public void onClose(OnCloseCallback onClose) {
        this.onClose = onClose;
    }

    /**
     * 해당 서비스의 콜 목록을 조회하여 onFetch 콜백으로 전달합니다.
     */
    public void fetchCalls() {
        // The request runs asynchronously through Retrofit's enqueue. onFetch is reached only for
        // HTTP 200. Any other status is only logged at verbose level, and a transport failure is
        // logged at error level, so the caller gets no callback in either case.
        getApi().getCalls(getConfig().serviceId).enqueue(new Callback<List<Room>>() {
            @Override
            public void onResponse(@NotNull Call<List<Room>> call, @NotNull Response<List<Room>> response) {
                if (response.code() == 200) {
                    // Posting moves the onFetch call off Retrofit's callback thread and onto the
                    // thread of mCallbackHandler.
                    mCallbackHandler.post( () -> {
                        if (onFetch != null) onFetch.onFetch(response.body());
                    } );
                } else {
                    Logger.v(TAG, "fetchCallList code: " + response.code());
                }
            }

            @Override
            public void onFailure(@NotNull Call<List<Room>> call, @NotNull Throwable t) {
                Logger.e(TAG, t.getMessage());
            }
        });
    }

    /**
     * 기존에 생성된 채널에 접속합니다.
     */
    public void connect(String chid) {

        // When initialization is still pending, connectChannel is queued to run once the init
        // state callback fires. A RemonException on either path is logged and not rethrown, so the
        // caller never sees connection errors here.
        if (isInitComplete) {
            try {connectChannel(chid);} catch (RemonException e) {Logger.e(TAG, e.getDescription());}
        } else {
            onRemonStateInitCallback(() -> {try {connectChannel(chid);} catch (RemonException e) {Logger.e(TAG, e.getDescription());}});
        }
    }

    /**
     * 전달된 config 로 초기화한 뒤 채널에 접속합니다.
     *
     * @param id         채널아이디
     * @param config config 옵션 (해당클라이언트에서만 유효)
     */
    public void connect(String id, Config config) {
        // initRemon runs before isInitComplete is read. The channel connects immediately only if
        // initialization finished during that call; otherwise it follows the same deferred path as
        // connect(String).
        initRemon(config);
        if (isInitComplete) {
            try {connectChannel(id);} catch (RemonException e) {Logger.e(TAG, e.getDescription());}
        } else {
            onRemonStateInitCallback(() -> {try {connectChannel(id);} catch (RemonException e) {Logger.e(TAG, e.getDescription());}});
        }
    }

    @Override
    public final void onClose(CloseType closeType) {
        Logger.d(TAG, "onClose: closeType=" + closeType.toString());
        // mCallbackHandler is null-checked here, so a close event that arrives before the handler
        // exists is dropped silently.
        if (mCallbackHandler != null) {
            mCallbackHandler.post( () -> {
                if (onClose != null) onClose.onClose(closeType);
            } );
        }
    }

    @Override
    public final void onCreateChannel(Channel channel) {
        // The base handling runs first, and only then is the channel id posted to onConnect.
        super.onCreateChannel(channel);
        mCallbackHandler.post( () -> {
            if (onConnect != null) onConnect.onConnect(channel.getId());
        } );
    }

    @Override
    public final void onMessage(String message) {
        Logger.d(TAG, "onMessage");
        if (mCallbackHandler != null) {
            mCallbackHandler.post( () -> {
                if (onMessage != null)onMessage.onMessage(message);
            } );
        }
    }

    /**
     * These overrides only forward to the base class; final stops subclasses from replacing this
     * reporting.
     */
    @Override
    public final void onStatReport(StatReport data) {
        super.onStatReport(data);
    }

    @Override
    public final void onAudioLevelReport(AudioLevelObserver.Report report) {
        super.onAudioLevelReport(report);
    }

    /**
     * RemonCall 객체를 생성합니다.
     *
     * @return 빌더
     */
    public static Builder remonBuilder() {
        // Same result as builder(); both return a fresh Builder.
        return new Builder();
    }

    /**
     * RemonCall 객체를 생성합니다.
     *
     * @return 빌더
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * RemonCall 빌더입니다.
     */
    static public class Builder extends RemonClientBuilder<Builder> {

        private OnConnectCallback onConnect = null;
        private OnMessageCallback onMessage = null;
        private OnCloseCallback onClose = null;

        public Builder() {
            super(RemonType.RemonCall);
        }

        public Builder onConnect(OnConnectCallback callback) {
            this.onConnect = callback;
            return this;
        }

        public Builder onMessage(OnMessageCallback callback) {
            this.onMessage = callback;
            return this;
        }

        public Builder onClose(OnCloseCallback callback) {
            this.onClose = callback;
            return this;
        }

        @NotNull
        @Override
        public String toString() {
            // The onConnect callback is printed under the label onCreate.
            return TAG + ".Builder:{" +
                    config.toString() + "}" +
                    ", onInit=" + onInit +
                    ", onCreate=" + onConnect +
                    ", onComplete=" + onComplete +
                    ", onClose=" + onClose +
                    ", onStat=" + onStat +
                    ", onAudioLevel=" + onAudioLevel +
                    ", onMessage=" + onMessage +
                    ", onFetch=" + onFetch +
                    ", onError=" + onError +
                    ", tvStatView=" + tvStatView +
                    "}";
        }

        /**
         * 설정된 값으로 RemonCall 객체를 생성합니다.
         *
         * @return 리몬콜 객체
         */
        @Override
        public RemonCall build() {
            // The order matters. setDefaultValuesTo copies the shared config and callbacks, then
            // the call-specific callbacks are attached, and initRemon runs last, so every callback
            // is in place before initialization starts.
            RemonCall remonCall = new RemonCall();

            setDefaultValuesTo(remonCall);

            remonCall.onConnect = onConnect;
            remonCall.onClose = onClose;
            remonCall.onMessage = onMessage;

            remonCall.initRemon(null);

            return remonCall;
        }
    }
}
