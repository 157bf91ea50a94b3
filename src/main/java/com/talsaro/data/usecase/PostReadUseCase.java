/*
 * Coroutine-style contract that reads a notice, report, album or schedule by id, or deletes by id,
 * each answering with an ApiResponse2.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface PostReadUseCase {
    Object readNotice(long id, Continuation<? super ApiResponse2> continuation);

    Object readReport(long id, Continuation<? super ApiResponse2> continuation);

    Object readAlbum(long id, Continuation<? super ApiResponse2> continuation);

    Object readSchedule(long id, Continuation<? super ApiResponse2> continuation);

    /**
     * Takes only an id, so nothing here says which kind of post is deleted.
     */
    Object delete(long id, Continuation<? super ApiResponse2> continuation);
}
