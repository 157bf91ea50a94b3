/*
 * Uploads a video to the Kage service in 2 MB chunks, uploads images through ImageSendTask, and
 * builds download, streaming and thumbnail URLs from an access key. A video upload runs
 * uploadMovie, then readyUp (the server issues an access key), then offset_up (a background loop
 * posting chunks at the offset the server returns), then finalizeUp once the server answers
 * completed. The file, handler, UI callback, access key, offset and status are static, so all
 * instances share them and a new uploadMovie call replaces the state of one already running.
 * Results reach callers through iKageResponse and percent progress through Handler messages.
 */
package com.dradalia.talsaro.network.kage;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.classnote.android.release.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import api.ApiCallback;
import api.ApiError;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import config.ApiSerializeConfig;

import okio.BufferedSink;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import common.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import util.StringHelper;
import util.DateUtils;
import logging.AppLogger;
import util.UrlUtils;

public class KageFileManager {

    private static final String TAG = "<KAGE_UPLOAD>";
    public static final long MAX_UPLOAD_SIZE = 1024 * 1024 * 1024; // 1GB
    public static final long MAX_UPLOAD_IMAGE_SIZE = 1024 * 1024 * 30; // 이미지 30MB
    public static final long WIFI_UPLOAD_IMAGE_SIZE = 1024 * 1024 * 10; // 이미지 10MB

    public static final long MAX_UPLOAD_DURATION = 5400000;  // 영상 업로드 총 길이 90 min

    /**
     * Receives progress messages: arg1 carries the percent (or _STATUS_IMAGE_UPLODING for image
     * batches) and obj the file.
     */
    private static Handler mHandler;
    /**
     * Cancellation flag that the chunk loop checks before each request; uploadMovie resets it to
     * false and cancel sets it to true.
     */
    public static boolean KAGE_EXIT_SUCCESS = false;

    /**
     * Access key issued by ready_up and sent with every offset_up and finalize_up call;
     * getMetaInfo also overwrites it.
     */
    private static String mAccessKey;
    public static File mFile;

    public static int mPercent = 0;
    /**
     * Upload states held in mCurrentStatus and in ImageInfo.uploadStatus: negative values mean
     * idle or error, 0 ready, 1 chunk upload running, 2 success, 3 image upload running. Elsewhere
     * in this class the idle value is written as the literal -1.
     */
    public static final int _STATUS_IDLE = -1;
    public static final int _STATUS_ERROR_FILELEN = -2;
    public static final int _STATUS_UPLOAD_ERROR = -3;
    public static final int _STATUS_UPLODING = 1;
    public static final int _STATUS_UPLOAD_READY = 0;
    public static final int _STATUS_UPLOAD_SUCCESS = 2;
    public static final int _STATUS_IMAGE_UPLODING = 3;

    private static iKageResponse<String, Void> mUICallback;
    public static int mCurrentStatus = _STATUS_IDLE;
    /**
     * Byte offset of the next chunk. readyUp resets it to 0 and each successful chunk reply
     * replaces it; a failed loop reports it in the KageException.
     */
    public static int currentOffset = 0;
    /**
     * Number of 2 MB chunks the current file needs, computed by readyUp.
     */
    public static int OFFSET_MAX_COUNT;

    /**
     * Set true only after finalize_up or the metadata request succeeds; every failure path and a
     * cancelled loop set it false.
     */
    public static boolean mLastResult = false;

    public final static String VIDEO_TYPE_KAGE = "kage";
    public final static String VIDEO_TYPE_YOUTUBE = "youtube";

    public static int getStatus(){
        return mCurrentStatus;
    }

    private static void setStatus(int status) {
        mCurrentStatus = status;
    }

    /**
     * The builders below append the access key and a fixed file name to the download base URL from
     * ApiSerializeConfig; for example, key K gives the base plus "K/pre1_small.jpg" for the small
     * video thumbnail.
     */
    public static String getVideoURL(String access_key, String file_name){
        return ApiSerializeConfig.getKageDownApiUrl()+access_key+"/"+file_name;
    }

    public static String getVideoThumbnailUrl(String access_key){
        return ApiSerializeConfig.getKageDownApiUrl()+access_key+"/"+KAGE_THUMBNAIL_SMALL;
    }

    public static String getVideoThumbnailOriginal(String accessKey){
        return ApiSerializeConfig.getKageDownApiUrl()+accessKey+"/"+KAGE_THUMBNAIL_ORI;
    }

