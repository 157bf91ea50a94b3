/*
 * Requests one class's children in a centre, with an optional query and page; results and errors
 * reach optional callbacks.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.child.ChildModel

interface ChildListUseCase {
    fun clear()

    suspend fun getChildList(
        centerId: Long,
        classId: Long,
        query: String?,
        page: Int?,
        onSuccess: ((List<ChildModel>) -> Unit)?,
        onError: ((Int, String) -> Unit)?
    )

    companion object
}
