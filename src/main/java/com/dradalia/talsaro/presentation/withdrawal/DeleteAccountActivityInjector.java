package com.dradalia.talsaro.presentation.withdrawal;

/**
 * Injection entry point for the fields of a DeleteAccountActivity.
 */
public interface DeleteAccountActivityInjector {
    void injectDeleteAccountActivity(DeleteAccountActivity activity);
}
