/*
 * Runs, as a suspend block given a coroutine scope, the answer-result sequence on a
 * BenefitQuestionAnswerResultLayout. It shows a correct or incorrect message built from the streak
 * counts, then waits resultLayoutShowDuration. If a lucky box is set, it shows a lucky box message
 * for a second interval. It then hides the layout and calls onShowComplete. The point toast is
 * raised from the result callbacks; for a correct answer it waits for the lucky box when one
 * follows.
 */
package com.dradalia.talsaro.ads.custom

import android.view.View
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.StringHelper

/**
 * Shows whether the quiz answer was correct, then the lucky box result if there is one,
 * and hides the layout when done.
 */
internal class BenefitQuestionAnswerResultLayoutShowClosure2(
    private val correctAnswer: Int?,
    private val userAnswer: Int,
    private val layout: BenefitQuestionAnswerResultLayout,
    private val remainingCount: Int,
    private val entryCount: Int,
    private val resultLayoutShowDuration: Long,
    private val isShowLuckyBox: Boolean,
    private val point: Int,
    private val onShowComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fun showResultToastCallback() {
            layout.showResultToast(point)
        }

        // A null correctAnswer never equals userAnswer, so it takes the incorrect branch.
        if (correctAnswer == userAnswer) {
            // A remainingCount of 1 selects the first-correct message; any other value is
            // formatted into the consecutive-correct message, so 3 gives that string filled with
            // 3.
            val text = if (remainingCount == 1) {
                layout.context.getString(StringResourceIds.benefit_question_first_correct)
            } else {
                layout.context.getString(
                    StringResourceIds.benefit_question_consecutive_correct,
                    remainingCount
                )
            }
            layout.showQuizAnswerResult(stringDescription = text, isCorrectAnswer = "correct") {
                // When a lucky box follows, the toast is left to the lucky box callback, so a
                // correct answer shows it once.
                if (!isShowLuckyBox) {
                    showResultToastCallback()
                    scope.launch(block = BenefitQuestionAnswerResultLayoutShowClosure2x1x1(layout))
                }
            }
        } else {
            // An entryCount of 0 selects the first-incorrect message; otherwise the count is
            // formatted into the broken-streak message.
            val text = if (entryCount == 0) {
                layout.context.getString(StringResourceIds.benefit_question_first_incorrect)
            } else {
                layout.context.getString(
                    StringResourceIds.benefit_question_broken_consecutive_correct,
                    entryCount
                )
            }
            layout.showQuizAnswerResult(stringDescription = text, isCorrectAnswer = "incorrect") {
                layout.showResultToast(point)
            }
            layout.generateHapticIncorrectAnswer()
        }
        // Keeps the answer result visible for the configured time before the lucky box appears or
        // the layout hides.
        delay(resultLayoutShowDuration)
        if (isShowLuckyBox) {
            layout.showQuizAnswerResult(
                description = StringHelper.makeSpannableString(
                    layout.context,
                    layout.context.getString(
                        StringResourceIds.benefit_question_random_box_point, point
                    ),
                    ResourceIds2.color_highlight,
                    ResourceIds2.transparent,
                    "${point}\uc6d0"
                ),
                isCorrectAnswer = "luckybox"
            ) {
                showResultToastCallback()
            }
            layout.generateHapticCorrectAnswer()
            delay(resultLayoutShowDuration)
            layout.visibility = View.GONE
            onShowComplete()
        } else {
            layout.visibility = View.GONE
            onShowComplete()
        }
    }
}
