/*
 * Collects the use case's dial-code list, handing each emission to a DialcodeListCollector bound
 * to the same view model.
 */
package com.dradalia.talsaro.presentation.join

import kotlinx.coroutines.CoroutineScope

internal class JoinConditionAgreeViewModelGetDialCodeListClosure2(
    private val model: JoinConditionAgreeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.joinDialCodeUseCase.getDialCodeModelList().collect(DialcodeListCollector(model))
    }
}