    public static String getImageThumbnailUrl(String access_key){
        return ApiSerializeConfig.getKageDownApiUrl()+access_key+"/"+KAGE_IMAGE_THUMBNAIL;
    }

    public static String getImageUrl(String access_key){
        return ApiSerializeConfig.getKageDownApiUrl()+access_key+"/"+KAGE_IMAGE_xl;
    }

    public static String getImageOriginalUrl(String access_key){
        return ApiSerializeConfig.getKageDownApiUrl()+access_key+"/"+KAGE_IMAGE_ORI;
    }

    /**
     * Returns an empty string when StringHelper.isNull reports the file name missing; unlike the
     * other builders it uses the default API base and inserts a slash after it.
     */
    public static String getDownLoadFileURL(String accessKey, String originalFileName){
        if(StringHelper.isNull(originalFileName)){
            return "";
        }
        return ApiSerializeConfig.getKageDefaultApiUrl()+"/"+accessKey+"/"+originalFileName;
    }

    /**
     * Follows the same missing-name rule as the download builder, but uses the streaming base URL.
     */
    public static String getStreamingURL(String accessKey, String originalFileName){
        if(StringHelper.isNull(originalFileName)){
            return "";
        }
        return ApiSerializeConfig.getKageStreamApiUrl()+accessKey+"/"+originalFileName;
    }

    public static String getOriginalUrlForDownload(String accessKey, String originalFileName){
        return ApiSerializeConfig.getKageDownApiUrl()+accessKey+"/"+originalFileName;
    }

    /**
     * Stops the chunk loop before its next request; a chunk already in flight still completes. The
     * loop then resets status to idle and clears the UI callback, so no fail callback is
     * delivered.
     */
    public void cancel() {
        AppLogger.i(TAG, "ASyncTask Cancel");
        KAGE_EXIT_SUCCESS = true;
    }

