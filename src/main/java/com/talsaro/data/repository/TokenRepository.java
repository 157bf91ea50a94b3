/*
 * Suspend calls that exchange an authorization string for a trial token or a third-party token,
 * each returning ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface TokenRepository {

    Object getTrialToken(String authorization,
                         Continuation<? super ApiResponse2> continuation);

    Object getThirdPartyToken(String authorization, Continuation<? super ApiResponse2> continuation);
}
