/*
 * Composable content for one tutorial pager item. It shows TutorialInfoText for the page number
 * held in a shared MutableIntState.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TutorialPageTwoContent implements Function2 {
    public final MutableIntState pageState;

    public TutorialPageTwoContent(MutableIntState pageState) {
        this.pageState = pageState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Converts the flags with Number.intValue, so any numeric box is accepted, then delegates
        // to the typed overload.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // A low-bit pattern of 2 means nothing changed; if the composer is also skipping, the text
        // is reused. For example, 2 & 3 = 2 can skip, while 1 & 3 = 1 always recomposes.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Tracing calls run only while a trace is active, and every start is matched by the end
        // call below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(303278146, i, -1, "com.dradalia.talsaro.presentation.community.tutorial.TutorialFirstViewPagerColumn.<anonymous>.<anonymous> (CommunityTutorialScreen.kt:214)");
        }
        // The page value is read inside composition, so updating the MutableIntState recomposes
        // this text.
        CommunityTutorialScreenKt.TutorialInfoText(this.pageState.getValue(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
