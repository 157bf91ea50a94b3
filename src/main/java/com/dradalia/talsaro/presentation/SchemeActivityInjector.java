/*
 * Declares the one method a component uses to inject a SchemeActivity.
 */
package com.dradalia.talsaro.presentation;

public interface SchemeActivityInjector {
    void injectSchemeActivity(SchemeActivity schemeActivity);
}
