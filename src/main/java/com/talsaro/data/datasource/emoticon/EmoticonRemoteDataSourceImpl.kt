/*
 * Fetches emoticon detail and list data and claims a free emoticon through ApiService, turning
 * each call's outcome into a DataResult. Every method creates an empty DataResult, runs the
 * request inside the inherited apiHandler, and chains onSuccess, onFailure and onError handlers
 * that each write into that same object before it is returned. Success sets RemoteSuccess plus a
 * mapped value, while failure and error copy the code and message into RemoteFailure or
 * RemoteError.
 */
package com.talsaro.data.datasource.emoticon

import api.ApiService
import app.mapper.asDomainModel
import com.talsaro.data.model.emoticon.EmoticonDetailWithImageModel
import com.talsaro.data.model.emoticon.EmoticonListModel
import com.talsaro.data.network.retrofit.onError
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.BaseRepository
import com.talsaro.domain.datasource.DataResult
import com.talsaro.domain.datasource.RemoteError
import com.talsaro.domain.datasource.RemoteFailure
import com.talsaro.domain.datasource.RemoteSuccess

class EmoticonRemoteDataSourceImpl(
    private val kApiService: ApiService
) : BaseRepository(), EmoticonRemoteDataSource {

    override suspend fun getEmoticonDetail(emoticonId: Int): DataResult {
        val result = DataResult()
        apiHandler { kApiService.getEmoticonDetail(emoticonId) }
            .onSuccess { resp ->
                // A null body leaves result untouched, so the caller gets the DataResult it
                // created.
                resp.body?.let {
                    // The body is cast to EmoticonDetailWithImageModel, so a body of any other
                    // type throws here; the requested id is passed into the mapping.
                    val domainModel = (it as EmoticonDetailWithImageModel).asDomainModel(emoticonId)
                    result.resultKey = RemoteSuccess
                    result.value = domainModel
                }
            }
            .onFailure { failure ->
                result.resultKey = RemoteFailure(failure.code, failure.errorMessage)
                false
            }
            .onError { error ->
                result.resultKey = RemoteError(error.code, error.errorMessage)
                false
            }
        // Returned after the handler chain runs, holding whatever key and value those handlers
        // wrote into it.
        return result
    }

    /**
     * listener is the user id the emoticons are mapped for; a null one fails once a body arrives.
     */
    override suspend fun getEmoticonList(listener: String?): DataResult {
        val result = DataResult()
        apiHandler { kApiService.getEmoticonList() }
            .onSuccess { response ->
                @Suppress("UNCHECKED_CAST")
                val body = response.body as ArrayList<EmoticonListModel>?
                if (body != null) {
                    // Success is recorded only for a non-null body, so an empty list still counts
                    // as success.
                    result.resultKey = RemoteSuccess
                    result.value = body.asDomainModel(listener as String)
                }
                Unit
            }
            .onFailure { failure ->
                result.resultKey = RemoteFailure(failure.code, failure.errorMessage)
                true
            }
            .onError { error ->
                result.resultKey = RemoteError(error.code, error.errorMessage)
                true
            }
        return result
    }

    override suspend fun postFreeEmoticon(productId: Int): DataResult {
        val result = DataResult()
        // The request body is a one-entry map holding productId under the product key.
        apiHandler { kApiService.postFreeEmoticon(hashMapOf("product" to productId))}
            .onSuccess { success ->
                if (success.body as okhttp3.ResponseBody? != null) {
                    // Any non-null ResponseBody counts as success; its content is never read, so
                    // value is just Unit.
                    result.resultKey = RemoteSuccess
                    result.value = Unit
                }
                Unit
            }
            .onFailure { failure ->
                result.resultKey = RemoteFailure(failure.code, failure.errorMessage)
                false
            }
            .onError { error ->
                result.resultKey = RemoteError(error.code, error.errorMessage)
                false
            }
        return result
    }

}
