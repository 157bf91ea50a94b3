/*
 * Function object whose argument type and result depend on kind. Kind 0 passes an Int to
 * ignoreProcessResult, kind 1 returns false for an ApiFailure, and any other kind returns Unit for
 * a Boolean. A wrong argument type throws ClassCastException.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.network.retrofit.ApiFailure

class SwitchFunction1(private val kind: Int) : (Any?) -> Any? {

    // The function argument is accepted but not used
    constructor(kind: Int, sw: () -> Unit) : this(kind)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> ignoreProcessResult(value as Int)
            1 -> {
                value as ApiFailure
                false
            }
            else -> {
                value as Boolean
                Unit
            }
        }
    }
}
