/*
 * Turns create, delete, delete-all, list and update requests for temperature records into
 * repository calls, choosing the user or child variant of each call by the isChild flag. Each
 * method casts the injected repository to TemperatureRepositoryImpl, so any other
 * TemperatureRepository implementation would throw a ClassCastException. Query maps are built
 * here, and each result is sent through the onSuccess, onError, onFailure and onException chain to
 * the caller's callbacks. The methods share no state except the repository and the log tag.
 */
package com.talsaro.data.usecase

import com.talsaro.common.ext.isNullOrZero
import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.data.network.retrofit.onError
import com.talsaro.data.network.retrofit.onException
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.TemperatureRepository
import com.talsaro.data.repository.TemperatureRepositoryImpl
import logging.LazyLogFacade

class TemperatureMeasureUseCaseImpl(
    private val temperatureRepository: TemperatureRepository,
) : TemperatureUseCase {

    override suspend fun createTemperature(
        isChild: Boolean,
        userId: Long,
        model: TemperatureModel,
        success: (TemperatureModel?) -> Unit,
        error: () -> Boolean,
        failure: ((Int?, String?, String?) -> Boolean)?
    ) {
        LazyLogFacade.v(TAG) { model.toString() }
        // A model with neither child_id nor user_id set is reported to failure with code 409, and
        // the repository is not called; if failure is null, nothing is reported.
        if (model.child_id.isNullOrZero() && model.user_id.isNullOrZero()) {
            failure?.invoke(409, null,null)
            return
        }
        val result = if (!isChild) {
            (temperatureRepository as TemperatureRepositoryImpl).createUserTemperature(userId, model)
        } else (temperatureRepository as TemperatureRepositoryImpl).createChildTemperature(userId, model)

        // A successful response with a null body goes to error, so success only receives a
        // non-null model. The Boolean values returned by the callbacks are ignored.
        result.onSuccess { response -> val data = response.body as TemperatureModel?; if (data != null) success(data) else error() }
            .onError { error() }
            .onFailure { failure?.invoke(it.code, it.errorMessage, it.errMsg) }
    }

    override suspend fun deleteTemperature(
        isChild: Boolean,
        userId: Long,
        ids: List<Long>,
        success: () -> Unit
    ) {
        val result = if (!isChild) {
            (temperatureRepository as TemperatureRepositoryImpl).deleteUserTemperature(userId, ids)
        } else (temperatureRepository as TemperatureRepositoryImpl).deleteChildTemperature(userId, ids)

        // The caller is told only of success; error and failure outcomes trigger no callback.
        result.onSuccess { success() }
    }

    override suspend fun deleteTemperatureAll(
        isChild: Boolean,
        measuredDate: String?,
        userId: Long,
        cls: Long,
        success: () -> Unit,
        error: ((String?) -> Boolean)?
    ) {
        // measured_date is put in even when null; for users the map carries only this key.
        // The null date stays in the map as the query map type is declared without it.
        @Suppress("UNCHECKED_CAST")
        val params = hashMapOf("measured_date" to measuredDate) as HashMap<String, String>

        if (isChild) {
            // For a child, a cls of 0 stops the method before any request is made. For a user, cls
            // is ignored.
            if (cls == 0L) {
                error?.invoke("target temperature delete all request is failed because of invalid class id...")
                return
            }

            // -1 selects every class
            val clz = if (cls == -1L) "all" else "$cls"
            // For example, cls 5 is sent as "5" and cls -1 is sent as "all".
            params["cls"] = clz
        }

        val result = if (!isChild) {
            (temperatureRepository as TemperatureRepositoryImpl).deleteUserTemperatureAll(userId, params)
        } else (temperatureRepository as TemperatureRepositoryImpl).deleteChildTemperatureAll(userId, params)
        // Error and exception outcomes both pass their errorMessage to error; failure outcomes are
        // not chained.
        result.onSuccess { success() }
            .onError { error?.invoke(it.errorMessage) }
            .onException { error?.invoke(it.errorMessage) }
    }

    override suspend fun getTemperatureList(
        isChild: Boolean,
        userId: Long,
        targetId: Long?,
        measuredDate: String?,
        onSuccess: (List<TemperatureModel>?) -> Unit,
        onFail: ((String?) -> Boolean)?
    ) {
        // A null targetId is reported to onFail before any map is built.
        if (targetId == null) {
            onFail?.invoke("incomplete id...")
            return
        }

        @Suppress("UNCHECKED_CAST")
        val params = (hashMapOf("measured_date" to measuredDate) as HashMap<String, String>).apply {
            // The key depends on isChild. For a child with targetId 7, the map holds measured_date
            // and child_id "7", while userId is passed as a separate argument.
            put(if (isChild) "child_id" else "user_id", targetId.toString())
        }

        val result = if (!isChild) {
            (temperatureRepository as TemperatureRepositoryImpl).getUserTemperatureList(userId, params)
        } else (temperatureRepository as TemperatureRepositoryImpl).getChildTemperatureList(userId, params)

        // The body is cast without a check, so the element type is not verified here.
        result.onSuccess { @Suppress("UNCHECKED_CAST") onSuccess(it.body as List<TemperatureModel>?) }
            .onError { onFail?.invoke(it.errorMessage) }
            .onException { onFail?.invoke(it.errorMessage) }
    }

    override suspend fun updateChildTemperature(
        isChild: Boolean,
        userId: Long,
        recordId: Long,
        model: TemperatureModel,
        success: () -> Unit,
        error: () -> Boolean,
        failure: (Int?, String?) -> Boolean
    ) {
        LazyLogFacade.v(TAG) { model.toString() }
        // Like the other methods, this picks the user or child update by isChild.
        val result = if (!isChild) {
            (temperatureRepository as TemperatureRepositoryImpl).updateUserTemperature(userId, recordId, model)
        } else (temperatureRepository as TemperatureRepositoryImpl).updateChildTemperature(userId, recordId, model)

        result.onSuccess { success() }
            .onError { error() }
            .onFailure { failure(it.code, it.errorMessage) }
    }

    companion object {
        /**
         * TAG is taken from the TemperatureUseCase interface, so log lines carry the interface's
         * simple name rather than this class's name.
         */
        private val TAG = TemperatureUseCase::class.java.simpleName
    }
}
