/*
 * Records the outcome of a network call in a shared DataResult, with the constructor index
 * choosing one branch of a when. Success branches cast the ApiSuccess body, map it to a domain
 * model where a DTO type is named, and set RemoteSuccess plus value. Failure branches copy code
 * and message from an ApiFailure into RemoteFailure, and index 2 alone turns an HttpErrorResponse
 * into RemoteError. Each instance is fixed to one branch, so a caller makes one handler per
 * outcome on the same DataResult. A params type that does not match the branch throws
 * ClassCastException.
 */
package com.talsaro.data.datasource.benefitalarm

import app.mapper.asDomainModel
import com.talsaro.data.model.community.CommunityBenefitDto
import com.talsaro.data.model.community.CommunityCategoryDto
import com.talsaro.data.model.community.CommunityCommentDto
import com.talsaro.data.model.community.CommunityCommentListDto
import com.talsaro.data.model.community.CommunityPostWriteResultDto
import com.talsaro.data.model.community.CommunityProfileDto
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.domain.datasource.DataResult
import com.talsaro.domain.datasource.RemoteError
import com.talsaro.domain.datasource.RemoteFailure
import com.talsaro.domain.datasource.RemoteSuccess
import okhttp3.ResponseBody

/**
 * Shared response callback; [callbackIndex] selects which success, failure or error handling
 * is applied to [liveResult].
 */
class BenefitAlarmResultHandler(private val liveResult: DataResult, private val callbackIndex: Int) : (Any?) -> Any {
    /**
     * Success branches return Unit and failure and error branches return true; the outcome itself
     * is recorded only in liveResult.
     */
    override fun invoke(params: Any?): Any {
        return when (callbackIndex){
            // Index 0 handles benefit-alarm success: a non-null raw ResponseBody gives
            // RemoteSuccess with value Unit, while a null body leaves liveResult exactly as it
            // was.
            0 -> {
                val apiResponse = params as ApiSuccess<*>

                // The cast only checks the type; a non-null body of any other type throws
                // ClassCastException instead of falling through.
                val value = apiResponse.body as ResponseBody?
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                    liveResult.value = Unit
                }
                Unit
            }
            // Index 1, like every other ApiFailure branch, copies code and errorMessage unchanged
            // into RemoteFailure.
            1 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            // Only index 2 accepts an HttpErrorResponse and reports it as RemoteError rather than
            // RemoteFailure.
            2 -> (params as HttpErrorResponse).run {
                liveResult.resultKey = RemoteError(this.code, this.errorMessage)
                true
            }
            // Indexes 3, 6 and 19 match index 0 except that liveResult.value is left untouched on
            // success.
            3 -> {
                val apiResponse = params as ApiSuccess<*>
                val value = apiResponse.body as ResponseBody?
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                }
                Unit
            }
            // Example: with index 4 and a CommunityPostWriteResultDto body, resultKey becomes
            // RemoteSuccess and value the mapped model; with a null body, ?. skips asDomainModel
            // and liveResult stays unchanged.
            4 -> {
                val apiResponse = params as ApiSuccess<*>
                val value = (apiResponse.body as CommunityPostWriteResultDto?)?.asDomainModel()
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                    liveResult.value = value
                }
                Unit
            }
            5 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            6 -> {
                val apiResponse = params as ApiSuccess<*>
                val value = apiResponse.body as ResponseBody?
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                }
                Unit
            }
            7 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            // Indexes 8 and 10 behave identically, both mapping a CommunityCommentDto.
            8 -> {
                val apiResponse = params as ApiSuccess<*>
                val value = (apiResponse.body as CommunityCommentDto?)?.asDomainModel()
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                    liveResult.value = value
                }
                Unit
            }
            9 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            10 -> {
                val apiResponse = params as ApiSuccess<*>
                val value = (apiResponse.body as CommunityCommentDto?)?.asDomainModel()
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                    liveResult.value = value
                }
                Unit
            }
            11 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            12 -> {
                // The cast serves only as a type check: anything but ApiSuccess throws, and any
                // body, null included, counts as success with value left as it was.
                params as ApiSuccess<*>
                liveResult.resultKey = RemoteSuccess
                Unit
            }
            13 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            14 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            15 -> {
                val apiResponse = params as ApiSuccess<*>
                val value = (apiResponse.body as CommunityCommentListDto?)?.asDomainModel()
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                    liveResult.value = value
                }
                Unit
            }
            16 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            // Indexes 17 and 26 map a CommunityProfileDto in the same way.
            17 -> {
                val apiResponse = params as ApiSuccess<*>
                val value = (apiResponse.body as CommunityProfileDto?)?.asDomainModel()
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                    liveResult.value = value
                }
                Unit
            }
            18 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            19 -> {
                val apiResponse = params as ApiSuccess<*>
                val value = apiResponse.body as ResponseBody?
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                }
                Unit
            }
            20 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            21 -> {
                val apiResponse = params as ApiSuccess<*>
                val value = (apiResponse.body as CommunityBenefitDto?)?.asDomainModel()
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                    liveResult.value = value
                }
                Unit
            }
            22 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            23 -> {
                // Same body-independent success as index 12.
                params as ApiSuccess<*>
                liveResult.resultKey = RemoteSuccess
                Unit
            }
            24 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            25 -> {
                val apiResponse = params as ApiSuccess<*>
                // Generic arguments are erased, so this cast only checks that the body is a List.
                // A wrong element type surfaces as ClassCastException inside map, and an empty
                // list still counts as success with an empty value.
                val value = (apiResponse.body as List<CommunityCategoryDto>?)?.map {
                    it.asDomainModel()
                }
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                    liveResult.value = value
                }
                Unit
            }
            26 -> {
                val apiResponse = params as ApiSuccess<*>
                val value = (apiResponse.body as CommunityProfileDto?)?.asDomainModel()
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                    liveResult.value = value
                }
                Unit
            }
            27 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            28 -> (params as ApiFailure).run {
                liveResult.resultKey = RemoteFailure(this.code, this.errorMessage)
                true
            }
            else -> {
                // Any index not listed, such as -1 or 29, lands here and is handled like index 4,
                // expecting an ApiSuccess with a CommunityPostWriteResultDto body.
                val apiResponse = params as ApiSuccess<*>
                val value = (apiResponse.body as CommunityPostWriteResultDto?)?.asDomainModel()
                if (value != null){
                    liveResult.resultKey = RemoteSuccess
                    liveResult.value = value
                }
                Unit
            }
        }
    }
}
