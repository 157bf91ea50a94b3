/*
 * A shared lazy log message for a suspendShow call that ended in a user confirm. invoke always
 * returns the same fixed string.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.jvm.functions.Function0;

public final class UserConfirmLogMessage implements Function0 {
    public static final UserConfirmLogMessage INSTANCE = new UserConfirmLogMessage();

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "suspendShow() result : ACTION.USER_CONFIRM";
    }
}
