/*
 * Maps ten TemperatureRepository operations onto ApiService as user and child pairs for list,
 * create, delete by ids, delete all, and update. Each method passes its arguments to the service
 * unchanged. The only state is kApiService, so the methods share nothing else and need no call
 * order.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.data.network.retrofit.ApiResponse2

/**
 * Repository for temperature records at two levels, user and child, each scoped by centerId. Every
 * method wraps one ApiService call in apiHandler from BaseRepository, so callers receive an
 * ApiResponse2 instead of the raw call result.
 */
class TemperatureRepositoryImpl(
    private val kApiService: ApiService
) : BaseRepository(), TemperatureRepository {

    /**
     * The query map is forwarded as is, and no keys are added, removed or checked here, so any
     * filter keys must be set by the caller.
     */
    override suspend fun getUserTemperatureList(
        centerId: Long,
        query: HashMap<String, String>
    ): ApiResponse2 {
        // The service call sits inside a lambda, so it runs only when apiHandler invokes it, and
        // apiHandler turns the outcome into the returned ApiResponse2.
        return apiHandler { kApiService.user_temperature_list(centerId, query) }
    }

    override suspend fun getChildTemperatureList(
        centerId: Long,
        query: HashMap<String, String>
    ): ApiResponse2 {
        return apiHandler { kApiService.child_temperature_list(centerId, query) }
    }

    override suspend fun createUserTemperature(
        centerId: Long,
        temperature: TemperatureModel
    ): ApiResponse2 {
        return apiHandler { kApiService.user_temperature_create(centerId, temperature) }
    }

    override suspend fun createChildTemperature(
        centerId: Long,
        temperature: TemperatureModel
    ): ApiResponse2 {
        return apiHandler { kApiService.child_temperature_create(centerId, temperature) }
    }

    /**
     * Deletes only the records whose ids are listed. The list reaches the service as given,
     * including when it is empty or holds duplicate ids.
     */
    override suspend fun deleteUserTemperature(
        centerId: Long,
        temperatureIds: List<Long>
    ): ApiResponse2 {
        return apiHandler { kApiService.user_temperature_delete(centerId, temperatureIds) }
    }

    /**
     * Unlike deleteUserTemperature, this takes no ids, so the query map alone decides which
     * records are deleted.
     */
    override suspend fun deleteUserTemperatureAll(
        centerId: Long,
        query: HashMap<String, String>
    ): ApiResponse2 {
        return apiHandler { kApiService.user_temperature_delete_all(centerId, query) }
    }

    override suspend fun deleteChildTemperature(
        centerId: Long,
        temperatureIds: List<Long>
    ): ApiResponse2 {
        return apiHandler { kApiService.child_temperature_delete(centerId, temperatureIds) }
    }

    override suspend fun deleteChildTemperatureAll(
        centerId: Long,
        query: HashMap<String, String>
    ): ApiResponse2 {
        return apiHandler { kApiService.child_temperature_delete_all(centerId, query) }
    }

    /**
     * tempId picks the record and temperature carries its new values, and the model is passed on
     * without validation.
     */
    override suspend fun updateUserTemperature(
        centerId: Long,
        tempId: Long,
        temperature: TemperatureModel
    ): ApiResponse2 {
        return apiHandler {
            kApiService.user_temperature_update(
                centerId,
                tempId,
                temperature
            )
        }
    }

    /**
     * Mirrors updateUserTemperature against the child endpoint with the same argument order of
     * centerId, tempId and temperature.
     */
    override suspend fun updateChildTemperature(
        centerId: Long,
        tempId: Long,
        temperature: TemperatureModel
    ): ApiResponse2 {
        return apiHandler {
            kApiService.child_temperature_update(
                centerId,
                tempId,
                temperature
            )
        }
    }
}
