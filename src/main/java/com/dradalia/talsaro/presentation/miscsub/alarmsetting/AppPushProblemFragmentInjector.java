/*
 * Declares the single injection hook for the push problem fragment.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public interface AppPushProblemFragmentInjector {
    void injectAppPushProblemFragment(AppPushProblemFragment instance);
}
