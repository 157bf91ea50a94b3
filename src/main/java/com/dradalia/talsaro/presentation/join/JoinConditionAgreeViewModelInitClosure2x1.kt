/*
 * Reads isConfirmEnabled's current value once and fires a SetConfirmButtonAlpha event carrying
 * that flag through the view model.
 */
package com.dradalia.talsaro.presentation.join

import kotlinx.coroutines.CoroutineScope

internal class JoinConditionAgreeViewModelInitClosure2x1(
    private val model: JoinConditionAgreeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val enabled = model.isConfirmEnabled.value
        model.fireEvent(SetConfirmButtonAlpha(enabled))
    }
}
