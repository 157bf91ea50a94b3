package com.dradalia.talsaro.lorsalio;

/**
 * Implemented by the generated fragment component to inject MainLorsaLioFragment.
 */
public interface MainLorsaLioFragmentInjector {

    void injectMainLorsaLioFragment(MainLorsaLioFragment mainLorsaLioFragment);
}
