/*
 * Suspending contract for paged content lists. Each call takes a type string, an id and a map of
 * query parameters, and resolves to an ApiResponse2.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface ContentListUseCase {
    Object getAlbumList(String type, long id, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

    /**
     * Medication and report lists also take a child id after the main id; album, notice and
     * open-board lists do not.
     */
    Object getMedicationList(String type, long id, long childId, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

    Object getNoticeList(String type, long id, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

    Object getOpenBoardList(String type, long id, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

    Object getReportList(String type, long id, long childId, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);
}
