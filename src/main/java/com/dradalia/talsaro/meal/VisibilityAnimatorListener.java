package com.dradalia.talsaro.meal;

import android.animation.Animator;
import android.view.View;

/** Shows [targetView] when [visible], otherwise hides it, once the animation ends and the activity is not finishing. */
public final class VisibilityAnimatorListener implements Animator.AnimatorListener {

    public final MealListActivity activity;
    public final View targetView;
    public final boolean visible;

    public VisibilityAnimatorListener(MealListActivity activity, View targetView, boolean visible) {
        this.activity = activity;
        this.targetView = targetView;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Skipped while finishing so a late animation end does not touch views of a closing
        // screen.
        if (!this.activity.isFinishing()) {
            // Hiding uses GONE, which removes the view from layout as well.
            int v = this.visible ? View.VISIBLE : View.GONE;
            this.targetView.setVisibility(v);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
