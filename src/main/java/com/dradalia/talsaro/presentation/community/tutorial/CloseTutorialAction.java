/*
 * Click handler that closes the tutorial's dialog. It logs a click event through logEvent, then
 * writes false to the dialog's MutableState through a screen helper.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class CloseTutorialAction implements Function0 {
    public final Function2 logEvent;
    public final MutableState dialogState;

    public CloseTutorialAction(Function2 function2, MutableState dialogState) {
        this.logEvent = function2;
        this.dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Logging runs first; the second argument tags the event as a click.
        this.logEvent.invoke("\ub514\ubc14\uc774\uc2a4\uc218\uc9d1\ub3d9\uc758_\ub2eb\uae30", "click");
        // Uses the same helper as SetFlagTrueAction, which writes true where this writes false.
        CommunityTutorialScreenKt._access$CommunityTutorialScreen$lambda$14$lambda$13$lambda$9(this.dialogState, false);
    }
}
