/*
 * Builds the suspendShow result log line for any dialog action. When invoke is called, it appends
 * the action's string form to a fixed prefix.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.jvm.functions.Function0;

public final class ConfirmActionResultMessage implements Function0<String> {
    public final ConfirmDialog$ACTION action;

    public ConfirmActionResultMessage(ConfirmDialog$ACTION confirmDialog$ACTION) {
        this.action = confirmDialog$ACTION;
    }

    @Override
    public final String invoke() {
        return "suspendShow() result : " + this.action;
    }
}
