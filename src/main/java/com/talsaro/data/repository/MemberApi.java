/*
 * Declares one suspend-style lookup of a member by string id, answering with ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface MemberApi {
   Object getMember(String memberId, Continuation<? super ApiResponse2> continuation);
}
