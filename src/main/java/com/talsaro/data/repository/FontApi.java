/*
 * Declares the font calls: list fonts, read the user's font with a query map, and set it by id and
 * name, each as a Kotlin suspend function completing with an ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface FontApi {
    Object getFontList(Continuation<? super ApiResponse2> callback);

    Object getMyFont(
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object updateMyFont(
            String fontId,
            String fontName,
            Continuation<? super ApiResponse2> callback
    );
}
