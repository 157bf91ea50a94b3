/*
 * Wraps a no-argument callback so it can be passed where a Kotlin Function0 is expected; each
 * invoke runs the wrapped action once and returns Unit.
 */
package com.dradalia.talsaro.presentation.community.post.write;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunner(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches run the action the same way, so kind does not change behaviour, and any
        // value of kind reaches one of them.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
