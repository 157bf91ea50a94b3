/*
 * Turns a caught exception into a one-line log message made of its simple class name and message,
 * behind a prefix chosen by the variant.
 */
package com.dradalia.talsaro.ads.base;


import kotlin.jvm.functions.Function0;

public final class ExceptionMessageSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final Exception exception;

    public ExceptionMessageSupplier(Exception exc, int i) {
        this.variant = i;
        this.exception = exc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Throwable th = this.exception;
                // getMessage() may return null, which prints as null, e.g. "clearJob exception.
                // IllegalStateException:null".
                return "clearJob exception. " + th.getClass().getSimpleName() + ":" + th.getMessage();
            // Any variant other than 0 gives the landing-page message.
            default:
                Throwable th2 = this.exception;
                return "BaseAdView onLandingPage " + th2.getClass().getSimpleName() + " : " + th2.getMessage();
        }
    }
}
