/*
 * Holds an HttpErrorResponse and builds a log message about it only when invoke runs, so nothing
 * is formatted before then.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.network.retrofit.HttpErrorResponse;

import kotlin.jvm.functions.Function0;

// Builds an account deletion log message lazily; the type selects the message.
public final class DeleteAccountSupplier implements Function0 {
    public final HttpErrorResponse response;
    public final int type;

    public DeleteAccountSupplier(HttpErrorResponse httpErrorResponse, int type) {
        this.type = type;
        this.response = httpErrorResponse;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Type 0 selects the deleteAccount message. Any other value, not only 1, falls through
            // to the validatePassword message.
            case 0:
                return DeleteAccountUseCaseImpl$deleteAccount$1$2.logMessage(this.response);
            default:
                return DeleteAccountUseCaseImpl$validatePassword$1$2.logMessage(this.response);
        }
    }
}
