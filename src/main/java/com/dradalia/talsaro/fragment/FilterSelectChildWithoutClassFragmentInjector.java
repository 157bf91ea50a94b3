package com.dradalia.talsaro.fragment;

/**
 * Declares the injection of dependencies into a
 * {@link FilterSelectChildWithoutClassFragment}.
 */
public interface FilterSelectChildWithoutClassFragmentInjector {

    /**
     * Injects the required dependencies into the {@link FilterSelectChildWithoutClassFragment}.
     *
     * @param fragment The fragment instance to inject dependencies into.
     */
    void injectFilterSelectChildWithoutClassFragment(FilterSelectChildWithoutClassFragment fragment);

}
