/*
 * Restart lambda that replays a TutorialInfoButton call whenever Compose recomposes this scope. It
 * uses the stored page number, checked flag and previous and next callbacks.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TutorialBottomButtonsComposable implements Function2 {
    public final int page;
    public final boolean checked;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final int changed;

    public TutorialBottomButtonsComposable(int i, boolean z, Function0 function0, Function0 function02, int changed) {
        this.page = i;
        this.checked = z;
        this.onPrevious = function0;
        this.onNext = function02;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored change flags replace the integer passed to invoke, after their low bit is set
        // and updateChangedFlags normalises them.
        CommunityTutorialScreenKt.TutorialInfoButton(this.page, this.checked, this.onPrevious, this.onNext, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
