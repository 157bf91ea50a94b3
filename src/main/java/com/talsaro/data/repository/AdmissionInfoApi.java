/*
 * Declares one suspend-style call that fetches admission-info requests for an id and flag,
 * answering with ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface AdmissionInfoApi {
   Object getAdmissionInfoRequestList(long id, boolean flag, Continuation<? super ApiResponse2> continuation);
}
