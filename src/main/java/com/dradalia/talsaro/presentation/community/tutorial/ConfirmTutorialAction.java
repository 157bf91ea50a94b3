/*
 * Click handler for agreeing in the tutorial. It logs a click event, then forwards
 * OnClickAgreement to the screen's event handler.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmTutorialAction implements Function0 {
    public final Function2 logEvent;
    public final Function1 onEvent;

    public ConfirmTutorialAction(Function2 function2, Function1 function1) {
        this.logEvent = function2;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        this.logEvent.invoke("\ub514\ubc14\uc774\uc2a4\uc218\uc9d1\ub3d9\uc758_\ub3d9\uc758\ud558\uae30", "click");
        // The agreement event is sent only after the log call returns, so if logEvent throws,
        // onEvent is never reached.
        this.onEvent.invoke(OnClickAgreement.INSTANCE);
    }
}
