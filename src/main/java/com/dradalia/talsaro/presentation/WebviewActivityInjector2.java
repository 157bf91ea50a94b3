/*
 * Declares the single method a component uses to inject a WebviewActivity.
 */
package com.dradalia.talsaro.presentation;

public interface WebviewActivityInjector2 {
    void injectWebviewActivity(WebviewActivity webviewActivity);
}
