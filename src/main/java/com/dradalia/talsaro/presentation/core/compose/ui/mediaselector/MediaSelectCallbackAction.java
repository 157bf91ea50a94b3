/*
 * Turns a single Function1 callback into a no-argument action whose behaviour is chosen by kind
 * when invoked.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaSelectCallbackAction implements Function0 {

    public final int kind;
    public final Function1 callback;

    public MediaSelectCallbackAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 delegates to runCallback and returns its result, and kind 1 sends
        // RequestPermissionIntent.INSTANCE to the callback. Every other kind, such as 2 or -1,
        // sends ResizeCancelIntent.INSTANCE.
        switch (kind) {
            case 0: {
                return MediaSelectScreenKt$MediaSelectScreen$2$1.runCallback(callback);
            }
            case 1: {
                RequestPermissionIntent intent = RequestPermissionIntent.INSTANCE;
                callback.invoke(intent);
                return Unit.INSTANCE;
            }
            default: {
                ResizeCancelIntent cancelIntent = ResizeCancelIntent.INSTANCE;
                callback.invoke(cancelIntent);
                return Unit.INSTANCE;
            }
        }
    }
}
