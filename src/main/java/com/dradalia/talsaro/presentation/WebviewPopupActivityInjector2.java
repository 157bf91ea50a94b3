/*
 * Declares the single method through which a component injects the fields of a
 * WebviewPopupActivity.
 */
package com.dradalia.talsaro.presentation;

public interface WebviewPopupActivityInjector2 {

    void injectWebviewPopupActivity(WebviewPopupActivity instance);
}
