package com.dradalia.talsaro.presentation.withdrawal;

/**
 * Injection entry point for the fields of a DeleteAccountGuideFragment.
 */
public interface DeleteAccountGuideFragmentInjector {
    void injectDeleteAccountGuideFragment(DeleteAccountGuideFragment fragment);
}
