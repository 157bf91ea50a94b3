/*
 * Function0 that writes true into the tutorial dialog's MutableState through a screen helper. It
 * is the counterpart of the false write in CloseTutorialAction.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SetFlagTrueAction implements Function0 {
    public final MutableState dialogState;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        CommunityTutorialScreenKt._access$CommunityTutorialScreen$lambda$14$lambda$13$lambda$9(this.dialogState, true);
    }

    public SetFlagTrueAction(MutableState dialogState) {
        this.dialogState = dialogState;
    }
}
