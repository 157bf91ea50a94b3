/*
 * A zero-argument action whose behavior depends on kind. Kind 0 delegates to a screen handler with
 * the given state; any other kind reads the state as a one-argument function and sends it a
 * ToggleEvent with false.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupMenuAction implements Function0 {
    public final int kind;
    public final State state;

    public PopupMenuAction(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CommunityPostDetailScreenKt$CommunityPostDetailScreen$6$1.handle(state);
            default:
                {
                    ((Function1) state.getValue()).invoke(new ToggleEvent(false));
                    return Unit.INSTANCE;
                }
        }
    }
}
