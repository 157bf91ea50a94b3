/*
 * Declares a Kotlin suspend function for a child's notice talk count, resumed with an
 * ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface NoticeTalkRepository {
  Object getNoticeTalkCount(long childNo,
      Continuation<? super ApiResponse2> $completion);
}
