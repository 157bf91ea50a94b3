/*
 * Uploads the original files of a list of KageBase items with bounded parallelism. send starts up
 * to mThreadCount requests, and updateStatus runs for each reply: it records the item and starts
 * the next queued one. getKey numbers items as they are taken, and mTargetStatus holds one entry
 * per finished item. finish fires when every taken item has reported and either the queue is used
 * up or cancel was called. The server's key, size, dimensions and file name are written straight
 * into each item's fields.
 */
package com.dradalia.talsaro.network.kage;

import com.dradalia.talsaro.MyApp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import common.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import util.StringHelper;
import logging.LogFacade;
import util.UrlUtils;

public class ImageUploadTask<T extends KageBase> {
    private final int mTotalCount;
    private final LinkedBlockingQueue<T> mTargetQueue;
    private final HashMap<Integer, T> mTargetStatus;
    /**
     * Count of items taken, and so also the next key; finish waits until the size of mTargetStatus
     * catches up with it.
     */
    private volatile int mCursorIndex;
    private final iImageUploadCallback<T> mCallback;
    private boolean mIsCancel;
    private final int mThreadCount;
    private KageError lastKageError;

    public ImageUploadTask(ArrayList<T> list, iImageUploadCallback<T> callback) {
        // Asks for twice the core count, which the constructor below clamps to the list size.
        this(Runtime.getRuntime().availableProcessors() * 2, list, callback);
    }

    public ImageUploadTask(int threadCount, ArrayList<T> list, iImageUploadCallback<T> callback) {
        final int len = list.size();
        mTotalCount = len;
        // LinkedBlockingQueue throws on null elements, so the list must hold none.
        mTargetQueue = new LinkedBlockingQueue<>(list);
        mTargetStatus = new HashMap<>();
        mCallback = callback;

        mThreadCount = getFindFitThreadCount(threadCount);
    }

    // never start more parallel uploads than there are items
    private int getFindFitThreadCount(int threadCount) {
        // E.g. 3 items with 8 requested gives 3; an empty list gives 0, so the loop in send never
        // runs.
        return Math.min(mTotalCount, threadCount);
    }

    private synchronized int getKey() {
        return mCursorIndex++;
    }

    private void sendTask() {
        int key = -1;
        T imgInfo = null;
        // poll and getKey happen together, so each key matches one taken item; an empty queue
        // leaves key at -1, and nothing runs.
        if (mTargetQueue != null && !mTargetQueue.isEmpty()) {
            imgInfo = mTargetQueue.poll();
            key = getKey();
        }
        if (key > -1) {
            if (imgInfo != null) {
                // When StringHelper.isNull flags the path, the item fails without a request.
                // updateStatus then calls sendTask directly, so such items are handled by nested
                // calls.
                if (StringHelper.isNull(imgInfo.original_file_path)) {
                    updateStatus(key, imgInfo, new KageError(0, "imageInfo.original_file_path is null"));
                    return;
                }
                File originaFile = new File(imgInfo.original_file_path);
                final T uploadImage = imgInfo;
                final int fKey = key;
                RequestBody data = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), originaFile);
                // The part named file_1 carries the file's bytes, with its name passed through
                // UrlUtils.encodeUrlUtf8; a fixed folder part accompanies it.
                MultipartBody.Part file_1 = MultipartBody.Part.createFormData("file_1", UrlUtils.encodeUrlUtf8(originaFile.getName()), data);
                RequestBody folder = RequestBody.create(MediaType.parse("text/plain"), "talsaro");
                MyApp.mKageService.image_upload(file_1, folder).enqueue(new Callback<ImageResponse>() {
                    @Override
                    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                        KageError error;
                        // Any 2xx reply is a success even with no body or access_key; the item
                        // then keeps its old fields, and no error is recorded.
                        if (response.isSuccessful()) {
                            ImageResponse imageResponse = response.body();
                            if (imageResponse != null) {
                                if (imageResponse.access_key != null) {
                                    uploadImage.access_key = imageResponse.access_key;
                                    if (imageResponse.info != null) {
                                        if (imageResponse.info.img != null) {
                                            uploadImage.file_size = imageResponse.info.img.length;
                                            uploadImage.width = imageResponse.info.img.width;
                                            uploadImage.height = imageResponse.info.img.height;
                                            uploadImage.original_file_name = imageResponse.info.img.filename;
                                        }
                                    }
                                    LogFacade.i("KageDoInBackground", "success=" + uploadImage.original_file_name);
                                }
                            }
                            error = null;
                        } else {
                            error = new KageError(response.code(), response.message());
                        }
                        updateStatus(fKey, uploadImage, error);
                    }

                    @Override
                    public void onFailure(Call<ImageResponse> call, Throwable t) {
                        // Transport failures carry code 0 and the throwable's message, or a fixed
                        // text when it has none.
                        String message = "Unknown Error";
                        if (t.getMessage() != null) {
                            message = t.getMessage();
                        }
                        updateStatus(fKey, uploadImage, new KageError(0, message));
                    }
                });
            } else {
                updateStatus(key, null, new KageError(0, "imageInfo is null"));
            }
        }
    }

    private void updateStatus(int key, T info, KageError error) {
        mTargetStatus.put(key, info);
        if (error != null) {
            lastKageError = error;
        }
        final int currentSize = mTargetStatus.size();
        LogFacade.v("ImageSendTask", "key:" + key + ", mIsCancel:" + mIsCancel + ", mTotalCount:" + mTotalCount + ", targetStatusSize:" + currentSize);
        if (mCallback != null) {
            mCallback.updateStatus(info);
        }
        // each finished upload pulls the next queued item until all are done or cancelled
        if (!mIsCancel && currentSize < mTotalCount) {
            // Example with 4 items and 2 threads: keys 0 and 1 go out, and replies 1 and 2 take
            // keys 2 and 3. Reply 3 finds the queue empty, and reply 4 sees 4 finished and 4
            // taken, and fires finish.
            sendTask();
        } else if (currentSize >= mCursorIndex) {
            // finish once, after every dispatched upload has reported
            if (mCallback != null) {
                // After cancel with keys 0 to 2 taken, the replies that raise the finished count
                // to 1 and 2 do nothing; the one that makes it 3 fires finish.
                mCallback.finish(lastKageError);
            }
            if (currentSize >= mThreadCount) {
                mIsCancel = false;
            }
        }
    }

    public boolean send() {
        mCursorIndex = 0;
        mTargetStatus.clear();
        mIsCancel = false;
        if (mTotalCount > 0) {
            for (int i = 0; i < mThreadCount; i++) {
                if (i < mTotalCount) {
                    sendTask();
                } else {
                    break;
                }
            }
        } else {
            // With no items, finish is reported with no error at once, on the caller's thread.
            if (mCallback != null) {
                mCallback.finish(null);
            }
        }
        return true;
    }

    public void cancel() {
        // Only stops new dispatches; in-flight requests still report through updateStatus.
        mIsCancel = true;
    }

    /**
     * updateStatus receives each item, or null, as it finishes; finish receives the latest error
     * or null.
     */
    public interface iImageUploadCallback<T extends KageBase> {
        void updateStatus(T iBase);

        void finish(KageError error);
    }
}
