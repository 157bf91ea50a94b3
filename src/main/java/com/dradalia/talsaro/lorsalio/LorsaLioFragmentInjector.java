package com.dradalia.talsaro.lorsalio;

/**
 * Implemented by the generated fragment component to inject LorsaLioFragment.
 */
public interface LorsaLioFragmentInjector {

    void injectLorsaLioFragment(LorsaLioFragment lorsaLioFragment);
}
