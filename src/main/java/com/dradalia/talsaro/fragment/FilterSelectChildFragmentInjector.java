/*
 * Declares the hook through which a component injects a FilterSelectChildFragment's fields.
 */
package com.dradalia.talsaro.fragment;

public interface FilterSelectChildFragmentInjector {
    void injectFilterSelectChildFragment(FilterSelectChildFragment filterSelectChildFragment);
}
