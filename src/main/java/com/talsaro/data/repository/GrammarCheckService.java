/*
 * Declares one grammar check call in coroutine style, taking an object-valued parameter map and
 * yielding ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface GrammarCheckService {
    Object grammarCheck(HashMap<String,Object> params, Continuation<? super ApiResponse2> kont);
}
