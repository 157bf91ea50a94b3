/*
 * On each invoke, the input and value are cast to the types the chosen kind expects, so a
 * mismatched pair throws ClassCastException.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess

// Several small callbacks sharing one class; kind selects which one runs.
class ResponseLambda(
    val value: Any?,
    val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(input: Any?): Any {
        return when (kind) {
            // Returns whether the model's id is in the list; ids [3, 7] with id 7 gives true.
            0 -> {
                val current = input as TemperatureModel
                val ids = value as List<Long>
                ids.any { it == current.id }
            }
            // Calls the optional Boolean callback with false, and returns false when no callback
            // is held.
            1 -> {
                input as ApiFailure
                (value as ((Boolean) -> Boolean)?)?.invoke(false) ?: false
            }
            else -> {
                // Stores a non-null CenterModel body in the RoleChange's centerInfoRepository.
                val success = input as ApiSuccess<*>
                val result = success.body as CenterModel?
                if (result != null) {
                    (value as RoleChange).centerInfoRepository.set(result)
                }
                Unit
            }
        }
    }
}
