package com.dradalia.talsaro.presentation.popup;

/**
 * A cancel or complete callback with an untyped result.
 */
public interface ResultCallback {
    void onCancelled();

    void onCompleted(Object result);
}
