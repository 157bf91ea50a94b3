package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

/**
 * Holder whose provide always returns true.
 */
public abstract class MediaSelectProvider {
    public static boolean provide() {
        return true;
    }
}
