/*
 * Turns a response into a result for child registration, with the branch picked by kind. Kinds 1
 * and any value above 3 only check that resp is a Long and return Unit.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.platform.model.PickerDir

class ChildRegisterLambda(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(resp: Any?): Any? {
        return when (kind) {
            0 -> ChildCreateCallbacks.ignoreCreateFailure(resp as ApiFailure)
            1 -> {
                resp as Long
                Unit
            }
            2 -> {
                resp as ApiFailure
                false
            }
            // Returns true only when the picked directory's bucketId is non-zero.
            3 -> (resp as PickerDir).bucketId != 0L
            else -> {
                resp as Long
                Unit
            }
        }
    }
}
