/*
 * Turns one of four fixed post-detail events into a zero-argument callback by forwarding it to the
 * onEvent function given at construction. The events are: load the post detail, the delete-button
 * click, a move to the home screen, and a report move for a post.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostDetailEventEmitter implements Function0 {
    public final int kind;
    public final Function1 onEvent;

    public PostDetailEventEmitter(Function1 function1, int i) {
        this.kind = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 send singleton events, so every call passes the same object.
                this.onEvent.invoke(OnLoadPostDetail.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(OnClickDeletePostButton.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 builds a new event on each call, always with true as its flag.
                this.onEvent.invoke(new OnMoveToHomeScreen2(true));
                return Unit.INSTANCE;
            default:
                // The id and the reportable flag take OnMoveReport2's defaults (null and true).
                this.onEvent.invoke(new OnMoveReport2("post", null, true));
                return Unit.INSTANCE;
        }
    }
}
