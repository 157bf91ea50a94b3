package com.dradalia.talsaro.presentation.popup;

/**
 * A cancel or complete callback carrying the picked result.
 */
public interface ResultCallback<T> {
    void onCancelled();

    void onCompleted(T result);
}
