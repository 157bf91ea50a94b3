/*
 * Waits for a global layout pass, then asks the question layout to adjust its title and answer
 * views, running only once.
 */
package com.dradalia.talsaro.ads.custom;

import android.view.ViewTreeObserver;

// Global Layout Listener for RecyclerView Measurement
public final class AdjustLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BenefitQuestionLayout layout;

    public AdjustLayoutListener(BenefitQuestionLayout benefitQuestionLayout) {
        this.layout = benefitQuestionLayout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        this.layout.adjustTitleAndAnswer();
        // Without this removal the adjustment would run again on every later layout pass of the
        // list.
        this.layout.getBinding().recyclerViewQuestions.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
