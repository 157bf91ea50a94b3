/*
 * Declares one method through which a MainStoreFragment's dependencies are injected.
 */
package com.dradalia.talsaro.fragment;

public interface MainStoreFragmentInjector {
    void injectMainStoreFragment(MainStoreFragment fragment);
}
