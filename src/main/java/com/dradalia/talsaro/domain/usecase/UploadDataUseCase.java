package com.dradalia.talsaro.domain.usecase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.model.UploadDataModel;

/**
 * Stored upload records, keyed by uuid and narrowed by post and author ids.
 */
public interface UploadDataUseCase {

    Object insertUploadData(UploadDataModel uploadDataModel, Continuation<? super Unit> callback);
    Object deleteUploadData(String[] uuids, Continuation<? super Unit> callback);
    Object getUploadDataList(Continuation<? super List<UploadDataModel>> callback);
    <T> Object getUploadDataListByTaskId(int uploadType, long origin_post_id, long author_id, long archive_id, long reference_id, Continuation<? super List<? extends T>> callback);
    <T> Object getUploadData(String uuid, long origin_post_id, long author_id, Continuation<? super T> callback);
    <T, K> Object updateUploadData(T instance, K instanceId, long origin_post_id, long author_id, Continuation<? super Unit> callback);
    /**
     * Lookup uses uuid together with the post and author ids; the post id comes back as a Long
     * through the continuation.
     */
    Object getUploadPostIdByUuid(String uuid, long origin_post_id, long author_id, Continuation<? super Long> callback);
}
