package com.dradalia.talsaro.presentation.withdrawal;

/**
 * Injection entry point for the fields of a ReasonForDeleteAccountFragment.
 */
public interface ReasonForDeleteAccountFragmentInjector {
    void injectReasonForDeleteAccountFragment(ReasonForDeleteAccountFragment fragment);
}
