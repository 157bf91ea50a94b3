package com.talsaro.data.usecase

import com.talsaro.data.model.admin.AdminModel

/**
 * Admin-list access. onSuccess itself suspends, while onError is a plain callback.
 */
interface AdminListUseCase {
    fun clear()

    suspend fun getAdminList(
        centerId: Long,
        date: String?,
        tempCount: Int?,
        onSuccess: (suspend (List<AdminModel>?) -> Unit)?,
        onError: ((code: Int?, message: String?) -> Unit)?
    )
}
