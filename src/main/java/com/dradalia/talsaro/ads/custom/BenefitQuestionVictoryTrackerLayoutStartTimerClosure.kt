/*
 * Timer body launched by startTimer, which mirrors each timer value into the quiz-open-time row.
 */
package com.dradalia.talsaro.ads.custom

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class BenefitQuestionVictoryTrackerLayoutStartTimerClosure(
    private val timerFlow: Flow<String?>,
    private val layout: BenefitQuestionVictoryTrackerLayout
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        timerFlow.onEach {
            val binding = layout.binding
            // Null hides the row; the literal "end" shows the next-quiz-open text, and any other
            // value is formatted as the time. collect() suspends until the flow completes or the
            // coroutine is cancelled.
            binding.layoutQuizOpenTime.visibility = if (it != null) View.VISIBLE else View.GONE
            if (it != null) {
                if (it == "end") {
                    binding.tvQuizOpenTimer.text = layout.context.getString(StringResourceIds.benefit_question_next_quiz_open)
                } else {
                    layout.setNewQuizTimeText(it)
                }
            }
        }.collect()
    }
}
