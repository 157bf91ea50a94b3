/*
 * Turns BaseWebViewClient's static error handlers into one-argument Kotlin functions bound to a
 * client, sending the received exception to the general or the SSL handler by kind.
 */
package com.dradalia.talsaro.webview;

import kotlin.jvm.functions.Function1;

public final class ExceptionHandlerAdapter implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final BaseWebViewClient owner;

    public ExceptionHandlerAdapter(BaseWebViewClient baseWebViewClient, int i) {
        this.kind = i;
        this.owner = baseWebViewClient;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Exception, so passing anything else fails with
                // ClassCastException.
                return BaseWebViewClient.handleReceivedError(this.owner, (Exception) obj);
            default:
                return BaseWebViewClient.handleReceivedSslError(this.owner, (Exception) obj);
        }
    }
}
