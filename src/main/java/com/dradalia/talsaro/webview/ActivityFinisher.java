/*
 * Lets a BaseWebViewClient hand out no-argument callbacks bound to itself: kind 0 finishes the
 * client and returns Unit, other kinds run the static didFinishLoad helper and return its result.
 */
package com.dradalia.talsaro.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFinisher implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final BaseWebViewClient owner;

    public ActivityFinisher(BaseWebViewClient baseWebViewClient, int i) {
        this.kind = i;
        this.owner = baseWebViewClient;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.finish();
                return Unit.INSTANCE;
            default:
                return BaseWebViewClient.didFinishLoad(this.owner);
        }
    }
}
