/*
 * Runs video broadcasts: a caster creates a channel with create or createScreenShare, and viewers
 * join one with join. Each entry point first writes the role flags config.isCaster and
 * config.isViewer. It then calls createCast, createRoom or joinCast immediately if initialization
 * is complete, or defers the call until init finishes. When the channel exists, onCreateChannel
 * stores its id in chid and reads config.isCaster to choose between onCreate and onJoin, so the
 * flags set earlier decide which callback fires. Messages, close events and fetched room lists are
 * posted to mCallbackHandler before user callbacks run.
 */
package com.draroria.sdk;

import com.draroria.sdk.data.Channel;
import com.draroria.sdk.data.CloseType;
import com.draroria.sdk.data.Room;
import com.draroria.sdk.util.Logger;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import stats.AudioLevelObserver;
import stats.StatReport;

import view.ProgressBar;

/**
 * Video Broadcast 통화서비스를 제공합니다.
 * 부모 클래스 RemonClient 를 상속받아 사용합니다.
 *
 */
public class RemonCast extends RemonClient {

    private static final String TAG = "RemonCast";

    /**
     * 캐스팅 생성 콜백입니다.
     */
    public interface OnCreateCallback {
        /**
         * @param id 채널 아이디
         */
        void onCreate(String id);
    }

    /**
     * 캐스팅 참여 콜백입니다.
     */
    public interface OnJoinCallback {
        /**
         * 채널 참여가 완료되면 호출됩니다.
         */
        void onJoin();
    }

    /**
     * 텍스트 메시지 수신 콜백입니다.
     */
    public interface OnMessageCallback {
        /**
         * 수신된 텍스트 메시지를 반환합니다.
         *
         * @param target  타겟채널
         * @param message 텍스트 메시지
         */
        void onMessage(String target, String message);
    }

    /**
     * 종료 콜백입니다.
     */
    public interface OnCloseCallback {
        /**
         * 연결이 끊어졌을때 발생합니다.
         */
        void onClose();
    }

    private OnCreateCallback onCreate;
    private OnJoinCallback onJoin;
    private OnMessageCallback onMessage;
    private OnCloseCallback onClose;
    private ProgressBar progressbar;
    /**
     * getId returns this value. It starts as "". Builder.build overwrites it with the builder's
     * chid, which is null unless chid() was called. onCreateChannel replaces it with the channel
     * id.
     */
    private String chid = "";
    /**
     * Filled only from Builder.build.
     */
    private HashMap<String, Object> meta;

    /**
     * 생성 콜백을 반환합니다.
     *
     * @return 생성 콜백
     */
    public OnCreateCallback getOnCreate() {
        return onCreate;
    }

    /**
     * 생성 콜백을 설정합니다.
     *
     * @param onCreate 생성 콜백
     */
    public void onCreate(OnCreateCallback onCreate) {
        this.onCreate = onCreate;
    }

    /**
     * 참여 콜백을 반환합니다.
     *
     * @return 참여 콜백
     */
    public OnJoinCallback getOnJoin() {
        return onJoin;
    }

