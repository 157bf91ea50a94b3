package com.dradalia.talsaro.fragment;

/**
 * Declares the injection of dependencies into a {@link FilterSelectClassFragment}.
 */
public interface FilterSelectClassFragmentInjector {

    /**
     * Injects the required dependencies into the {@link FilterSelectClassFragment}.
     *
     * @param fragment The fragment instance to inject dependencies into.
     */
    void injectFilterSelectClassFragment(FilterSelectClassFragment fragment);

}
