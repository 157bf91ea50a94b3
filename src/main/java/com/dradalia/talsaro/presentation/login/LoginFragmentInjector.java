/*
 * Declares one callback that injects dependencies into a given LoginFragment.
 */
package com.dradalia.talsaro.presentation.login;

public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
