/*
 * Declares the hook through which a component injects a MainErpFragment's fields.
 */
package com.dradalia.talsaro.fragment;

public interface MainErpFragmentInjector {
    void injectMainErpFragment(MainErpFragment mainErpFragment);
}
