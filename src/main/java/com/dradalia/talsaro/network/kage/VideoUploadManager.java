/*
 * Uploads a local video file to the kage service in chunks, and can resume from a saved access key
 * and offset. startUpload either goes straight to offset_up, when both a key and a positive offset
 * are known, or first calls readyUp, which asks for an access key using the file name and length
 * and then starts offset_up. offset_up loops on a background thread, posting one chunk per call
 * and moving mCurrentOffset to the offset the server returns, until the server reports
 * "completed"; finalizeUp then closes the upload. Progress reaches the UI callback as
 * VideoUploadInfo and the Handler as a percentage. cancel() stops the loop through both the
 * per-instance flag and the shared static flag.
 */
package com.dradalia.talsaro.network.kage;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dradalia.talsaro.MyApp;
import com.talsaro.data.model.common.VideoInfo;

import api.ApiCallback;
import api.ApiError;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okio.BufferedSink;

import retrofit2.Call;
import retrofit2.Response;

import http.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import util.StringHelper;
import util.DateUtils;
import logging.LogFacade;
import util.UrlUtils;

public class VideoUploadManager {

    /**
     * Static, so every instance shares it: cancel() sets it and each constructor clears it, and
     * any running upload loop exits while it is true.
     */
    public static boolean KAGE_EXIT_SUCCESS = false;

    /**
     * Phase codes held in mStatus through setStatus and read back by getStatus.
     */
    public static final int _STATUS_IDLE = -1;
    public static final int _STATUS_UPLOAD_READY = 0;
    public static final int _STATUS_UPLODING = 1;
    public static final int _STATUS_UPLOAD_SUCCESS = 2;
    public static final int _STATUS_IMAGE_UPLODING = 3;
    public static final int _STATUS_UPLOAD_ERROR = -3;
    public static final int _STATUS_ERROR_FILELEN = -2;

    public static final String MINE_TYPE_VIDEO = "video/mp4";
    public static final String MINE_TYPE_IMAGE = "image/jpeg";

    private VideoInfo mVideoInfo;
    private iKageResponse<String, VideoUploadInfo> mUICallback;
    private Handler mHandler;
    /**
     * Byte offset where the next chunk starts; the background loop replaces it with each offset
     * the server returns.
     */
    private int mCurrentOffset;
    private File mUploadFile;
    private String mAccessKey;
    private int mStatus;
    /**
     * Volatile because cancel() writes it on the caller's thread while the AsyncTask loop reads it
     * on a worker thread.
     */
    private volatile boolean mCancelled;

    private static String TAG = VideoUploadManager.class.getSimpleName();

    public VideoUploadManager(VideoInfo videoObj, iKageResponse<String, VideoUploadInfo> uiCallback, Handler handler) {

        this.mVideoInfo = videoObj;
        File f = new File(videoObj.original_file_path);
        this.mUploadFile = f;
        this.mUICallback = uiCallback;
        this.mHandler = handler;
        // Clearing the shared flag here lets this manager's loop run; a loop cancelled on another
        // instance stays stopped by that instance's own flag.
        KAGE_EXIT_SUCCESS = false;
        this.mCurrentOffset = 0;
    }

