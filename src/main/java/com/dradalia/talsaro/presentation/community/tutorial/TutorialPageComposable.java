package com.dradalia.talsaro.presentation.community.tutorial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for the fade-in-with-slide-up page wrapper.
 */
public final class TutorialPageComposable implements Function2 {
    public final androidx.compose.ui.w_2 modifier;
    public final int slideOffset;
    public final int delayMillis;
    public final Function0 onFinished;
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changed;
    public final int defaults;

    public TutorialPageComposable(androidx.compose.ui.w_2 modifier, int i, int i2, Function0 function0, androidx.compose.runtime.internal.a_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.slideOffset = i;
        this.delayMillis = i2;
        this.onFinished = function0;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Bit 0 forces recomposition; the defaults mask keeps omitted arguments defaulted.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        CommunityTutorialScreenKt.FadeInWithSlideUpView(this.modifier, this.slideOffset, this.delayMillis, this.onFinished, this.content, (Composer) obj, e1_2.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
