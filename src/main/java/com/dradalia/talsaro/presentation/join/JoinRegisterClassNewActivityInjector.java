/*
 * Declares the single injection entry point that fills a JoinRegisterClassNewActivity.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinRegisterClassNewActivityInjector {
    void injectJoinRegisterClassNewActivity(JoinRegisterClassNewActivity activity);
}
