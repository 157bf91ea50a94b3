/*
 * Carries out the meal menu operations (create, delete, list, read and update) by passing each one
 * to a single ApiService endpoint. Each endpoint call is wrapped in a lambda and given to the
 * inherited apiHandler, whose ApiResponse2 goes straight back to the caller.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.meal.MealList
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.network.retrofit.ApiResponse2

class MealRepositoryImpl(val kApiService: ApiService) : BaseRepository(), MealRepository {
    override suspend fun createMenu(menu: MealModel): ApiResponse2 {
        return apiHandler { kApiService.menu_create(menu) }
    }

    override suspend fun deleteMenu(id: Long): ApiResponse2 {
        return apiHandler { kApiService.menu_delete(id) }
    }

    override suspend fun menuList(id: Long, params: HashMap<String, Any?>): ApiResponse2 {
        // Generic type arguments are erased at runtime, so this cast only changes the declared
        // type. Map entries with null values still reach menu_list as they are.
        @Suppress("UNCHECKED_CAST")
        return apiHandler<MealList> { kApiService.menu_list(id, params as HashMap<String, Any>) }
    }

    override suspend fun readMenu(id: Long): ApiResponse2 {
        return apiHandler { kApiService.menu_read(id) }
    }

    override suspend fun updateMenu(id: Long, menu: MealModel): ApiResponse2 {
        return apiHandler { kApiService.menu_update(id, menu) }
    }
}
