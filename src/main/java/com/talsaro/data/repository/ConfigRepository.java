/*
 * Declares four Kotlin suspend functions fetching ad, development app, global and app
 * configuration, each resuming its Continuation with an ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface ConfigRepository {
  Object getAdConfig(Continuation<? super ApiResponse2> $completion);

  Object getDevMobileAppConfig(Continuation<? super ApiResponse2> $completion);

  Object getGlobals(Continuation<? super ApiResponse2> $completion);

  Object getMobileAppConfig(Continuation<? super ApiResponse2> $completion);
}
