/*
 * Builds a log message on demand for a caught exception: kind 0 names playEndtone(), and any other
 * kind names stopEndtoneAndVibrator().
 */
package com.dradalia.talsaro.datacall;

import kotlin.jvm.functions.Function0;

public final class EndtoneErrorMessage implements Function0<Object> {
    public final int kind;
    public final Exception error;

    public EndtoneErrorMessage(Exception exc, int i) {
        this.kind = i;
        this.error = exc;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null exception message is concatenated as the text "null".
                return "playEndtone(), error:" + this.error.getMessage();
            default:
                return "stopEndtoneAndVibrator(), error:" + this.error.getMessage();
        }
    }
}
