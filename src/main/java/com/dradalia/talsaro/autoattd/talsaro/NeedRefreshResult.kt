/*
 * Wraps a result code that defaults to 2, printed as NeedRefresh(resultCode=...).
 */
package com.dradalia.talsaro.autoattd.talsaro

import com.dradalia.talsaro.presentation.core.StableConstants

data class NeedRefreshResult(var resultCode: Int = 2) : StableConstants() {
    override fun toString(): String = "NeedRefresh(resultCode=$resultCode)"
}
