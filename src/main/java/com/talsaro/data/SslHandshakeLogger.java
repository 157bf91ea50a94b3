/*
 * Lazily formats a message for a failed TLS handshake. Kind 0 delegates to a SlackHelper lambda.
 * Any other kind appends the exception's toString, which is its class name and message, after a
 * postFile label.
 */
package com.talsaro.data;

import javax.net.ssl.SSLHandshakeException;

import kotlin.jvm.functions.Function0;

public final class SslHandshakeLogger implements Function0 {
    public final SSLHandshakeException exception;
    public final int kind;

    public SslHandshakeLogger(SSLHandshakeException exception, int i) {
        this.kind = i;
        this.exception = exception;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SlackHelper$sendUrlConnection$5.sendUrlConnection$lambda$4$lambda$3(this.exception);
            default:
                return "postFile() SSLHandshakeException:" + this.exception;
        }
    }
}
