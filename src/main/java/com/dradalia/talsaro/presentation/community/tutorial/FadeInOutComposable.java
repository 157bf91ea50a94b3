/*
 * Holds the arguments of a FadeInOutAnimatedView call so Compose can replay it when recomposition
 * restarts this scope. invoke casts the Composer, checks that its own flags argument is an
 * Integer, and then passes the stored flags instead.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FadeInOutComposable implements Function2 {
    public final int currentPage;
    public final int targetPage;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final Function2 content;
    public final int changed;
    /**
     * Mask of the parameters left at their default values in the first call. It is forwarded
     * unchanged so they stay defaulted on replay.
     */
    public final int defaults;

    public FadeInOutComposable(int currentPage, int targetPage, int fadeInDuration, int fadeOutDuration, Function2 content, int changed, int defaults) {
        this.currentPage = currentPage;
        this.targetPage = targetPage;
        this.fadeInDuration = fadeInDuration;
        this.fadeOutDuration = fadeOutDuration;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only changed gets its low bit set and is normalised by updateChangedFlags; defaults is
        // passed through as captured.
        CommunityTutorialScreenKt.FadeInOutAnimatedView(this.currentPage, this.targetPage, this.fadeInDuration, this.fadeOutDuration, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
