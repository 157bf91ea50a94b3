/*
 * Declares two coroutine-style order calls: a file export from an OrderFileExport body, and
 * payload verification from a Consume plus an os string.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.records.Consume;
import com.talsaro.data.model.records.OrderFileExport;
import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface OrderService {
    Object orderFileExport(OrderFileExport body, Continuation<? super ApiResponse2> continuation);

    Object orderVerifyPayload(Consume ios, String os, Continuation<? super ApiResponse2> continuation);
}
