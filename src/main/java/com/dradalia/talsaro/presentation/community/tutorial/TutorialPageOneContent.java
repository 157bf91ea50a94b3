/*
 * Composable content for one tutorial pager item. It draws TutorialInfoImage for the current page
 * number held in a shared MutableIntState.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TutorialPageOneContent implements Function2 {
    public final MutableIntState pageState;

    public TutorialPageOneContent(MutableIntState pageState) {
        this.pageState = pageState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The untyped overload unboxes the flags through Number.intValue, so any numeric box
        // works, and then calls the typed invoke.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits equal 2, no parameter changed; if the composer is also skipping,
        // the group is skipped and the image is not redrawn. For example, flags 6 give 6 & 3 = 2
        // and can skip, while flags 7 give 3 and always draw.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Trace markers are emitted only while tracing is active, and the start and end calls must
        // stay paired around the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1970975861, i, -1, "com.dradalia.talsaro.presentation.community.tutorial.TutorialFirstViewPagerColumn.<anonymous>.<anonymous> (CommunityTutorialScreen.kt:205)");
        }
        // Reading the state's value during composition subscribes this scope, so a page change
        // recomposes the image.
        CommunityTutorialScreenKt.TutorialInfoImage(this.pageState.getValue(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
