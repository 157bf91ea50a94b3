/*
 * Two-way outcome callback: a cancel flag or a completed result string.
 */
package com.dradalia.talsaro.presentation.popup;

public interface CompletionCallback {
    void onCancelled(boolean userCancelled);

    void onCompleted(String result);
}
