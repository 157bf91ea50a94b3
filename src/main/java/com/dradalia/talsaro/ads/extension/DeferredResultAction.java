/*
 * A Function0 whose kind decides how the stored target is read. Kind 0 treats it as a View and
 * returns the result of clearing its touch listener. Any other kind treats it as an Exception and
 * returns a log message built from its message.
 */
package com.dradalia.talsaro.ads.extension;

import text.StringFormatter;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DeferredResultAction implements Function0 {
    public final int $kind;
    public final Object target;

    public DeferredResultAction(Object target, int kind) {
        this.$kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return ExtensionKt$setOnTouchListenerWithoutDrag$1.clearTouchListener((View)
                        this.target);
            default:
                String s = StringFormatter.concat(
                        "openInAppChromeCustomTab, error:",
                        ((Exception) this.target).getMessage()
                );

                return s;
        }
    }
}
