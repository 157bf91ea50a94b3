/*
 * Suspend calls to list LorsaLio entries filtered by string query parameters and to delete one by
 * numeric id.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface LorsaLioApi {

    Object getLorsaLioList(HashMap<String, String> queryParams, Continuation<? super ApiResponse2> continuation);

    Object deleteLorsaLio(long id, Continuation<? super ApiResponse2> continuation);
}
