/*
 * Delivers a centre model through a suspending callback that may receive null.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.center.CenterModel

interface CenterModelUseCase {
    suspend fun getCenterModel(completed: suspend (CenterModel?) -> Unit)
}
