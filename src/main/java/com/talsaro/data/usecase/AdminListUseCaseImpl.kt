/*
 * Fetches a center's admin list through the repository and passes it to optional callbacks. A flag
 * remembers the first successful load, so later calls skip the request until clear() resets it.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AdminRepository

class AdminListUseCaseImpl constructor(
    private val adminRepository: AdminRepository
) : AdminListUseCase {
    /**
     * Set only when a success carries a non-null body; checked before each request and reset only
     * by clear().
     */
    private var loaded = false

    override fun clear() {
        loaded = false
    }

    override suspend fun getAdminList(
        centerId: Long,
        date: String?,
        tempCount: Int?,
        onSuccess: (suspend (List<AdminModel>?) -> Unit)?,
        onError: ((code: Int?, message: String?) -> Unit)?
    ) {
        // The date value may be null, and temp_count is added only when given: tempCount 3 sends
        // "3".
        val queryMap = hashMapOf("target_date" to date, "include" to "{temperature}")
        if (tempCount != null) {
            queryMap["temp_count"] = tempCount.toString()
        }

        // Once loaded, the list is not requested again until clear()
        if (loaded) {
            // Callers get null here instead of the list, so they must keep the list from the first
            // success.
            onSuccess?.invoke(null)
            return
        }

        adminRepository.getAdminListInCenter(centerId, queryMap)
            .suspendOnSuccess {
                val resultList = (it.body as List<AdminModel>?)?.let {
                    loaded = true
                    it
                }

                // A null body leaves loaded false and calls neither callback, so the next call
                // requests again.
                if (resultList == null) {
                    return@suspendOnSuccess Unit
                }

                onSuccess?.invoke(resultList)
            }
            .onFailure { onError?.invoke(it.code, (it as? HttpErrorResponse)?.errorMessage) }
    }
}
