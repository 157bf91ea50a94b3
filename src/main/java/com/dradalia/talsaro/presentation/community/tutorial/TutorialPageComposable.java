/*
 * Replays a FadeInWithSlideUpView call so Compose can restart it during recomposition. It carries
 * the call's modifier, slide offset, delay, finish callback and content.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TutorialPageComposable implements Function2 {
    public final Modifier modifier;
    public final int slideOffset;
    public final int delayMillis;
    public final Function0 onFinished;
    /**
     * Content drawn inside the animated view, kept as a ComposableLambda so each replay passes the
     * same instance.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    public TutorialPageComposable(Modifier modifier, int i, int i2, Function0 function0, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.slideOffset = i;
        this.delayMillis = i2;
        this.onFinished = function0;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored changed mask replaces the integer argument after its low bit is set and
        // updateChangedFlags runs on it. defaults is forwarded unchanged, so parameters that were
        // defaulted in the first call stay defaulted.
        CommunityTutorialScreenKt.FadeInWithSlideUpView(this.modifier, this.slideOffset, this.delayMillis, this.onFinished, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
