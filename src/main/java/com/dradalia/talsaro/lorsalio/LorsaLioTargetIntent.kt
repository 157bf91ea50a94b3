/*
 * Adds a suspending fragment extension that fetches all info through loginUseCase.
 */
package com.dradalia.talsaro.lorsalio

suspend fun LorsaLioFragment.loadAllInfoForTargetIntent(){
    loginUseCase.getAllInfo(true, false, false, false, { error -> })
}
