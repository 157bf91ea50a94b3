/*
 * Contract for filling a JoinIdPwdFragment's dependencies through a single method.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinIdPwdFragmentInjector {
    void injectJoinIdPwdFragment(JoinIdPwdFragment fragment);
}
