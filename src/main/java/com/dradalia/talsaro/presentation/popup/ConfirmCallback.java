/*
 * Receives the result string when a confirmation is accepted.
 */
package com.dradalia.talsaro.presentation.popup;

public interface ConfirmCallback {
    void onConfirmed(String result);
}
