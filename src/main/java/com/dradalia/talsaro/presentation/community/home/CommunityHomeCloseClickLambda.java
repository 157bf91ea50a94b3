/*
 * Zero-argument function that records a click event with a fixed label and then runs a close
 * callback.
 */
package com.dradalia.talsaro.presentation.community.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityHomeCloseClickLambda implements Function0 {
    public final int lambdaId;
    public final Function2 logEvent;
    public final Function0 onClose;

    public CommunityHomeCloseClickLambda(Function2 function2, Function0 function0, int i) {
        this.lambdaId = i;
        this.logEvent = function2;
        this.onClose = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Logs the close click, then runs the close callback.
        switch (this.lambdaId) {
            case 0:
                this.logEvent.invoke("닫기", "click");
                this.onClose.invoke();
                return Unit.INSTANCE;
            default:
                this.logEvent.invoke("닫기", "click");
                this.onClose.invoke();
                return Unit.INSTANCE;
        }
    }
}