    /**
     * 참여 콜백을 설정합니다.
     *
     * @param onJoin 참여 콜백
     */
    public void onJoin(OnJoinCallback onJoin) {
        this.onJoin = onJoin;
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
     * @return 종료 콜백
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
     * 채널 아이디를 반환합니다.
     *
     * @return 채널 아이디
     */
    @Override
    public String getId() {
        return chid;
    }

    /**
     * 캐스트 목록을 조회하여 onFetch 콜백으로 전달합니다.
     */
    public void fetchCasts() {
        // Uses getRooms, whereas RemonCall.fetchCalls uses getCalls. The result reaches onFetch
        // only on HTTP 200; other codes and failures are just logged.
        getApi().getRooms(getConfig().serviceId).enqueue(new Callback<List<Room>>() {
            @Override
            public void onResponse(@NotNull Call<List<Room>> call, @NotNull Response<List<Room>> response) {
                if (response.code() == 200) {
                    mCallbackHandler.post( () -> {
                        if (onFetch != null) onFetch.onFetch(response.body());
                    } );
                } else {
                    Logger.v(TAG, "fetchCastList code: " + response.code());
                }
            }

            @Override
            public void onFailure(@NotNull Call<List<Room>> call, @NotNull Throwable t) {
                Logger.e(TAG, t.getMessage());
            }
        });
    }

    public RemonCast() {
        super(RemonType.RemonCast);
        this.chid = "";
    }

    /**
     * 기존에 생성된 채널에 참여합니다.
     */
    public void join(String chid) {
        // The viewer role is written before the init check so that a deferred joinCast, and the
        // later onCreateChannel, both see isCaster false; onCreateChannel then fires onJoin
        // instead of onCreate.
        config.isCaster = false;
        config.isViewer = true;

        if (isInitComplete) {
            try {joinCast(chid);} catch (RemonException e) {Logger.e(TAG, e.getDescription());}
        } else {
            // The deferred join runs from the init state callback. As with the immediate path, a
            // RemonException is only logged.
            onRemonStateInitCallback(() -> {try {joinCast(chid);} catch (RemonException e) {Logger.e(TAG, e.getDescription());}});
        }
    }

    /**
     * 새로운 채널을 생성합니다.
     *
     * @param chid          채널아이디(생략가능)
     */
    public void create(String chid) {
        // An empty type string is passed when no broadcasting type is given.
        create(chid, "");
    }

    /**
     * 새로운 채널을 생성합니다.
     *
     * @param chid          채널아이디(생략가능)
     * @param type  Broadcasting Type
     */
    public void create(String chid, String type) {
        // This is a local alias, not a copy: the role flags are written into the client's shared
        // config object.
        Config config = this.config;
        config.isCaster = true;
        config.isViewer = false;
        if (isInitComplete) {
            // createCast runs now if init is done; otherwise it is queued. Failures on both paths
            // are logged only.
            try { createCast(chid, type); } catch (RemonException e) { Logger.e(TAG, e.getDescription());}
        } else {
            onRemonStateInitCallback(() -> {
                try { createCast(chid, type); } catch (RemonException e) { Logger.e(TAG, e.getDescription());}
            });
        }
    }

    /**
     * 새로운 채널을 생성합니다. 콘피그객체를 파라미터로 전달합니다.
     *
     * @param chid          채널아이디(생략가능)
     * @param config config 옵션 (해당클라이언트에서만 유효)
     */
    public void create(String chid, Config config) {
        // The caster role is set on the passed config before initRemon. create(chid, "") then sets
        // the same flags again on this.config.
        config.isCaster = true;
        config.isViewer = false;
        initRemon(config);
        create(chid, "");
    }

    /**
     * 화면공유를 생성합니다.
     */
    public void createScreenShare(String name) {
        config.isCaster = true;
        config.isViewer = false;

        if (isInitComplete) {
            // The second argument to createRoom is true on both the immediate and the deferred
            // path. The room is created in the caster role set just above.
            try {createRoom(name, true);} catch (RemonException e) {Logger.e(TAG, e.getDescription());}
        } else {
            onRemonStateInitCallback(() -> {try {createRoom(name, true);} catch (RemonException e) {Logger.e(TAG, e.getDescription());}});
        }
    }

    /**
     * 기존 채널에 참여합니다. 콘피그객체를 파라미터로 전달합니다.
     *
     * @param chid          채널아이디
     * @param config config 옵션 (해당클라이언트에서만 유효)
     */
    public void join(String chid, Config config) {
        // The viewer flags are set on the given config before initRemon. join(chid) then sets them
        // on this.config as well.
        config.isCaster = false;
        config.isViewer = true;
        initRemon(config);
        join(chid);
    }

    @Override
    public final void onClose(CloseType closeType) {
        // A close event is dropped if mCallbackHandler is null.
        if (mCallbackHandler != null) {
            mCallbackHandler.post( () -> {
                if (onClose != null) {
                    onClose.onClose();
                    // The callback is cleared after its first call, so repeated close events
                    // invoke it at most once. It must be set again through the setter to receive
                    // another close.
                    onClose = null;
                }
            } );
        }
    }

    @Override
    public final void onCreateChannel(Channel channel) {

        // Only the part before the first colon is kept. For example, "abc:2" becomes "abc" and
        // "a:b:c" becomes "a", while "abc" stays unchanged. onCreate still receives the full id.
        if (channel.getId().contains(":"))
            this.chid = channel.getId().substring(0, channel.getId().indexOf(":"));
        else
            this.chid = channel.getId();

        mCallbackHandler.post( () -> {
            // isCaster is read when the posted task runs, not when it is posted, so a role change
            // in between changes which callback fires.
            if (this.config.isCaster) {
                if (onCreate != null) onCreate.onCreate(channel.getId());
            } else {
                if (onJoin != null) onJoin.onJoin();
            }
        } );
    }

    @Override
    public final void onMessage(String target, String message) {
        if (mCallbackHandler != null) {
            mCallbackHandler.post( () -> {
                // The target and message are passed through unchanged. The null check is made at
                // run time on the handler thread.
                if (onMessage != null) onMessage.onMessage(target, message);
            } );
        }
    }

    @Override
    public final void onStatReport(StatReport data) {
        // These overrides only delegate to the base class; final keeps subclasses from altering
        // the reporting.
        super.onStatReport(data);
    }

    @Override
    public final void onAudioLevelReport(AudioLevelObserver.Report report) {
        super.onAudioLevelReport(report);
    }

    /**
     * RemonCast 객체를 생성합니다.
     *
     * @return 빌더
     */
    public static Builder remonBuilder() {
        // Identical to builder().
        return new Builder();
    }

    /**
     * RemonCast 객체를 생성합니다.
     *
     * @return 빌더
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * RemonCast 객체를 생성.
     */
    public static class Builder extends RemonClientBuilder<Builder> {
        private OnCreateCallback onCreate;
        private OnJoinCallback onJoin;
        private OnCloseCallback onClose;
        private OnMessageCallback onMessage;
        private String chid;
        /**
         * Copied as-is into the client's meta field by build.
         */
        private HashMap<String, Object> meta = null;

        public Builder() {
            super(RemonType.RemonCast);
        }

        public Builder chid(String chid) {
            this.chid = chid;
            return this;
        }

        public Builder meta(HashMap<String, Object> meta) {
            this.meta = meta;
            return this;
        }

        public Builder onCreate(OnCreateCallback callback) {
            this.onCreate = callback;
            return this;
        }

        public Builder onJoin(OnJoinCallback callback) {
            this.onJoin = callback;
            return this;
        }

        public Builder onClose(OnCloseCallback callback) {
            this.onClose = callback;
            return this;
        }

        public Builder onMessage(OnMessageCallback callback) {
            this.onMessage = callback;
            return this;
        }

        @NotNull
        @Override
        public String toString() {
            // Prints chid and meta alongside the shared builder settings.
            return TAG + ".Builder:{" +
                    config.toString() + "}" +
                    ", chid=" + chid +
                    ", meta=" + meta +
                    ", onInit=" + onInit +
                    ", onCreate=" + onCreate +
                    ", onJoin=" + onJoin +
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
         * 설정된 값으로 RemonCast 객체를 생성합니다.
         *
         * @return 리몬캐스트 객체
         */
        @Override
        public RemonCast build() {
            // Shared settings are copied first and the cast-specific callbacks, meta and chid
            // after them. initRemon runs last, so initialization starts with everything attached.
            RemonCast remonCast = new RemonCast();

            setDefaultValuesTo(remonCast);

            remonCast.meta = meta;
            remonCast.onCreate = onCreate;
            remonCast.onJoin = onJoin;
            remonCast.onClose = onClose;
            remonCast.onMessage = onMessage;
            // If chid() was never called on the builder, this leaves chid null instead of the
            // constructor's "".
            remonCast.chid = chid;

            remonCast.initRemon(null);

            return remonCast;
        }
    }

    /**
     * The chat argument is not used; this behaves like the no-argument constructor except that
     * chid keeps only its field initializer value "".
     */
    @Deprecated
    public RemonCast(boolean chat) {
        super(RemonType.RemonCast);
    }
}
