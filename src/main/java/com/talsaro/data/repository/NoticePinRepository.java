/*
 * Declares listing, creating and deleting notice pins as coroutine-style calls answering with
 * ApiResponse2. Creation is keyed by notice id, deletion by pin id.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.notice.pin.PinModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface NoticePinRepository {
    Object getPinNoticeList(HashMap<String, String> query, Continuation<? super ApiResponse2> continuation);

    Object pinNoticeCreate(long noticeId, PinModel pinModel, Continuation<? super ApiResponse2> continuation);

    Object pinNoticeDelete(long pinId, Continuation<? super ApiResponse2> continuation);
}
