/*
 * Acts as a fixed-result callback whose caseIndex decides which value type it expects. Indices 2
 * and 7 to 11 take a Boolean and return Unit, while 0, 1, 3 to 6 and any other index take an
 * ApiFailure and return false. The casts only check the type; the value itself is never read.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure

class RollBookResultHandler2 (private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                value as ApiFailure
                false
            }
            1 -> {
                value as ApiFailure
                false
            }
            2 -> {
                value as Boolean
                Unit
            }
            3 -> {
                value as ApiFailure
                false
            }
            4 -> {
                value as ApiFailure
                false
            }
            5 -> {
                value as ApiFailure
                false
            }
            6 -> {
                value as ApiFailure
                false
            }
            7 -> {
                value as Boolean
                Unit
            }
            8 -> {
                value as Boolean
                Unit
            }
            9 -> {
                value as Boolean
                Unit
            }
            10 -> {
                value as Boolean
                Unit
            }
            11 -> {
                value as Boolean
                Unit
            }

            else-> {
                // Negative indices and those above 11 end here, so any new index defaults to this
                // failure branch returning false.
                value as ApiFailure
                false
            }
        }
    }
}
