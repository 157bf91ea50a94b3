/*
 * Runs as one function object whose branch is fixed by kind at construction, casting both the
 * untyped argument and the stored state to what that branch expects, so a mismatched result or
 * state throws ClassCastException. The success branches return Unit, while the failure branch
 * returns the callback's Boolean, or false when no callback was given.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.lorsalio.LorsaLioList
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import db.AppConfig
import kotlin.jvm.internal.Ref

/**
 * Shared API response callback.
 * kind 0: stores the ads URL map, kind 1: updates the latest alarm center ids,
 * any other kind: forwards the failure to the given callback.
 */
@Suppress("UNCHECKED_CAST")
class ApiResultHandler<T>(
    private val state: T?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            ((p1 as ApiSuccess<*>).body as AppConfig?)?.let { body ->
                (state as Ref.ObjectRef<Map<String, String>?>).element = body.adsUrlMap
            }
            Unit
        }
        1 -> {
            val body = (p1 as ApiSuccess<*>).body as LorsaLioList?
            if (body?.results != null && body.results.isNotEmpty()) {
                // Only the first entry's id is compared; later entries are ignored.
                val newAlarmId = body.results[0].id
                val preference = (state as LoginUseCaseImpl).userPreference
                val prevAlarmId = preference.lorsaLioLastest1
                // A new id is recorded only when it is positive and above the stored latest, and
                // the old latest then moves into the second slot: stored 5 and new 8 give 8 and 5,
                // while new 5 or 3 leaves both untouched.
                if (newAlarmId > 0L && newAlarmId > prevAlarmId) {
                    preference.lorsaLioLastest1 = newAlarmId
                    preference.lorsaLioLastest2 = prevAlarmId
                }
            }
            Unit
        }
        else -> {
            val failure = p1 as ApiFailure
            (state as ((Int, String?, String?) -> Boolean)?)?.invoke(
                failure.code,
                failure.errCode,
                failure.errorMessage
            ) ?: false
        }
    }
}
