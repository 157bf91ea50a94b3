/*
 * A one-shot layout listener. Once the view has been laid out, it starts the gradient button's
 * sweep over the more-info button after the given start delay.
 */
package com.dradalia.talsaro.ads.custom;

import app.databinding.GradientAnimateBinding;

import android.view.View;

public final class GradientLayoutChangeListener implements View.OnLayoutChangeListener {
    public final GradientAnimateView gradientView;
    public final long startDelay;

    public GradientLayoutChangeListener(GradientAnimateView gradientAnimateView, long startDelay) {
        this.gradientView = gradientAnimateView;
        this.startDelay = startDelay;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int
            bottom, int oldLeft, int oldTop, int oldRight, int oldBottom
    ) {
        // Removed first, so the animation is set up only once even though layout changes keep
        // arriving.
        view.removeOnLayoutChangeListener(this);
        GradientAnimateView gradientAnimateView = this.gradientView;
        GradientAnimateBinding gradientAnimateBinding = gradientAnimateView.getBinding();
        // Places the gradient one button-width to the left of the more-info button. Example:
        // more-info at x 300 with width 120 puts the gradient at x 180.
        gradientAnimateBinding.buttonGradient.setX(gradientAnimateBinding.buttonMoreInfo.getX() - ((float) gradientAnimateBinding.buttonMoreInfo.getWidth()));
        gradientAnimateBinding.buttonGradient.animate().setStartDelay(this.startDelay).translationX((float) gradientAnimateBinding.buttonMoreInfo.getWidth()).setDuration(1150).setListener(gradientAnimateView.getAnimationListener());
    }
}
