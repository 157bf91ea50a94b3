package com.dradalia.talsaro.presentation.community.tutorial;

import androidx.compose.runtime.D0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the dialog by setting its state to true.
 */
public final class SetFlagTrueAction implements Function0 {
    public final D0_2 dialogState;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        CommunityTutorialScreenKt._access$CommunityTutorialScreen$lambda$14$lambda$13$lambda$9(this.dialogState, true);
    }

    public SetFlagTrueAction(D0_2 dialogState) {
        this.dialogState = dialogState;
    }
}
