/*
 * Wraps a Function0 together with an index and runs it when invoked, returning Unit. Each index
 * from 0 to 7, and every other value, takes the same path and invokes the wrapped action once, so
 * the index does not change what happens.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    /**
     * Read only by the switch in invoke. Any int is accepted. Values outside 0 to 7 go to the
     * default branch, which also just invokes the action.
     */
    public final  int index;
    public final Function0 action;

    public ClickAction(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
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
