/*
 * Wraps an OverCall as a StableConstants value and gives a custom toString that shows the wrapped
 * data.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.model.datacall.OverCall
import com.dradalia.talsaro.presentation.core.StableConstants

data class CheckOverCall(val data:OverCall):StableConstants(){

    override fun toString(): String {
        return "ChcekOverCall(data=$data)"
    }


}
