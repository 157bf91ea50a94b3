/*
 * Declares three coroutine-style getWeather overloads returning ApiResponse2, taking a parameter
 * map, a date and time pair, or a single url string. The one-string and two-string forms differ
 * only in argument count.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * 설명 : 날씨 정보 API
 */
public interface WeatherService {
    Object getWeather(Map<String, String> params,
                      Continuation<? super ApiResponse2> continuation);

    Object getWeather(String date,
                      String time,
                      Continuation<? super ApiResponse2> continuation);

    Object getWeather(String url,
                      Continuation<? super ApiResponse2> continuation);
}