    /**
     * Turns a byte count into a percent of the current file length and posts it with the file to
     * mHandler; for example, 2,097,152 bytes of a 5,242,880-byte file gives 40. A null file
     * reports 0.
     */
    private ProgressListener listener = new ProgressListener() {
        @Override public void transferred(long num) {

            if(mFile != null) {
                mPercent = (int) ((float) num / (float) mFile.length() * 100);
            }else{
                mPercent = 0;
            }

            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.arg1 = mPercent;
                msg.obj = mFile;
                mHandler.sendMessage(msg);
            }
        }
    };

    /**
     * Request body that sends one chunk of at most BUFFER_SIZE (2 MB) bytes, starting at its own
     * currentOffset. Its mFile and currentOffset are separate from the outer statics: they are set
     * from those statics at construction and by setCurrentOffset before each request, so one body
     * object serves every chunk.
     */
    private static class ProgressRequestBody extends RequestBody {

        public static final int BUFFER_SIZE = 1024*1024*2;

        public File mFile;
        public int currentOffset = 0;

        private final ProgressListener listner;

        public ProgressRequestBody(File file, int offset, final ProgressListener listener) {
            mFile = file;
            this.listner = listener;
            currentOffset = offset;
        }

        @Override public MediaType contentType() {
            return MediaType.parse(MINE_TYPE_APPLICATION);
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Opens the file on each write and closes it in the finally block, so no handle stays
            // open between chunks.
            RandomAccessFile file = new RandomAccessFile(mFile, "r");
            byte[] buffer = new byte[BUFFER_SIZE];

            try {
                file.seek(currentOffset);
                file.read(buffer);
                // Reports the offset reached before this chunk, so progress trails by one chunk
                // until finalizeUp reports the full length.
                listner.transferred(currentOffset);
                // Writes exactly contentLength bytes of the buffer; for the last chunk this is
                // fewer than the buffer holds.
                sink.write(buffer, 0, (int) contentLength());
            } catch (Exception e) {
                AppLogger.e(TAG, e.toString());
                throw new IOException(e);
            } finally {
                file.close();
            }

        }

        @Override
        public long contentLength() throws IOException {
            // Remaining bytes, capped at 2 MB; for example, a 5,242,880-byte file at offset
            // 4,194,304 has 1,048,576 bytes left, so the last chunk is 1 MB.
            long length = mFile.length() - currentOffset;
            return length > BUFFER_SIZE ? BUFFER_SIZE : length;
        }
        public void setCurrentOffset(int offset) {
            currentOffset = offset;

        }
    }

    /**
     * Content type sent with every chunk body.
     */
    public final static String MINE_TYPE_APPLICATION = "application/x-www-form-urlencoded";// 서버 측 Content-type


    public final static String KAGE_FILE_NAME = "file.hwp";

    /**
     * The file names below are appended to an access key by the URL builders above.
     */
    public final static String KAGE_IMAGE_ORI = "img.jpg";
    public final static String KAGE_IMAGE_THUMBNAIL = "img_240x240.jpg";
    public final static String KAGE_IMAGE_xl = "img_l.jpg";
    public final static String KAGE_IMAGE_CHERRY = "img_cherry.gif";

    public final static String KAGE_THUMBNAIL_ORI = "pre1.jpg";
    public final static String KAGE_THUMBNAIL_SMALL = "pre1_small.jpg";
    public final static String KAGE_THUMBNAIL_LARGE = "pre1_large.jpg";

    public final static String KAGE_VIDEO_LOW = "video_low.mp4";
    public final static String KAGE_VIDEO_HIGH = "video_high.mp4";


    public KageFileManager() { }


    /**
     * Starts a video upload: it resets the offset, counts chunks and asks ready_up for an access
     * key, passing the file name and length as strings. On success it stores the key, calls the UI
     * callback's success with null and starts offset_up; on failure it sets the error status and
     * reports the server message.
     */
    private void readyUp(File file, final iKageResponse<String, Void> callback, final Handler handler) {
        setStatus(_STATUS_UPLOAD_READY);
        AppLogger.i(TAG, "readyup filename=" + file.getName() + "length=" + file.length());
        // preparing server upload
        currentOffset = 0;
        // number of 2MB chunks
        OFFSET_MAX_COUNT = (int) ((file.length() / 2097152L) + (((file.length() % 2097152L) != 0) ? 1 : 0));
        MyApp.mKageService.ready_up(file.getName(), String.valueOf(file.length())).enqueue(new ApiCallback<VideoResponse>(MyApp.get()) {
            @Override
            public boolean onSuccess(VideoResponse data, Response<VideoResponse> response, Call<VideoResponse> call) {
                AppLogger.i(TAG, "daem0m= AccessKey= " + data.getAccess_key());
                AppLogger.i(TAG, "daem0m= getMsg= " + data.getMsg());
                AppLogger.i(TAG, "daem0m= getOffset\n\n " + data.getOffset());
                AppLogger.i(TAG, "result!!=" + data.toString());
                AppLogger.i(TAG, "daem0n= getHeader= " + response.headers());
                AppLogger.i(TAG, "daem0n= getStatus= " + response.code());
                mAccessKey = data.getAccess_key();
                if (mUICallback != null) {
                    mUICallback.success(null);
                }
                KageFileManager.this.offset_up(); // upload data to server chunk by chunk
                return false;
            }

            @Override
            public boolean onFailure(ApiError<VideoResponse> error) {
                AppLogger.i(TAG, "[FAIL][STATUS]" + mCurrentStatus + "[accessKey] " + mAccessKey);
                mLastResult = false;
                setStatus(_STATUS_UPLOAD_ERROR);
                if (mUICallback != null) {
                    mUICallback.fail(new KageException(error.getErrorMessage(), DateUtils.getCurrentDateTimeString()));
                }
                return true;
            }
        });

    }

    /**
     * Posts chunks from currentOffset until the server answers completed, running on an AsyncTask
     * so the blocking execute calls stay off the main thread. It needs mAccessKey from readyUp and
     * returns at once if mFile is null. The body and multipart part, named file_1 and carrying the
     * URL-encoded file name, are built once; only the offset changes between requests.
     */
    public void offset_up() {
        setStatus(_STATUS_UPLODING);
        // perform upload using AsyncTask
        if (mFile == null)
            return;
        final ProgressRequestBody requestBody = new ProgressRequestBody(mFile, currentOffset, listener);

        // MultipartBody.Part is used to send also the actual file name
        final MultipartBody.Part body = MultipartBody.Part.createFormData("file_1", UrlUtils.encodeUrlUtf8(mFile.getName()), requestBody);

        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    // Each reply decides the next step. No body, or a msg other than ok, is an
                    // error; ok with offset completed ends the loop with true; ok with a number
                    // moves currentOffset there for the next chunk. A non-numeric offset makes
                    // Integer.valueOf throw, which also takes the error path.
                    while (KAGE_EXIT_SUCCESS == false) {
                        requestBody.setCurrentOffset(currentOffset);
                        Call<VideoResponse> call = MyApp.mKageService.offset_up(body, currentOffset, mAccessKey);
                        Response<VideoResponse> result = call.execute();
                        VideoResponse data = result.body();

                        if (data == null) {
                            throw new Exception("null");
                        } else if ("ok".equals(data.getMsg()) && "completed".equals(data.getOffset())) {
                            return true;
                        } else if (!"ok".equals(data.getMsg())) {
                            throw new Exception("null");
                        } else {
                            Log.i("offset", "offset=" + data.getOffset() + " totallen = " + mFile.length());
                            currentOffset = Integer.valueOf(data.getOffset());
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including a network failure from execute, marks the upload
                    // failed and leaves currentOffset at the last acknowledged chunk.
                    e.printStackTrace();
                    mLastResult = false;
                    setStatus(_STATUS_UPLOAD_ERROR);
                    return false;
                }
                // Reached only when cancel stopped the loop: status goes idle and the UI callback
                // is cleared, so onPostExecute has no callback to fail.
                mLastResult = false;
                setStatus(-1);
                mUICallback = null;
                return false;
            }

            @Override
            protected void onPostExecute(Boolean success) {
                // Runs on the main thread. Success moves on to finalize_up; failure reports the
                // offset reached so the caller can see how far the upload got.
                if (success) {
                    finalizeUp();
                } else {
                    if (mUICallback != null) {
                        mUICallback.fail(new KageException((String) null, DateUtils.getCurrentDateTimeString(), currentOffset));
                    }
                }
            }
        }.execute();
    }

    /**
     * Entry point for a video upload: it resets the chunk count and cancel flag and stores the
     * file, callback and handler in the statics the rest of the upload reads. A null or empty file
     * fails at once through callback, naming the file or "mFile NULL"; callback must be non-null
     * on that path.
     */
    public synchronized void uploadMovie(File file, final iKageResponse<String, Void> callback, final Handler handler) {
        String filename = "mFile NULL";
        if (file != null) {
            filename = file.getName();
        }
        OFFSET_MAX_COUNT = 0;
        KAGE_EXIT_SUCCESS = false;
        mFile = file;
        mUICallback = callback;
        mHandler = handler;
        if (file != null && file.length() > 0) {
            readyUp(file, callback, handler);
        } else {
            callback.fail(new KageException("Not Found Filename=" + filename, DateUtils.getCurrentDateTimeString()));
        }
    }

    /**
     * Wraps one image in a list and maps the list callbacks back to that image, passing the list's
     * first element on success. A null callback is allowed.
     */
    public void uploadImage(final ImageInfo info, final iKageResponse<ImageInfo, ImageInfo> callback){
        ArrayList<ImageInfo> imageList = new ArrayList<>();
        imageList.add(info);
        uploadImage(imageList, new iKageResponse<ArrayList<ImageInfo>, ImageInfo>() {
            @Override
            public void success(ArrayList<ImageInfo> result) {
                if(callback != null){
                    callback.success(result.get(0));
                }
            }

            @Override
            public void fail(KageException e) {
                if(callback != null){
                    callback.fail(e);
                }
            }

            @Override
            public void onProgressUpdate(ImageInfo progress, boolean result) {
                if(callback != null){
                    callback.onProgressUpdate(progress, result);
                }
            }
        });
    }

    /**
     * Uploads images through ImageSendTask. A null or empty list succeeds at once with that same
     * list. Every item is marked uploading, and the handler, if set, gets a message whose arg1 is
     * _STATUS_IMAGE_UPLODING.
     */
    public void uploadImage(final ArrayList<ImageInfo> imageList, final iKageResponse<ArrayList<ImageInfo>, ImageInfo> callback) {

        if(imageList == null || imageList.isEmpty()){
            if(callback != null){
                callback.success(imageList);
            }
            return;
        }

        for (ImageInfo item : imageList) {
            item.uploadStatus = _STATUS_IMAGE_UPLODING;
        }

        if (mHandler != null) {
            Message msg = mHandler.obtainMessage();
            msg.arg1 = _STATUS_IMAGE_UPLODING;
            mHandler.sendMessage(msg);
        }

        ImageSendTask sendTask = new ImageSendTask(imageList, new ImageSendTask.iImageSendCallback() {
            @Override
            public void finish(KageError kageError) {
                AppLogger.v(TAG, "finish, imageList:" + imageList.size());

                if (callback != null) {
                    // The batch succeeds only if every image ended up with an access key; one
                    // missing key fails the whole batch even when the others uploaded.
                    boolean isSuccess = true;
                    for (ImageInfo image : imageList) {
                        if(StringHelper.isNull(image.access_key)){
                            isSuccess = false;
                            break;
                        }
                    }
                    AppLogger.v(TAG, "finish, isSuccess:" + isSuccess);
                    if (isSuccess) {
                        callback.success(imageList);
                    } else {
                        String errorMessage = "";
                        if(MyApp.get() != null) {
                            if (kageError != null) {
                                // Maps the error code to a localized message: 997 gives the
                                // network message, 415 the unsupported-type message, and any other
                                // code the generic upload failure. Without an application context,
                                // the raw error message or "Unknown Error" is used instead.
                                switch (kageError.getCode()) {
                                    case 997:
                                        errorMessage = MyApp.get().getString(R.string.msg_error_network);
                                        break;
                                    case 415:
                                        errorMessage = MyApp.get().getString(R.string.kage_error_unsupported_type);
                                        break;
                                    default:
                                        errorMessage = MyApp.get().getString(R.string.failed_upload_image);
                                        break;
                                }
                            }
                        }else{
                            errorMessage = (kageError != null ? kageError.getMessage() : "Unknown Error");
                        }
                        callback.fail(new KageException(errorMessage, ""));
                    }
                }
            }

            @Override
            public void updateStatus(ImageInfo info) {
                // Per-image result: an access key marks the image successful, otherwise failed; a
                // null info reports false and changes no status.
                boolean success = false;
                if (info != null) {
                    success = StringHelper.isNotNull(info.access_key);
                    if(success) {
                        info.uploadStatus = _STATUS_UPLOAD_SUCCESS;
                    } else {
                        info.uploadStatus = _STATUS_UPLOAD_ERROR;
                    }
                    AppLogger.v(TAG, "updateStatus, isSuccess:" + success + ", getImageUrl:" +info.getImageUrl());
                }
                if (callback != null) {
                    callback.onProgressUpdate(info, success);
                }

            }
        });
        sendTask.send();
    }


    /**
     * Closes the upload with finalize_up. On success it reports 100 percent by passing the full
     * file length to the listener, then calls success twice, first with the access key and then
     * with null; on failure it sets the error status and reports the server message.
     */
    private void finalizeUp() {
        MyApp.mKageService.finalize_up(mAccessKey).enqueue(new ApiCallback<VideoResponse>(MyApp.get()) {
            @Override
            public boolean onSuccess(VideoResponse data, Response<VideoResponse> response, Call<VideoResponse> call) {
                mLastResult = true;
                setStatus(-1);
                listener.transferred(mFile.length());

                if (mUICallback != null) {
                    mUICallback.success(mAccessKey);
                    mUICallback.success(null);
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiError<VideoResponse> error) {
                mLastResult = false;
                setStatus(_STATUS_UPLOAD_ERROR);
                if (mUICallback != null) {
                    mUICallback.fail(new KageException(error.getErrorMessage(), DateUtils.getCurrentDateTimeString()));
                }
                return true;
            }
        });
    }

    /**
     * Requests meta.json for a key and stores that key in the shared mAccessKey, replacing any
     * upload's key. The AsyncTask only enqueues the call, and the outcome goes to the mUICallback
     * last set by uploadMovie.
     */
    public void getMetaInfo(String accessKey) {

        this.mAccessKey = accessKey;

        new AsyncTask<Void, Void, Void>() {
            @Override protected Void doInBackground(Void... params) {
                Call<String> call = MyApp.mKageService.metajson(mAccessKey);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A non-2xx response is routed through onFailure, so it gets the same
                        // error status and message as a network failure.
                        if (!response.isSuccessful()) {
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        Gson gson = new GsonBuilder()
                                .setPrettyPrinting()
                                .create();

                        EncodeResponse data = gson.fromJson(response.body(), EncodeResponse.class);

                        mLastResult = true;
                        setStatus(_STATUS_IDLE);
                        if (mUICallback != null) {
                            mUICallback.success(mAccessKey);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mLastResult = false;
                        setStatus(_STATUS_UPLOAD_ERROR);
                        if (mUICallback != null) {
                            mUICallback.fail(new KageException("Metadata Error", DateUtils.getCurrentDateTimeString()));
                        }
                    }
                });
                return null;
            }
        }.execute();
    }

}
