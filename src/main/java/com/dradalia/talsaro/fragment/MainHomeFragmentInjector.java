/*
 * Declares the single method through which a MainHomeFragment is handed over for injection.
 */
package com.dradalia.talsaro.fragment;

public interface MainHomeFragmentInjector {
    void injectMainHomeFragment(MainHomeFragment mainHomeFragment);
}
