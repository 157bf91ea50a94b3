/*
 * Uploads the files of a list of ImageInfo items with bounded parallelism. send starts up to
 * mThreadCount requests, and updateStatus runs for each reply: it records the item and starts the
 * next queued one, so no more than mThreadCount requests run at once. getKey numbers items as they
 * are taken, and mTargetStatus holds one entry per finished item. finish fires once every taken
 * item has reported and either the queue is used up or cancel was called.
 */
package com.dradalia.talsaro.network.kage;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.RequestBody;
import common.MediaType;
import okhttp3.MultipartBody;

import logging.LogFacade;
import util.UrlUtils;

public class ImageSendTask {
    private final int mTotalCount;
    private final LinkedBlockingQueue<ImageInfo> mTargetQueue;
    /**
     * Finished items by key. Its size is the finished count, and a null item is still stored, so
     * it counts too.
     */
    private final HashMap<Integer, ImageInfo> mTargetStatus;
    /**
     * Number of items taken so far, and so also the next key; comparing it with the size of
     * mTargetStatus tells whether uploads are still in flight.
     */
    private volatile int mCursorIndex;
    private final iImageSendCallback mCallback;
    private boolean mIsCancel;
    private final int mThreadCount;
    /**
     * Holds the most recent failure only; a later success does not clear it.
     */
    private KageError lastKageError;

    public ImageSendTask(ArrayList<ImageInfo> list, iImageSendCallback callback) {
        // Default parallelism is twice the core count, e.g. 8 on a 4-core device, and this class
        // does not limit it to the list size.
        this(Runtime.getRuntime().availableProcessors() * 2, list, callback);
    }

    public ImageSendTask(int threadCount, ArrayList<ImageInfo> list, iImageSendCallback callback) {
        final int len = list.size();
        mTotalCount = len;
        // LinkedBlockingQueue rejects null elements, so the list must hold no nulls.
        mTargetQueue = new LinkedBlockingQueue<>(list);
        mTargetStatus = new HashMap<>();
        mCallback = callback;
        mThreadCount = threadCount;
    }

    private synchronized int getKey() {
        return mCursorIndex++;
    }

    private void sendTask() {
        int key = -1;
        ImageInfo imgInfo = null;
        // poll and getKey happen together, so each key matches one taken item; an empty queue
        // leaves key at -1, and nothing runs.
        if (mTargetQueue != null && !mTargetQueue.isEmpty()) {
            imgInfo = mTargetQueue.poll();
            key = getKey();
        }
        if (key > -1) {
            if (imgInfo != null) {
                // A missing file fails the item without a request. updateStatus then calls
                // sendTask directly, so a run of such items is handled by nested calls.
                if (imgInfo.file == null) {
                    updateStatus(key, imgInfo, new KageError(0, "imageInfo.file is null"));
                    return;
                }
                final ImageInfo uploadImage = imgInfo;
                final int fKey = key;
                // The part named file_1 carries the whole file, with its name passed through
                // UrlUtils.encodeUrlUtf8, alongside a fixed folder part.
                RequestBody data = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), imgInfo.file);
                MultipartBody.Part file_1 = MultipartBody.Part.createFormData("file_1", UrlUtils.encodeUrlUtf8(imgInfo.file.getName()), data);
                RequestBody folder = RequestBody.create(MediaType.parse("text/plain"), "talsaro");
                MyApp.mKageService.image_upload(file_1, folder).enqueue(new Callback<ImageResponse>() {
                    @Override
                    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                        KageError error;
                        // Any 2xx reply counts as success even when the body or access_key is
                        // missing; the item then gets no access key, yet no error is recorded.
                        if (response.isSuccessful()) {
                            ImageResponse imageResponse = response.body();
                            if (imageResponse != null) {
                                if (imageResponse.access_key != null) {
                                    uploadImage.access_key = imageResponse.access_key;
                                    if (imageResponse.info != null) {
                                        if (imageResponse.info.img != null) {
                                            uploadImage.file_size = imageResponse.info.img.length;
                                            uploadImage.setWidth(imageResponse.info.img.width);
                                            uploadImage.setHeight(imageResponse.info.img.height);
                                            uploadImage.setOriginal_file_name(imageResponse.info.img.filename);
                                            uploadImage.setFile_size(imageResponse.info.img.length);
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

    private void updateStatus(int key, ImageInfo info, KageError error) {
        mTargetStatus.put(key, info);
        if (error != null) {
            lastKageError = error;
        }
        final int currentSize = mTargetStatus.size();
        LogFacade.v("ImageSendTask", "key:" + key + ", mIsCancel:" + mIsCancel + ", mTotalCount:" + mTotalCount + ", targetStatusSize:" + currentSize);
        if (mCallback != null) {
            mCallback.updateStatus(info);
        }
        // each finished upload pulls the next queued image until all are done or cancelled
        if (!mIsCancel && currentSize < mTotalCount) {
            // Example with 5 items and 2 threads: send takes keys 0 and 1, and each reply while
            // fewer than 5 have finished takes the next key. The fifth reply sees 5 finished and 5
            // taken, and fires finish.
            sendTask();
        } else if (currentSize >= mCursorIndex) {
            // finish fires once, after every dispatched upload has reported
            if (mCallback != null) {
                // After cancel with 3 taken and 1 finished, the next reply sees 2 of 3 and does
                // nothing; the last sees 3 of 3 and fires finish.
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
                // With 1 item and 8 threads, only i = 0 sends, and i = 1 hits the break.
                if (i < mTotalCount) {
                    sendTask();
                } else {
                    break;
                }
            }
        } else {
            // An empty list reports finish with no error at once, on the caller's thread.
            if (mCallback != null) {
                mCallback.finish(null);
            }
        }
        return true;
    }

    public void cancel() {
        // Sets the flag only. Queued items stay unsent, and requests already sent still report
        // through updateStatus.
        mIsCancel = true;
    }

    public interface iImageSendCallback {
        void updateStatus(ImageInfo imageInfo);

        void finish(KageError error);
    }
}
