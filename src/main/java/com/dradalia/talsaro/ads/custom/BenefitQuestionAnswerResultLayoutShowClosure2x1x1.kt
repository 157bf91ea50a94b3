/*
 * A suspend block, runnable in any coroutine scope, that plays the correct-answer vibration on the
 * given layout.
 */
package com.dradalia.talsaro.ads.custom

import kotlinx.coroutines.CoroutineScope

internal class BenefitQuestionAnswerResultLayoutShowClosure2x1x1(
    private val layout: BenefitQuestionAnswerResultLayout,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layout.generateHapticCorrectAnswer()
    }
}
