/*
 * Wraps a zero-argument action for the tutorial screen, and kind chooses between handing it to a
 * screen helper and calling it directly.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TutorialActionCallback implements Function0 {
    public final int kind;
    public final Function0 action;

    public TutorialActionCallback(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 gives the action to a helper and returns whatever that helper returns. Kinds 1
        // through 7 and the default branch all just call the action and return Unit, so they
        // behave the same.
        switch (this.kind) {
            case 0:
                return CommunityTutorialScreenKt$CommunityTutorialScreen$4$1$1.invoke$lambda$0(this.action);
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
