package com.talsaro.data.repository

import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.network.retrofit.ApiResponse2

/**
 * A centre's meal menus (create, read, list, update, delete), as MealRepositoryImpl serves them.
 */
interface MealRepository {
    suspend fun createMenu(menu: MealModel): ApiResponse2
    suspend fun deleteMenu(id: Long): ApiResponse2
    suspend fun menuList(id: Long, params: HashMap<String, Any?>): ApiResponse2
    suspend fun readMenu(id: Long): ApiResponse2
    suspend fun updateMenu(id: Long, menu: MealModel): ApiResponse2
}
