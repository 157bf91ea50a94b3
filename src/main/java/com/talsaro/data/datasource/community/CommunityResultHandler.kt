/*
 * Turns a network call result into state on a DataResult, with handlerType picking which branch
 * runs. Each branch casts the incoming value to the type it expects, so a result of a different
 * type than its branch expects throws ClassCastException. Failure and error branches store
 * RemoteFailure or RemoteError and return a Boolean. The success branches for handlerType 1 and 3
 * map a non-null body to a domain model, store it with RemoteSuccess and return Unit.
 */
package com.talsaro.data.datasource.community

import app.mapper.asDomainModel
import com.talsaro.data.model.community.CommunityPostDetailDto
import com.talsaro.data.model.community.CommunityPostListDto
import com.talsaro.data.model.push.PushTrackData
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.domain.datasource.DataResult
import com.talsaro.domain.datasource.RemoteError
import com.talsaro.domain.datasource.RemoteFailure
import com.talsaro.domain.datasource.RemoteSuccess
import logging.LazyLogFacade

/**
 * resultLiveData is mutated in place; any handlerType outside 0 to 13, negatives included, takes
 * the else branch.
 */
internal class CommunityResultHandler(
    private val resultLiveData: DataResult,
    private val handlerType: Int,
) : (Any?) -> Any {

    override fun invoke(result: Any?): Any {
        return when (handlerType) {
            0 -> {
                result as ApiFailure
                // Only resultKey is set here, so value keeps whatever an earlier call left.
                resultLiveData.resultKey =
                    RemoteFailure(result.code, result.errorMessage)
                true
            }

            1 -> {
                result as ApiSuccess<*>
                result.body.let {
                    // A null body leaves both resultKey and value untouched, so the caller sees
                    // the prior state rather than a success.
                    val dataItem = result.body as CommunityPostDetailDto?
                    if (dataItem != null) {
                        val model = dataItem.asDomainModel()
                        resultLiveData.resultKey = RemoteSuccess
                        resultLiveData.value = model
                    }
                }
                Unit
            }

            2 -> {
                result as ApiFailure
                resultLiveData.resultKey =
                    RemoteFailure(result.code, result.errorMessage)
                true
            }

            3 -> {
                result as ApiSuccess<*>
                result.body.let {
                    val dataItem = result.body as CommunityPostListDto?
                    if (dataItem != null) {
                        val model = dataItem.asDomainModel()
                        resultLiveData.resultKey = RemoteSuccess
                        resultLiveData.value = model
                    }
                }
                Unit
            }

            4 -> {
                result as ApiFailure
                resultLiveData.resultKey =
                    RemoteFailure(result.code, result.errorMessage)
                true
            }

            5 -> {
                result as ApiSuccess<*>
                result.body.let {
                    // The body's content is never read; only its presence matters, and value
                    // becomes Unit.
                    val dataItem = result.body as okhttp3.ResponseBody?
                    if (dataItem != null) {
                        resultLiveData.resultKey = RemoteSuccess
                        resultLiveData.value = Unit
                    }
                }
                Unit
            }

            6 -> {
                result as ApiFailure
                resultLiveData.resultKey =
                    RemoteFailure(result.code, result.errorMessage)
                // Same as branch 0 but returns false; which Boolean comes back is fixed per
                // handlerType.
                false
            }

            7 -> {
                result as HttpErrorResponse
                // HttpErrorResponse is stored as RemoteError, distinct from the RemoteFailure made
                // from ApiFailure.
                resultLiveData.resultKey = RemoteError(result.code, result.errorMessage)
                false
            }

            8 -> {
                result as ApiFailure
                resultLiveData.resultKey =
                    RemoteFailure(result.code, result.errorMessage)
                true
            }

            9 -> {
                result as HttpErrorResponse
                resultLiveData.resultKey = RemoteError(result.code, result.errorMessage)
                true
            }

            10 -> {
                result as ApiFailure
                resultLiveData.resultKey =
                    RemoteFailure(result.code, result.errorMessage)
                false
            }

            11 -> {
                result as HttpErrorResponse
                resultLiveData.resultKey = RemoteError(result.code, result.errorMessage)
                false
            }

            12 -> {
                result as ApiSuccess<*>
                result.body.let {
                    // The cast to List<PushTrackData> checks only that the body is a List; element
                    // types are not checked by the cast itself.
                    val dataItem = result.body as List<PushTrackData>?

                    if (dataItem != null) {
                        dataItem.forEach {
                            LazyLogFacade.v("EntrySendRemoteDataSource") {
                                ".sendTrackData() onSucceed code: ${it}"
                            }
                        }
                    }
                }

                // Unlike branches 1, 3 and 5, success is recorded even when the body is null, and
                // value is never set.
                resultLiveData.resultKey = RemoteSuccess
                Unit
            }

            13 -> {
                result as ApiFailure
                resultLiveData.resultKey =
                    RemoteFailure(result.code, result.errorMessage)
                true
            }

            else -> {
                // Any unmatched handlerType, e.g. 14 or -1, expects an HttpErrorResponse and
                // returns true.
                result as HttpErrorResponse
                resultLiveData.resultKey = RemoteError(result.code, result.errorMessage)
                true
            }
        }
    }
}
