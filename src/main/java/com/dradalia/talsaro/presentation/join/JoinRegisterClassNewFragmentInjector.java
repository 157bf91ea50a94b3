/*
 * Declares the single injection entry point that fills a JoinRegisterClassNewFragment.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinRegisterClassNewFragmentInjector {
    void injectJoinRegisterClassNewFragment(JoinRegisterClassNewFragment fragment);
}
