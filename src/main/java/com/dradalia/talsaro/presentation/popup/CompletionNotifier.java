/*
 * Single no-argument callback signalling that some work has finished.
 */
package com.dradalia.talsaro.presentation.popup;

public interface CompletionNotifier {
    void onCompleted();
}
