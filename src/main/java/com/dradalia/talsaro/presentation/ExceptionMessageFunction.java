/*
 * Turns a stored exception into a log string when invoked, with id selecting one of ten formats.
 * Ids 0, 7, 8 and any id outside 0 to 8 delegate to static helpers on WebviewActivity, and the
 * rest prefix the exception's message with a fixed text.
 */
package com.dradalia.talsaro.presentation;

import com.google.android.gms.common.api.ApiException;

import kotlin.jvm.functions.Function0;
import text.StringConcat;

/* Shared Function0 building log messages from an exception; id selects the message. */
public final class ExceptionMessageFunction implements Function0 {
    public final int id;
    public final Exception exception;

    public ExceptionMessageFunction(Exception exc, int i) {
        this.id = i;
        this.exception = exc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Exception exception = this.exception;
        switch (this.id) {
            case 0:
                return WebviewActivity.InnerJavaScriptInterface.errorMessage(exception);
            case 1:
                return StringConcat.concat("goContactUs(), error:", exception.getMessage());
            case 2:
                return StringConcat.concat("launchClassNote(), failed launch playStore error : ", exception.getMessage());
            case 3:
                return StringConcat.concat("getMyLocation() error:", exception.getMessage());
            case 4: {
                // Id 4 requires an ApiException, since the unchecked cast throws
                // ClassCastException for any other type. Both the status code and the message go
                // into the text.
                ApiException apiException = (ApiException) exception;
                return StringConcat.concatIntBetween(apiException.getStatusCode(), "Place not found: [", "] ",
                        apiException.getMessage());
            }
            case 5:
                // Only id 5 tolerates a null exception, passing null as the message; ids 1 to 4
                // and 6 dereference it directly.
                return StringConcat.concat("Place not found: ", exception != null ? exception.getMessage() : null);
            case 6:
                return StringConcat.concat("searchLocation() error:", exception.getMessage());
            case 7:
                return WebviewActivity.errorLog(exception);
            case 8:
                return WebviewActivity.failureLog(exception);
            default:
                return WebviewActivity.exceptionLog(exception);
        }
    }
}
