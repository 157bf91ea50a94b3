/*
 * Declares one parameterless suspend-style fetch of points, answering with ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface PointApi {
   Object getPoint(Continuation<? super ApiResponse2> continuation);
}
