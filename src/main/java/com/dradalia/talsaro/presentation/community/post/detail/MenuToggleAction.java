/*
 * Updates menu MutableState holders on click, with kind choosing the steps. Kind 0 acts only when
 * expanded is false: it then sets both expanded and the second state to true, and does nothing
 * when expanded is already true. Kind 1 sends an OnMoveToHomeScreen2(true) event to a Function1
 * and then sets expanded to false. Other kinds set the state to false through a CommentMenu
 * accessor before running a Function0.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class MenuToggleAction implements Function0 {
    public final int kind;
    public final MutableState expanded;
    public final Object target;

    /**
     * This two-state constructor always gives kind 0, so target is a MutableState whenever invoke
     * casts it in that branch.
     */
    public MenuToggleAction(MutableState expanded, MutableState target) {
        this.kind = 0;
        this.expanded = expanded;
        this.target = target;
    }

    public MenuToggleAction(Function target, MutableState expanded, int kind) {
        this.kind = kind;
        this.target = target;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState state = this.expanded;
                boolean shown;
                if (!(Boolean)state.getValue()) {
                    shown = true;
                    state.setValue(shown);
                    ((MutableState) this.target).setValue(shown);
                }

                return Unit.INSTANCE;
            case 1:
                // The event is sent before expanded is set to false, so the handler runs while
                // expanded still reads true.
                OnMoveToHomeScreen2 event = new OnMoveToHomeScreen2(true);
                ((Function1) this.target).invoke(event);
                this.expanded.setValue(false);
                return Unit.INSTANCE;
            default:
                // Here the state is cleared before the action runs, the reverse of kind 1's order.
                CommunityPostDetailScreenKt._access$CommentMenu$lambda$184(this.expanded, false);
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
