/*
 * Processes one successful class-list page: results accumulate into list, or into the repository's
 * classListRepository when list is null, and a positive next page number reloads via
 * loadClassListPages with queryMap mutated in place; completed(true) fires on the last page or a
 * null body.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.classes.ClassListResponse
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ClassRepositoryImplGetClassListClosure2(
    private val centerId: Long,
    private val repository: ClassRepositoryImpl,
    private val list: ArrayList<ClassModel>?,
    private val queryMap: HashMap<String, Int>,
    private val completed: suspend (Boolean) -> Boolean
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        (response.body as ClassListResponse?)?.let { data ->
            if (data.previous < 1)
                // A previous value below 1 means the first page, so stale entries are dropped
                // before appending.
                list?.clear() ?: repository.classListRepository.clear()

            data.results?.let { results ->
                list?.addAll(results) ?: repository.classListRepository.addAll(results)
            }

            if (0 < data.next) {
                // Request the next page and keep accumulating results
                queryMap["page"] = data.next
                ClassRepositoryImpl.loadClassListPages(centerId, repository, list, queryMap, completed)
            } else {
                completed(true)
            }
        } ?: completed(true)
    }
}
