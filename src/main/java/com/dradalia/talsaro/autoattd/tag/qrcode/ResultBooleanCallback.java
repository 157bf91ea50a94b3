/*
 * One-argument callback that ignores its argument and sends a fixed Boolean to a
 * TagScanResultHandler. Kind 0 sends TRUE and any other kind sends FALSE.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

public final class ResultBooleanCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TagScanResultHandler callback;

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                callback.invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                callback.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The parameter order is handler first, then kind.
     */
    public ResultBooleanCallback(TagScanResultHandler handler, int i) {
        this.kind = i;
        this.callback = handler;
    }
}
