/*
 * Animator listener for MealReadActivity that acts only when an animation ends; start, repeat and
 * cancel do nothing. Because Animator.cancel also calls onAnimationEnd, a cancelled fade still
 * applies the final visibility.
 */
package com.dradalia.talsaro.presentation.meal;

import android.animation.Animator;
import android.view.View;

/**
 * Applies final visibility when a fade finishes: VISIBLE if visible, otherwise GONE.
 */
public final class FadeAnimatorListener implements Animator.AnimatorListener {
    public final MealReadActivity activity;
    public final View view;
    public final boolean visible;

    public FadeAnimatorListener(MealReadActivity mealReadActivity, View view, boolean z) {
        this.activity = mealReadActivity;
        this.view = view;
        this.visible = z;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Skipped once the activity is finishing, so a fade that ends during teardown leaves the
        // view's visibility untouched.
        if (!this.activity.isFinishing()) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
            int i = this.visible ? View.VISIBLE : View.GONE;
            this.view.setVisibility(i);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
