/*
 * StableConstants value that carries a single show-or-hide flag, isShow, along with a readable
 * toString.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.presentation.core.StableConstants

data class LoadingProgress(val isShow:Boolean):StableConstants() {

    override fun toString(): String {
        return "LoadingProgress(isShow=$isShow)"
    }

}
