/*
 * Suspend translation calls: translate a request body with extra headers supplied per call, and
 * fetch the supported languages for a display string.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.translate.TranslateRequest;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface TranslateApi {
    Object translateText(TranslateRequest requestBody,
                         Map<String, String> headers,
                         Continuation<? super ApiResponse2> continuation
    );


    Object fetchSupportLanguages(
            String display,
            Continuation<? super ApiResponse2> continuation
    );
}
