/*
 * Contract for filling a JoinUserInfoFragment's dependencies through a single method.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinUserInfoFragmentInjector {
    void injectJoinUserInfoFragment(JoinUserInfoFragment fragment);
}
