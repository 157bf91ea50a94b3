/*
 * Suspending contract to mark an album, notice or report as read by id, each resolving to
 * ApiResponse2.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface ReadContentUseCase {
    Object readAlbum(long id, Continuation<? super ApiResponse2> continuation);

    Object readNotice(long id, Continuation<? super ApiResponse2> continuation);

    Object readReport(long id, Continuation<? super ApiResponse2> continuation);
}
