/*
 * Records an API result's status code into a shared AtomicReference, so the code can be read after
 * the callback returns.
 */
package com.dradalia.talsaro.domain.usecase

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import java.util.concurrent.atomic.AtomicReference

// Kinds 0 and 2 store a success's code; other kinds store a failure's code and report whether it is 404.
class CodeCaptureLambda(val kind: Int, val codeHolder: AtomicReference<Int?>) : (Any?) -> Any? {

    /**
     * Kind 1 and every kind except 0 and 2 follow the failure path. A failure with code 404
     * returns true and any other code returns false, while a success returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A p1 that is not an ApiSuccess throws ClassCastException before anything is
                // stored.
                val success = p1 as ApiSuccess<*>
                codeHolder.set(success.code)
                Unit
            }
            1 -> {
                val failure = p1 as ApiFailure
                codeHolder.set(failure.code)
                failure.code == 404
            }
            2 -> {
                val success = p1 as ApiSuccess<*>
                codeHolder.set(success.code)
                Unit
            }
            else -> {
                val failure = p1 as ApiFailure
                codeHolder.set(failure.code)
                failure.code == 404
            }
        }
    }
}
