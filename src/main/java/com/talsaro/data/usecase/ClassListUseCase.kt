package com.talsaro.data.usecase

import com.talsaro.data.model.classes.ClassModel

/**
 * The classes of a school, fetched by its number: onSuccess gets the list, onFailure says whether
 * it handled the failure.
 */
interface ClassListUseCase {
    suspend fun fetchList(schoolNo: Long, onSuccess: suspend (List<ClassModel>) -> Unit, onFailure: suspend () -> Boolean)

    fun getList(): List<ClassModel>
}
