package com.dradalia.talsaro.ads.views.view

import kotlinx.coroutines.CoroutineScope

// Shows the quiz intro, then lays out the question and starts its animation.
internal class PopupQuestionViewShowIntroViewClosure1x1(
    private val view: PopupQuestionView,
    private val missionRemainingCount: Int?,
    private val nextBonusInterval: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        view.binding.apply {
            // missionRemainingCount must be non-null by now; a null here throws
            // NullPointerException before the question is laid out.
            layoutIntro.show(missionRemainingCount!!, nextBonusInterval)
            layoutQuestion.apply {
                // Title and answer are adjusted before the animation starts, so it runs on the
                // final layout.
                adjustTitleAndAnswer()
                onStartAnimation()
            }
        }
    }
}
