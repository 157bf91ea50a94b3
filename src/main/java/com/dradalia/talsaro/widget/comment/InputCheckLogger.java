/*
 * A lazy message supplier for one availability flag. Kind 0 passes the flag to
 * CommentWriteLayout$init$10.availableSendMessage; any other kind builds a checkInputData log
 * line.
 */
package com.dradalia.talsaro.widget.comment;

import kotlin.jvm.functions.Function0;

public final class InputCheckLogger implements Function0 {
    public final int kind;
    /**
     * Fixed at construction, so later changes in availability aren't reflected.
     */
    public final boolean available;

    public InputCheckLogger(boolean available, int kind) {
        this.kind = kind;
        this.available = available;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean available = this.available;
        switch (this.kind) {
            case 0:
                return CommentWriteLayout$init$10.availableSendMessage(available);
            default:
                return "[CommentWriteLayout] checkInputData " + available;
        }
    }
}
