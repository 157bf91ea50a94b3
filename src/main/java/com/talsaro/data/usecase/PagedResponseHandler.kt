/*
 * Routes an API result to a reaction chosen by the integer kind. Kinds 0 and 2 store a child or
 * teacher page's next marker on the owner and pass its results on; kinds 1 and 3 handle those
 * lists' failures; kind 4 delivers a temperature; any other kind refills the owner's work-time
 * list. Owner and callback are untyped, so each branch casts them, and a kind paired with the
 * wrong owner throws ClassCastException.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.data.model.child.ChildListResponse
import com.talsaro.data.model.teacher.TeacherList
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.HttpErrorResponse

// Shared success/failure handler for the use cases; `kind` selects which response it handles.
class PagedResponseHandler(
    private val owner: Any?,
    private val callback: Function<*>?,
    private val kind: Int,
) : (Any) -> Any? {

    override fun invoke(result: Any): Any? = when (kind) {
        0 -> {
            val success = result as ApiSuccess<*>
            val page = success.body as ChildListResponse?
            if (page != null) {
                (owner as ChildListUseCaseImpl).currentPage = page.next
                @Suppress("UNCHECKED_CAST") val callback1 = callback as ((Any?) -> Unit)?
                callback1?.invoke(page.results)
            }
            Unit
        }
        1 -> {
            val failure = result as ApiFailure
            // Only an empty first page is reported as a failure.
            val shouldClear = failure.code == 404 && (owner as ChildListUseCaseImpl).currentPage == 0
            if (shouldClear) {
                // The callback always gets code 0, plus the server message only when the failure
                // is an HttpErrorResponse, otherwise null.
                @Suppress("UNCHECKED_CAST") val callback1 = callback as ((Int, String?) -> Unit)?
                callback1?.invoke(0, (failure as? HttpErrorResponse)?.errorMessage)
            }
            // The caller learns whether the failure was reported; for example, a 404 while
            // currentPage is 3 returns false and skips the callback.
            shouldClear
        }
        2 -> {
            val success = result as ApiSuccess<*>
            val page = success.body as TeacherList?
            if (page != null) {
                // A null next marker becomes 0, so after a last page with next = null a later 404
                // counts as a first-page failure.
                val nextPage = page.next?.toInt() ?: 0
                (owner as TeacherListUseCaseImpl).page = nextPage
                @Suppress("UNCHECKED_CAST") val callback1 = callback as ((Any?) -> Unit)?
                callback1?.invoke(page.results)
            }
            Unit
        }
        3 -> {
            val failure = result as ApiFailure
            // Only an empty first page is reported as a failure.
            val shouldClear = failure.code == 404 && (owner as TeacherListUseCaseImpl).page == 0
            if (shouldClear) {
                @Suppress("UNCHECKED_CAST") val callback1 = callback as ((Int, String?) -> Unit)?
                callback1?.invoke(0, (failure as? HttpErrorResponse)?.errorMessage)
            }
            shouldClear
        }
        4 -> {
            val success = result as ApiSuccess<*>
            val temperature = success.body as TemperatureModel?
            if (temperature != null) {
                @Suppress("UNCHECKED_CAST") val callback1 = callback as ((TemperatureModel) -> Unit)?
                callback1?.invoke(temperature)
            } else {
                // With no body, the owner itself is invoked as a no-argument fallback.
                @Suppress("UNCHECKED_CAST") val callback1 = owner as (() -> Unit)?
                callback1?.invoke()
            }
            Unit
        }
        else -> {
            val success = result as ApiSuccess<*>
            // This branch reads the raw response body rather than success.body.
            val body = success.response.body() as List<*>?
            if (body != null) {
                val list = (owner as WorkTimeUseCaseImpl).workTimeList
                // Clearing first leaves the list holding exactly this response, not earlier ones.
                list.clear()
                @Suppress("UNCHECKED_CAST")
                (list as MutableList<Any?>).addAll(body)
                // True is sent only when a body arrived; a null body calls nothing.
                @Suppress("UNCHECKED_CAST") val callback1 = callback as (Boolean) -> Unit
                callback1.invoke(true)
            }
            Unit
        }
    }
}
