package com.dradalia.talsaro.fragment;

/**
 * Declares the injection of dependencies into a {@link PodShopFragment}.
 */
public interface PodShopFragmentInjector {

    /**
     * Injects the required dependencies into the {@link PodShopFragment}.
     *
     * @param fragment The fragment instance to inject dependencies into.
     */
    void injectPodShopFragment(PodShopFragment fragment);

}
