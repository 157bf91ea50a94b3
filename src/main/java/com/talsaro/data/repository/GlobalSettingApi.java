/*
 * Suspend-style fetch of global settings; its boxed Long id, unlike primitive ids elsewhere,
 * admits null.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface GlobalSettingApi {
   Object getGlobalSetting(Long id, Continuation<? super ApiResponse2> continuation);
}
