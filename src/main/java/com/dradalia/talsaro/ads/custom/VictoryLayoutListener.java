/*
 * Waits for the victory RecyclerView to be laid out, then starts the animation that fits the given
 * progress. It removes itself afterwards, so it runs once.
 */
package com.dradalia.talsaro.ads.custom;

import android.view.ViewTreeObserver;

// Global Layout Listener for RecyclerView (Start Animation)
public final class VictoryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BenefitQuizVictoryUiModel victoryProgress;
    public final BenefitQuestionVictoryTrackerLayout victoryLayout;

    public VictoryLayoutListener(
            BenefitQuestionVictoryTrackerLayout benefitQuestionVictoryTrackerLayout,
            BenefitQuizVictoryUiModel benefitQuizVictoryUiModel) {
        this.victoryProgress = benefitQuizVictoryUiModel;
        this.victoryLayout = benefitQuestionVictoryTrackerLayout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        BenefitQuestionVictoryTrackerLayout
                benefitQuestionVictoryTrackerLayout = this.victoryLayout;

        // Fewer than two remaining (for example 1 or 0) plays the random-box animation at a found
        // position. Two or more starts the regular animation.
        if (this.victoryProgress.getRemainingCount() < 2) {
            Number position = benefitQuestionVictoryTrackerLayout.findRandomBoxPosition();

            // If no random-box position is found, no animation runs, but the listener is still
            // removed below.
            if (position != null) {
                benefitQuestionVictoryTrackerLayout.playRandomBoxAnimation(
                        position.intValue(), victoryProgress
                );
            }
        } else {
            benefitQuestionVictoryTrackerLayout.startAnimation(victoryProgress);
        }
        // Without this removal the animation would restart on every later layout pass of the list.
        benefitQuestionVictoryTrackerLayout
                .getBinding()
                .rvVictory
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
    }
}
