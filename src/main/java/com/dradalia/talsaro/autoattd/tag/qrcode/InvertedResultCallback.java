/*
 * One-argument callback that ignores its argument and sends a fixed Boolean to the wrapped
 * callback. Kind 0 sends FALSE and any other kind sends TRUE. This is the reverse of
 * ResultBooleanCallback.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

public final class InvertedResultCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                callback.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                callback.invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The parameter order is callback first, then kind.
     */
    public InvertedResultCallback(kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }
}
