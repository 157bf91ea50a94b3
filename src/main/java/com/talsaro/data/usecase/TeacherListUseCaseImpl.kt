/*
 * Requests one page of approved teachers for a center, with temperature data included, and hands
 * the result to PagedResponseHandler. The same use case instance goes into both handlers,
 * alongside either the success or the failure callback.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.teacher.TeacherModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.TeacherRepository

class TeacherListUseCaseImpl constructor(
    private val teacherRepository: TeacherRepository
    ) :
    TeacherListUseCase {

    companion object {
        private const val PAGE_SIZE = 10
    }
    /**
     * Sent as the page parameter on every request; clear sets it back to 1.
     */
    internal var page: Int = 1

    override fun clear() {
        page = 1
    }
    override suspend fun getTeacherList(
        centerId: Long,
        targetDate: String?,
        tempCount: Int?,
        onSuccessCallback: (List<TeacherModel>) -> Unit,
        onFailureCallback: (Int, String) -> Unit
    ) {
            // Null values stay in the map, so a null targetDate still adds a target_date key.
            val paramMap = hashMapOf<String, String?>()
            paramMap["target_date"] = targetDate
            paramMap["include"] = "{temperature}"
            paramMap["is_approved"] = true.toString()
            paramMap["page_size"] = PAGE_SIZE.toString()
            paramMap["page"] = page.toString()
            // Added only when tempCount is non-null, e.g. 5 is sent as "5".
            tempCount?.let { paramMap["temp_count"] = it.toString() }
            val result = teacherRepository.getTeacherListInCenter(centerId,paramMap)
            result.onSuccess(PagedResponseHandler(this,onSuccessCallback,2))
                .onFailure(PagedResponseHandler(this,onFailureCallback,3))
    }
}
