/*
 * Declares center API calls in coroutine style, each yielding ApiResponse2: address and country
 * code lists, one center's detail, and a search over string parameters.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface CenterService {
    Object getAddressList(Continuation<? super ApiResponse2> kont);
    Object getCountryCodeList(Continuation<? super ApiResponse2> kont);
    Object getCenterDetail(long centerNo, Continuation<? super ApiResponse2> kont);
    Object getSearchList(HashMap<String,String> params, Continuation<? super ApiResponse2> kont);
}
