/*
 * Declares one suspend-style call fetching a token for a center number, answering with
 * ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface CenterTokenApi {
   Object getCenterToken(long centerNo, Continuation<? super ApiResponse2> continuation);
}
