package com.dradalia.talsaro.fragment;

/**
 * Declares the injection of dependencies into a {@link StoreFragment}.
 */
public interface StoreFragmentInjector {

    /**
     * Injects the required dependencies into the {@link StoreFragment}.
     *
     * @param fragment The fragment instance to inject dependencies into.
     */
    void injectStoreFragment(StoreFragment fragment);

}