    /**
     * Asks the server for an access key and then starts chunk uploads; success(null) signals that
     * a key was obtained, while finalizeUp later calls success with the key itself. A null
     * response body leaves the status at READY and makes no callback.
     */
    private void readyUp() {
        setStatus(_STATUS_UPLOAD_READY);
        Call<VideoResponse> call = MyApp.mKageService.ready_up(mUploadFile.getName(), String.valueOf(mUploadFile.length()));
        call.enqueue(new ApiCallback<VideoResponse>(MyApp.get()) {
            @Override
            public boolean onSuccess(VideoResponse respBody, Response<VideoResponse> response, Call<VideoResponse> call) {

                if (respBody != null) {
                    LogFacade.i(TAG, "devuser= AccessKey received");
                    mAccessKey = respBody.getAccess_key();
                    if (mUICallback != null) {
                        mUICallback.success(null);
                    }
                    offset_up();
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiError<VideoResponse> err) {

                LogFacade.i(TAG, "[FAIL][STATUS]" + mStatus);
                setStatus(_STATUS_UPLOAD_ERROR);
                if (mUICallback != null) {
                    mUICallback.fail(new KageException(err.getMessage(), DateUtils.getCurrentDateTimeString()));
                }
                return false;
            }

        });
    }

    /**
     * Request body that sends one window of the file starting at currentOffset; the same instance
     * is reused for every chunk and only its offset changes.
     */
    private static class ProgressRequestBody extends RequestBody {

        public static final int BUFFER_SIZE = 2 * 1024 * 1024;
        public int currentOffset;
        public File mFile;
        private final ProgressListener listner;

        public ProgressRequestBody(File file, int currentOffset, final ProgressListener listener) {
            this.mFile = file;
            this.listner = listener;
            this.currentOffset = currentOffset;
        }

        public void setCurrentOffset(int currentOffset) {
            this.currentOffset = currentOffset;
        }

        // Sends at most BUFFER_SIZE bytes starting at the current offset
        @Override
        public long contentLength() throws IOException {
            // Example: a 5,242,880-byte file at offset 4,194,304 leaves 1,048,576 bytes, which is
            // under the 2,097,152 cap, so that whole remainder is sent.
            long fileLength = mFile.length() - currentOffset;
            if (fileLength > BUFFER_SIZE) {
                fileLength = BUFFER_SIZE;
            }
            return fileLength;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/x-www-form-urlencoded");
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The file is opened again on every write, so each request reads from the offset set
            // just before it; finally closes the file even when the write fails.
            RandomAccessFile reader = new RandomAccessFile(mFile, "r");
            byte[] buffer = new byte[BUFFER_SIZE];
            try {
                reader.seek(currentOffset);
                reader.read(buffer);
                // Reports the offset where this chunk starts, so the percentage shows the bytes
                // sent before this chunk.
                listner.transferred(currentOffset);

                // Only contentLength() bytes of the 2 MiB buffer are written, so the final,
                // shorter chunk carries no unused buffer bytes.
                sink.write(buffer, 0, (int) contentLength());

            } catch (Exception e) {
                LogFacade.e(TAG, e.toString());
                // Wrapped because writeTo may throw only IOException.
                throw new IOException(e);
            } finally {
                reader.close();
            }
        }
    }

    public void offset_up() {
        setStatus(_STATUS_UPLODING);
        if (mUploadFile == null) {
            return;
        }

        final ProgressRequestBody requestBody = new ProgressRequestBody(mUploadFile, mCurrentOffset, progressListener);

        final MultipartBody.Part body = MultipartBody.Part.createFormData("file_1", UrlUtils.encodeUrlUtf8(mUploadFile.getName()), requestBody);

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPostExecute(Boolean result) {
                // True only when the server reported "completed"; errors and cancellation both
                // return false.
                if (result) {
                    finalizeUp();
                } else {

                    // After an error, a last progress update still carries the offset reached; it
                    // is skipped when the upload was cancelled.
                    if (mUICallback != null && !KAGE_EXIT_SUCCESS && !mCancelled) {
                        mUICallback.onProgressUpdate(new VideoUploadInfo(mAccessKey, mCurrentOffset, (int) mUploadFile.length()), true);
                    }

                    if (mUICallback != null) {
                        // fail carries mCurrentOffset so a caller can store it and resume later;
                        // it is also called after a cancel.
                        mUICallback.fail(new KageException(null, DateUtils.getCurrentDateTimeString(), mCurrentOffset));
                    }
                }
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                try {

                    while (!KAGE_EXIT_SUCCESS && !mCancelled) {
                        requestBody.setCurrentOffset(mCurrentOffset);
                        Call<VideoResponse> call = MyApp.mKageService.offset_up(body, mCurrentOffset, mAccessKey);
                        // A synchronous call, which blocks this worker thread until the chunk has
                        // been sent and answered.
                        Response<VideoResponse> res = call.execute();
                        VideoResponse resp = res.body();

                        // Retrofit gives a null body for non-success HTTP responses, so these go
                        // to the error path as well.
                        if (resp == null) {
                            throw new Exception("null");
                        } else if ("ok".equals(resp.getMsg()) && "completed".equals(resp.getOffset())) {
                            return true;

                        } else if ("ok".equals(resp.getMsg())) {
                            Log.i("offset", "offset=" + resp.getOffset() + " totallen = " + mUploadFile.length());
                            // The offset string must be numeric; a NumberFormatException is caught
                            // below as an error. Example: after a first 2 MiB chunk the server
                            // returns "2097152", and the next pass sends from there.
                            mCurrentOffset = Integer.valueOf(resp.getOffset());
                            if (mUICallback != null) {
                                mUICallback.onProgressUpdate(new VideoUploadInfo(mAccessKey, mCurrentOffset, (int) mUploadFile.length()), true);
                            }
                        } else {
                            throw new Exception("null");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setStatus(_STATUS_UPLOAD_ERROR);
                    return false;
                }
                // Reached only when a cancel flag ended the loop; returning false still leads to
                // the fail callback.
                setStatus(_STATUS_IDLE);
                return false;
            }
        }.execute();
    }

    /**
     * Loads the resume state saved in VideoInfo. Both a key and a positive offset are needed to
     * skip readyUp; with only an offset, readyUp fetches a new key and uploading continues from
     * the saved offset.
     */
    public void startUpload() {
        if (mVideoInfo != null) {
            if (StringHelper.isNotNull(mVideoInfo.assignedAccessKey)) {
                mAccessKey = mVideoInfo.assignedAccessKey;
            }
            if (mVideoInfo.uploadingOffset > 0) {
                mCurrentOffset = (int) mVideoInfo.uploadingOffset;
            }

            if (StringHelper.isNotNull(mAccessKey) && mCurrentOffset > 0) {
                offset_up();
                return;
            }
        }
        readyUp();
    }

    ProgressListener progressListener = new ProgressListener() {
        @Override
        public void transferred(long num) {
            // Example: 2,097,152 of 5,242,880 bytes gives 0.4 × 100 = 40. For an empty file the
            // float division gives NaN, which the int cast turns into 0.
            int percentage = (mUploadFile != null) ? (int) ((num / (float) mUploadFile.length()) * 100) : 0;
            if (mHandler != null) {
                // This may run on an upload thread, so the Handler delivers arg1 (the percent) and
                // obj (the file) on its own looper.
                Message msg = mHandler.obtainMessage();
                msg.arg1 = percentage;
                msg.obj = mUploadFile;
                mHandler.sendMessage(msg);
            }
        }
    };

    private void finalizeUp() {
        Call<VideoResponse> call = MyApp.mKageService.finalize_up(mAccessKey);
        call.enqueue(new ApiCallback<VideoResponse>(MyApp.get()) {
            @Override
            public boolean onSuccess(VideoResponse respBody, Response<VideoResponse> response, Call<VideoResponse> call) {
                setStatus(_STATUS_IDLE);
                // Passing the full length makes the Handler receive 100 percent once the server
                // has finalized.
                progressListener.transferred(mUploadFile.length());

                if (mUICallback != null) {
                    mUICallback.success(mAccessKey);
                }

                return false;
            }

            @Override
            public boolean onFailure(ApiError<VideoResponse> err) {
                setStatus(_STATUS_UPLOAD_ERROR);

                if (mUICallback != null) {
                    mUICallback.fail(new KageException(err.getMessage(), DateUtils.getCurrentDateTimeString()));
                }
                return false;
            }

        });
    }

    public void cancel() {
        mCancelled = true;
        // Setting the static flag also stops the loop of any other instance that is uploading at
        // the time.
        KAGE_EXIT_SUCCESS = true;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    /**
     * Snapshot given to onProgressUpdate; as a non-static inner class, each instance holds a
     * reference to its manager.
     */
    public class VideoUploadInfo {
        private int currentOffset;
        private int totalSize;
        private String assignedAccessKey;

        public VideoUploadInfo(String assignedAccessKey, int currentOffset, int totalSize) {
            this.assignedAccessKey = assignedAccessKey;
            this.currentOffset = currentOffset;
            this.totalSize = totalSize;
        }

        public String getAssignedAccessKey() {
            return assignedAccessKey;
        }

        public int getCurrentOffset() {
            return currentOffset;
        }

        public int getTotalSize() {
            return totalSize;
        }
    }
}
