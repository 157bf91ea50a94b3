package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public interface ApiResponseHandler {
    <T> Object apiHandler(Function1<? super Continuation<? super Response<T>>, ?> apiFunc, Continuation<? super ApiResponse2> continuation);
}
