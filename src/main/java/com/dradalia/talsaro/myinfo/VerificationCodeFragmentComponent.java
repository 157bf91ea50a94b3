package com.dradalia.talsaro.myinfo;

/**
 * Component hook through which the verification fragment receives its injected members.
 */
public interface VerificationCodeFragmentComponent {
    /**
     * Injects dependencies into the annotated Android class.
     */
    void injectVerificationCodeFragment(VerificationCodeFragment mVerificationFragment);
}
