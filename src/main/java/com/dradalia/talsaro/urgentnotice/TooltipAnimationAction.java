/*
 * Animates the tooltip layout in the list screen's binding when invoked as a no-argument callback,
 * then makes it visible and returns Unit.
 */
package com.dradalia.talsaro.urgentnotice;

import app.databinding.UrgentNoticeListBinding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TooltipAnimationAction implements Function0<Object> {
    public final UrgentNoticeListBinding binding;

    public TooltipAnimationAction(UrgentNoticeListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        UrgentNoticeListBinding $this$apply = this.binding;

        // Slides the tip down from above its final position
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float)(-$this$apply.layoutTip.getHeight()), 0.0f);
        // The slide takes 1300 ms after a 500 ms delay. The start Y is the negative layout height,
        // so a layout not yet measured has height 0 and shows no movement.
        translateAnimation.setDuration(1300L);
        translateAnimation.setStartOffset(500L);
        $this$apply.layoutTip.startAnimation(translateAnimation);
        View tooltipLayout = $this$apply.layoutTip;
        tooltipLayout.setVisibility(View.VISIBLE);

        return Unit.INSTANCE;
    }
}
