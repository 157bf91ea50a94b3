/*
 * Wraps a CallModel in a StableConstants value; because it is a data class, two instances are
 * equal when their call models are equal.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.model.datacall.CallModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveCallConnecting(val callModel:CallModel):StableConstants() {

    override fun toString(): String {
        return "MoveCallConnecting(callModel=$callModel)"
    }


}
