/*
 * Weather lookups over the Retrofit ApiService: each getWeather overload passes its arguments
 * unchanged to the matching get_weather call inside BaseRepository's apiHandler and returns the
 * ApiResponse2 that apiHandler produces.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2

class WeatherRepositoryImpl(kApiService: ApiService): BaseRepository(), WeatherService {
    // Networking (Retrofit)
    private val apiService = kApiService

    /**
     * The map form lets callers send any set of query parameters in one call.
     */
    override suspend fun getWeather(queryMap: Map<String, String>): ApiResponse2 {
        return apiHandler { apiService.get_weather(queryMap) }
    }

    override suspend fun getWeather(query: String, location: String): ApiResponse2 {
        return apiHandler { apiService.get_weather(query, location) }
    }

    override suspend fun getWeather(query: String): ApiResponse2 {
        return apiHandler { apiService.get_weather(query) }
    }
}
