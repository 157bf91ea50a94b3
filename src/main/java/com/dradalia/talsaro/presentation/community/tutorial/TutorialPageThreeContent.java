/*
 * Composable content for the tutorial pager's button row. It reads the page number and the checked
 * flag, remembers two callbacks, and passes all four to TutorialInfoButton. The previous-step
 * callback is created once per composition slot. The next-step callback is rebuilt whenever
 * onFinish changes, so the button always calls the current finish handler.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class TutorialPageThreeContent implements Function2 {
    public final MutableIntState pageState;
    public final MutableState checkedState;
    public final Function0 onFinish;

    public TutorialPageThreeContent(MutableIntState pageState, MutableState checkedState, Function0 function0) {
        this.pageState = pageState;
        this.checkedState = checkedState;
        this.onFinish = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Low bits equal to 2 mean no input changed; together with a skipping composer, the whole
        // row is left as it was drawn last time.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-737013693, i, -1, "com.dradalia.talsaro.presentation.community.tutorial.TutorialFirstViewPagerColumn.<anonymous>.<anonymous> (CommunityTutorialScreen.kt:227)");
        }
        MutableIntState pageState = this.pageState;
        int intValue = pageState.getValue();
        // Both state reads happen during composition, so a change to the page or the checked flag
        // recomposes this block.
        boolean booleanValue = ((Boolean) this.checkedState.getValue()).booleanValue();
        // Each replace group gives its remembered slot a stable position between recompositions,
        // so the two groups must keep this order.
        composer.startReplaceGroup(-1897326085);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            // Built only when the slot is empty, on first composition; it captures pageState and
            // is never replaced afterwards.
            rememberedValue = new TutorialActionLambda(pageState, 3);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        Function0 function0 = (Function0) rememberedValue;
        composer.startReplaceGroup(-1897321829);
        Function0 function02 = this.onFinish;
        // changed both compares onFinish with the recorded value and records it, so it runs on
        // every pass before the remembered slot is checked.
        boolean changed = composer.changed(function02);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new StepAdvanceAction(pageState, function02, 1);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        // Passes the page and checked values read above, so the buttons show the state as of this
        // composition.
        CommunityTutorialScreenKt.TutorialInfoButton(intValue, booleanValue, function0, (Function0) rememberedValue2, composer, 384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
